/*
 * Checks the main menu's launch counting and each of its buttons. Every test but the first builds
 * the menu through Screens.menu, which stores counter2 and counter3 as 1 so that the launch counts
 * as a later one. The first test instead builds the menu eleven times on fresh preferences and
 * checks what each launch opens.
 */
package com.bridator;

import static com.bridator.Screens.app;
import static com.bridator.Screens.click;
import static com.bridator.Screens.menu;
import static com.bridator.Screens.prefs;
import static com.bridator.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchesCountSettingsFirstHintUntilFifthRatingOnTenth() {
        for (int launch = 1; launch <= 11; launch++) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Intent next = shadowOf(main).getNextStartedActivity();
            String opened = next == null ? null : next.getComponent().getShortClassName();
            // Expected screen for each launch: launch 1 gives ".settings", launch 10 gives
            // ".takeem", and every other launch, such as 2 or 11, starts nothing, so null.
            assertEquals("launch " + launch, launch == 1 ? ".settings" : launch == 10 ? ".takeem" : null, opened);
            // The hint textView13 is visible on launches 1 to 4 and hidden from launch 5 on.
            assertEquals("launch " + launch, launch < 5 ? View.VISIBLE : View.INVISIBLE,
                    main.findViewById(R.id.textView13).getVisibility());
        }
        // Each of the eleven launches adds one to both counters.
        assertEquals(11, prefs().getInt("counter2", 0));
        assertEquals(11, prefs().getInt("counter3", 0));
    }

    @Test
    public void shareSendsStoreLinkThroughChooser() {
        MainActivity main = menu();
        main.findViewById(R.id.btn_shar).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.bridator", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void settingsButtonOpensSettingsAndFinishesMenu() {
        MainActivity main = menu();
        click(main, R.id.btn_parametres, settings.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void exitFinishesAndEndsProcess() {
        MainActivity main = menu();
        SecurityManager before = System.getSecurityManager();
        // checkExit throws, so System.exit(0) from the exit button surfaces as a SecurityException
        // instead of stopping the test JVM; checkPermission does nothing, so every other check
        // passes, including restoring the previous manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.findViewById(R.id.btnExit).performClick();
            fail("the process was not ended");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // Exit throws, so nothing after it in the handler ran; isFinishing being true therefore
        // shows that finish() was called before the exit.
        assertTrue(main.isFinishing());
    }

    @Test
    public void introButtonOpensIntroAndFinishesMenu() {
        MainActivity main = menu();
        click(main, R.id.btn_intro, introduction.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void newLessonStartsAtLevelZeroLessonOne() {
        start_lesson lesson = click(menu(), R.id.btn_start, start_lesson.class);
        assertEquals(0, app().getStartMode());
        // Level 0, lesson 1, step 0 is where a new lesson starts.
        assertEquals("Leçon 0.1.0", text(lesson, R.id.textView_lesson));
    }

    @Test
    public void planningButtonOpensPlanner() {
        click(menu(), R.id.btn_Planing, planing.class);
    }
}
