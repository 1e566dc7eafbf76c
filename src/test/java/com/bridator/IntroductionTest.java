/*
 * Walks the introduction screen from the menu: forward through its seven texts, back once, out
 * through the last text, out with the back key, and through its two link buttons. Each screen
 * comes from Screens.click or Screens.next, which check the intent the previous screen started.
 */
package com.bridator;

import static com.bridator.Screens.click;
import static com.bridator.Screens.menu;
import static com.bridator.Screens.next;
import static com.bridator.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroductionTest {
    private final int[] texts = {R.string._0intro_0, R.string._0intro_1, R.string._0intro_2, R.string._0intro_3,
            R.string._0intro_4, R.string._0intro_5, R.string._0intro_6};

    @Test
    public void stepsThroughTheSevenTextsThenReturnsToMenu() {
        introduction intro = click(menu(), R.id.btn_intro, introduction.class);
        // On the first text there is nothing to go back to, so the back button starts out hidden.
        assertEquals(View.INVISIBLE, intro.findViewById(R.id.btn_stepback).getVisibility());
        for (int k = 0; k < texts.length; k++) {
            assertEquals(intro.getString(texts[k]), text(intro, R.id.intro));
            // Next is clicked only between texts, so the loop ends on the seventh text without
            // leaving the screen.
            if (k < texts.length - 1) {
                intro.findViewById(R.id.btn_stepnext).performClick();
                assertEquals(View.VISIBLE, intro.findViewById(R.id.btn_stepback).getVisibility());
            }
        }
        intro.findViewById(R.id.btn_stepback).performClick();
        assertEquals(intro.getString(texts[5]), text(intro, R.id.intro));
        // The first click moves from the sixth text to the seventh; the second, pressed on the
        // last text, starts the menu while the seventh text stays shown.
        intro.findViewById(R.id.btn_stepnext).performClick();
        intro.findViewById(R.id.btn_stepnext).performClick();
        assertEquals(intro.getString(texts[6]), text(intro, R.id.intro));
        next(intro, MainActivity.class);
        assertTrue(intro.isFinishing());
    }

    @Test
    public void backKeyReturnsToMenu() {
        introduction intro = click(menu(), R.id.btn_intro, introduction.class);
        intro.onBackPressed();
        Intent menu = shadowOf(intro).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());
        // The back key is expected to reopen the menu with FLAG_ACTIVITY_CLEAR_TOP set.
        assertTrue((menu.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(intro.isFinishing());
    }

    @Test
    public void linkButtonsOpenTheirPages() {
        introduction intro = click(menu(), R.id.btn_intro, introduction.class);
        intro.findViewById(R.id.btn_youtube).performClick();
        assertEquals("https://videos.example/playlist?list=drum-course", shadowOf(intro).getNextStartedActivity().getDataString());
        intro.findViewById(R.id.btn_facebook).performClick();
        assertEquals("https://community.example/groups/drum-course", shadowOf(intro).getNextStartedActivity().getDataString());
    }
}
