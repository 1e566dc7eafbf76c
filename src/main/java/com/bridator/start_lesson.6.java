package com.bridator;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.SystemClock;
import android.widget.Chronometer;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lesson screen that plays a rhythm by posting note, beat and click callbacks on mHandler, timed
 * from a tempo where a beat lasts 60 / tempo seconds.
 */
public class start_lesson extends AppCompatActivity {
    MediaPlayer mySong;
    String rythme;
    int media_;
    int i_max;
    int i;
    int tempo;
    String rythme_name;
    boolean PlayingState;
    boolean media_is_playing;
    boolean beat;
    boolean zoom_imag;
    boolean tempo_croche;
    private Chronometer chronometer1;

    private Handler mHandler;
    private Handler mHandler2;
    private Runnable R_cl1;
    private Runnable R_cl2;
    private Runnable R_cl3;
    private Runnable R_cl4;
    private Runnable R_cl5;
    private Runnable R_cl6;
    private Runnable R_cl7;
    private Runnable R_cl8;
    private Runnable R_tempo;
    private Runnable R_tempo_color_1;
    private Runnable R_tempo_color_2;

    // Schedules the eight notes of measure time4_4; delays are in ms, scaled by the beat length at tempo time1
    public void play(int time1, int time4_4, Runnable first, int time2, Runnable seconde, int time3, Runnable troisieme, int time4, Runnable quatrieme,
                     int time5, Runnable cinquieme, int time6, Runnable sexieme, int time7, Runnable septieme, int time8, Runnable Huitieme, int start_time){
        int first_beat;
        int beat2;
        int beat3;
        int beat4;
        int beat5;
        int beat6;
        int beat7;
        int beat8;
        int first_del;
        float Seconde;
        // Times passed in are milliseconds at tempo 60, and multiplying by Seconde rescales them.
        // time1 must be above zero.
        Seconde=(float) 60 /time1;
        beat2=(int)(time2*Seconde);
        beat4=(int)(time4*Seconde);
        beat5=(int)(time5*Seconde);
        beat6=(int)(time6*Seconde);
        beat7=(int)(time7*Seconde);
        beat8=(int)(time8*Seconde);
        // Each measure is four beats. At time1 120, measure 2 starts at 2*1000*4*0.5 + 500 = 4500
        // ms.
        first_del=(int) (time4_4 * 1000 *4 *Seconde) + 500;
        mHandler.postDelayed(first, 0 + first_del);
        // Gaps are truncated one by one and then added up. At tempo 70, a 500 gap becomes 428, so
        // eight notes run a few ms early by the end.
        first_beat=beat2 + first_del;
        mHandler.postDelayed(seconde, first_beat);
        first_beat=(int)(time3*Seconde) + first_beat;
        mHandler.postDelayed(troisieme, first_beat);
        first_beat=beat4 + first_beat;
        mHandler.postDelayed(quatrieme, first_beat);
        first_beat=beat5 + first_beat;
        mHandler.postDelayed(cinquieme, first_beat);
        first_beat=beat6 + first_beat;
        mHandler.postDelayed(sexieme, first_beat);
        first_beat=beat7+ first_beat;
        mHandler.postDelayed(septieme, first_beat);
        first_beat=(int)(time8*Seconde) + first_beat;
        mHandler.postDelayed(Huitieme, first_beat);
        if (beat && rythme_name != "tempo"){
            int  seconde_del=0+first_del;
            mHandler.postDelayed(R_tempo, seconde_del);
            seconde_del=(int) (1000 *Seconde) + first_del;
            mHandler.postDelayed(R_tempo, seconde_del);
            seconde_del=(int) (2000 *Seconde) + first_del;
            mHandler.postDelayed(R_tempo, seconde_del);
            seconde_del=(int) (3000 *Seconde) + first_del;
            mHandler.postDelayed(R_tempo, seconde_del);

        }

        // The first beat of the measure gets color_2 and the other three get color_1, so the
        // downbeat stands out.
        if (beat){
            int  seconde_del2=0+first_del;
            mHandler.postDelayed(R_tempo_color_2, seconde_del2);
            seconde_del2=(int) (1000 *Seconde) + first_del;
            mHandler.postDelayed(R_tempo_color_1, seconde_del2);
            seconde_del2=(int) (2000 *Seconde) + first_del;
            mHandler.postDelayed(R_tempo_color_1, seconde_del2);
            seconde_del2=(int) (3000 *Seconde) + first_del;
            mHandler.postDelayed(R_tempo_color_1, seconde_del2);

        }

        // Eight clicks fall half a beat apart, whatever gaps the notes use.
        mHandler.postDelayed(R_cl1, 0 + first_del);
        mHandler.postDelayed(R_cl2, (int) (500 * Seconde) + first_del);
        mHandler.postDelayed(R_cl3, (int) (1000 * Seconde)+ first_del);
        mHandler.postDelayed(R_cl4, (int) (1500 * Seconde) + first_del);
        mHandler.postDelayed(R_cl5, (int) (2000 * Seconde) + first_del);
        mHandler.postDelayed(R_cl6, (int) (2500 * Seconde) + first_del);
        mHandler.postDelayed(R_cl7, (int) (3000 * Seconde) + first_del);
        mHandler.postDelayed(R_cl8, (int) (3500 * Seconde) + first_del);

    }

    public void play2(Runnable first, int time2, Runnable seconde, int time3, Runnable troisieme, int time4, Runnable quatrieme,
                      int time5, Runnable cinquieme, int time6, Runnable sexieme, int time7, Runnable septieme, int time8, Runnable Huitieme, int start_time){
        // This covers 101 measures, r = 0..100, all posted at once. At tempo 60 the last one
        // starts at 400500 ms, and every callback stays queued on mHandler until it is removed.
        for (int r = 0; r <=100; r++) {
            play(tempo, r, first, 500, seconde, 500, troisieme, 500, quatrieme, 500, cinquieme, 500, sexieme, 500, septieme, 500, Huitieme, 500);
        }
    }

    public void play_4_4(int time_mesure, int nbe_mesure, int time_wait, Runnable Note1, Runnable Note2, Runnable Note3, Runnable Note4, Runnable Note5, Runnable Note6, Runnable Note7,
                         Runnable Note8, Runnable Note9, Runnable Note10, Runnable Note11, Runnable Note12, Runnable Note13, Runnable Note14, Runnable Note15, Runnable Note16, Runnable Note17,
                         Runnable Note18, Runnable Note19, Runnable Note20, Runnable Note21, Runnable Note22, Runnable Note23, Runnable Note24, Runnable Note25, Runnable Note26, Runnable Note27,
                         Runnable Note28, Runnable Note29, Runnable Note30, Runnable Note31, Runnable Note32){

        float Seconde;
        Seconde=(float) 60 /time_mesure;
        int timer_wait=(int) (nbe_mesure * 1000 * 4 *Seconde);
        int timer_wait2=(int) (time_wait *Seconde);
        // Slot 0 is the measure start. The 32 steps of 125 ms, an eighth of a 1000 ms beat, add up
        // to 4000 ms, one 4/4 measure at tempo 60.
        int[] time_note = new int[]{0,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125};
        Runnable[] Note = new Runnable[]{Note1,Note2,Note3,Note4,Note5,Note6,Note7,Note8,Note9,Note10,Note11,Note12,Note13,Note14,Note15,Note16,Note17,
                Note18,Note19,Note20,Note21,Note22,Note23,Note24,Note25,Note26,Note27,Note28,Note29,Note30,Note31,Note32};
        for (int i = 0; i <= 32; i++) {
            // Steps are scaled before the running sum, so truncation adds up within a measure. At
            // tempo 90, 125 becomes 83, and 32 steps give 2656 ms instead of 2667.
            time_note[i] =(int)( time_note[i] *Seconde);
        }
        for (int i = 1; i <= 32; i++) {
            time_note[i] = time_note[i-1] + time_note[i];
        }
        for (int i = 0; i <= 32; i++) {
            // The measure offset comes from nbe_mesure directly, so drift inside one measure never
            // carries into the next.
            time_note[i] =time_note[i]+timer_wait+1000;
        }
        // Only the 32 notes are posted, and index 32 holds the time the measure ends.
        for (int i = 0; i <= 31; i++) {
            mHandler.postDelayed(Note[i], time_note[i]);
        }
        // time_wait shifts only the beat and click callbacks. The notes keep timer_wait + 1000.
        if (beat && rythme_name != "tempo"){
            mHandler.postDelayed(R_tempo, 0 + 1000 + timer_wait+timer_wait2);
            mHandler.postDelayed(R_tempo, (int) (1000 *Seconde)+ 1000 + timer_wait+timer_wait2);
            mHandler.postDelayed(R_tempo, (int) (1000 *2 *Seconde)+ 1000 + timer_wait+timer_wait2);
            mHandler.postDelayed(R_tempo, (int) (1000 *3 *Seconde)+ 1000 + timer_wait+timer_wait2);
        }
        if (beat){
            mHandler.postDelayed(R_tempo_color_2, 0 + 1000 + timer_wait+timer_wait2);
            mHandler.postDelayed(R_tempo_color_1, (int) (1000 *Seconde)+ 1000 + timer_wait+timer_wait2);
            mHandler.postDelayed(R_tempo_color_1, (int) (1000 *2 *Seconde)+ 1000 + timer_wait+timer_wait2);
            mHandler.postDelayed(R_tempo_color_1, (int) (1000 *3 *Seconde)+ 1000 + timer_wait+timer_wait2);
        }

        mHandler.postDelayed(R_cl1, 0 + 1000 + timer_wait+timer_wait2);
        mHandler.postDelayed(R_cl2, (int) (500 *Seconde)+ 1000 + timer_wait+timer_wait2);
        mHandler.postDelayed(R_cl3, (int) (1000 *Seconde)+ 1000 + timer_wait+timer_wait2);
        mHandler.postDelayed(R_cl4, (int) (1500 *Seconde)+ 1000 + timer_wait+timer_wait2);
        mHandler.postDelayed(R_cl5, (int) (2000 *Seconde)+ 1000 + timer_wait+timer_wait2);
        mHandler.postDelayed(R_cl6, (int) (2500 *Seconde)+ 1000 + timer_wait+timer_wait2);
        mHandler.postDelayed(R_cl7, (int) (3000 *Seconde)+ 1000 + timer_wait+timer_wait2);
        mHandler.postDelayed(R_cl8, (int) (3500 *Seconde)+ 1000 + timer_wait+timer_wait2);

    }

    public void play_2_4(int time_mesure, int nbe_mesure, Runnable Note1, Runnable Note2, Runnable Note3, Runnable Note4, Runnable Note5, Runnable Note6, Runnable Note7,
                         Runnable Note8, Runnable Note9, Runnable Note10, Runnable Note11, Runnable Note12, Runnable Note13, Runnable Note14, Runnable Note15, Runnable Note16){
        float Seconde;
        Seconde=(float) 60 /time_mesure;
        // The offset advances four beats per nbe_mesure, as in play_4_4, even though the sixteen
        // notes here span two beats.
        int timer_wait=(int) (nbe_mesure * 1000 * 4 *Seconde);

        int[] time_note = new int[]{0,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125};
        Runnable[] Note = new Runnable[]{Note1,Note2,Note3,Note4,Note5,Note6,Note7,Note8,Note9,Note10,Note11,Note12,Note13,Note14,Note15,Note16};

        for (int i = 0; i <= 16; i++) {
            time_note[i] =(int)( time_note[i] *Seconde);
        }
        for (int i = 1; i <= 16; i++) {
            time_note[i] = time_note[i-1] + time_note[i];
        }
        for (int i = 0; i <= 16; i++) {
            time_note[i] =time_note[i] + timer_wait +1000 ;
        }
        for (int i = 0; i <= 15; i++) {
            mHandler.postDelayed(Note[i], time_note[i]);
        }
        if (beat && rythme_name != "tempo"){
            mHandler.postDelayed(R_tempo, 0 + 1000 + timer_wait);
            mHandler.postDelayed(R_tempo, (int) (1000 *Seconde)+ 1000 + timer_wait);
        }
        if (beat){
            mHandler.postDelayed(R_tempo_color_2, 0 + 1000 + timer_wait);
            mHandler.postDelayed(R_tempo_color_1, (int) (1000 *Seconde)+ 1000 + timer_wait);
        }
        mHandler.postDelayed(R_cl1, 0 + 1000 + timer_wait);
        mHandler.postDelayed(R_cl2, (int) (500 *Seconde)+ 1000 + timer_wait);
        mHandler.postDelayed(R_cl3, (int) (1000 *Seconde)+ 1000 + timer_wait);
        mHandler.postDelayed(R_cl4, (int) (1500 *Seconde)+ 1000 + timer_wait);
    }

    public void play_1_4(int time_mesure, int nbe_mesure, int multiply_new_times, int time_wait, Runnable Note1, Runnable Note2, Runnable Note3, Runnable Note4, Runnable Note5,
    Runnable Note6, Runnable Note7, Runnable Note8){
        float Seconde;
        // This uses the field tempo, and time_mesure instead picks the beat within the block.
        Seconde=(float) 60 /tempo;
        // At tempo 60, nbe_mesure 2, multiply_new_times 4 and time_mesure 3, this gives 8000 +
        // 2000 = 10000 ms.
        int timer_wait=(int) (nbe_mesure * 1000 * multiply_new_times * Seconde + 1000 * (time_mesure - 1) * Seconde);
        int timer_wait2=(int) (time_wait *Seconde);
        int[] time_note = new int[]{0,125,125,125,125,125,125,125,125,125,125,125};
        Runnable[] Note = new Runnable[]{Note1,Note2,Note3,Note4,Note5,Note6,Note7,Note8};
        for (int i = 0; i <= 8; i++) {
            time_note[i] =(int)( time_note[i] *Seconde);
        }
        for (int i = 1; i <= 8; i++) {
            time_note[i] = time_note[i-1] + time_note[i];
        }
        for (int i = 0; i <= 8; i++) {
            // Eight 125 steps make one beat, and the lead here is 700 ms, not 1000.
            time_note[i] =time_note[i] + timer_wait +700 ;
        }
        for (int i = 0; i <= 7; i++) {
            mHandler.postDelayed(Note[i], time_note[i]);
        }
        if (beat && rythme_name != "tempo"){
            mHandler.postDelayed(R_tempo, 0 + 700 + timer_wait+timer_wait2);
            // A second tick half a beat later is added only when tempo_croche is set.
            if (tempo_croche) {
                mHandler.postDelayed(R_tempo, (int) (500 *Seconde)+ 700 + timer_wait+timer_wait2);
            }
        }
        if (beat){
            mHandler.postDelayed(R_tempo_color_1, 0 + 700 + timer_wait+timer_wait2);
        }
    }

    /**
     * Advances to the next item: refresh, bump i, reset the zoom and the timer, then play.
     */
    public void F_next() {
        F_media_refresh();
        F_refresh();
        if (media_ != 0) {
            PlayingState = false;
        }
        i = i + 1;
        F_refresh();
        zoom_imag = false;
        set_visibility_zoom();
        // The chronometer restarts from zero elapsed for the new item.
        chronometer1.setBase(SystemClock.elapsedRealtime());
        F_play();
        // F_play already ran, so when i reaches i_max playback starts and stop() follows right
        // after.
        if (i >=i_max) {
            mHandler2.removeCallbacksAndMessages(null );
            stop();
        }
    }
    public void F_Toast_devloper(String msg){
    }
    public void F_play() {
        media_is_playing=true;
        // These flags are set before F_refresh so the refresh sees the playing state.
        PlayingState = true;
        F_refresh();
        // media_ 0 means the rhythm is played through scheduled callbacks, and any other value
        // plays mySong.
        if (media_ == 0) {
            F_play(rythme);
        }
        F_set_visibility("play");
        if (media_ != 0) {
            mySong.start();
            mySong.setLooping(true);
        }
    }
}
