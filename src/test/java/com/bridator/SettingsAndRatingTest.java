/*
 * Checks that the settings choices reach user_prefs and change the menu's language, whether the
 * user leaves by the menu button or the back key. Also checks that the rating prompt shown on the
 * tenth launch either opens the store page or just closes.
 */
package com.bridator;

import static com.bridator.Screens.click;
import static com.bridator.Screens.menu;
import static com.bridator.Screens.next;
import static com.bridator.Screens.prefs;
import static com.bridator.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndRatingTest {

    @Test
    public void chosenLanguageAndExerciseModeAreSavedAndMenuShowsInThatLanguage() {
        settings screen = click(menu(), R.id.btn_parametres, settings.class);
        // With no language saved, French is checked.
        assertTrue(((RadioButton) screen.findViewById(R.id.radio_fr)).isChecked());
        screen.findViewById(R.id.radio_en).performClick();
        // The checkbox starts unchecked, so one click stores true.
        screen.findViewById(R.id.checkBox_exercise).performClick();
        MainActivity main = click(screen, R.id.btn_menu, MainActivity.class);
        assertTrue(screen.isFinishing());
        assertEquals("en", prefs().getString("App_languege", ""));
        assertTrue(prefs().getBoolean("B_excercise_mode", false));
        assertEquals("Start", text(main, R.id.btn_start));
        assertEquals("Settings", text(main, R.id.btn_parametres));

        settings again = click(main, R.id.btn_parametres, settings.class);
        // Reopening reads the stored "en" and checks English.
        assertTrue(((RadioButton) again.findViewById(R.id.radio_en)).isChecked());
        again.findViewById(R.id.radio_fr).performClick();
        again.findViewById(R.id.checkBox_exercise).performClick();
        again.onBackPressed();
        assertEquals("Commencer", text(next(again, MainActivity.class), R.id.btn_start));
        // The default here is true, so a false result can only come from the stored value and not
        // from a missing key.
        assertFalse(prefs().getBoolean("B_excercise_mode", true));
    }

    @Test
    public void ratingPromptOpensStorePageOrReturns() {
        // With both counters at 9, building the menu once more makes the tenth launch, which opens
        // the rating prompt.
        prefs().edit().putInt("counter2", 9).putInt("counter3", 9).apply();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        takeem rating = next(main, takeem.class);
        rating.findViewById(R.id.btn_evaluation).performClick();
        Intent store = shadowOf(rating).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.bridator", store.getDataString());

        // Built on its own with no intent, since only its later button is checked.
        takeem later = Robolectric.buildActivity(takeem.class).setup().get();
        later.findViewById(R.id.btn_later).performClick();
        assertTrue(later.isFinishing());
    }
}
