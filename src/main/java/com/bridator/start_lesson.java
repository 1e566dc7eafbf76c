/*
 * Runs one screen of a rhythm course. It shows the current step of a lesson, addressed by level,
 * Lesson_number and step i, and plays that step's drum pattern or media. F_refresh rebuilds the
 * screen for the current position in a fixed order: F_exercises_library picks the rhythm name,
 * tempo limits and flags; get_string_ loads step texts and finds i_max;
 * set_image_central_media_video_tempo resolves image, media and video resources by name;
 * set_lesson and media_visibility then fill in text and buttons. Playback goes through F_play,
 * which stops everything and posts note runnables on mHandler at delays computed from tempo by
 * play, play_4_4 or play_1_4; those runnables play samples from the SoundPool built by
 * initializeSoundPool and filled by F_sounds. stop() cancels every post on mHandler, while
 * mHandler2 separately carries the timed automatic advance to the next step, and position, tempo
 * and settings persist in the user_prefs SharedPreferences and the GlobalClass application object.
 */
package com.bridator;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Locale;
import java.util.concurrent.ThreadLocalRandom;

/**
 * An AppCompatActivity in which onCreate looks up every view and attaches the click listeners,
 * onPause silences playback and records the stopwatch offset, and onDestroy cancels auto-advance
 * and frees the media player. State lives in plain fields that the click handlers, F_refresh and
 * the scheduled runnables read and write on the main thread.
 */
public class start_lesson extends AppCompatActivity {

    /**
     * Opened in onCreate on the private user_prefs file. Keys read here are App_languege, Level,
     * Position_j, Position_i, slides, tempo and B_excercise_mode; keys written are Level,
     * Position_j, Position_i, slides, tempo and timeWhenStopped.
     */
    SharedPreferences sharedPreferences;
    /**
     * Holds the short drum samples. The IDs in dum, kaf, tak, tak_g, the trel fields, S,
     * sound_tempo, dum_v, tak_v and media_song belong to the pool that loaded them, so each time
     * the step buttons release and rebuild the pool, initializeSoundPool runs F_sounds again to
     * reload them.
     */
    SoundPool mySound;
    /**
     * Player for the current step's raw media, replaced by set_image_central_media_video_tempo
     * whenever the step has a media_ resource and null until the first such step. Code that
     * touches it checks media_ != 0 first, because media_ and the player are set together.
     */
    MediaPlayer mySong;

    /**
     * cl1 to cl8 act as a strip of eight lights: play and play_4_4 post R_cl1 to R_cl8 half a beat
     * apart (500 * 60 / tempo ms) in each measure, and each one fades its button from green to
     * grey.
     */
    Button
            btn_pause_timer, btn_start_timer, btn_zero_timer,
            btn_next_auto, btn_tempo_on, btn_paus_media,
            btn_save_levele, btn_show_playauto, btn_image_zoom,
            btn_video, cl1, cl2, cl3,
            cl4, cl5, cl6, cl7, cl8,
            btn_evaluation, btn_stepnext, btn_stepback,
            btn_play_media, btn_tempo_increas, btn_tempo_decrease;


    /**
     * Both views show the same drawable; set_visibility_zoom keeps exactly one of them visible
     * depending on zoom_imag.
     */
    ImageView Lesson_image, Lesson_image_zoom;

    /**
     * linear_layout is the zoom panel, shown while zoom_imag is true. linearlayout_tempo holds the
     * tempo controls and is visible only while the step is an exercise (ExerciceState), as
     * media_visibility decides.
     */
    LinearLayout linear_layout, linearlayout_tempo;

    ConstraintLayout constraintLayout_play_pause;


    /**
     * set_lesson hides text_i_0 and text_i_02 on every step and shows them again for step 0, and
     * text_i_02 alone for the end step i == i_max. tempo_ shows the tempo, doubled for eighth-note
     * exercises.
     */
    TextView Lesson_name, Lesson_Title, Lesson_Text,
            level_, text_i_0, text_i_02, tempo_;

    /**
     * User stopwatch started and stopped by btn_start_timer; the time it has counted survives a
     * stop through timeWhenStopped.
     */
    private Chronometer chronometer;

    GlobalClass globalClass;

    /**
     * Per-step clock: started when the screen opens and rebased to the current time on every step
     * change, so it shows the time spent on the current step.
     */
    private Chronometer chronometer1;

    /**
     * Shared by F_Animation and F_Animation_layout. Each call assigns a new animator, so the field
     * refers only to the most recently started one.
     */
    ObjectAnimator anim_1;


    /**
     * Shows the noire drawable by default and the croche drawable for the eighth-note exercises,
     * as chosen by F_exercises_library on each refresh.
     */
    ImageView Image_tempo_valu;

    /**
     * tempo_0 is set to 50 or 60 by some branches only and left untouched by the rest. tempo_min
     * is 30 in every branch, and tempo_max is 160, or 260 for eighth-note exercises.
     * F_play passes tempo to every play_4_4 call but never assigns it.
     * F_play never touches i. Each loop in it declares its own i, which hides it.
     */
    int
            level = 0,
            Lesson_number = 1,
            i = 0,
            i_max,
            tempo_0 = 60,
            media_ = 0,
            video_ = 0,
            tempo_v = 0,
            tempo = 60,
            tempo_min = 70,
            tempo_max,
            tempo_rytme;

    String tempo_string = "60";
    /**
     * langueg holds the saved App_languege value that F_set_languege applies. rythme_name is the
     * interned name of the pattern F_play last scheduled; the play methods compare it with "tempo"
     * so that a pure metronome pattern does not get a second click on each beat.
     */
    String langueg = "", rythme_name = "";
    /**
     * Sample ID of the raw resource s, loaded by F_sounds together with the other samples.
     */
    int S;
    /**
     * Recreated with 30 slots by every get_string_ call and indexed by step number. Slots 1 to 29
     * hold the text and title strings found for the current lesson, and missing ones stay null.
     */
    String[] stepTexts, stepTitles;

    /**
     * Screen state flags. The play button and F_play() set media_is_playing, and pause and
     * F_media_refresh clear it. F_exercises_library recomputes ExerciceState and tempo_croche on
     * each refresh. beat, zoom_imag and timer_statu flip on each press of their buttons, and
     * video_stat says whether the video button should appear.
     */
    boolean
            PauseState = false,
            PlayingState = false,
            media_is_playing = false,
            ExerciceState = false,
            ToastMassehgesState_devloper = false,
            tempo_state = false,
            video_stat = false,
            timer_statu = false,
            beat = false,
            zoom_imag = false,
            tempo_croche = false;

    /**
     * Stopwatch offset in ms, stored as chronometer base minus now, so it is zero or negative.
     * Example: stopping after 30 s gives -30000; restarting sets the base to now - 30000, so the
     * display resumes at 0:30.
     */
    long timeWhenStopped = 0;
    long timeWhenStopped1 = 0;

    /**
     * Main-thread Handler that carries every scheduled note, click, button flash and light of a
     * pattern. stop() clears it with removeCallbacksAndMessages(null), so anything meant to
     * outlive a stop, such as auto-advance, is kept on mHandler2 instead.
     */
    private Handler mHandler = new Handler();
    /**
     * Carries only R_next_auto posts. The auto button, pause, F_next at the end of a lesson and
     * onDestroy clear it; stop() does not.
     */
    private Handler mHandler2 = new Handler();

    /**
     * Rhythm name for the current step as set by F_exercises_library, passed to F_play by the play
     * button and R_play. It is not cleared on steps that match no branch, so it keeps the last
     * name chosen.
     */
    String rythme = "";
    Boolean test_v = false;
    /**
     * Auto-advance switch, flipped by btn_next_auto; the button's label reads On while it is true.
     */
    Boolean B_next_auto = false;
    /**
     * Loaded from preferences in onCreate; when true, the auto-play buttons and the per-step clock
     * are made visible.
     */
    Boolean B_excercise_mode = false;
    /**
     * Boxed, and F_refresh sets it to false before each F_exercises_library call. That method never
     * resets it, so the value carries over between calls.
     */
    // whether the lesson has a video on the web
    Boolean video_web = false;

    /**
     * Minutes between automatic step advances, from 1 to 15, cycled by btn_show_playauto and saved
     * under slides.
     */
    int slides = 5;
    /**
     * Sample IDs assigned by F_sounds, valid only for the mySound instance that loaded them.
     */
    int tak, tak_g, kaf, dum;

    int rytme;

    /**
     * Sample IDs of the dum_v and tak_v resources, played by the Dum_v, Dum_L and Tak_v runnables.
     */
    int dum_v, tak_v;

    /**
     * Fades the tempo button from green to a pale colour. While beat is on, play and play_4_4 post
     * it on beats 2 to 4 of each measure, and play_1_4 posts it at the start of each beat.
     */
    private Runnable R_tempo_color_1 = new Runnable() {
        @Override
        public void run() {
            F_Animation(btn_tempo_on, 1);
        }
    };
    /**
     * Same fade starting from red; play, play_4_4 and play_2_4 post it on the first beat of each
     * measure while beat is on.
     */
    private Runnable R_tempo_color_2 = new Runnable() {
        @Override
        public void run() {
            F_Animation(btn_tempo_on, 2);
        }
    };
    /**
     * Restores the tempo button's drawable background. stop() posts it 200 ms after clearing the
     * queue, which replaces whatever colour a fade left behind.
     */
    private Runnable R_tempo_color_3 = new Runnable() {
        @Override
        public void run() {
            btn_tempo_on.setBackgroundResource(R.drawable.button_background_2);
        }
    };

    /**
     * R_cl1 to R_cl8 each flash one light button. A measure posts them in order, half a beat
     * apart, so the lights step across the strip once per measure; at tempo 60 that is one light
     * every 500 ms.
     */
    private Runnable R_cl1 = new Runnable() {
        @Override
        public void run() {
            F_Animation_layout(cl1);
        }
    };
    private Runnable R_cl2 = new Runnable() {
        @Override
        public void run() {
            F_Animation_layout(cl2);
        }
    };
    private Runnable R_cl3 = new Runnable() {
        @Override
        public void run() {
            F_Animation_layout(cl3);
        }
    };
    private Runnable R_cl4 = new Runnable() {
        @Override
        public void run() {
            F_Animation_layout(cl4);
        }
    };
    private Runnable R_cl5 = new Runnable() {
        @Override
        public void run() {
            F_Animation_layout(cl5);
        }
    };
    private Runnable R_cl6 = new Runnable() {
        @Override
        public void run() {
            F_Animation_layout(cl6);
        }
    };
    private Runnable R_cl7 = new Runnable() {
        @Override
        public void run() {
            F_Animation_layout(cl7);
        }
    };
    private Runnable R_cl8 = new Runnable() {
        @Override
        public void run() {
            F_Animation_layout(cl8);
        }
    };
    /**
     * Patterns refer to these by field, so each one is read when F_play runs. Reassigning a field
     * later does not change a pattern that was already passed.
     * SoundPool.play arguments are sound ID, left volume, right volume, priority, loop count and
     * rate. A loop count of 0 plays the sample once.
     */
    private Runnable Tak_v = new Runnable() {
        @Override
        public void run() {
            mySound.play(tak_v, 0.5f, 0.5f, 1, 0, 1f);
        }
    };

    private Runnable Dum_v = new Runnable() {
        @Override
        public void run() {
            mySound.play(dum_v, 0.5f, 0.5f, 1, 0, 1f);
        }
    };

    /**
     * Plays the same sample at the same volume as Dum_v; the 2_6 patterns place it alongside Dum_.
     */
    private Runnable Dum_L = new Runnable() {
        @Override
        public void run() {
            mySound.play(dum_v, 0.5f, 0.5f, 1, 0, 1f);
        }
    };

    /**
     * Tak at 0.7 volume, against 0.2 for Tak_, giving a louder and a softer version of the same
     * sample.
     */
    private Runnable Tak_F = new Runnable() {
        @Override
        public void run() {
            mySound.play(tak, 0.7f, 0.7f, 1, 0, 1f);
        }
    };
    /**
     * Louder counterpart of Tak_g, at 0.7 volume.
     */
    private Runnable Tak_g_F = new Runnable() {
        @Override
        public void run() {
            mySound.play(tak_g, 0.7f, 0.7f, 1, 0, 1f);
        }
    };
    /**
     * Posts four soft strokes alternating Tak_ and Tak_g, 125 units apart scaled by 60 / tempo. At
     * tempo 60 they fall at 0, 125, 250 and 375 ms; at tempo 120 at 0, 62, 125 and 187 ms. Being
     * on mHandler, they are cancelled by stop() like any note.
     */
    private Runnable Tak_Trel = new Runnable() {
        @Override
        public void run() {
            float secondes = 60f / tempo;
            mHandler.postDelayed(Tak_, 0);
            mHandler.postDelayed(Tak_g, (int) (125 * secondes));
            mHandler.postDelayed(Tak_, (int) (250 * secondes));
            mHandler.postDelayed(Tak_g, (int) (375 * secondes));
        }
    };
    /**
     * Roll of the four samples trel_1 to trel_4, spaced 50 units scaled by 60 / tempo: at tempo 60
     * they sound at 0, 50, 100 and 150 ms, at tempo 100 at 0, 30, 60 and 90 ms. The tempo is read
     * when the roll runs, not when the pattern was scheduled.
     */
    private Runnable Trell = new Runnable() {
        @Override
        public void run() {
            float secondes = 60f / tempo;
            mHandler.postDelayed(Trel_1, 0);
            mHandler.postDelayed(Trel_2, (int) (50 * secondes));
            mHandler.postDelayed(Trel_3, (int) (100 * secondes));
            mHandler.postDelayed(Trel_4, (int) (150 * secondes));
        }
    };
    /**
     * Soft tak at 0.2 volume.
     */
    private Runnable Tak_ = new Runnable() {
        @Override
        public void run() {
            mySound.play(tak, 0.2f, 0.2f, 1, 0, 1f);
        }
    };
    private Runnable Tak_g = new Runnable() {
        @Override
        public void run() {
            mySound.play(tak_g, 0.2f, 0.2f, 1, 0, 1f);
        }
    };
    /**
     * Dum and kaf strokes play at full volume, above every other sample.
     */
    private Runnable Dum_ = new Runnable() {
        @Override
        public void run() {
            mySound.play(dum, 1f, 1f, 1, 0, 1f);
        }
    };
    private Runnable Kaf_ = new Runnable() {
        @Override
        public void run() {
            mySound.play(kaf, 1f, 1f, 1, 0, 1f);
        }
    };
    /**
     * Trel_1 to Trel_4 each play one roll sample at 0.3 volume; only Trell posts them.
     */
    private Runnable Trel_1 = new Runnable() {
        @Override
        public void run() {
            mySound.play(trel_1, 0.3f, 0.3f, 1, 0, 1f);
        }
    };
    private Runnable Trel_2 = new Runnable() {
        @Override
        public void run() {
            mySound.play(trel_2, 0.3f, 0.3f, 1, 0, 1f);
        }
    };
    private Runnable Trel_3 = new Runnable() {
        @Override
        public void run() {
            mySound.play(trel_3, 0.3f, 0.3f, 1, 0, 1f);
        }
    };
    private Runnable Trel_4 = new Runnable() {
        @Override
        public void run() {
            mySound.play(trel_4, 0.3f, 0.3f, 1, 0, 1f);
        }
    };
    /**
     * Rest: an empty runnable that fills a note slot, so the slots after it keep their timing
     * while nothing sounds.
     */
    private Runnable S_ = new Runnable() {
        @Override
        public void run() {
        }
    };

    /**
     * Metronome click at 0.3 volume. It is posted on each beat when beat is on, or as the notes of
     * the "tempo" pattern.
     */
    private Runnable R_tempo = new Runnable() {
        @Override
        public void run() {
            mySound.play(sound_tempo, 0.3f, 0.3f, 1, 0, 1f);
        }
    };

    // Loops the song sample indefinitely
    private Runnable R_Song = new Runnable() {
        @Override
        public void run() {
            mySound.play(media_song, 0.5f, 0.5f, 1, -1, 1f);
        }
    };

    /**
     * Empty filler for the seven slots after R_Song in the "song" pattern.
     */
    private Runnable R_vide = new Runnable() {
        @Override
        public void run() {
        }
    };
    /**
     * Replays the current rythme. The tempo and beat buttons post it 500 ms after F_refresh, so
     * playback restarts with the new settings.
     */
    private Runnable R_play = new Runnable() {
        @Override
        public void run() {
            F_play(rythme);
        }
    };
    /**
     * Advances to the next step through F_next; the auto button posts it on mHandler2.
     */
    private Runnable R_next_auto = new Runnable() {
        @Override
        public void run() {
            F_next();
        }
    };
    /**
     * Sample ID of the metronome click played by R_tempo.
     */
    int sound_tempo;
    int trel_1, trel_2, trel_3, trel_4;

    /**
     * Sample ID of the step's media loaded into the SoundPool. It is set only when media_ was
     * non-zero at the time F_sounds ran.
     */
    int media_song;


    /**
     * The steps run in a required order. The locale is applied before setContentView so that
     * layout strings resolve in the saved language. Views are looked up before F_refresh writes to
     * them, and the position is restored before F_refresh so the right step loads.
     * initializeSoundPool runs after F_refresh so that F_sounds sees the media_ value the refresh
     * set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android accepts window features only before the
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Hides the status bar so the lesson fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        sharedPreferences = getBaseContext().getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
        langueg = sharedPreferences.getString("App_languege", "");
        F_set_languege(langueg);

        setContentView(R.layout.activity_start_lesson);


        // The cast requires the application class to be GlobalClass. It supplies the start mode
        // and resume position, and it receives the video addresses set later.
        final GlobalClass globalVariable = (GlobalClass) getApplicationContext();

        F_Toast_devloper("Lessons Are Starting");


        Lesson_Title = findViewById(R.id.textView_title);
        Lesson_name = findViewById(R.id.textView_lesson);

        level_ = findViewById(R.id.textView_level);

        Lesson_Text = findViewById(R.id.textView);
        tempo_ = findViewById(R.id.textView_tempo);
        text_i_0 = findViewById(R.id.textView_i_0);
        text_i_02 = findViewById(R.id.textView_i_02);

        Lesson_image = findViewById(R.id.imageView_central);

        Image_tempo_valu = findViewById(R.id.image_tempo_valut);
        // Starts on the noire image; F_exercises_library resets it on every refresh.
        Image_tempo_valu.setImageResource(R.drawable.noire);

        Lesson_image_zoom=findViewById(R.id.imageView_central_zoom);
        // Hidden until zoom is turned on; set_visibility_zoom then swaps it with Lesson_image.
        Lesson_image_zoom.setVisibility(View.INVISIBLE);


        btn_evaluation  = findViewById(R.id.btn_evaluation);
        btn_stepnext  = findViewById(R.id.btn_stepnext);
        btn_stepback  = findViewById(R.id.btn_stepback);
        btn_image_zoom  = findViewById(R.id.btn_image_zoom);
        btn_tempo_increas  = findViewById(R.id.btn_tempo_increas);
        btn_tempo_decrease  = findViewById(R.id.btn_tempo_decrease);

        btn_tempo_on  = findViewById(R.id.btn_Tempo_On);
        btn_play_media = findViewById(R.id.btn_Play);
        btn_paus_media=findViewById(R.id.btn_Pause);
        btn_save_levele=findViewById(R.id.btn_Save_level);
        btn_video  = findViewById(R.id.btn_Video);


        btn_zero_timer  = findViewById(R.id.btn_Zero_timer);
        btn_start_timer  = findViewById(R.id.btn_Start_timer);
        btn_show_playauto = findViewById(R.id.btn_show_playauto);
        btn_next_auto  = findViewById(R.id.btn_next_auto);




        linearlayout_tempo = findViewById(R.id.LinearLayout_tempo);
        linear_layout = findViewById(R.id.linear_layout);
        constraintLayout_play_pause= findViewById(R.id.ConstraintLayout_play_pause);


        cl1 = findViewById(R.id.CL1);
        cl2= findViewById(R.id.CL2);
        cl3= findViewById(R.id.CL3);
        cl4= findViewById(R.id.CL4);

        cl5= findViewById(R.id.CL5);
        cl6= findViewById(R.id.CL6);
        cl7= findViewById(R.id.CL7);
        cl8= findViewById(R.id.CL8);



        chronometer = findViewById(R.id.chronometer);
        chronometer1 = findViewById(R.id.chronometer1);

        langueg = sharedPreferences.getString("App_languege", "");
        F_set_languege(langueg);

        // Start mode 1 resumes from the values held in GlobalClass, and 2 from the saved
        // position. Any other value leaves level, Lesson_number and i at 0.
        int startMode = globalVariable.getStartMode();

        if (startMode == 1) {
            level = globalVariable.getLevel();
            Lesson_number = globalVariable.getLessonNumber();
            i = globalVariable.getStep();
        }
        // Each key falls back to 1 when nothing was saved, so a first resume opens level 1, lesson
        // 1, step 1.
        if (startMode == 2) {
            level = sharedPreferences.getInt("Level", 1);
            Lesson_number = sharedPreferences.getInt("Position_j", 1);
            i = sharedPreferences.getInt("Position_i", 1);
        }
        // Saved auto-advance interval in minutes, 5 by default, shown on the button as for example
        // "5Min".
        slides = sharedPreferences.getInt("slides", 5);
        btn_show_playauto.setText(String.valueOf(slides) + "Min");


        // start timer
        chronometer1.setBase(SystemClock.elapsedRealtime());
        // The per-step clock starts now; the step buttons and F_next rebase it.
        chronometer1.start();


        // hide pause button
        btn_paus_media.setVisibility(View.INVISIBLE);

        // Loads the restored step: rhythm, texts, image, media and buttons. It must come before
        // initializeSoundPool, because F_sounds loads media_song only when media_ is already set.
        F_refresh();
        // First SoundPool of the screen; the step buttons release it and build a new one.
        initializeSoundPool();
        // hide zoom layout
        linear_layout.setVisibility(View.INVISIBLE);
        //get tempo
        tempo=sharedPreferences.getInt("tempo",60);

        // Starts hidden; when clicked, it opens a web address through an ACTION_VIEW intent.
        btn_evaluation.setVisibility(View.INVISIBLE);
        btn_evaluation.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent myIntent;

                myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.bridator"));
                startActivity(myIntent);
            }
        });


        B_excercise_mode = sharedPreferences.getBoolean("B_excercise_mode",false);

        // Only turns the controls on; when the flag is false, their visibility stays as the layout
        // defines it.
        if (B_excercise_mode){
            btn_show_playauto.setVisibility(View.VISIBLE);
            btn_next_auto.setVisibility(View.VISIBLE);
            chronometer1.setVisibility(View.VISIBLE);
        }
        //play show time slide
        btn_show_playauto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Rereads the saved value rather than the field, adds 1 and wraps 16 back to 1, so
                // presses cycle 1, 2, ..., 15, 1. Example: 15 becomes 16, then 1.
                slides = sharedPreferences.getInt("slides", 5);
                slides=slides+1;

                if(slides==16){
                    slides=1;
                }

                btn_show_playauto.setText(String.valueOf(slides) + "Min");
                // Advances already posted on mHandler2 keep the old interval; the new value
                // applies the next time auto mode is switched on.
                sharedPreferences.edit().putInt("slides", slides).apply();


            }
        });



        //play next auto
        btn_next_auto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {


                B_next_auto =!B_next_auto;

                if (B_next_auto){
                    // Clears earlier advances first, so switching on again does not stack two
                    // schedules.
                    mHandler2.removeCallbacksAndMessages(null);
                    // Starts the current step playing before the first advance arrives.
                    F_play();
                    // Shows the interval in minutes that the schedule below uses.
                    Toast.makeText(getApplicationContext(), String.valueOf(slides), Toast.LENGTH_SHORT).show();

                   // schedule the next lessons, one every "slides" minutes
                   for (int a=1;a<=50;a++){

                       // Advance a fires after a * slides minutes, so with slides = 5 it fires at
                       // 5, 10, ... 250 min. Even at slides = 15 the last delay, 15 * 60000 * 50 =
                       // 45,000,000 ms, fits in an int. After 50 advances no more are queued.
                       mHandler2.postDelayed(R_next_auto, ((slides * 1000) * 60)* a);

                   }
                    btn_next_auto.setText("On");

                }

                // Checked after the toggle, so exactly one of the two branches runs on each press.
                if (!B_next_auto){
                    btn_next_auto.setText("");
                    // Turning auto off also stops the current pattern and pauses the media.
                    mHandler2.removeCallbacksAndMessages(null);
                    stop();



                }
            }
        });

        //clear timer
        btn_zero_timer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Zeroes the display, and clearing timeWhenStopped makes the next start begin from
                // 0:00 too. A running stopwatch keeps running from zero.
                chronometer.setBase(SystemClock.elapsedRealtime());
                timeWhenStopped = 0;

            }

        });

        //on off timer
        btn_start_timer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                timer_statu =!timer_statu;

                if (timer_statu){
                    // Adding the stored non-positive offset places the base that far in the past,
                    // so counting resumes where it stopped.
                    chronometer.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
                    chronometer.start();
                    btn_start_timer.setBackgroundResource(R.drawable.button_background_2_3);}


                if (!timer_statu){
                    btn_start_timer.setBackgroundResource(R.drawable.button_background_2_0);
                    // Records how far the base lies behind now before stopping, as described at
                    // timeWhenStopped.
                    timeWhenStopped = chronometer.getBase() - SystemClock.elapsedRealtime();
                    chronometer.stop();
                }
            }
        });



        // Video
        btn_video.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // video_web, set by F_exercises_library for the current step, picks the web video
                // over the packaged one. set_image_central_media_video_tempo stored the matching
                // address or resource ID in GlobalClass during the same refresh.
                if(video_web == false){
                    video_view();
                }

                if(video_web ==true ){

                    F_web();
                }


            }
        });

        //increase tempo by 5
        btn_tempo_increas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Raises the tempo by 5 and clamps it to tempo_max of the current exercise.
                // Example with tempo_max 160: 158 becomes 163, then 160. The control is visible
                // only on exercise steps, where F_exercises_library has set tempo_max.
                tempo += 5;
                if (tempo > tempo_max) {
                    tempo = tempo_max;
                }

                // Tempo is one saved value for all exercises. Saving before F_refresh matters,
                // because F_exercises_library rereads tempo from preferences and an unsaved change
                // would be lost by the refresh below.
                sharedPreferences.edit().putInt("tempo", tempo).apply();

                tempo_.setText(String.valueOf(tempo));

                // Same doubling as F_exercises_library applies: a stored 80 displays as 160.
                if (tempo_croche == true) {
                    (tempo_).setText(String.valueOf(tempo*2));
                }
                // Clears the scheduled pattern, whose delays were computed from the old tempo.
                stop();
                // restart sound
                if (media_is_playing) {
                    // R_play is posted after F_refresh, so the stop() inside F_refresh cannot
                    // cancel it; it rebuilds the pattern at the new tempo 500 ms later.
                    F_refresh();
                    mHandler.postDelayed(R_play, 500);
                }
            }
        });

        //decrease tempo by 5
        btn_tempo_decrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Lowers the tempo by 5 and clamps it to tempo_min. Example: 32 becomes 27, then
                // tempo_min.
                tempo -= 5;
                if (tempo < tempo_min) {
                    tempo = tempo_min;
                }

                sharedPreferences.edit().putInt("tempo", tempo).apply();

                tempo_.setText(String.valueOf(tempo));

                if (tempo_croche == true) {
                    (tempo_).setText(String.valueOf(tempo*2));
                }
                stop();
                // restart sound
                if (media_is_playing) {
                    F_refresh();
                    mHandler.postDelayed(R_play, 500);
                }

            }
        });

        //on off beat tempo
        btn_tempo_on.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // With no playback running, turning the beat on plays the standalone "tempo" click
                // pattern. If a rhythm is playing, the refresh below cancels that click pattern,
                // and R_play reschedules the rhythm, whose play methods add clicks because beat is
                // now true.
                beat =!beat;

                if(beat){
                    F_play("tempo");
                    btn_tempo_on.setBackgroundResource(R.drawable.button_background_2_3);
                    btn_tempo_on.setText("on");}


                if(beat==false){
                    // Removes only pending clicks; lights and flashes already queued keep firing
                    // until the next stop().
                    mHandler.removeCallbacks(R_tempo);
                    btn_tempo_on.setBackgroundResource(R.drawable.button_background_2_0);
                    btn_tempo_on.setText("off");}


                // Rebuilds the running rhythm so its clicks follow the new beat setting.
                if (media_is_playing) {
                    F_refresh();
                    mHandler.postDelayed(R_play, 500);

                }




            }
        });



        // save level
        btn_save_levele.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // These three keys are what onCreate reads back when the start mode is
                // 2.
                sharedPreferences.edit().putInt("Level", level).putInt("Position_j", Lesson_number).putInt("Position_i", i).apply();

                F_Toast_user("Votre le\u00e7on est bien sauvegard\u00e9e");

            }
        });

        //MAXimize image
        btn_image_zoom.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Toggles the zoom panel and its +/- label; set_visibility_zoom then swaps the
                // image and text views.
                zoom_imag =!zoom_imag;

                if(zoom_imag){
                    btn_image_zoom.setText("-");
                    linear_layout.setVisibility(View.VISIBLE);

                }


                if(zoom_imag==false){
                    btn_image_zoom.setText("+");
                    linear_layout.setVisibility(View.INVISIBLE);

                }

                set_visibility_zoom();

            }
        });

        // switch between Play / paus
        btn_play_media.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Same steps as F_play(): mark playback as running, refresh the step, then either
                // schedule the rhythm or start the media loop.
                media_is_playing=true;

                PlayingState = true;
                // F_refresh creates a new media player for a step with media, so the media starts
                // from its beginning on every press.
                F_refresh();

                // Steps with media play it instead of a rhythm; other steps use the rythme that
                // F_refresh left.
                if (media_ == 0)
                {
                    F_play(rythme);
                }
                F_set_visibility("play") ;

                if (media_  != 0){
                    mySong.start();
                    mySong.setLooping(true);
                }

            }


        });



        btn_paus_media.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                media_is_playing=false;

                PlayingState = false;




                // mySong exists whenever media_ is non-zero, because both are set together.
                if (media_ != 0)
                {mySong.pause();}

               // Pausing also cancels pending auto-advances; B_next_auto and its label are left as
               // they were.
               mHandler2.removeCallbacksAndMessages(null);
                stop();
                F_set_visibility("pause") ;



            }
        });


        // forward and backward buttons
        // go to the next lesson
        btn_stepnext.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {

                // Step change order: reapply the language, clear playback state, refresh to stop
                // the old pattern, rebuild the SoundPool, move the position, then refresh again to
                // load the new step.
                F_set_languege(langueg);

                F_media_refresh();

                F_refresh();

                // F_refresh above has already cleared every queued note before the old pool is
                // released. initializeSoundPool then builds a new pool and assigns new sample IDs,
                // which the note runnables pick up because they read the fields when they run.
                mySound.release();
                initializeSoundPool();

                tempo=sharedPreferences.getInt("tempo",60);

                if (media_ != 0)
                { PlayingState = false;
                }

                // numbers of lesson
                i++;
                // i_max still belongs to the current lesson, from the refresh above. It is the
                // first step index with no text, where set_lesson shows the end message, so steps
                // run from 0 to i_max. Example: texts for steps 1 to 7 give i_max = 8, and from
                // step 8 the increment reaches 9 and moves to step 0 of the next lesson.
                if (i >= i_max + 1) {// past the last step, go to the next lesson
                    i = 0;
                    Lesson_number++;
                }

                if (Lesson_number == -1) {
                    Lesson_number = 0;}

                // Levels 0 to 2 stop at lesson 10: leaving lesson 10 opens the planning screen and
                // keeps the position at lesson 10, step 0. Level 3 has no such cap here.
                if ((level == 0) && (Lesson_number == 11)){
                    F_end_level();
                    Lesson_number = 10;}

                if ((level == 1)  && (Lesson_number == 11)){
                    F_end_level();
                    Lesson_number = 10;}

                if ((level == 2)  && (Lesson_number == 11)){
                    F_end_level();
                    Lesson_number = 10;}

                // Loads the new position; the earlier F_refresh ran for the old one.
                F_refresh();


                zoom_imag = false;
                set_visibility_zoom();

                // Restarts the per-step clock for the new step.
                chronometer1.setBase(SystemClock.elapsedRealtime());

            }
        });


        // go to the previous lesson
        btn_stepback.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {


                // Same teardown as the next button, but without reapplying the language.
                F_media_refresh();
                mySound.release();
                initializeSoundPool();

                if (media_ != 0)
                { PlayingState = false;
                }
                // Stepping back from step 0 moves to the previous lesson at index i_max - 1, once
                // that lesson's strings have set i_max.
                i--;
                // Going back from step 0 moves to the previous lesson. get_string_ runs for that
                // lesson to learn its i_max, and i becomes its last text step. Example: a previous
                // lesson with texts 1 to 7 has i_max = 8, so i becomes 7.
                if (i < 0) {
                    i = 0;
                    Lesson_number--;
                    get_string_();
                    i = i_max - 1;
                }
                // Keeps Lesson_number at 1 or above.
                if (Lesson_number == 0) {
                    Lesson_number = 1;}
                btn_stepnext.setVisibility(View.VISIBLE);

                F_refresh();
                tempo=sharedPreferences.getInt("tempo",60);


                zoom_imag = false;
                set_visibility_zoom();



                chronometer1.setBase(SystemClock.elapsedRealtime());


            }
        });

    }

    /**
     * Stops patterns and media, shows the play button and saves the stopwatch offset under
     * timeWhenStopped.
     */
    @Override
    protected void onPause() {

        F_set_visibility("pause");
        stop();
        super.onPause();

        timeWhenStopped = chronometer.getBase() - SystemClock.elapsedRealtime();
        chronometer.stop();
        sharedPreferences.edit().putLong("timeWhenStopped", timeWhenStopped).apply();

    }

    @Override
    protected void onDestroy() {
        // No auto-advance may run on the closed screen, which would restart the released player.
        mHandler2.removeCallbacksAndMessages(null);
        // Released only if a step with media created a player.
        if (mySong != null) mySong.release();
        super.onDestroy();
    }



    // initiation
    private void initializeSoundPool() {

        // SoundPool.Builder and AudioAttributes exist from API 21, and older devices use the
        // stream-type constructor. Both allow 6 simultaneous streams. Every play call here uses
        // priority 1, so beyond six overlapping sounds the pool stops an older stream to make
        // room.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_GAME).build();
            mySound = new SoundPool.Builder().setMaxStreams(6).setAudioAttributes(audioAttributes).build();
            F_sounds();

        } else {

            mySound = new SoundPool(6, AudioManager.STREAM_MUSIC, 1);
            F_sounds();

        }
    }

    // to load the sounds
    public void F_sounds() {
        // SoundPool.load returns an ID at once and decodes in the background, so a play call on a
        // sample that has not finished loading is not heard. Each load fills the field that its
        // runnable plays.
        dum = mySound.load(this, R.raw.dum, 1);
        kaf = mySound.load(this, R.raw.kaf2, 1);
        trel_1 = mySound.load(this, R.raw.trell_1, 1);
        trel_2 = mySound.load(this, R.raw.trell_2, 1);
        trel_3 = mySound.load(this, R.raw.trell_3, 1);
        trel_4 = mySound.load(this, R.raw.trell_4, 1);
        tak = mySound.load(this, R.raw.tak, 1);
        tak_g = mySound.load(this, R.raw.tak_g, 1);
        S = mySound.load(this, R.raw.s, 1);
        sound_tempo = mySound.load(this, R.raw.tempo, 1);
        dum_v = mySound.load(this, R.raw.dum_v, 1);
        tak_v = mySound.load(this, R.raw.tak_v, 1);

        // to load media of music sounds

        if (media_ != 0) {
            // Loads the step's media into the pool only if set_image_central_media_video_tempo has
            // already set media_.
            media_song = mySound.load(this, media_, 1);
        }
    }

    // to set the languege of the app
    public void F_set_languege(String languege) {

        // Changes the process-wide default Locale as well as the base context's resource
        // configuration; only resources looked up afterwards use it.
        Locale locale = new Locale(languege);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
    }

    // to get the string from the xml
    public void get_string_() {
        // Sized 30 so that step numbers 1 to 29 index the arrays directly.
        int[] resourceId= new int[30];
        int[] resourceId_t= new int[30];
        int[] resourceId_img= new int[30];
        stepTexts = new String[30];
        stepTitles = new String[30];
        // Lets only the first missing text set i_max.
        boolean i_max_play=true;


        // Index 0 is never filled, so stepTexts[0] and stepTitles[0] stay null.
        for (int i_g=1;i_g<=29;i_g++)
        {
            // Names follow _<level>Lesson_<lesson>_<step>: level 1, lesson 4, step 2 looks up
            // string _1Lesson_4_2, and its title is _1Lesson_4_2_t. getIdentifier returns 0 for a
            // name that does not exist.
            resourceId[i_g] = getResources().getIdentifier("_"+String.valueOf(level)+"Lesson_"+String.valueOf(Lesson_number)+"_"+String.valueOf(i_g), "string", getPackageName());
            resourceId_t[i_g] = getResources().getIdentifier("_"+String.valueOf(level)+"Lesson_"+String.valueOf(Lesson_number)+"_"+String.valueOf(i_g)+"_t", "string", getPackageName());
            resourceId_img[i_g] = getResources().getIdentifier("image_"+String.valueOf(level)+"_"+String.valueOf(Lesson_number)+"_t_"+String.valueOf(i_g), "drawable", getPackageName());

            // Texts are stored for every index that exists, even after a gap.
            if (resourceId[i_g] != 0) {
                stepTexts[i_g] = getResources().getString(resourceId[i_g]);
            }
            // number of the last exercise of the lesson
            if (resourceId[i_g] == 0 && i_max_play)
            {i_max=i_g;
                // Example: texts for steps 1 to 6 give i_max = 7. If every index from 1 to 29
                // exists, i_max is not assigned and keeps its previous value.
                i_max_play=false;
            }

            // Titles are looked up independently, so a step can have a title without a text, or
            // the reverse.
            if (resourceId_t[i_g] != 0) {
                stepTitles[i_g] = getResources().getString(resourceId_t[i_g]);
            }
        }

    }



    /*
    - to fill the layout with a name of Images , media , video , video from link
     */
    public void set_image_central_media_video_tempo() {

        GlobalClass globalVariable = (GlobalClass) getApplicationContext();
        // The image name is image_<level>_<lesson>_<step>, for example image_1_4_2; the zoom view
        // gets the same drawable.
        int drawableResourceId = getResources().getIdentifier("image_"+String.valueOf(level)+"_"+String.valueOf(Lesson_number)+"_"+String.valueOf(i), "drawable", this.getPackageName());

        Lesson_image.setImageResource(drawableResourceId);
        Lesson_image_zoom.setImageResource(drawableResourceId);




        // media_ is the raw resource media_<level>_<lesson>_<step>, or 0 when the step has none.
        // Other methods test it to choose between media and rhythm.
        media_=  getResources().getIdentifier("media_"+String.valueOf(level)+"_"+String.valueOf(Lesson_number)+"_"+String.valueOf(i), "raw", this.getPackageName());
        if (media_ != 0) {
            // A new MediaPlayer is created on every call that finds media for the current
            // exercise, and the one it replaces is released.
            if (mySong != null) mySong.release();
            mySong = MediaPlayer.create(this, media_);
            // Plays at half volume on both channels.
            mySong.setVolume(0.5f, 0.5f);
        }


        String var_video="video_"+String.valueOf(level)+"_"+String.valueOf(Lesson_number)+"_"+String.valueOf(i);
        // A packaged video named video_<level>_<lesson>_<step> turns on the video button, and its
        // resource ID is handed to GlobalClass.
        video_=  getResources().getIdentifier(var_video, "raw", this.getPackageName());
        if (video_ != 0) {
           video_stat=true;
            globalVariable.setVideo_adresse(video_);
        }
        if  (video_ == 0) {video_stat=false; }



        // video_web comes from F_exercises_library in the same F_refresh. When it is set, it
        // forces the video button on and stores a web address built from the same file name, even
        // when a packaged video also exists.
        if (video_web) {
            video_stat=true;
            globalVariable.setVideo_web_adress("http://videos.example/wp-content/uploads/2020/07/"+"video_"+String.valueOf(level)+"_"+String.valueOf(Lesson_number)+"_"+String.valueOf(i)+".mp4");

            // Positions listed here get a second address prefix. The next list can overwrite it
            // again, so for a step in both lists (level 1, lesson 2, step 4 for example) the third
            // prefix wins.
            if((level == 0 && Lesson_number == 3 &&  i == 6) ||
                    (level == 0 && Lesson_number == 9 &&  i == 5) ||
                    (level == 0 && Lesson_number == 6 &&  i == 8) ||
                    (level == 0 && Lesson_number == 6 &&  i == 9)  ||
                    (level == 1 && Lesson_number == 2 &&  i == 4)  ||
                    (level == 1 && Lesson_number == 6 &&  i == 4)  ||
                    (level == 1 && Lesson_number == 7 &&  i == 4)  ||
                    (level == 2 && Lesson_number == 10 &&  i == 2)  ||
                    (level == 2 && Lesson_number == 10 &&  i == 3)  ||
                    (level == 2 && Lesson_number == 10 &&  i == 4) ||

                    (level == 1 && Lesson_number == 4 )  ||
                    (level == 1 && Lesson_number == 5 )  ||
                    (level == 1 && Lesson_number == 6 )  ||
                    (level == 1 && Lesson_number == 7 )  ||
                    (level == 0 && Lesson_number == 7 )
            )
            { globalVariable.setVideo_web_adress("http://videos.example/wp-content/uploads/2020/09/"+"video_"+String.valueOf(level)+"_"+String.valueOf(Lesson_number)+"_"+String.valueOf(i)+".mp4");}





            // The last matching assignment decides the stored address; none of these lists is
            // checked unless video_web is true.
            if((level == 1 && Lesson_number == 2 &&  i == 4)||
                    (level == 1 && Lesson_number == 4 &&  i == 4)   ||
                    (level == 1 && Lesson_number == 4 &&  i == 5)   ||
                    (level == 1 && Lesson_number == 4 &&  i == 6)   ||
                    (level == 1 && Lesson_number == 5 &&  i == 4)   ||
                    (level == 1 && Lesson_number == 5 &&  i == 5)   ||
                    (level == 1 && Lesson_number == 5 &&  i == 6)   ||
                    (level == 1 && Lesson_number == 6 &&  i == 4)   ||
                    (level == 1 && Lesson_number == 7 &&  i == 4)   ||
                    (level == 2 && Lesson_number == 10 &&  i == 2)  ||
                    (level == 2 && Lesson_number == 10 &&  i == 3)  ||



                    (level == 1 && Lesson_number == 8 )  ||
                    (level == 1 && Lesson_number == 9 )  ||
                    (level == 1 && Lesson_number == 10 )  ||
                    (level == 2 && Lesson_number == 6 )  ||
                    (level == 2 && Lesson_number == 10 &&  i == 4))
            { globalVariable.setVideo_web_adress("http://videos.example/wp-content/uploads/2020/10/"+"video_"+String.valueOf(level)+"_"+String.valueOf(Lesson_number)+"_"+String.valueOf(i)+".mp4");}





        }
    }


    // to set the differences layout
    public void set_lesson () {

        // The label reads the lesson word followed by level.lesson.step, for example 1.4.2.
        Lesson_name.setText(getString(R.string._0S_Lesson)+ " "+String.valueOf(level)+"."+String.valueOf(Lesson_number)+"."+String.valueOf(i));

        // Levels outside 0 to 3 leave the previous level text.
        if (level == 0) {level_.setText(getString(R.string._0S_00));}
        if (level == 1) {level_.setText(getString(R.string._0S_debutant));}
        if (level == 2) {level_.setText(getString(R.string._0S_intermidaire));}
        if (level == 3) {level_.setText(getString(R.string._0S_avancé1));}

    // get_string_ fills no slot for step 0 or for the end step i_max, so these show empty, since
    // TextView treats null as an empty string.
    Lesson_Text.setText(stepTexts[i]);
 Lesson_Title.setText(stepTitles[i]);

        // Both are hidden by default and shown again for step 0 and for the end step below.
        text_i_0.setVisibility(View.INVISIBLE);
        text_i_02.setVisibility(View.INVISIBLE);

        // Step 0 shows the lesson intro string _<level>Lesson_<lesson>, if it exists, in the ivan5
        // colour.
        if(i == 0 ) {

            int resourceId_ = getResources().getIdentifier("_"+String.valueOf(level)+"Lesson_"+String.valueOf(Lesson_number), "string", getPackageName());

            if (resourceId_ != 0) {
                String msg_ex =  getResources().getString(resourceId_);
                text_i_02.setTextColor(getResources().getColor(R.color.ivan5));
                text_i_02.setText(msg_ex);

            }

            text_i_0.setVisibility(View.VISIBLE);
            text_i_02.setVisibility(View.VISIBLE);
        }

        // Once get_string_ has set it, i_max is at least 1, so this branch and step 0 do not
        // overlap. The end message gets a random colour, where each nextInt(0, 255) returns 0 to
        // 254.
        if(i == i_max){
            int rnd_r = ThreadLocalRandom.current().nextInt(0, 255);
            int rnd_v = ThreadLocalRandom.current().nextInt(0, 255);
            int rnd_b = ThreadLocalRandom.current().nextInt(0, 255);
            text_i_02.setTextColor(Color.rgb(rnd_b, rnd_v, rnd_r));

            text_i_02.setText(getResources().getString(R.string._00_masseg1_)+" "+String.valueOf(Lesson_number));
            text_i_02.setVisibility(View.VISIBLE);

        }


    }


    // to set the visibility of the differences elements
    public void media_visibility() {

        // Non-exercise step: the tempo panel and both transport buttons are hidden, then play
        // reappears only for a step with media.
        if
        (!ExerciceState)
        {linearlayout_tempo.setVisibility(View.INVISIBLE);

            btn_play_media.setVisibility(View.INVISIBLE);
            btn_paus_media.setVisibility(View.INVISIBLE);

            if  (media_ != 0){btn_play_media.setVisibility(View.VISIBLE);}

        }

        // Exercise step: play is shown, and swapped for pause if playback was already running, and
        // the tempo panel appears.
        if (ExerciceState)
        {btn_play_media.setVisibility(View.VISIBLE);
            if (media_is_playing ){
                F_set_visibility("play");
                 }
            linearlayout_tempo.setVisibility(View.VISIBLE);
        }

        // video_stat was set by set_image_central_media_video_tempo during the same refresh.
        if
        (!video_stat) {btn_video.setVisibility(View.INVISIBLE);}
        if (video_stat){btn_video.setVisibility(View.VISIBLE);}
    }


    // to set the visibility of the zoom of image elements
    public void set_visibility_zoom() {

        // When zoomed, the zoom image replaces both the normal image and the lesson text.
        if (zoom_imag)
        {Lesson_image_zoom.setVisibility(View.VISIBLE);
        Lesson_image.setVisibility(View.INVISIBLE);
            Lesson_Text.setVisibility(View.INVISIBLE);
            }

        if (!zoom_imag)
        {Lesson_image_zoom.setVisibility(View.INVISIBLE);
            Lesson_image.setVisibility(View.VISIBLE);
            Lesson_Text.setVisibility(View.VISIBLE);
            }
    }


    // a simple short message to the user
    public  void F_Toast_user(String str_toast) {
        Toast.makeText(getApplicationContext(), str_toast, Toast.LENGTH_SHORT).show();
    }


    // launche to a new java activity to see the video
    public void video_view() {
        // The intent carries no extras; the video resource ID was stored in GlobalClass
        // beforehand.
        startActivity(new Intent(start_lesson.this, vido_vew.class));}

    // launche to a new java activity to see the video web to launche youtobe
    public void F_web() {
        // The intent carries no extras; set_image_central_media_video_tempo stored the web address
        // in GlobalClass.
        startActivity(new Intent(start_lesson.this, open_video_from_youtube.class));
    }


    // to set the visibility of play and pause button
    public void F_set_visibility(String F_var) {

        // == compares references. This works because every caller passes the literal "play" or
        // "pause", and literals are interned. A string built at run time with the same text would
        // match neither branch.
        if (F_var == "play") {
            btn_play_media.setVisibility(View.INVISIBLE);
            btn_paus_media.setVisibility(View.VISIBLE);
        }

        if (F_var == "pause") {
            btn_play_media.setVisibility(View.VISIBLE);
            btn_paus_media.setVisibility(View.INVISIBLE);
        }
    }

    // to stop the background sound
    public void stop() {
        // Cancels every pending note, click, flash and light, and R_play too. Auto-advance lives
        // on mHandler2 and is not affected.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(R_tempo_color_3, 200);
        // The player is paused, not released, and exists here because media_ and the player are
        // set together.
        if(media_ !=0  )
            if( mySong.isPlaying() )
                mySong.pause();
    }

    // to refresh some elements after change
    public void F_refresh() {

        // Order matters. stop() comes first so nothing scheduled for the old step plays.
        // F_exercises_library must run before set_image_central_media_video_tempo, which reads
        // video_web, and before media_visibility, which reads ExerciceState. get_string_ must
        // precede set_lesson, which indexes stepTexts and compares i with i_max.
        stop();
        video_web=false;
        F_exercises_library();
        get_string_();
        set_image_central_media_video_tempo();
        set_lesson ();
        media_visibility();


    }


    /**
     * Fades the button's background from a start colour to a pale tone over 450 * 60 / tempo ms:
     * 450 ms at tempo 60, 225 ms at tempo 120. With a repeat count of 0 the fade runs once.
     * Callers pass 1 for green or 2 for red.
     */
    private void F_Animation(Button F_btn_x, int F_var) {

        int repeat_tempo=0;


        float TEMPO=60f;
        float t1=TEMPO/ tempo;
        float milliSec_t1= t1*450;

        // to init
        btn_initiation();

        if (F_var == 1) {
            int colorFrom = Color.GREEN;
            int colorTo = Color.rgb(254,252,227);
            anim_1 = ObjectAnimator.ofInt(F_btn_x, "backgroundColor", colorFrom, colorTo);

        }

        if (F_var == 2) {
            int colorFrom = Color.rgb(255,0,50);
            int colorTo = Color.rgb(254,252,227);
            anim_1 = ObjectAnimator.ofInt(F_btn_x, "backgroundColor", colorFrom, colorTo);
        }


        anim_1.setDuration((int) milliSec_t1);
        // ArgbEvaluator blends each colour channel separately; the default integer evaluator would
        // interpolate the packed int and pass through unrelated colours.
        anim_1.setEvaluator(new ArgbEvaluator());
        anim_1.setRepeatMode(ValueAnimator.RESTART);
        anim_1.setRepeatCount(repeat_tempo);
        anim_1.start();
    }


    // to reset the background of the tempo button
    public void btn_initiation() {

        btn_tempo_on.setBackgroundResource(R.drawable.button_background_2);
              }

    /**
     * Marks playback as stopped and hides pause. It does not stop any sound itself; that is left
     * to the F_refresh or stop() that follows.
     */
    public void F_media_refresh() {
        media_is_playing=false;
        btn_paus_media.setVisibility(View.INVISIBLE);

    }



    /**
     * Fades a light button from green to a translucent grey over 450 * 60 / tempo ms, and resets
     * the tempo button's drawable through btn_initiation on every light. With a repeat count of 0,
     * the reverse mode has no visible effect and the fade runs once.
     */
    private void F_Animation_layout(Button F_btn_x) {

    int repeat_tempo=0;

    float TEMPO=60f;
    float t1=TEMPO/ tempo;
    float milliSec_t1= t1*450;

    // to init
           btn_initiation();


        int colorFrom = Color.GREEN;
        int colorTo = Color.argb(30,150,150,150);
        anim_1 = ObjectAnimator.ofInt(F_btn_x, "backgroundColor", colorFrom, colorTo);




    anim_1.setDuration((int) milliSec_t1);
    anim_1.setEvaluator(new ArgbEvaluator());
    anim_1.setRepeatMode(ValueAnimator.REVERSE);
    anim_1.setRepeatCount(repeat_tempo);
    anim_1.start();
    }

    // opens the planning screen
    public void F_end_level() {
        // Opens the planning screen; the step handler that calls it then pins Lesson_number at 10.
        startActivity(new Intent(start_lesson.this, planing.class)); }

    /**
     * Chooses the exercise for the current level, Lesson_number and i. Each call first reloads the
     * saved tempo and resets the note image, tempo_croche and ExerciceState. Every if is then
     * tested in turn, so when two branches match, the later one wins. The first four branches test
     * only lesson and step, so they match in any level. rythme, tempo_max and tempo_min are not
     * reset and keep their earlier values on steps with no match.
     */
    public void F_exercises_library(){

        tempo  = sharedPreferences.getInt("tempo",60);
        Image_tempo_valu.setImageResource(R.drawable.noire);
        tempo_croche=false;
        ExerciceState = false;

        //define the rhythm, the tempo max and tempo min

                if (Lesson_number == 1 && i == 1) {    rythme = "maksoum"; tempo_max = 160; tempo_min = 30;}
                if (Lesson_number == 1 && i == 2) {    rythme = "maksoum2"; tempo_max = 160; tempo_min = 30;}
                if (Lesson_number == 1 && i == 5) {    rythme = "1_1_5"; tempo_0 = 50; tempo_max = 160; tempo_min = 30; ExerciceState = true;}
                if (Lesson_number == 3 && i == 8) {    rythme = "1_3_8"; tempo_0 = 50; tempo_max = 160; tempo_min = 30; ExerciceState = true; }

                if (level==0 && Lesson_number==3 && i==6){rythme="0_3_6"; tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==0 && Lesson_number==5 && i==1){rythme="0_5_1"; tempo_0 = 60;tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==0 && Lesson_number==5 && i==2){rythme="0_5_2"; tempo_0 = 60;tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==0 && Lesson_number==5 && i==3){rythme="0_5_3"; tempo_0 = 60;tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==0 && Lesson_number==5 && i==4){rythme="0_5_4"; tempo_0 = 60;tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==0 && Lesson_number==5 && i==5){rythme="0_5_5"; tempo_0 = 60;tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==0 && Lesson_number==5 && i==6){rythme="0_5_6"; tempo_0 = 60;tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==0 && Lesson_number==6 && i==8){rythme="0_6_8"; tempo_0 = 60;tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==0 && Lesson_number==6 && i==7){rythme="0_6_7"; tempo_0 = 60;tempo_max=160; tempo_min=30; ExerciceState=true;}
                // Second match for level 0, lesson 6, step 8: it repeats the same rhythm and adds
                // video_web.
                if (level==0 && Lesson_number==6 && i==8){rythme="0_6_8"; tempo_0 = 60;tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==0 && Lesson_number==6 && i==9){rythme="0_6_9"; tempo_0 = 60;tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==0 && Lesson_number==7 && i==5){rythme="0_7_5"; tempo_0 = 60;tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==0 && Lesson_number==7 && i==6){rythme="0_7_6"; tempo_0 = 60;tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==0 && Lesson_number==7 && i==7){rythme="0_7_7"; tempo_0 = 60;tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==0 && Lesson_number==9 && i==1){rythme="0_9_1";  tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==0 && Lesson_number==9 && i==3){rythme="0_9_3";  tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==0 && Lesson_number==9 && i==4){rythme="0_9_4";  tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==0 && Lesson_number==9 && i==5){rythme="0_9_5";  tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==0 && Lesson_number==10 && i==1){rythme="0_10_1";  tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==0 && Lesson_number==10 && i==3){rythme="0_10_3";  tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==0 && Lesson_number==10 && i==4){rythme="0_10_4";  tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==0 && Lesson_number==10 && i==5){rythme="0_10_5";  tempo_max=160; tempo_min=30; ExerciceState=true;}

                // These two set only video_web; rythme keeps its earlier value, and ExerciceState
                // stays false from the reset.
                if (level==1 && Lesson_number==2 && i==4){video_web = true;}
                if (level==2 && Lesson_number==6 && i==3){video_web = true;}
                if (level==1 && Lesson_number==4 && i==1){rythme="1_4_1"; tempo_0 = 60; tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==1 && Lesson_number==4 && i==2){rythme="1_4_2"; tempo_0 = 60; tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==1 && Lesson_number==4 && i==3){rythme="1_4_3"; tempo_0 = 60; tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==1 && Lesson_number==4 && i==4){rythme="1_4_4"; tempo_0 = 60; tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==1 && Lesson_number==4 && i==5){rythme="1_4_5"; tempo_0 = 60; tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==1 && Lesson_number==4 && i==6){rythme="1_4_6"; tempo_0 = 60; tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==1 && Lesson_number==5 && i==1){rythme="1_5_1"; tempo_0 = 60; tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==1 && Lesson_number==5 && i==2){rythme="1_5_2"; tempo_0 = 60; tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==1 && Lesson_number==5 && i==3){rythme="1_5_3"; tempo_0 = 60; tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==1 && Lesson_number==5 && i==4){rythme="1_5_4"; tempo_0 = 60; tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==1 && Lesson_number==5 && i==5){rythme="1_5_5"; tempo_0 = 60; tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==1 && Lesson_number==5 && i==6){rythme="1_5_6"; tempo_0 = 60; tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==1 && Lesson_number==6 && i==1){rythme="1_6_1";   tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==1 && Lesson_number==6 && i==3){rythme="1_6_3";   tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==1 && Lesson_number==6 && i==4){rythme="1_6_4";   tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==1 && Lesson_number==7 && i==4){rythme="1_7_4";   tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==1 && Lesson_number==7 && i==5){rythme="1_7_5";   tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==1 && Lesson_number==7 && i==6){rythme="1_7_6";   tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==1 && Lesson_number==7 && i==7){rythme="1_7_7";   tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==1 && Lesson_number==7 && i==8){rythme="1_7_8";   tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==1 && Lesson_number==8 && i==1){rythme="1_8_1"; tempo_0 = 60; tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==1 && Lesson_number==8 && i==2){rythme="1_8_2"; tempo_0 = 60; tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==1 && Lesson_number==8 && i==3){rythme="1_8_3"; tempo_0 = 60; tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==1 && Lesson_number==8 && i==4){rythme="1_8_4"; tempo_0 = 60; tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==1 && Lesson_number==8 && i==5){rythme="1_8_5"; tempo_0 = 60; tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==1 && Lesson_number==8 && i==6){rythme="1_8_6"; tempo_0 = 60; tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==1 && Lesson_number==8 && i==7){rythme="1_8_7"; tempo_0 = 60; tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==1 && Lesson_number==8 && i==8){rythme="1_8_8"; tempo_0 = 60; tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==1 && Lesson_number==9 && i==1){rythme="1_9_1"; tempo_0 = 60; tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==1 && Lesson_number==9 && i==3){rythme="1_9_3"; tempo_0 = 60; tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==1 && Lesson_number==9 && i==4){rythme="1_9_4"; tempo_0 = 60; tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==1 && Lesson_number==9 && i==5){rythme="1_9_5"; tempo_0 = 60; tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==1 && Lesson_number==9 && i==6){rythme="1_9_6"; tempo_0 = 60; tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==1 && Lesson_number==9 && i==7){rythme="1_9_7"; tempo_0 = 60; tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==1 && Lesson_number==9 && i==9){rythme="1_9_9"; tempo_0 = 60; tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==1 && Lesson_number==9 && i==10){rythme="1_9_10"; tempo_0 = 60; tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                //eighth-note tempo exercises
                if (level==1 && Lesson_number==10 && i==1){ rythme = "1_10_1"; tempo_max=260; tempo_min=30; ExerciceState=true; Image_tempo_valu.setImageResource(R.drawable.croche); tempo_croche=true; }
                // Only clears video_web; ExerciceState stays false from the reset, so this step is
                // not an exercise.
                if (level==1 && Lesson_number==10 && i==2){ video_web = false; }
                // Eighth-note exercises raise tempo_max to 260 and set tempo_croche, which doubles
                // the displayed tempo and adds an off-beat click in play_1_4.
                if (level==1 && Lesson_number==10 && i==3){ rythme = "1_10_3"; tempo_max=260; tempo_min=30; ExerciceState=true; Image_tempo_valu.setImageResource(R.drawable.croche); tempo_croche=true; video_web = true;}
                if (level==1 && Lesson_number==10 && i==4){ rythme = "1_10_4"; tempo_max=260; tempo_min=30; ExerciceState=true; Image_tempo_valu.setImageResource(R.drawable.croche); tempo_croche=true; video_web = true;}
                if (level==1 && Lesson_number==10 && i==5){ rythme = "1_10_5"; tempo_max=260; tempo_min=30; ExerciceState=true; Image_tempo_valu.setImageResource(R.drawable.croche); tempo_croche=true; video_web = true;}
                if (level==1 && Lesson_number==10 && i==6){ rythme = "1_10_6"; tempo_max=260; tempo_min=30; ExerciceState=true; Image_tempo_valu.setImageResource(R.drawable.croche); tempo_croche=true; video_web = true;}
                if (level==2 && Lesson_number==2 && i==2){ rythme = "2_2_2";  tempo_max=160; tempo_min=30; ExerciceState=true; }
                if (level==2 && Lesson_number==2 && i==3){ rythme = "2_2_3";  tempo_max=160; tempo_min=30; ExerciceState=true; }
                if (level==2 && Lesson_number==2 && i==4){ rythme = "2_2_4";  tempo_max=160; tempo_min=30; ExerciceState=true; }
                if (level==2 && Lesson_number==3 && i==1){ rythme = "2_3_1";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==3 && i==2){ rythme = "2_3_2";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==3 && i==3){ rythme = "2_3_3";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==3 && i==4){ rythme = "2_3_4";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==3 && i==5){ rythme = "2_3_5";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==3 && i==6){ rythme = "2_3_6";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==3 && i==7){ rythme = "2_3_7";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==3 && i==8){ rythme = "2_3_8";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==3 && i==9){ rythme = "2_3_9";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==3 && i==10){ rythme = "2_3_10";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==4 && i==1){ rythme = "2_4_1";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==4 && i==2){ rythme = "2_4_2";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==4 && i==3){ rythme = "2_4_3";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==4 && i==4){ rythme = "2_4_4";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==4 && i==5){ rythme = "2_4_5";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==4 && i==6){ rythme = "2_4_6";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==4 && i==7){ rythme = "2_4_7";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==4 && i==8){ rythme = "2_4_8";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==4 && i==9){ rythme = "2_4_9";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==4 && i==10){ rythme = "2_4_10";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==5 && i==1){ rythme = "2_5_1";  tempo_max=160; tempo_min=30; ExerciceState=true; }
                if (level==2 && Lesson_number==5 && i==2){ rythme = "2_5_2";  tempo_max=160; tempo_min=30; ExerciceState=true; }
                if (level==2 && Lesson_number==5 && i==4){ rythme = "2_5_4";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==5 && i==5){ rythme = "2_5_5";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==5 && i==6){ rythme = "2_5_6";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==5 && i==7){ rythme = "2_5_7";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==6 && i==5){ rythme = "2_6_5";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==6 && i==6){ rythme = "2_6_6";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==6 && i==7){ rythme = "2_6_7";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==6 && i==8){ rythme = "2_6_8";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==6 && i==9){ rythme = "2_6_9";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==7 && i==1){ rythme = "2_7_1";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==7 && i==2){ rythme = "2_7_2";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==7 && i==3){ rythme = "2_7_3";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==7 && i==4){ rythme = "2_7_4";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==7 && i==5){ rythme = "2_7_5";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==7 && i==6){ rythme = "2_7_6";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==7 && i==7){ rythme = "2_7_7";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==7 && i==8){ rythme = "2_7_8";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==8 && i==1){ rythme = "2_8_1";  tempo_max=160; tempo_min=30; ExerciceState=true; }
                if (level==2 && Lesson_number==8 && i==2){ rythme = "2_8_2";  tempo_max=160; tempo_min=30; ExerciceState=true; }
                if (level==2 && Lesson_number==8 && i==4){ rythme = "2_8_4";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==8 && i==5){ rythme = "2_8_5";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==8 && i==6){ rythme = "2_8_6";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==8 && i==7){ rythme = "2_8_7";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==8 && i==8){ rythme = "2_8_8";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==8 && i==9){ rythme = "2_8_9";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==8 && i==10){ rythme = "2_8_10";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==9 && i==1){ rythme = "2_9_1";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==9 && i==2){ rythme = "2_9_2";  tempo_max=160; tempo_min=30; ExerciceState=true; }
                // Has a rythme but is not an exercise: ExerciceState is false, so media_visibility
                // hides the tempo panel.
                if (level==2 && Lesson_number==9 && i==3){ rythme = "2_9_3";  tempo_max=160; tempo_min=30; ExerciceState=false; video_web = false;}
                if (level==2 && Lesson_number==9 && i==4){ rythme = "2_9_4";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==9 && i==5){ rythme = "2_9_5";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==9 && i==6){ rythme = "2_9_6";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==9 && i==7){ rythme = "2_9_7";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==9 && i==8){ rythme = "2_9_8";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==10 && i==6){ rythme = "2_10_6";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==10 && i==7){ rythme = "2_10_7";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==10 && i==8){ rythme = "2_10_8";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==10 && i==9){ rythme = "2_10_9";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==10 && i==10){ rythme = "2_10_10";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}
                if (level==2 && Lesson_number==10 && i==11){ rythme = "2_10_11";  tempo_max=160; tempo_min=30; ExerciceState=true;video_web = true;}

                // Level 3 branches set no video_web, so these steps keep the false value F_refresh
                // set.
                if (level==3 && Lesson_number==1 && i==1){ rythme = "3_1_1";  tempo_max=160; tempo_min=30; ExerciceState=true; }
                if (level==3 && Lesson_number==1 && i==2){ rythme = "3_1_2";  tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==3 && Lesson_number==1 && i==3){ rythme = "3_1_3";  tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==3 && Lesson_number==1 && i==4){ rythme = "3_1_4";  tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==3 && Lesson_number==1 && i==5){ rythme = "3_1_5";  tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==3 && Lesson_number==1 && i==6){ rythme = "3_1_6";  tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==3 && Lesson_number==1 && i==7){ rythme = "3_1_7";  tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==3 && Lesson_number==1 && i==8){ rythme = "3_1_8";  tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==3 && Lesson_number==1 && i==9){ rythme = "3_1_9";  tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==3 && Lesson_number==1 && i==10){ rythme = "3_1_10";  tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==3 && Lesson_number==2 && i==1){ rythme = "3_2_1";  tempo_max=160; tempo_min=30; ExerciceState=true; }
                if (level==3 && Lesson_number==2 && i==2){ rythme = "3_2_2";  tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==3 && Lesson_number==2 && i==3){ rythme = "3_2_3";  tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==3 && Lesson_number==2 && i==4){ rythme = "3_2_4";  tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==3 && Lesson_number==2 && i==5){ rythme = "3_2_5";  tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==3 && Lesson_number==2 && i==6){ rythme = "3_2_6";  tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==3 && Lesson_number==2 && i==7){ rythme = "3_2_7";  tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==3 && Lesson_number==2 && i==8){ rythme = "3_2_8";  tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==3 && Lesson_number==2 && i==9){ rythme = "3_2_9";  tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==3 && Lesson_number==2 && i==10){ rythme = "3_2_10";  tempo_max=160; tempo_min=30; ExerciceState=true;}

        tempo_.setText(String.valueOf(tempo));
        // an eighth-note tempo is shown at twice the stored value
        if (tempo_croche){tempo_.setText(String.valueOf(tempo*2));}}

    /*
     * Activity that owns the note runnables and turns a rhythm name into calls to play2, play_4_4 or
     * play_1_4. F_play only reads the runnable fields and passes them on. It never assigns them, so
     * they must be set before a pattern is scheduled.
     */
    // Stops what is playing and schedules the notes of the named rhythm.
    public void F_play(String Rythme_name) {
        // Clearing first means a new pattern does not overlap the old one. A name that matches no
        // branch leaves the queue empty, so nothing plays.
        stop();
        // Interned, so that the == tests below and in the play methods match any string with the
        // same text, not only a literal.
        rythme_name = Rythme_name == null ? null : Rythme_name.intern();

        // play2 takes eight notes, each followed by its slot length; 500 means half a beat, scaled
        // by 60 / tempo in play. The eight slots fill one four-beat measure, repeated 101 times.
        // Example at tempo 120: a note every 250 ms and a measure every 2 s.
        if (rythme_name == "maksoum") {
            play2(Dum_, 500, Tak_, 500, S_, 500, Tak_, 500, Dum_, 500, S_, 500, Tak_, 500, S_, 500);
        }

        if (rythme_name == "maksoum2") {
            play2(Dum_, 500, Dum_, 500, S_, 500, Tak_, 500, Dum_, 500,S_, 500, Tak_, 500, S_, 500);
        }

        // Metronome only: a click on each of beats 1 to 4 with rests between. Because rythme_name
        // is "tempo", play does not add a second click on the same beats.
        if (rythme_name == "tempo") {
            play2(R_tempo, 500, S_, 500,R_tempo, 500, S_, 500,R_tempo, 500, S_, 500,R_tempo, 500, S_, 500);
        }

        if (rythme_name == "1_1_5") {// 1_1_5
            play2(Dum_, 500, S_, 500,Dum_, 500, S_, 500,Dum_, 500, S_, 500,S_, 500, S_, 500);
        }
        if (rythme_name == "1_3_8") {
            play2(Dum_, 500, S_, 500,Dum_, 500, Dum_, 500,Dum_, 500, S_, 500,Dum_, 500, Dum_, 500);
        }
        if (rythme_name == "0_5_1") {
            play2(Dum_, 500, S_, 500,S_, 500, S_, 500,S_, 500, S_, 500,S_, 500, S_, 500);
        }
        if (rythme_name == "0_5_2") {
            play2(Dum_, 500, S_, 500,S_, 500, S_, 500,Dum_, 500, S_, 500,S_, 500, S_, 500);
        }

        if (rythme_name == "0_5_3") {
            play2(Dum_, 500, S_, 500,Dum_, 500, S_, 500,Dum_, 500, S_, 500,S_, 500, S_, 500);
        }
        if (rythme_name == "0_5_4") {
            play2(Dum_, 500, S_, 500,Dum_, 500, S_, 500,S_, 500, S_, 500,Dum_, 500, Dum_, 500);
        }
        if (rythme_name == "0_5_5") {
            play2(Dum_, 500, Dum_, 500,Dum_, 500, S_, 500,Dum_, 500, S_, 500,S_, 500, S_, 500);
        }
        if (rythme_name == "0_5_6") {
            play2(Dum_, 500, S_, 500,Dum_, 500, Dum_, 500,Dum_, 500, S_, 500,Dum_, 500, S_, 500);
        }
        if (rythme_name == "0_6_2") {
            //0_6_2
            play2(Dum_, 500, S_, 500,Dum_, 500, Tak_g, 500,Dum_, 500, S_, 500,Dum_, 500, Tak_g, 500);
        }
        if (rythme_name == "0_6_1") {
            play2(Tak_g, 500, S_, 500,S_, 500, S_, 500,S_, 500, S_, 500,S_, 500, S_, 500);
        }

        if (rythme_name == "0_6_7") {
            play2(Dum_, 500, S_, 500,Tak_g, 500, S_, 500,Dum_, 500, S_, 500,Tak_g, 500, S_, 500);
        }
        if (rythme_name == "0_6_8") {
            play2(Tak_g, 500, S_, 500,Dum_, 500, S_, 500,Tak_g, 500, S_, 500,Dum_, 500, S_, 500);
        }
        if (rythme_name == "0_6_9") {
            play2(Dum_, 500, Tak_g, 500,Dum_, 500, S_, 500,Dum_, 500, Tak_g, 500,Dum_, 500, S_, 500);
        }
        if (rythme_name == "0_7_5") {
            play2(Dum_, 500, S_, 500,Tak_, 500, S_, 500,Dum_, 500, S_, 500,Tak_, 500, S_, 500);
        }
        if (rythme_name == "0_7_6") {
            play2(Dum_, 500, S_, 500,Tak_, 500, S_, 500,Dum_, 500, S_, 500,Tak_, 500, Tak_, 500);
        }
        if (rythme_name == "0_7_7") {
            play2(Dum_, 500, S_, 500,Tak_, 500, S_, 500,Dum_, 500, S_, 500,Tak_g, 500, Tak_g, 500);
        }
        // The _v runnables play the dum_v and tak_v samples in place of dum and tak.
        if (rythme_name == "0_9_3") {
            play2(Dum_v, 500, Tak_v, 500, S_, 500, Tak_v, 500,Dum_v, 500, S_, 500, Tak_v, 500, S_, 500);
        }
        if (rythme_name == "0_9_1") {
            play2(Dum_, 500, Tak_F, 500, S_, 500, Tak_F, 500,Dum_, 500, S_, 500, Tak_F, 500, S_, 500);
        }
        if (rythme_name == "0_9_4") {
            play2(Dum_, 500, Tak_F, 500, S_, 500, Tak_F, 500,Dum_, 500, S_, 500, Tak_F, 500, S_, 500);
        }
        if (rythme_name == "0_9_5") {
            play2(Dum_, 500, Tak_F, 500, Tak_g, 500, Tak_F, 500,Dum_, 500, Tak_g, 500, Tak_F, 500, S_, 500);
        }
        if (rythme_name == "0_10_1") {
            play2(Dum_, 500, S_, 500, Dum_, 500, Tak_F, 500, Dum_, 500, S_, 500, Dum_, 500, Tak_F, 500);
        }
        if (rythme_name == "0_10_3") {// 0_10_3
            play2(Dum_v, 500, S_, 500, Dum_v, 500, Tak_v, 500, Dum_v, 500, S_, 500, Dum_v, 500, Tak_v, 500);
        }
        if (rythme_name == "0_10_4") { // 0_10_4
            play2(Dum_, 500, S_, 500, Dum_, 500, Tak_F, 500, Dum_, 500, S_, 500, Dum_, 500, Tak_F, 500);
        }
        if (rythme_name == "0_10_5") {
            play2(Dum_, 500, S_, 500, Dum_, 500, Tak_g, 500, Dum_, 500, S_, 500, Dum_, 500, Tak_g, 500);
        }
        if (rythme_name == "1_4_1") {// 1_4_1
            play2(Tak_g, 500, Tak_g, 500,Dum_, 500, S_, 500, Dum_, 500, Tak_g, 500, Dum_, 500, S_, 500);
        }
        if (rythme_name == "1_4_2") {
            play2(Dum_, 500, Tak_g, 500,Dum_, 500, Tak_g, 500,Dum_, 500, Tak_g, 500, Tak_g, 500, Tak_g, 500);
        }
        if (rythme_name == "1_4_3") {
            play2(Tak_g, 500, Tak_g, 500,Tak_g, 500, S_, 500,Dum_, 500, Tak_g, 500, Tak_g, 500, S_, 500);
        }
        if (rythme_name == "1_4_4") {
            play2(Dum_, 500, Tak_g, 500,Tak_g, 500, S_, 500,Tak_g, 500, Dum_, 500, Tak_g, 500, S_, 500);
        }
        if (rythme_name == "1_4_5") {
            play2(Dum_, 500, Tak_g, 500,Tak_g, 500, Dum_, 500,Tak_g, 500, Dum_, 500, Dum_, 500, Tak_g, 500);
        }

        if (rythme_name == "1_4_6") {
            play2(Dum_, 500, Tak_g, 500,Dum_, 500, Dum_, 500,Tak_g, 500, Dum_, 500, Tak_g, 500, Tak_g, 500);
        }

        if (rythme_name == "1_5_1") {
            play2(Dum_, 500, S_, 500,Tak_, 500, Tak_g, 500,Dum_, 500, S_, 500, Tak_, 500, Tak_g, 500);
        }
        if (rythme_name == "1_5_2") {
            play2(Dum_, 500, Tak_, 500,Tak_g, 500, S_, 500,Tak_g, 500, Dum_, 500, Tak_, 500, S_, 500);
        }
        if (rythme_name == "1_5_3") {
            play2(Tak_, 500, Tak_g, 500,Tak_, 500, Tak_g, 500,Dum_, 500, Dum_, 500, Tak_, 500, S_, 500);
        }
        if (rythme_name == "1_5_4") {
            play2(Dum_, 500, Tak_g, 500,Tak_, 500, Tak_g, 500,Dum_, 500, Dum_, 500, Tak_, 500, S_, 500);
        }
        if (rythme_name == "1_5_5") {
            play2(Dum_, 500, Tak_g, 500,Dum_, 500, Tak_g, 500,Tak_, 500, Tak_, 500, Dum_, 500, Tak_g, 500);
        }
        if (rythme_name == "1_5_6") {
            play2(Tak_g, 500, Dum_, 500,Tak_, 500, Dum_, 500,S_, 500, Tak_, 500, Dum_, 500, Tak_g, 500);
        }
        if (rythme_name == "1_6_1") {
            play2(Dum_v, 500, Tak_v, 500,S_, 500, Dum_v, 500,Dum_v, 500, S_, 500, Tak_v, 500, S_, 500);
        }
        if (rythme_name == "1_6_3") {
            play2(Dum_, 500, Tak_F, 500,S_, 500, Dum_, 500,Dum_, 500, S_, 500, Tak_F, 500, S_, 500);
        }
        if (rythme_name == "1_6_4") {// 1_6_4
            play2(Dum_, 500, Tak_F, 500,Tak_g, 500, Dum_, 500,Dum_, 500, Tak_g, 500, Tak_F, 500, S_, 500);
        }
        if (rythme_name == "1_8_1") {// 1_8_1
            play2(Dum_, 500, Kaf_, 500,S_, 500, Kaf_, 500,Dum_, 500, S_, 500, Kaf_, 500, S_, 500);
        }
        if (rythme_name == "1_8_2") {
            play2(Dum_, 500, Kaf_, 500,Tak_g, 500, Kaf_, 500,Dum_, 500, Tak_g, 500, Kaf_, 500, S_, 500);
        }
        if (rythme_name == "1_8_3") {
            play2(Dum_, 500, Kaf_, 500,Tak_g, 500, Kaf_, 500,Dum_, 500, Tak_g, 500, Kaf_, 500, Tak_g, 500);
        }
        if (rythme_name == "1_8_4") {
            play2(Dum_, 500, Kaf_, 500,S_, 500, Dum_, 500,Dum_, 500, S_, 500, Kaf_, 500, S_, 500);
        }
        if (rythme_name == "1_8_5") {
            play2(Dum_, 500, Kaf_, 500,Tak_g, 500, Dum_, 500,Dum_, 500, Tak_g, 500, Kaf_, 500, S_, 500);
        }
        if (rythme_name == "1_8_6") {
            play2(Dum_, 500, Kaf_, 500,Tak_g, 500, Dum_, 500,Dum_, 500, Tak_g, 500, Kaf_, 500, Tak_g, 500);
        }
        if (rythme_name == "1_8_7") {
            play2(Dum_, 500, S_, 500,Dum_, 500, Kaf_, 500,Dum_, 500, S_, 500, Dum_, 500, Kaf_, 500);
        }
        // play_4_4 lays out 32 notes an eighth of a beat apart (125 units), so the 32 slots span
        // four beats. Measure i starts i * 4 beats after the first, for 101 measures.
        if (rythme_name == "1_8_8") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_,  S_, S_, Tak_g, S_,  Dum_, S_, S_, S_,  Kaf_, S_, S_, S_,  Dum_, S_, S_, S_,  S_, S_, Tak_g, S_,  Dum_, S_, S_, S_,  Kaf_, S_, S_, S_);
            }}

        if (rythme_name == "1_9_1") {// 1_9_1
            play2(Dum_, 500, Dum_, 500,S_, 500, Tak_F, 500,Dum_, 500, S_, 500, Tak_F, 500, S_, 500);
        }
        if (rythme_name == "1_9_3") {
            play2(Dum_, 500, Dum_, 500,S_, 500, Tak_F, 500,Dum_, 500, S_, 500, Tak_F, 500, S_, 500);
        }
        if (rythme_name == "1_9_4") {
            play2(Dum_, 500, Dum_, 500,S_, 500, Kaf_, 500,Dum_, 500, S_, 500, Kaf_, 500, S_, 500);
        }
        if (rythme_name == "1_9_5") {
            play2(Dum_, 500, Dum_, 500,Tak_g, 500, Tak_F, 500,Dum_, 500, Tak_g, 500, Tak_F, 500, S_, 500);
        }
        if (rythme_name == "1_9_6") {
            play2(Dum_, 500, Dum_, 500,Tak_g, 500, Kaf_, 500,Dum_, 500, Tak_g, 500, Kaf_, 500, S_, 500);
        }
        if (rythme_name == "1_9_7") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_, Tak_F, S_, Tak_F,  S_, Tak_F, S_, S_, S_, Tak_F,  S_, S_, S_,  Dum_, S_, S_, S_, Tak_F, S_, S_, S_, Tak_F, S_, S_, S_, S_, S_, S_, S_);
            }}
        if (rythme_name == "1_9_9") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_v, S_, S_, S_, Tak_v, S_, Tak_v,  S_, Tak_v, S_, S_, S_, Tak_v,  S_, S_, S_,  Dum_v, S_, S_, S_, Tak_v, S_, S_, S_, Tak_v, S_, S_, S_, S_, S_, S_, S_);
            }}
        if (rythme_name == "1_9_10") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_, Kaf_, S_, Kaf_,  S_, Kaf_, S_, S_, S_, Kaf_,  S_, S_, S_,  Dum_, S_, S_, S_, Kaf_, S_, S_, S_, Kaf_, S_, S_, S_, S_, S_, S_, S_);
            }}
        if (rythme_name == "2_6_5") {
            play2(Dum_, 500, S_, 500,Dum_L, 500, S_, 500,Dum_, 500, S_, 500,Dum_L, 500, S_, 500);
        }
        if (rythme_name == "2_6_6") {
            play2(Dum_L, 500, S_, 500,Dum_, 500, S_, 500,Dum_L, 500, S_, 500,Dum_, 500, S_, 500);
        }
        if (rythme_name == "2_6_7") {
            play2(Dum_, 500, Dum_L, 500,Dum_, 500, Dum_L, 500,Dum_, 500, Dum_L, 500,Dum_, 500, S_, 500);
        }

        if (rythme_name == "2_6_8") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_,  Dum_, S_, Dum_L, S_,  Dum_, S_, S_, S_,  Dum_L, S_, S_, S_,  Dum_, S_, S_, S_,  Dum_, S_, Dum_L, S_,  Dum_, S_, S_, S_,  Dum_L, S_, S_, S_);
            }
        }

        if (rythme_name == "2_6_9") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, Dum_L, S_,  Dum_, S_, Dum_L, S_,  Dum_, S_, S_, S_,  S_, S_, S_, S_,  Dum_, S_, Dum_L, S_,  Dum_, S_, Dum_L, S_,  Dum_, S_, S_, S_,  S_, S_, S_, S_);
            }
        }

        // play_1_4 schedules one beat of eight notes. Its first argument is the beat within a
        // cycle, the second the cycle length in beats and the third the cycle index. Here three
        // beats are filled in a four-beat cycle, so beat 4 is silent. Example at tempo 60, cycle
        // 2, beat 3: start 4*1000*2 + 1000*2 = 10000 ms, with notes from 10700 ms, 125 ms apart.
        if (rythme_name == "2_2_2") {
            for(int i=0; i <= 100; i++){
                play_1_4(1,4,i,0,Tak_F, S_, S_, S_, S_, S_, S_, S_);
                play_1_4(2,4,i,0,Tak_F, S_, S_, S_, Tak_F, S_, S_, S_);
                play_1_4(3,4,i,0,Tak_F, S_, Tak_F, S_, Tak_F, S_, Tak_F, S_);

            }
        }
        if (rythme_name == "2_2_3") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_,  Tak_F, S_, S_, S_,  S_, S_, S_, S_,  Tak_F, S_, S_, S_,  Dum_, S_, S_, S_,  S_, S_, S_, S_,  Tak_F, S_, S_, S_,  Tak_, S_, Tak_g, S_);
            }
        }

        // Five-beat cycle. With tempo_croche set, play_1_4 clicks at the start of each beat and
        // again half a beat later.
        if (rythme_name == "1_10_1") {
            for(int i=0; i <= 100; i++){
                play_1_4(1,5,i,0,Dum_, S_, S_, S_, S_, S_, S_, S_);
                play_1_4(2,5,i,0,S_, S_, S_, S_, Tak_F, S_, S_, S_);
                play_1_4(3,5,i,0,S_, S_, S_, S_, Dum_, S_, S_, S_);
                play_1_4(4,5,i,0,Dum_, S_, S_, S_, Tak_F, S_, S_, S_);
                play_1_4(5,5,i,0,S_, S_, S_, S_, S_, S_, S_, S_);
            }
        }

        if (rythme_name == "1_10_3") {
            for(int i=0; i <= 100; i++){
                play_1_4(1,5,i,0,Dum_v, S_, S_, S_, S_, S_, S_, S_);
                play_1_4(2,5,i,0,S_, S_, S_, S_, Tak_v, S_, S_, S_);
                play_1_4(3,5,i,0,S_, S_, S_, S_, Dum_v, S_, S_, S_);
                play_1_4(4,5,i,0,Dum_v, S_, S_, S_, Tak_v, S_, S_, S_);
                play_1_4(5,5,i,0,S_, S_, S_, S_, S_, S_, S_, S_);
            }
        }

        if (rythme_name == "1_10_4") {
            for(int i=0; i <= 100; i++){
                play_1_4(1,5,i,0,Dum_, S_, S_, S_, Tak_g, S_, S_, S_);
                play_1_4(2,5,i,0,Tak_g, S_, S_, S_, Tak_F, S_, S_, S_);
                play_1_4(3,5,i,0,S_, S_, S_, S_, Dum_, S_, S_, S_);
                play_1_4(4,5,i,0,Dum_, S_, S_, S_, Tak_F, S_, S_, S_);
                play_1_4(5,5,i,0,Tak_g, S_, S_, S_, Tak_g, S_, S_, S_);
            }
        }

        if (rythme_name == "1_10_5") {
            for(int i=0; i <= 100; i++){
                play_1_4(1,5,i,0,Dum_, S_, S_, S_, Kaf_, S_, S_, S_);
                play_1_4(2,5,i,0,Kaf_, S_, S_, S_, Tak_F, S_, S_, S_);
                play_1_4(3,5,i,0,S_, S_, S_, S_, Dum_, S_, S_, S_);
                play_1_4(4,5,i,0,Dum_, S_, S_, S_, Tak_F, S_, S_, S_);
                play_1_4(5,5,i,0,Kaf_, S_, S_, S_, Kaf_, S_, S_, S_);
            }
        }

        if (rythme_name == "1_10_6") {
            for(int i=0; i <= 100; i++){
                play_1_4(1,5,i,0,Dum_, S_, S_, S_, Tak_g, S_, S_, S_);
                play_1_4(2,5,i,0,Kaf_, S_, S_, S_, Tak_F, S_, S_, S_);
                play_1_4(3,5,i,0,S_, S_, S_, S_, Dum_, S_, S_, S_);
                play_1_4(4,5,i,0,Dum_, S_, S_, S_, Tak_F, S_, S_, S_);
                play_1_4(5,5,i,0,Kaf_, S_, S_, S_, Kaf_, S_, S_, S_);
            } }



        // Eight-beat cycle whose even beats are all rests.
        if (rythme_name == "2_2_4") {
            for(int i=0; i <= 100; i++){
                play_1_4(1,8,i,0,Tak_g, S_, S_, S_, Tak_g, S_, Tak_g, S_);
                play_1_4(2,8,i,0,S_, S_, S_,S_, S_, S_, S_, S_);
                play_1_4(3,8,i,0,Tak_g, S_, Tak_g, S_, Tak_g, S_, S_, S_);
                play_1_4(4,8,i,0,S_, S_, S_,S_, S_, S_, S_, S_);
                play_1_4(5,8,i,0,Tak_g, S_, Tak_g, S_, S_, S_, Tak_g, S_);
                play_1_4(6,8,i,0,S_, S_,S_, S_, S_, S_, S_, S_);
                play_1_4(7,8,i,0,Tak_g, S_,Tak_g,S_, Tak_g, S_, Tak_g, S_);
                play_1_4(8,8,i,0,S_, S_, S_, S_, S_, S_, S_, S_);
            }
        }

        if (rythme_name == "2_3_1") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_, Tak_g, S_, Tak_g,  S_, Dum_, S_, S_, S_,  Tak_g, S_,S_,S_,  Dum_, S_, S_, S_, Tak_g, S_, Tak_g, S_, Dum_, S_, S_, S_, S_, S_, S_, S_);
            }
        }
        if (rythme_name == "2_3_2") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_, Tak_g, S_, Tak_g,  S_, Tak_g, S_, S_, S_,  S_, S_,S_,S_,  Dum_, S_, S_, S_, S_, S_, S_, S_, Tak_g, S_, S_, S_, Tak_g, S_, S_, S_);
            }
        }

        if (rythme_name == "2_3_3") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_, Tak_g, S_, Tak_g,  S_, Dum_, S_, S_, S_,  Tak_g, S_,Dum_,S_,  Dum_, S_, S_, S_, Tak_g, S_, Tak_g, S_, Dum_, S_, S_, S_, S_, S_, S_, S_);
            }
        }

        if (rythme_name == "2_3_4") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_,  Tak_g, S_, Tak_g, S_,  Dum_, S_, S_, S_,  Tak_g, S_, Dum_, S_,  Tak_g, S_, S_, S_,  Tak_g, S_, Tak_g, S_,  Dum_, S_, S_, S_,  S_, S_, S_, S_);
            }
        }

        if (rythme_name == "2_3_5") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_,  S_, S_, S_, S_,  Dum_, S_, S_, S_,  Tak_g, S_, Dum_, S_,  Tak_g, S_, S_, S_,  Dum_, S_, Tak_g, S_,  Dum_, S_, S_, S_,  S_, S_, S_, S_);
            }
        }
        if (rythme_name == "2_3_6") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_,  Dum_, S_, Dum_, S_,  Tak_g, S_, S_, S_,  Tak_g, S_, Tak_g, S_,  Dum_, S_, S_, S_,  Tak_g, S_, S_, S_,  Dum_, S_, S_, S_,  S_, S_, S_, S_);
            }
        }

        if (rythme_name == "2_3_7") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_, Tak_g, S_, Dum_,  S_, Tak_g, S_, S_, S_, Tak_g,S_,S_,S_, Dum_, S_,  S_, S_, Tak_g, S_, Dum_, S_, Tak_g, S_, S_, S_, S_, S_, S_, S_);
            }
        }
        if (rythme_name == "2_3_8") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_,  Tak_g, S_, Dum_, S_,  S_, S_, S_, S_,  Tak_g, S_, S_, S_,  Dum_, S_, S_, S_,  Tak_g, S_, Dum_, S_,  Tak_g, S_, S_, S_,  Tak_g, S_, S_, S_);
            }
        }

        if (rythme_name == "2_3_9") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_,  Tak_g, S_, Tak_g, S_,  S_, S_, S_, S_,  Dum_, S_, S_, S_,  S_, S_, S_, S_,  Dum_, S_, Dum_, S_,  Tak_g, S_, S_, S_,  Tak_g, S_, S_, S_);
            }
        }

        if (rythme_name == "2_3_10") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_,  Tak_g, S_, Tak_g, S_,  S_, S_, S_, S_,  Dum_, S_, S_, S_,  S_, S_, Dum_, S_,  Dum_, S_, Dum_, S_,  Tak_g, S_, S_, S_,  Dum_, S_, S_, S_);
            }
        }

        if (rythme_name == "2_4_1") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_, Tak_g, S_, S_,  S_, Tak_,S_,S_,S_, Tak_g,S_,S_,S_, Dum_,S_,S_,S_, Tak_g,S_, S_, S_, Tak_F,S_,S_,S_,Tak_,S_,Tak_g,S_);
            }
        }
        if (rythme_name == "2_4_2") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_, Tak_g, S_, S_,  S_, Tak_,S_,S_,S_, Tak_g,S_,S_,S_, Dum_,S_,S_,S_, Tak_g,S_, Tak_g, S_, Tak_F,S_,S_,S_,Tak_,S_,Tak_g,S_);
            }
        }
        if (rythme_name == "2_4_3") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_, Tak_g, S_, Tak_g,  S_, Tak_,S_,S_,S_, Tak_g,S_,S_,S_, Dum_,S_,S_,S_, Tak_g,S_, S_, S_, Tak_F,S_,S_,S_,Tak_,S_,Tak_g,S_);
            }
        }

        if (rythme_name == "2_4_4") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_, Tak_g, S_, Tak_g,  S_, Tak_,S_,S_,S_, Tak_g,S_,S_,S_, Dum_,S_,S_,S_, Tak_g,S_, Tak_g, S_, Tak_F,S_,S_,S_,S_,S_,S_,S_);
            }
        }
        if (rythme_name == "0_3_6") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_, Tak_g, S_, Tak_g,  S_, Tak_,S_,S_,S_, Tak_g,S_,S_,S_, Dum_,S_,S_,S_, Tak_g,S_, Tak_g, S_, Tak_F,S_,S_,S_,S_,S_,S_,S_);
            }
        }
        if (rythme_name == "2_4_5") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_, Tak_g, S_, Tak_g,  S_, Tak_,S_,Tak_g,S_, Tak_,S_,S_,S_, Dum_,S_,Tak_g,S_, Tak_,S_,Tak_g,S_, Tak_F,S_,S_,S_,S_,S_,S_,S_);
            }
        }
        if (rythme_name == "2_4_6") { // 2_4_6
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_, Tak_, S_, Tak_g,  S_, Tak_,S_,S_,S_, Tak_F,S_,S_,S_, Dum_,S_,Tak_g,S_, Tak_g,S_,S_,S_, Tak_F,S_,S_,S_,Tak_,S_,Tak_g,S_);
            }
        }
        if (rythme_name == "2_4_7") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_, Tak_g, S_, Tak_g,  S_, Tak_F,S_,S_,S_, Tak_g,S_,Tak_g,S_, Dum_,S_,S_,S_, Tak_g,S_, Tak_g, S_, Tak_F,S_, S_,S_,Tak_,S_,Tak_g,S_);
            }
        }
        if (rythme_name == "2_4_8") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_,  Tak_g, S_, Tak_g, S_,  Tak_, S_, S_, S_,  Tak_g, S_, S_, S_,  Dum_, S_, Tak_g, S_,  Tak_, S_, Tak_g, S_,  Tak_, S_, S_, S_,  Tak_g, S_, S_, S_);
            }
        }
        if (rythme_name == "2_4_9") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_,  S_, S_, Tak_g, S_,  Tak_g, S_, S_, S_,  Tak_, S_, S_, S_,  Dum_, S_, S_, S_,  Tak_g, S_, S_, S_,  Tak_F, S_, S_, S_,  S_, S_, S_, S_);
            }
        }
        if (rythme_name == "2_4_10") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, Tak_g, S_,  Tak_F, S_, Tak_g, S_,  Tak_, S_, Tak_g, S_,  Tak_F, S_, Tak_g, S_,  Dum_, S_, Tak_g, S_,  Tak_, S_, Tak_g, S_,  Tak_F, S_, S_, S_,  S_, S_, S_, S_);
            }
        }
        if (rythme_name == "2_5_1") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_,  S_, S_, Tak_F, S_,  S_, S_, S_, S_,  Tak_F, S_, S_, S_,  Dum_, S_, S_, S_,  S_, S_, S_, S_,  Tak_F, S_, S_, S_,  S_, S_, S_, S_);
            }
        }
        if (rythme_name == "2_5_2") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_v, S_, S_, S_,  S_, S_, Tak_v, S_,  S_, S_, S_, S_,  Tak_v, S_, S_, S_,  Dum_v, S_, S_, S_,  S_, S_, S_, S_,  Tak_v, S_, S_, S_,  S_, S_, S_, S_);
            }
        }
        if (rythme_name == "2_5_4") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_, Tak_g, S_, Tak_F,  S_, S_, S_, Tak_g, S_, Tak_F,S_, S_, S_, Dum_,S_,S_,S_, Tak_g,S_, S_, S_, Tak_F,S_,S_,S_,S_,S_,S_,S_);
            }
        }
        if (rythme_name == "2_5_5") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, Tak_g, S_,  Tak_g, S_, Tak_F, S_,  Tak_g, S_, Tak_g, S_,  Tak_F, S_, S_, S_,  Dum_, S_, S_, S_,  Tak_g, S_, Tak_g, S_,  Tak_F, S_, S_, S_,  S_, S_, S_, S_);
            }
        }
        if (rythme_name == "2_5_6") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_,  S_, S_, Tak_g_F, S_,  S_, S_, S_, S_,  Tak_g_F, S_, S_, S_,  Dum_, S_, S_, S_,  S_, S_, S_, S_,  Tak_g_F, S_, S_, S_,  S_, S_, S_, S_);
            }
        }
        if (rythme_name == "2_5_7") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_,  Tak_, S_, Tak_g_F, S_,  S_, S_, Tak_, S_,  Tak_g_F, S_, S_, S_,  Dum_, S_, S_, S_,  Dum_, S_, S_, S_,  Tak_g_F, S_, S_, S_,  S_, S_, S_, S_);
            }
        }
        if (rythme_name == "1_7_4") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_,  S_, S_, S_, S_,  Kaf_, S_, S_, S_,  S_, S_, S_, S_,  Dum_, S_, S_, S_,  S_, S_, S_, S_,  Kaf_, S_, S_, S_,  S_, S_, S_, S_);
            }
        }
        if (rythme_name == "1_7_5") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_, Dum_, S_, S_,  S_, Kaf_, S_, S_, S_, S_,S_,S_,S_, Dum_,S_,S_,S_, Dum_,S_, S_, S_, Kaf_,S_,S_,S_,S_,S_,S_,S_);
            }
        }
        if (rythme_name == "1_7_6") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_,  S_, S_, S_, S_,  Dum_, S_, S_, S_,  Kaf_, S_, S_, S_,  Dum_, S_, S_, S_,  Kaf_, S_, S_, S_,  Dum_, S_, S_, S_,  Kaf_, S_, S_, S_);
            }
        }
        if (rythme_name == "1_7_7") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_,  Dum_, S_, S_, S_,  Dum_, S_, S_, S_,  S_, S_, S_, S_,  Kaf_, S_, S_, S_,  Kaf_, S_, S_, S_,  Kaf_, S_, S_, S_,  S_, S_, S_, S_);
            }
        }
        if (rythme_name == "1_7_8") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_, Kaf_, S_, S_,  S_, S_, S_, S_, S_, Kaf_,S_, S_, S_, Dum_,S_,S_,S_, S_,S_, S_, S_, Kaf_,S_,S_,S_,S_,S_,S_,S_);
            }
        }
        if (rythme_name == "2_7_1") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_,  Tak_g, S_, S_, S_,  Kaf_, S_, S_, S_,  Tak_g, S_, S_, S_,  Dum_, S_, S_, S_,  Tak_g, S_, S_, S_,  Kaf_, S_, S_, S_,  Tak_g, S_, S_, S_);
            }
        }
        if (rythme_name == "2_7_2") {// 2_7_2
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Tak_F, S_, S_, S_,  Tak_g, S_, S_, S_,  Kaf_, S_, S_, S_,  Tak_g, S_, S_, S_,  Tak_F, S_, S_, S_,  Tak_g, S_, S_, S_,  Kaf_, S_, S_, S_,  Tak_g, S_, Tak_g, S_);
            }
        }
        if (rythme_name == "2_7_3") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_,  Tak_g, S_, Tak_g, S_,  Kaf_, S_, S_, S_,  Tak_g, S_, Tak_g, S_,  Dum_, S_, S_, S_,  Dum_, S_, S_, S_,  Kaf_, S_, S_, S_,  S_, S_, S_, S_);
            }
        }
        if (rythme_name == "2_7_4") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Kaf_, S_, S_, S_,  Tak_g, S_, Tak_, S_,  Tak_g_F, S_, S_, S_,  S_, S_, S_, S_,  Dum_, S_, S_, S_,  Dum_, S_, S_, S_,  Tak_F, S_, S_, S_,  S_, S_, S_, S_);
            }
        }
        if (rythme_name == "2_7_5") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Kaf_, S_, S_, S_,  Tak_F, S_, S_, S_,  Kaf_, S_, S_, S_,  Tak_F, S_, S_, S_,  Kaf_, S_, S_, S_,  Kaf_, S_, S_, S_,  Kaf_, S_, S_, S_,  Tak_F, S_, S_, S_);
            }
        }
        if (rythme_name == "2_7_6") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_,  S_, S_, Tak_g, S_,  Kaf_, S_, S_, S_,  S_, S_, Tak_g, S_,  Dum_, S_, Tak_g, S_,  Tak_, S_, Tak_g, S_,  Kaf_, S_, S_, S_,  S_, S_, S_, S_);
            }
        }
        if (rythme_name == "2_7_7") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, Tak_g, S_,  Tak_, S_, Tak_g, S_,  Kaf_, S_, Tak_g, S_,  Tak_, S_, Tak_g, S_,  Dum_, S_, Tak_g, S_,  Tak_, S_, Tak_g, S_,  Kaf_, S_, S_, S_,  S_, S_, S_, S_);
            }
        }
        if (rythme_name == "2_7_8") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_, Kaf_, S_, Kaf_,  S_, Kaf_, S_, S_, S_, Kaf_,S_,S_,S_, Dum_,S_,S_,S_, Kaf_,S_, S_, S_, Kaf_,S_,S_,S_,S_,S_,S_,S_);
            }
        }
        if (rythme_name == "2_8_1") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_,  Dum_, S_, S_, S_,  S_, S_, S_, S_,  Tak_F, S_, S_, S_,  Dum_, S_, S_, S_,  S_, S_, S_, S_,  Tak_F, S_, S_, S_,  S_, S_, S_, S_);
            }
        }
        if (rythme_name == "2_8_2") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_v, S_, S_, S_,  Dum_v, S_, S_, S_,  S_, S_, S_, S_,  Tak_v, S_, S_, S_,  Dum_v, S_, S_, S_,  S_, S_, S_, S_,  Tak_v, S_, S_, S_,  S_, S_, S_, S_);
            }
        }
        if (rythme_name == "0_6_3") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_,  Dum_, S_, S_, S_,  S_, S_, S_, S_,  Tak_F, S_, S_, S_,  Dum_, S_, S_, S_,  S_, S_, S_, S_,  Tak_F, S_, S_, S_,  S_, S_, S_, S_);
            }
        }
        if (rythme_name == "2_8_4") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_,  Dum_, S_, S_, S_,  Tak_, S_, Tak_g, S_,  Tak_F, S_, S_, S_,  Dum_, S_, S_, S_,  Tak_, S_, Tak_g, S_,  Tak_F, S_, S_, S_,  S_, S_, S_, S_);
            }
        }
        if (rythme_name == "2_8_5") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_, Dum_, S_, S_,  S_, S_, S_, S_, S_, Kaf_,S_,S_,S_, Dum_,S_,S_,S_, S_,S_,S_,S_, Kaf_,S_,S_,S_,Tak_g, S_,Tak_,S_);
            }
        }
        if (rythme_name == "2_8_6") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_,  Kaf_, S_, S_, S_,  S_, S_, S_, S_,  Kaf_, S_, S_, S_,  Dum_, S_, S_, S_,  S_, S_, S_, S_,  Kaf_, S_, S_, S_,  S_, S_, S_, S_);
            }
        }
        if (rythme_name == "2_8_7") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_, Kaf_, S_, S_,  S_, Tak_g, S_, S_, S_, Kaf_,S_,S_,S_, Dum_,S_,S_,S_, Tak_g,S_, S_, S_, Kaf_,S_,S_,S_,S_,S_,S_,S_);
            }
        }
        if (rythme_name == "2_8_8") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_, Kaf_, S_, S_,  S_, Tak_g, S_, S_, S_, Kaf_,S_,S_,S_, Dum_,S_,S_,S_, Tak_g,S_, S_, S_, Kaf_,S_,S_,S_,Tak_g,S_,Tak_,S_);
            }
        }
        if (rythme_name == "2_8_9") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_, Kaf_, S_, S_,  S_, Tak_, S_, Tak_g, S_, Dum_,S_,S_,S_, Dum_,S_,S_,S_, S_,S_,S_,S_, Kaf_,S_,S_,S_,S_,S_,S_,S_);
            }
        }
        if (rythme_name == "2_8_10") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_, Kaf_, S_, S_,  S_, Tak_, S_, Tak_g, S_, Dum_,S_,S_,S_, Dum_,S_,S_,S_, Tak_,S_, Tak_g, S_, Kaf_,S_, S_, S_, Tak_,S_, Tak_g, S_);
            }
        }
        // Two-beat cycles, repeated 101 times.
        if (rythme_name == "2_9_1") {// 2_9_1
            for(int i=0; i <= 100; i++){
                play_1_4(1,2,i,0,Dum_, S_, S_, S_, S_, S_, Tak_F, S_);
                play_1_4(2,2,i,0,S_, S_, S_, S_, Tak_F, S_, S_, S_);
            }
        }
        if (rythme_name == "2_9_2") {
            for(int i=0; i <= 100; i++){
                play_1_4(1,2,i,0,Dum_v, S_, S_, S_, S_, S_, Tak_v, S_);
                play_1_4(2,2,i,0,S_, S_, S_, S_, Tak_v, S_, S_, S_);
            }
        }
        if (rythme_name == "2_9_4") {
            for(int i=0; i <= 100; i++){
                play_1_4(1,2,i,0,Dum_, S_, S_, S_, Tak_g, S_, Tak_F, S_);
                play_1_4(2,2,i,0,S_, S_, Tak_g, S_, Tak_F, S_, S_, S_);
            }
        }
        if (rythme_name == "2_9_5") {
            for(int i=0; i <= 100; i++){
                play_1_4(1,2,i,0,Dum_, S_, Tak_g, S_, Tak_g, S_, Tak_F, S_);
                play_1_4(2,2,i,0,Tak_g, S_, Tak_g, S_, Tak_F, S_, Tak_g, S_);
            }
        }
        if (rythme_name == "2_9_6") {
            for(int i=0; i <= 100; i++){
                play_1_4(1,2,i,0,Dum_, S_, S_, S_, S_, S_, Kaf_, S_);
                play_1_4(2,2,i,0,S_, S_, S_, S_, Kaf_, S_, S_, S_);
            }
        }
        if (rythme_name == "2_9_7") {
            for(int i=0; i <= 100; i++){
                play_1_4(1,2,i,0,Dum_, S_, S_, S_, Tak_g, S_, Kaf_, S_);
                play_1_4(2,2,i,0,S_, S_, Tak_g, S_, Kaf_, S_, S_, S_);
            }
        }
        if (rythme_name == "2_9_8") {
            for(int i=0; i <= 100; i++){
                play_1_4(1,2,i,0,Dum_, S_, Tak_g, S_, Tak_g, S_, Kaf_, S_);
                play_1_4(2,2,i,0,Tak_g, S_, Tak_g, S_, Kaf_, S_, Tak_g, S_);
            }
        }
        // The 500 passed here delays only the clicks, flashes and lights, by half a beat (500 * 60
        // / tempo ms); the notes keep their positions. At tempo 60 that is a 500 ms lag.
        if (rythme_name == "2_10_6") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,500,S_, S_, Trell, S_,  Tak_F, S_, S_, S_,  S_, S_, Trell, S_,  Tak_F, S_, S_, S_,  S_, S_, Trell, S_,  Tak_F, S_, S_, S_,  S_, S_, Trell, S_,  Tak_F, S_, S_, S_);
            }
        }
        if (rythme_name == "2_10_7") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_,  S_, S_, Trell, S_,  Tak_F, S_, S_, S_,  S_, S_, S_, S_,  Dum_, S_, S_, S_,  S_, S_, Trell, S_,  Tak_F, S_, S_, S_,  S_, S_, S_, S_);
            }
        }
        if (rythme_name == "2_10_8") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, Trell, S_,  Tak_, S_, Tak_g, S_,  Dum_, S_, S_, S_,  S_, S_, S_, S_,  Dum_, S_, Trell, S_,  Tak_, S_, Tak_g, S_,  Dum_, S_, S_, S_,  S_, S_, S_, S_);
            }
        }

        if (rythme_name == "2_10_9") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, Trell, S_,  Tak_, S_, Tak_g, S_,  Tak_, S_, S_, S_,  Tak_g_F, S_, S_, S_,  Dum_, S_, S_, S_,  Dum_, S_, S_, S_,  Tak_F, S_, S_, S_,  S_, S_, S_, S_);
            }
        }
        if (rythme_name == "2_10_10") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,500,S_, S_, Trell, S_,  Tak_, S_, S_, S_,  Tak_g_F, S_, Trell, S_,  Tak_, S_, S_, S_,  Tak_g_F, S_, S_, S_,  Dum_, S_, S_, S_,  Dum_, S_, S_, S_,  Tak_F, S_, S_, S_);
            }
        }
        if (rythme_name == "2_10_11") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_, Kaf_, S_, S_,  S_, S_, S_, S_, S_, Kaf_,S_, S_, S_, Dum_,S_,Trell,S_, Tak_,S_, Tak_g,S_,Kaf_,S_,S_,S_,S_,S_,S_,S_);
            }
        }
        if (rythme_name == "3_2_1") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_,  S_, S_, S_, S_,  S_, S_, S_, S_,  Tak_F, S_, S_, S_,  S_, S_, S_, S_,  S_, S_, S_, S_,  Tak_F, S_, S_, S_,  S_, S_, S_, S_);
            }
        }
        if (rythme_name == "3_2_2") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_v, S_, S_, S_,  S_, S_, S_, S_,  S_, S_, S_, S_,  Tak_v, S_, S_, S_,  S_, S_, S_, S_,  S_, S_, S_, S_,  Tak_v, S_, S_, S_,  S_, S_, S_, S_);
            }
        }
        if (rythme_name == "3_2_3") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, Trell, S_,  Tak_, S_, Tak_g, S_,  Tak_, S_, Tak_g, S_,  Tak_F, S_, Tak_g, S_,  Tak_, S_, Trell, S_,  Tak_, S_, Tak_g, S_,  Tak_F, S_, Tak_g, S_,  Tak_, S_, Tak_g, S_);
            }
        }
        if (rythme_name == "3_2_5") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, Trell, S_,  Tak_, S_, Tak_g, S_,  Tak_, S_, Tak_g, S_,  Tak_F, S_, Trell, S_,  Tak_, S_, Tak_g, S_,  Tak_, S_, Tak_g, S_,  Tak_F, S_, Trell, S_,  Tak_, S_, Tak_g, S_);
            }
        }
        if (rythme_name == "3_2_6") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, Trell, S_,  Tak_, S_, Tak_g, S_,  Tak_, S_, S_, S_,  Tak_g_F, S_, Trell, S_,  Tak_, S_, Tak_g, S_,  Tak_, S_, Trell, S_,  Tak_, S_, Tak_g, S_,  Tak_, S_, Tak_g, S_);
            }
        }
        if (rythme_name == "3_2_9") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_,  S_, S_, Trell, S_,  Tak_F, S_, S_, S_,  Tak_g_F, S_, S_, S_,  S_, S_, Trell, S_,  Tak_F, S_, S_, S_,  Tak_g_F, S_, S_, S_,  S_, S_, S_, S_);
            }
        }
        if (rythme_name == "3_1_4") {// 3_1_4
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,500,Tak_, Tak_g, Tak_, Tak_g,  Tak_F, S_, S_, S_,  Tak_, Tak_g, Tak_, Tak_g,  Tak_, S_, Tak_g, S_,  Tak_, S_, Tak_g, S_,  Tak_, S_, Tak_g, S_,  Tak_, S_, Tak_g, S_,  Dum_, S_, S_, S_);
            }
        }

        if (rythme_name == "3_1_5") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_, Tak_, Tak_g, Tak_,  Tak_g, Tak_, S_, S_, S_, Tak_g,S_,S_,S_, Tak_,S_,S_,S_, Tak_g,S_,S_,S_, Dum_,S_,S_,S_,S_,S_,S_,S_);
            }
        }
        if (rythme_name == "3_1_3") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_,  Tak_, Tak_g, Tak_, Tak_g,  Tak_, S_, S_, S_,  Tak_g, S_, S_, S_,  Tak_, S_, S_, S_,  Tak_, Tak_g, Tak_, Tak_g,  Dum_, S_, S_, S_,  S_, S_, S_, S_);
            }
        }

        if (rythme_name == "3_1_1") {// 3_1_1
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,500,Tak_, Tak_g, Tak_, Tak_g,  Tak_F, S_, S_, S_,  Tak_, Tak_g, Tak_, Tak_g,  Tak_F, S_, S_, S_,  Tak_, Tak_g, Tak_, Tak_g,  Tak_F, S_, S_, S_,  Tak_, Tak_g, Tak_, Tak_g,  Tak_F, S_, S_, S_);
            }
        }
        if (rythme_name == "3_1_6") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,500,Tak_, Tak_g, Tak_, Tak_g,  Tak_, S_, Tak_g, S_,  Tak_, S_, Tak_g, S_,  Tak_F, S_, S_, S_,  Tak_, Tak_g, Tak_, Tak_g,  Tak_, S_, Tak_g, S_,  S_, S_, Tak_g, S_,  Dum_, S_, S_, S_);
            }
        }

        if (rythme_name == "3_1_2") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,500,Tak_, Tak_g, Tak_, Tak_g,  Tak_F, S_, Tak_g_F, S_,  Tak_, Tak_g, Tak_, Tak_g,  Tak_F, S_, S_, S_,  Tak_, Tak_g, Tak_, Tak_g,  Tak_F, S_, Tak_g_F, S_,  Tak_, Tak_g, Tak_, Tak_g,  Tak_F, S_, S_, S_);
            }
        }

        if (rythme_name == "3_1_7") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,500,Tak_, Tak_g, Tak_, Tak_g,  Tak_F, S_, S_, S_,  Tak_, Tak_g, Tak_, Tak_g,  Dum_, S_, S_, S_,  Tak_, Tak_g, Tak_, Tak_g,  Tak_F, S_, S_, S_,  Tak_, Tak_g, Tak_, Tak_g,  Dum_, S_, S_, S_);
            }
        }

        if (rythme_name == "3_1_8") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,500,Tak_, Tak_g, Tak_, Tak_g,  Tak_, S_, Tak_g, S_,  Tak_F, S_, S_, S_,  Dum_, S_, S_, S_,  Tak_, Tak_g, Tak_, Tak_g,  Tak_, S_, Tak_g_F, S_,  Tak_g_F, S_, S_, S_,  Dum_, S_, S_, S_);
            }
        }
        if (rythme_name == "3_1_9") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,500,Tak_, Tak_g, Tak_, Tak_g,  Tak_, S_, Tak_g, S_,  Tak_, S_, Tak_g, S_,  Tak_, S_, S_, S_,  Tak_F, S_, S_, S_,  Tak_, S_, Tak_g, S_,  Dum_, S_, Tak_g, S_,  Tak_, S_, S_, S_);
            }
        }
        if (rythme_name == "3_1_10") {
            for(int i=0; i <= 100; i++){
                play_4_4(tempo,i,0,Dum_, S_, S_, S_,  Tak_F, S_, S_, S_,  Tak_g_F, S_, S_, S_,  Tak_F, S_, S_, S_,  Dum_, S_, S_, S_,  Tak_, Tak_g, Tak_, Tak_g,  Tak_F, S_, S_, S_,  Tak_, S_, Tak_g, S_);
            }
        }

        // Starts the looping media_song sample at the start of each measure, with R_vide in the
        // other seven slots.
        if (rythme_name == "song") {
            play2(R_Song,500,R_vide,500,R_vide,500,R_vide,500,R_vide,500,R_vide,500,R_vide,500,R_vide,500);
        }

    }

    /*
     * Lesson screen that plays a rhythm by posting note, beat and click callbacks on mHandler, timed
     * from a tempo where a beat lasts 60 / tempo seconds.
     */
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
        // Seconde is the beat length in seconds (60 / tempo). Every delay here is written for
        // tempo 60 and multiplied by it. Example: tempo 120 gives 0.5, so a 500 slot becomes 250
        // ms.
        Seconde=(float) 60 /time1;
        beat2=(int)(time2*Seconde);
        beat4=(int)(time4*Seconde);
        beat5=(int)(time5*Seconde);
        beat6=(int)(time6*Seconde);
        beat7=(int)(time7*Seconde);
        beat8=(int)(time8*Seconde);
        // Measure time4_4 begins four beats (4000 * Seconde ms) per earlier measure, after a fixed
        // 500 ms lead. Example: tempo 90, measure 3 gives 3 * 4000 * 0.667 + 500 = 8500 ms.
        first_del=(int) (time4_4 * 1000 *4 *Seconde) + 500;
        // Each note is posted at the previous note's time plus its own slot length, so the time
        // arguments are gaps, not absolute offsets. Truncating each gap to whole ms can shift
        // later notes slightly, but every measure restarts from first_del.
        mHandler.postDelayed(first, 0 + first_del);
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
        // One click per beat, skipped for the "tempo" pattern, whose notes are already clicks.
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

        // Red flash on beat 1 and green flashes on beats 2 to 4.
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

        // Eight lights, half a beat apart, sweep across each measure.
        mHandler.postDelayed(R_cl1, 0 + first_del);
        mHandler.postDelayed(R_cl2, (int) (500 * Seconde) + first_del);
        mHandler.postDelayed(R_cl3, (int) (1000 * Seconde)+ first_del);
        mHandler.postDelayed(R_cl4, (int) (1500 * Seconde) + first_del);
        mHandler.postDelayed(R_cl5, (int) (2000 * Seconde) + first_del);
        mHandler.postDelayed(R_cl6, (int) (2500 * Seconde) + first_del);
        mHandler.postDelayed(R_cl7, (int) (3000 * Seconde) + first_del);
        mHandler.postDelayed(R_cl8, (int) (3500 * Seconde) + first_del);

    }

    /**
     * Repeats one eight-note measure 101 times (measures 0 to 100) at the current tempo, then
     * stops; at tempo 60 the last measure ends about 404.5 s after the call.
     */
    public void play2(Runnable first, int time2, Runnable seconde, int time3, Runnable troisieme, int time4, Runnable quatrieme,
                      int time5, Runnable cinquieme, int time6, Runnable sexieme, int time7, Runnable septieme, int time8, Runnable Huitieme, int start_time){
        for (int r = 0; r <=100; r++) {
            play(tempo, r, first, time2, seconde, time3, troisieme, time4, quatrieme, time5, cinquieme, time6, sexieme, time7, septieme, time8, Huitieme, start_time);
        }
    }

    /**
     * time_mesure is the tempo, nbe_mesure the measure index, and time_wait a delay written for
     * tempo 60 that shifts only the clicks, flashes and lights.
     */
    public void play_4_4(int time_mesure, int nbe_mesure, int time_wait, Runnable Note1, Runnable Note2, Runnable Note3, Runnable Note4, Runnable Note5, Runnable Note6, Runnable Note7,
                         Runnable Note8, Runnable Note9, Runnable Note10, Runnable Note11, Runnable Note12, Runnable Note13, Runnable Note14, Runnable Note15, Runnable Note16, Runnable Note17,
                         Runnable Note18, Runnable Note19, Runnable Note20, Runnable Note21, Runnable Note22, Runnable Note23, Runnable Note24, Runnable Note25, Runnable Note26, Runnable Note27,
                         Runnable Note28, Runnable Note29, Runnable Note30, Runnable Note31, Runnable Note32){

        float Seconde;
        Seconde=(float) 60 /time_mesure;
        // Measure start is index * 4 beats. Example: tempo 60, measure 2 gives 8000 ms.
        int timer_wait=(int) (nbe_mesure * 1000 * 4 *Seconde);
        int timer_wait2=(int) (time_wait *Seconde);
        // Index 0 is the first note at offset 0; indices 1 to 32 are the 125-unit gaps, each an
        // eighth of a beat, that follow each note.
        int[] time_note = new int[]{0,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125,125};
        Runnable[] Note = new Runnable[]{Note1,Note2,Note3,Note4,Note5,Note6,Note7,Note8,Note9,Note10,Note11,Note12,Note13,Note14,Note15,Note16,Note17,
                Note18,Note19,Note20,Note21,Note22,Note23,Note24,Note25,Note26,Note27,Note28,Note29,Note30,Note31,Note32};
        // Each gap is scaled and truncated before summing, so rounding accumulates. At tempo 70 a
        // gap is 107 ms instead of 107.14, so offset 32 is 3424 ms rather than about 3429.
        for (int i = 0; i <= 32; i++) {
            time_note[i] =(int)( time_note[i] *Seconde);
        }
        // Prefix sums turn gaps into offsets: entry k becomes the time of note k+1 from the start
        // of the measure.
        for (int i = 1; i <= 32; i++) {
            time_note[i] = time_note[i-1] + time_note[i];
        }
        // Adds the measure start and a 1000 ms lead. Example: tempo 60, measure 2 puts Note1 at
        // 9000 ms and Note2 at 9125 ms.
        for (int i = 0; i <= 32; i++) {
            time_note[i] =time_note[i]+timer_wait+1000;
        }
        // Posts the 32 notes from entries 0 to 31; entry 32, the end of the measure, is not
        // posted.
        for (int i = 0; i <= 31; i++) {
            mHandler.postDelayed(Note[i], time_note[i]);
        }
        // Clicks one beat apart, shifted by timer_wait2, and skipped for the pure tempo pattern.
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

        // Lights half a beat apart, with the same shift as the clicks.
        mHandler.postDelayed(R_cl1, 0 + 1000 + timer_wait+timer_wait2);
        mHandler.postDelayed(R_cl2, (int) (500 *Seconde)+ 1000 + timer_wait+timer_wait2);
        mHandler.postDelayed(R_cl3, (int) (1000 *Seconde)+ 1000 + timer_wait+timer_wait2);
        mHandler.postDelayed(R_cl4, (int) (1500 *Seconde)+ 1000 + timer_wait+timer_wait2);
        mHandler.postDelayed(R_cl5, (int) (2000 *Seconde)+ 1000 + timer_wait+timer_wait2);
        mHandler.postDelayed(R_cl6, (int) (2500 *Seconde)+ 1000 + timer_wait+timer_wait2);
        mHandler.postDelayed(R_cl7, (int) (3000 *Seconde)+ 1000 + timer_wait+timer_wait2);
        mHandler.postDelayed(R_cl8, (int) (3500 *Seconde)+ 1000 + timer_wait+timer_wait2);

    }

    /**
     * Two-beat variant: 16 notes an eighth of a beat apart, two clicks and flashes, and four
     * lights, with the same 1000 ms lead as play_4_4.
     */
    public void play_2_4(int time_mesure, int nbe_mesure, Runnable Note1, Runnable Note2, Runnable Note3, Runnable Note4, Runnable Note5, Runnable Note6, Runnable Note7,
                         Runnable Note8, Runnable Note9, Runnable Note10, Runnable Note11, Runnable Note12, Runnable Note13, Runnable Note14, Runnable Note15, Runnable Note16){
        float Seconde;
        Seconde=(float) 60 /time_mesure;
        int timer_wait=(int) (nbe_mesure * 1000 * 4 *Seconde);

        // Only entries 0 to 16 of this array are used.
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

    /**
     * Schedules one beat of eight notes, each an eighth of a beat apart, inside a repeating cycle
     * of nbe_mesure beats. time_mesure is the beat position, counted from 1, and
     * multiply_new_times is the cycle index. It reads the tempo field directly rather than taking
     * a tempo argument.
     */
    public void play_1_4(int time_mesure, int nbe_mesure, int multiply_new_times, int time_wait, Runnable Note1, Runnable Note2, Runnable Note3, Runnable Note4, Runnable Note5,
    Runnable Note6, Runnable Note7, Runnable Note8){
        float Seconde;
        Seconde=(float) 60 /tempo;
        // Start = (cycle * beats per cycle + beat - 1) beats. Example: tempo 80 (0.75 s per beat),
        // cycle 1 of a 5-beat cycle, beat 2 gives (5000 + 1000) * 0.75 = 4500 ms.
        int timer_wait=(int) (nbe_mesure * 1000 * multiply_new_times * Seconde + 1000 * (time_mesure - 1) * Seconde);
        int timer_wait2=(int) (time_wait *Seconde);
        // Only entries 0 to 8 are used: the first note at 0 and eight 125-unit gaps.
        int[] time_note = new int[]{0,125,125,125,125,125,125,125,125,125,125,125};
        Runnable[] Note = new Runnable[]{Note1,Note2,Note3,Note4,Note5,Note6,Note7,Note8};
        for (int i = 0; i <= 8; i++) {
            time_note[i] =(int)( time_note[i] *Seconde);
        }
        for (int i = 1; i <= 8; i++) {
            time_note[i] = time_note[i-1] + time_note[i];
        }
        for (int i = 0; i <= 8; i++) {
            // The lead here is 700 ms, against 1000 in play_4_4 and 500 in play.
            time_note[i] =time_note[i] + timer_wait +700 ;
        }
        for (int i = 0; i <= 7; i++) {
            mHandler.postDelayed(Note[i], time_note[i]);
        }
        // One click at the start of each beat; eighth-note exercises add a second click half a
        // beat later. Example: tempo 80 with tempo_croche puts the two clicks 375 ms apart.
        if (beat && rythme_name != "tempo"){
            mHandler.postDelayed(R_tempo, 0 + 700 + timer_wait+timer_wait2);
            if (tempo_croche) {
                mHandler.postDelayed(R_tempo, (int) (500 *Seconde)+ 700 + timer_wait+timer_wait2);
            }
        }
        // One green flash per beat; this method posts no lights.
        if (beat){
            mHandler.postDelayed(R_tempo_color_1, 0 + 700 + timer_wait+timer_wait2);
        }
    }

    /**
     * Auto-advance step: reloads, moves one step forward, reloads again and starts playback. It
     * does not change lesson. On reaching the end step i_max it cancels the remaining advances and
     * stops the sound it just started. Example: with i_max 8, advancing from 7 to 8 shows the end
     * message and clears the schedule.
     */
    public void F_next() {
        F_media_refresh();
        // This first refresh stops the old step's pattern and media before the position changes.
        F_refresh();
        if (media_ != 0) {
            PlayingState = false;
        }
        i = i + 1;
        // This second refresh loads the new step, so F_play finds its rhythm or media.
        F_refresh();
        zoom_imag = false;
        set_visibility_zoom();
        chronometer1.setBase(SystemClock.elapsedRealtime());
        F_play();
        // Checked after F_play, so the end step's pattern is scheduled and then cleared by stop().
        if (i >=i_max) {
            mHandler2.removeCallbacksAndMessages(null );
            stop();
        }
    }
    public void F_Toast_devloper(String msg){
    }
    /**
     * Starts the current step the same way the play button does: refresh, then either the rhythm,
     * when the step has no media, or the media player looping.
     */
    public void F_play() {
        media_is_playing=true;
        PlayingState = true;
        F_refresh();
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
