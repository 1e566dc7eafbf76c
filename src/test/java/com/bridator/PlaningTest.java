/*
 * Drives the planner: choosing a level fills a lesson list, choosing a lesson fills its part list,
 * and choosing a part starts the lesson player. The billing tests use
 * BillingClient.setNextFlowResponseForTest to pick how the next purchase flow answers, then read
 * the level_1, level_2 and test_22 keys the planner writes. The other tests cover the counter1
 * lock rule, the saved-lesson button and the user message screen.
 */
package com.bridator;

import static com.bridator.Screens.app;
import static com.bridator.Screens.click;
import static com.bridator.Screens.clickItem;
import static com.bridator.Screens.menu;
import static com.bridator.Screens.next;
import static com.bridator.Screens.planingAtLevel;
import static com.bridator.Screens.prefs;
import static com.bridator.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlaningTest {

    private static ListAdapter list(planing planner, int id) {
        return ((ListView) planner.findViewById(id)).getAdapter();
    }

    @Test
    public void levelListsLessonsAndPartOpensLessonPlayer() {
        planing planner = planingAtLevel(0);
        assertEquals(10, list(planner, R.id.ListView_Lesson).getCount());
        // List positions start at 0, so position 5 is lesson 6.
        assertEquals(" 6- Niveau 0, leçon 6", list(planner, R.id.ListView_Lesson).getItem(5));
        clickItem(planner, R.id.ListView_Lesson, 5);
        assertEquals(9, list(planner, R.id.ListView_Lesson_Part).getCount());
        assertEquals(" 6.9 : Exercice 0_6_9", list(planner, R.id.ListView_Lesson_Part).getItem(8));
        // Part position 2 is step 3, and a lesson opened from the planner runs in start mode 1.
        clickItem(planner, R.id.ListView_Lesson_Part, 2);
        start_lesson lesson = next(planner, start_lesson.class);
        assertEquals(1, app().getStartMode());
        assertEquals("Leçon 0.6.3", text(lesson, R.id.textView_lesson));
    }

    @Test
    public void cancelledPurchaseLeavesLevelLocked() {
        planing planner = click(menu(), R.id.btn_Planing, planing.class);
        planner.findViewById(R.id.btn_Level1).performClick();
        // No flow response was set beforehand, so the purchase ends without payment and level_1
        // stays false.
        assertEquals("Try Purchasing Again", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("level_1", false));
        assertEquals(10, list(planner, R.id.ListView_Lesson).getCount());
        clickItem(planner, R.id.ListView_Lesson, 0);
        clickItem(planner, R.id.ListView_Lesson_Part, 0);
        // A part of the unpaid level starts no lesson and shows the same toast again.
        assertNull(shadowOf(planner).getNextStartedActivity());
        assertEquals("Try Purchasing Again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void completedPurchaseUnlocksLevel() {
        planing planner = planingAtLevel(1);
        assertTrue(prefs().getBoolean("level_1", false));
        // test_22 reads 999 after an OK purchase, and 111 after ITEM_ALREADY_OWNED in the test
        // below.
        assertEquals(999, prefs().getInt("test_22", 0));
        clickItem(planner, R.id.ListView_Lesson, 3);
        clickItem(planner, R.id.ListView_Lesson_Part, 0);
        // Lesson position 3 and part position 0 give lesson 4, step 1 of level 1.
        assertEquals("Leçon 1.4.1", text(next(planner, start_lesson.class), R.id.textView_lesson));
        // the purchase was answered once: the next flow is unpaid again
        planner.findViewById(R.id.btn_Level2).performClick();
        assertFalse(prefs().getBoolean("level_2", false));
    }

    @Test
    public void alreadyOwnedPurchaseUnlocksLevel() {
        planing planner = click(menu(), R.id.btn_Planing, planing.class);
        BillingClient.setNextFlowResponseForTest(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED);
        planner.findViewById(R.id.btn_Level2).performClick();
        assertEquals("Already Purchased", ShadowToast.getTextOfLatestToast());
        assertTrue(prefs().getBoolean("level_2", false));
        assertEquals(111, prefs().getInt("test_22", 0));
        // Only the level whose button was pressed is unlocked.
        assertFalse(prefs().getBoolean("level_1", false));
    }

    @Test
    public void securityCounterLocksLevelsOnThirdOpeningAndPastEighteen() {
        // Each pair is counter1 before and after one planner opening: 1 becomes 2 and 18 becomes
        // 19 with the levels kept, 2 becomes 3 with them locked, and 19 is reset to 4 with them
        // locked.
        int[][] cases = {{1, 2}, {2, 3}, {18, 19}, {19, 4}};
        for (int[] c : cases) {
            // Both levels are granted again in each round, so a false reading comes from that
            // round's opening.
            prefs().edit().putInt("counter1", c[0]).putBoolean("level_1", true).putBoolean("level_2", true).apply();
            Robolectric.buildActivity(planing.class).setup();
            boolean locks = c[0] == 2 || c[0] > 18;
            assertEquals("counter1 " + c[0], !locks, prefs().getBoolean("level_1", false));
            assertEquals("counter1 " + c[0], !locks, prefs().getBoolean("level_2", false));
            assertEquals(c[1], prefs().getInt("counter1", 0));
        }
    }

    @Test
    public void savedLessonButtonResumesSavedPosition() {
        // Position_j is read as the lesson and Position_i as the step, so these values resume at
        // lesson 0.4.1 in start mode 2.
        prefs().edit().putInt("Level", 0).putInt("Position_j", 4).putInt("Position_i", 1).apply();
        planing planner = click(menu(), R.id.btn_Planing, planing.class);
        start_lesson lesson = click(planner, R.id.btn_lesson_Saved, start_lesson.class);
        assertEquals(2, app().getStartMode());
        assertEquals("Leçon 0.4.1", text(lesson, R.id.textView_lesson));
    }

    @Test
    public void userMessageScreenShowsItsText() {
        planing planner = click(menu(), R.id.btn_Planing, planing.class);
        planner.F_user_masseg();
        massege_user message = next(planner, massege_user.class);
        // The content frame's first child is the root of the inflated layout, which has to be the
        // TextView holding the message.
        TextView shown = (TextView) ((ViewGroup) message.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(message.getString(R.string.masseg_user), shown.getText().toString());
    }
}
