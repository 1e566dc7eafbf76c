package com.bridator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ListView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app as a user does: each screen is built from the intent the previous one started. */
final class Screens {
    private Screens() {
    }

    static GlobalClass app() {
        return (GlobalClass) RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        return app().getSharedPreferences("user_prefs", 0);
    }

    /** The main menu on a later launch, past the first-launch settings screen. */
    static MainActivity menu() {
        prefs().edit().putInt("counter2", 1).putInt("counter3", 1).apply();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Asserts that the next screen started from {@code from} is {@code screen}, and opens it. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T click(Activity on, int id, Class<T> screen) {
        on.findViewById(id).performClick();
        return next(on, screen);
    }

    static String text(Activity on, int id) {
        return ((TextView) on.findViewById(id)).getText().toString();
    }

    static void clickItem(Activity on, int listId, int position) {
        shadowOf((ListView) on.findViewById(listId)).performItemClick(position);
    }

    /** The planner's level button; a paid level is bought first through the billing stand-in. */
    static planing planingAtLevel(int level) {
        planing planner = click(menu(), R.id.btn_Planing, planing.class);
        if (level > 0) {
            BillingClient.setNextFlowResponseForTest(BillingClient.BillingResponseCode.OK);
        }
        int[] buttons = {R.id.btn_Level_0, R.id.btn_Level1, R.id.btn_Level2};
        planner.findViewById(buttons[level]).performClick();
        return planner;
    }

    /** The lesson player opened from the planner at a level, lesson and step (step 1 and up). */
    static start_lesson lessonAt(int level, int lesson, int step) {
        planing planner = planingAtLevel(level);
        clickItem(planner, R.id.ListView_Lesson, lesson - 1);
        clickItem(planner, R.id.ListView_Lesson_Part, step - 1);
        return next(planner, start_lesson.class);
    }
}
