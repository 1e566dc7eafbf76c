/*
 * Exercises the lesson player, start_lesson, reached from the menu or the planner. The tests cover
 * stepping through steps and lessons, rhythms and looped music, tempo and metronome, the timer,
 * saving a position, image zoom, video, and exercise mode. Sound checks read the ShadowSoundPool
 * of the lesson's mySound and the state of its MediaPlayer mySong. Time moves only through idle,
 * which advances the main looper's clock so that beats, ticks and automatic advances posted to it
 * run when they fall due.
 */
package com.bridator;

import static com.bridator.Screens.app;
import static com.bridator.Screens.click;
import static com.bridator.Screens.clickItem;
import static com.bridator.Screens.lessonAt;
import static com.bridator.Screens.menu;
import static com.bridator.Screens.next;
import static com.bridator.Screens.planingAtLevel;
import static com.bridator.Screens.prefs;
import static com.bridator.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartLessonTest {

    @Before
    public void deviceDecodesBundledMediaAndFramesFollowTheClock() {
        // Every media source is described as 4000 ms long with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
        // Otherwise each animation frame moves the clock on by itself and the beats drift.
        ShadowChoreographer.setPaused(true);
    }

    private static void idle(long millis) {
        // Runs, in time order, every task posted to the main looper that falls due within the
        // given span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static ShadowSoundPool sounds(start_lesson lesson) {
        return shadowOf(lesson.mySound);
    }

    private static int visibility(start_lesson lesson, int id) {
        return lesson.findViewById(id).getVisibility();
    }

    private static void press(start_lesson lesson, int id, int times) {
        for (int k = 0; k < times; k++) {
            lesson.findViewById(id).performClick();
        }
    }

    @Test
    public void showsLessonNameStepsAndEndOfLessonMessage() {
        start_lesson lesson = click(menu(), R.id.btn_start, start_lesson.class);
        assertEquals("Niveau 0 : Découverte", text(lesson, R.id.textView_level));
        assertEquals("Leçon 0.1.0", text(lesson, R.id.textView_lesson));
        assertEquals("Niveau 0, leçon 1", text(lesson, R.id.textView_i_02));
        // Step 0 shows the lesson's title line in textView_i_02, which is hidden again from step
        // 1.
        assertEquals(View.VISIBLE, visibility(lesson, R.id.textView_i_02));

        press(lesson, R.id.btn_stepnext, 1);
        assertEquals("Leçon 0.1.1", text(lesson, R.id.textView_lesson));
        assertEquals(lesson.getString(R.string._0Lesson_1_1), text(lesson, R.id.textView));
        assertEquals(lesson.getString(R.string._0Lesson_1_1_t), text(lesson, R.id.textView_title));
        ImageView image = lesson.findViewById(R.id.imageView_central);
        assertEquals(R.drawable.image_0_1_1, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, visibility(lesson, R.id.textView_i_02));

        press(lesson, R.id.btn_stepnext, 5);
        assertEquals("Leçon 0.1.6", text(lesson, R.id.textView_lesson));
        // Step 6 is the lesson's last step and shows the completion message in the same view.
        assertEquals("Bravo, vous avez terminé la leçon 1", text(lesson, R.id.textView_i_02));
        assertEquals(View.VISIBLE, visibility(lesson, R.id.textView_i_02));
    }

    @Test
    public void nextAndBackWalkStepsAndLessonsAndLevelEndOpensPlanner() {
        start_lesson lesson = lessonAt(0, 1, 5);
        press(lesson, R.id.btn_stepback, 1);
        assertEquals("Leçon 0.1.4", text(lesson, R.id.textView_lesson));
        // Three nexts from step 4 pass steps 5 and 6 and move on to lesson 2, step 0.
        press(lesson, R.id.btn_stepnext, 3);
        assertEquals("Leçon 0.2.0", text(lesson, R.id.textView_lesson));
        press(lesson, R.id.btn_stepback, 1);
        // Back from step 0 of lesson 2 lands on step 5 of lesson 1, not on its step 6.
        assertEquals("Leçon 0.1.5", text(lesson, R.id.textView_lesson));

        start_lesson last = lessonAt(0, 10, 5);
        press(last, R.id.btn_stepnext, 1);
        assertEquals("Leçon 0.10.6", text(last, R.id.textView_lesson));
        press(last, R.id.btn_stepnext, 1);
        // Next past step 6 of the level's last lesson starts the planner and puts the display back
        // on step 0.
        next(last, planing.class);
        assertEquals("Leçon 0.10.0", text(last, R.id.textView_lesson));
    }

    @Test
    public void playPlaysTheStepsRhythmOrMusicAndPauseStopsIt() {
        start_lesson lesson = lessonAt(0, 5, 1);
        assertEquals(View.VISIBLE, visibility(lesson, R.id.btn_Play));
        press(lesson, R.id.btn_Play, 1);
        assertEquals(View.VISIBLE, visibility(lesson, R.id.btn_Pause));
        idle(1000);
        assertTrue(sounds(lesson).wasResourcePlayed(R.raw.dum));
        press(lesson, R.id.btn_Pause, 1);
        // Playbacks are cleared after Pause, so a dum counted in the next ten seconds could only
        // come from a beat still scheduled after Pause.
        sounds(lesson).clearPlayed();
        idle(10000);
        assertFalse(sounds(lesson).wasResourcePlayed(R.raw.dum));
        assertEquals(View.VISIBLE, visibility(lesson, R.id.btn_Play));

        // Lesson 0.2.1 plays a looping MediaPlayer track instead of SoundPool beats.
        start_lesson music = lessonAt(0, 2, 1);
        assertEquals(View.VISIBLE, visibility(music, R.id.btn_Play));
        press(music, R.id.btn_Play, 1);
        assertTrue(music.mySong.isPlaying());
        assertTrue(music.mySong.isLooping());
        press(music, R.id.btn_Pause, 1);
        assertFalse(music.mySong.isPlaying());
    }

    @Test
    public void rhythmNamesBuiltAtRuntimePlayAndKeepOneMetronome() {
        start_lesson lesson = lessonAt(0, 5, 1);
        // String.join makes a new String equal to "0_5_1" but not the same instance; the dum that
        // follows shows that F_play matched the name by its content.
        lesson.F_play(String.join("_", "0", "5", "1"));
        idle(1000);
        assertTrue(sounds(lesson).wasResourcePlayed(R.raw.dum));

        // The metronome is switched on by its button first, so F_play("tempo") below meets one
        // already running.
        press(lesson, R.id.btn_Tempo_On, 1);
        sounds(lesson).clearPlayed();
        lesson.F_play(new StringBuilder("tem").append("po").toString());
        idle(4000);
        // At the tempo of 60 this step shows, four seconds hold four ticks; a second metronome
        // would have doubled the count.
        assertEquals(4, sounds(lesson).getResourcePlaybacks(R.raw.tempo).size());
    }

    @Test
    public void eachRhythmNameSchedulesOnePattern() {
        // 0_6_8 is tek, Dum, tek, Dum on the beats after a 500 ms lead.
        start_lesson lesson = lessonAt(0, 6, 8);
        press(lesson, R.id.btn_Play, 1);
        idle(4000);
        // Two of each matches the pattern in the comment above; scheduling the name twice would
        // give four of each.
        assertEquals(2, sounds(lesson).getResourcePlaybacks(R.raw.tak_g).size());
        assertEquals(2, sounds(lesson).getResourcePlaybacks(R.raw.dum).size());
    }

    @Test
    public void musicPlayersAreReleasedWhenReplacedAndWhenTheScreenCloses() {
        start_lesson music = lessonAt(0, 2, 1);
        MediaPlayer first = music.mySong;
        press(music, R.id.btn_Play, 1);
        // Pressing Play replaces mySong and releases the player it held, leaving it in State.END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(music.mySong.isPlaying());

        planing planner = planingAtLevel(0);
        clickItem(planner, R.id.ListView_Lesson, 1);
        clickItem(planner, R.id.ListView_Lesson_Part, 0);
        Intent intent = shadowOf(planner).getNextStartedActivity();
        // Exercise mode with one-minute slides is stored before the player is built from the
        // planner's intent.
        prefs().edit().putBoolean("B_excercise_mode", true).putInt("slides", 1).apply();
        ActivityController<start_lesson> controller = Robolectric.buildActivity(start_lesson.class, intent).setup();
        start_lesson lesson = controller.get();
        press(lesson, R.id.btn_next_auto, 1);
        // Taking the player through pause, stop and destroy releases mySong as well.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(lesson.mySong).getState());
        idle(60000);
        // A full minute after closing, the step is still 0.2.1, so the automatic advance did not
        // fire once the screen was gone.
        assertEquals("Leçon 0.2.1", text(lesson, R.id.textView_lesson));
    }

    @Test
    public void measuresAndBarsPlaceStrokesOnTheirSlots() {
        // 1_8_8 is a 4/4 measure of 32 slots of 125 ms after a 1000 ms lead: Kaf_ is slot 12.
        start_lesson measure = lessonAt(1, 8, 8);
        press(measure, R.id.btn_Play, 1);
        // Kaf_ at slot 12 is due at 1000 + 12 × 125 = 2500 ms, so it has not played at 2400 ms and
        // has played by 2600 ms.
        idle(2400);
        assertFalse(sounds(measure).wasResourcePlayed(R.raw.kaf2));
        idle(200);
        assertTrue(sounds(measure).wasResourcePlayed(R.raw.kaf2));

        // 1_10_1 is five one-beat bars after a 700 ms lead: the first Tak_F is slot 4 of bar 2.
        start_lesson bars = lessonAt(1, 10, 1);
        press(bars, R.id.btn_Play, 1);
        // By 2100 ms a dum has played but no Tak_F yet; the Tak_F at slot 4 of bar 2 lands between
        // 2100 and 2300 ms.
        idle(2100);
        assertTrue(sounds(bars).wasResourcePlayed(R.raw.dum));
        assertFalse(sounds(bars).wasResourcePlayed(R.raw.tak));
        idle(200);
        assertTrue(sounds(bars).wasResourcePlayed(R.raw.tak));
    }

    @Test
    public void tempoStepsByFiveWithinBoundsAndEighthNotesShowDouble() {
        start_lesson lesson = lessonAt(0, 5, 1);
        assertEquals("60", text(lesson, R.id.textView_tempo));
        press(lesson, R.id.btn_tempo_increas, 1);
        assertEquals("65", text(lesson, R.id.textView_tempo));
        assertEquals(65, prefs().getInt("tempo", 0));
        // A fresh step starts at 60 and each press moves the stored tempo by 5; eight decreases
        // from 65 would reach 25, but the value stops at the lower bound of 30.
        press(lesson, R.id.btn_tempo_decrease, 8);
        assertEquals("30", text(lesson, R.id.textView_tempo));
        // Thirty increases from 30 would reach 180, but the value stops at 160.
        press(lesson, R.id.btn_tempo_increas, 30);
        assertEquals("160", text(lesson, R.id.textView_tempo));

        prefs().edit().putInt("tempo", 60).apply();
        start_lesson eighth = lessonAt(1, 10, 1);
        // For this step the display is twice the stored tempo of 60, and image_tempo_valut shows
        // the croche drawable.
        assertEquals("120", text(eighth, R.id.textView_tempo));
        ImageView note = eighth.findViewById(R.id.image_tempo_valut);
        assertEquals(R.drawable.croche, shadowOf(note.getDrawable()).getCreatedFromResId());
        press(eighth, R.id.btn_tempo_increas, 1);
        assertEquals("130", text(eighth, R.id.textView_tempo));
        // One press still adds 5 to the stored value, making it 65, which is shown as 130.
        assertEquals(65, prefs().getInt("tempo", 0));
        press(eighth, R.id.btn_tempo_increas, 50);
        // Fifty more presses would give 65 + 250 = 315, yet the stored tempo stops at 260, a
        // different limit from the 160 above.
        assertEquals(260, prefs().getInt("tempo", 0));
    }

    @Test
    public void metronomeTurnsOnAndOff() {
        start_lesson lesson = lessonAt(0, 5, 1);
        press(lesson, R.id.btn_Tempo_On, 1);
        assertEquals("on", text(lesson, R.id.btn_Tempo_On));
        idle(1000);
        assertTrue(sounds(lesson).wasResourcePlayed(R.raw.tempo));
        press(lesson, R.id.btn_Tempo_On, 1);
        assertEquals("off", text(lesson, R.id.btn_Tempo_On));
        sounds(lesson).clearPlayed();
        idle(5000);
        assertFalse(sounds(lesson).wasResourcePlayed(R.raw.tempo));
    }

    @Test
    public void timerStartsStopsResumesResetsAndLeavingSavesStoppedTime() {
        MainActivity main = menu();
        main.findViewById(R.id.btn_start).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<start_lesson> controller = Robolectric.buildActivity(start_lesson.class, intent).setup();
        start_lesson lesson = controller.get();
        Chronometer chronometer = lesson.findViewById(R.id.chronometer);

        press(lesson, R.id.btn_Start_timer, 1);
        idle(30000);
        press(lesson, R.id.btn_Start_timer, 1);
        idle(10000);
        press(lesson, R.id.btn_Start_timer, 1);
        // Started at 0, stopped at 30 s and resumed at 40 s: the 10 s while stopped are not
        // counted, so 30000 ms show.
        assertEquals(30000, SystemClock.elapsedRealtime() - chronometer.getBase());
        press(lesson, R.id.btn_Zero_timer, 1);
        // Reset puts the base at the current time, so the count starts again from zero.
        assertEquals(0, SystemClock.elapsedRealtime() - chronometer.getBase());
        idle(5000);
        controller.pause();
        // Five seconds after the reset, pausing the screen stores the base minus the current time,
        // 0 − 5000 = −5000, under timeWhenStopped.
        assertEquals(-5000, prefs().getLong("timeWhenStopped", 0));
    }

    @Test
    public void savePositionShowsMessageAndSavedLessonButtonResumesIt() {
        start_lesson lesson = lessonAt(0, 5, 3);
        press(lesson, R.id.btn_Save_level, 1);
        assertEquals("Votre leçon est bien sauvegardée", ShadowToast.getTextOfLatestToast());
        start_lesson resumed = click(menu(), R.id.btn_lesson_Saved, start_lesson.class);
        assertEquals(2, app().getStartMode());
        // The menu's saved-lesson button resumes at the stored lesson 0.5.3 in start mode 2, as
        // the planner's button does.
        assertEquals("Leçon 0.5.3", text(resumed, R.id.textView_lesson));
    }

    @Test
    public void zoomShowsTheLargeImageAndBack() {
        start_lesson lesson = lessonAt(0, 1, 2);
        press(lesson, R.id.btn_image_zoom, 1);
        // The zoom button's label reads "-" while zoomed and "+" otherwise, and the two image
        // views swap visibility.
        assertEquals("-", text(lesson, R.id.btn_image_zoom));
        assertEquals(View.VISIBLE, visibility(lesson, R.id.imageView_central_zoom));
        assertEquals(View.INVISIBLE, visibility(lesson, R.id.imageView_central));
        press(lesson, R.id.btn_image_zoom, 1);
        assertEquals("+", text(lesson, R.id.btn_image_zoom));
        assertEquals(View.INVISIBLE, visibility(lesson, R.id.imageView_central_zoom));
        assertEquals(View.VISIBLE, visibility(lesson, R.id.imageView_central));
    }

    @Test
    public void videoButtonPlaysBundledOrWebVideo() {
        start_lesson lesson = lessonAt(0, 1, 3);
        assertEquals(View.VISIBLE, visibility(lesson, R.id.btn_Video));
        vido_vew bundled = click(lesson, R.id.btn_Video, vido_vew.class);
        VideoView view = bundled.findViewById(R.id.videoView);
        // A bundled video is addressed by package name and raw resource id, and playback starts at
        // once.
        assertEquals("android.resource://com.bridator/" + R.raw.video_0_1_3, shadowOf(view).getVideoURIString());
        assertTrue(view.isPlaying());

        press(lesson, R.id.btn_stepnext, 1);
        // Step 0.1.4 has no video, so its button is hidden.
        assertEquals(View.INVISIBLE, visibility(lesson, R.id.btn_Video));

        start_lesson web = lessonAt(0, 3, 6);
        // Step 0.3.6 has a web video, so the same button opens the web subclass, which plays the
        // address stored for that step.
        open_video_from_youtube online = click(web, R.id.btn_Video, open_video_from_youtube.class);
        assertEquals("http://videos.example/wp-content/uploads/2020/09/video_0_3_6.mp4",
                shadowOf((VideoView) online.findViewById(R.id.videoView)).getVideoURIString());
    }

    @Test
    public void exerciseModeCyclesMinutesAndAdvancesAutomatically() {
        prefs().edit().putBoolean("B_excercise_mode", true).putInt("slides", 14).apply();
        start_lesson lesson = lessonAt(0, 5, 1);
        assertEquals(View.VISIBLE, visibility(lesson, R.id.btn_show_playauto));
        // The label shows the stored slides value with "Min" appended.
        assertEquals("14Min", text(lesson, R.id.btn_show_playauto));
        press(lesson, R.id.btn_show_playauto, 1);
        assertEquals("15Min", text(lesson, R.id.btn_show_playauto));
        press(lesson, R.id.btn_show_playauto, 1);
        // The count wraps from 15 back to 1, and the new value is saved.
        assertEquals("1Min", text(lesson, R.id.btn_show_playauto));
        assertEquals(1, prefs().getInt("slides", 0));

        press(lesson, R.id.btn_next_auto, 1);
        assertEquals("On", text(lesson, R.id.btn_next_auto));
        assertEquals(View.VISIBLE, visibility(lesson, R.id.btn_Pause));
        // With slides at 1, one minute of idle time moves the lesson one step, from 0.5.1 to
        // 0.5.2.
        idle(60000);
        assertEquals("Leçon 0.5.2", text(lesson, R.id.textView_lesson));
        press(lesson, R.id.btn_next_auto, 1);
        assertEquals("", text(lesson, R.id.btn_next_auto));
        idle(120000);
        // Once automatic advance is off, its label is empty and two more minutes leave the step
        // where it was.
        assertEquals("Leçon 0.5.2", text(lesson, R.id.textView_lesson));
    }
}
