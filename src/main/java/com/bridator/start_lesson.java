package com.bridator;

import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

public class start_lesson extends AppCompatActivity {
    test test1;

    SharedPreferences sharedPreferences;
    SoundPool mySound;
    MediaPlayer mySong;

    Button
            btn_pause_timer, btn_start_timer, btn_zero_timer,
            btn_next_auto, btn_tempo_on, btn_paus_media,
            btn_save_levele, btn_show_playauto, btn_image_zoom,
            btn_video, cl1, cl2, cl3,
            cl4, cl5, cl6, cl7, cl8,
            btn_evaluation, btn_stepnext, btn_stepback,
            btn_play_media, btn_tempo_increas, btn_tempo_decrease;


    ImageView Lesson_image, Lesson_image_zoom;

    LinearLayout linear_layout, linearlayout_tempo;

    ConstraintLayout constraintLayout_play_pause;


    TextView Lesson_name, Lesson_Title, Lesson_Text,
            level_, text_i_0, text_i_02, tempo_;

    private Chronometer chronometer;

    GlobalClass globalClass;

    private Chronometer chronometer1;

    ObjectAnimator anim_1;


    ImageView Image_tempo_valu;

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
    String langueg = "", rythme_name = "";
    int S;
    String[] S1, T1;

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

    long timeWhenStopped = 0;
    long timeWhenStopped1 = 0;

    /**
     * new Handler() binds to the thread that constructs the activity, which is the main thread.
     * That is why posted runnables may touch views, as R_tempo_color_3 does.
     */
    private Handler mHandler = new Handler();
    private Handler mHandler2 = new Handler();

    String rythme = "";
    Boolean test_v = false;
    Boolean B_next_auto = false;
    Boolean B_excercise_mode = false;
    Boolean video_web = false;

    int slides = 5;
    int tak, tak_g, kaf, dum;

    int rytme;

    int dum_v, tak_v;

    /**
     * Each runnable is kept in a field so that removeCallbacks can match the exact instance that
     * was posted. Replacing a field with a fresh anonymous object at post time would make the post
     * impossible to cancel.
     */
    private Runnable R_tempo_color_1 = new Runnable() {
        @Override
        public void run() {
            F_Animation(btn_tempo_on, 1);
        }
    };
    private Runnable R_tempo_color_2 = new Runnable() {
        @Override
        public void run() {
            F_Animation(btn_tempo_on, 2);
        }
    };
    private Runnable R_tempo_color_3 = new Runnable() {
        @Override
        public void run() {
            btn_tempo_on.setBackgroundResource(R.drawable.button_background_2);
        }
    };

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

    private Runnable Dum_L = new Runnable() {
        @Override
        public void run() {
            mySound.play(dum_v, 0.5f, 0.5f, 1, 0, 1f);
        }
    };

    private Runnable Tak_F = new Runnable() {
        @Override
        public void run() {
            mySound.play(tak, 0.7f, 0.7f, 1, 0, 1f);
        }
    };
    private Runnable Tak_g_F = new Runnable() {
        @Override
        public void run() {
            mySound.play(tak_g, 0.7f, 0.7f, 1, 0, 1f);
        }
    };
    /**
     * Four Tak_/Tak_g strokes spaced an eighth of a beat apart. The tempo is read when this runs,
     * so a tempo change affects the next roll, not the one already queued. At 60 bpm secondes is 1
     * and the strokes fall at 0, 125, 250 and 375 ms; at 120 bpm they fall at 0, 62, 125 and 187
     * ms, because the int cast truncates.
     */
    private Runnable Tak_Trel = new Runnable() {
        @Override
        public void run() {
            // Seconds per beat. The division is in float, so a tempo of 0 throws nothing: it
            // yields infinity, and the later casts saturate to Integer.MAX_VALUE.
            float secondes = 60f / tempo;
            mHandler.postDelayed(Tak_, 0);
            mHandler.postDelayed(Tak_g, (int) (125 * secondes));
            mHandler.postDelayed(Tak_, (int) (250 * secondes));
            mHandler.postDelayed(Tak_g, (int) (375 * secondes));
        }
    };
    /**
     * Four trill samples, a twentieth of a beat apart. At 60 bpm they fall at 0, 50, 100 and 150
     * ms; at 100 bpm, with secondes 0.6, at 0, 30, 60 and 90 ms.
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
     * These are the same samples as Tak_F and Tak_g_F, played at 0.2 volume instead of 0.7, so
     * they sound softer.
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
    private Runnable S_ = new Runnable() {
        @Override
        public void run() {
        }
    };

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

    private Runnable R_vide = new Runnable() {
        @Override
        public void run() {
        }
    };
    /**
     * rythme is read when this runs, not when it is posted.
     */
    private Runnable R_play = new Runnable() {
        @Override
        public void run() {
            F_play(rythme);
        }
    };
    private Runnable R_next_auto = new Runnable() {
        @Override
        public void run() {
            F_next();
        }
    };
    int sound_tempo;
    int trel_1, trel_2, trel_3, trel_4;

    int media_song;

}
