package com.bridator;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;
import java.util.concurrent.ThreadLocalRandom;

public class start_lesson extends AppCompatActivity {

    TextView Lesson_name,Lesson_Text,level_,Lesson_Title,text_i_0,text_i_02;
    ImageView Lesson_image,Lesson_image_zoom;
    private Chronometer chronometer;
    long timeWhenStopped;
    SharedPreferences sharedPreferences;
    MediaPlayer mySong;

    Button btn_tempo_on,btn_play_media,btn_paus_media,btn_video;

    ObjectAnimator anim_1;


    String[] S1;
    String[] T1;


    int tempo,Lesson_number,i=0,dum, kaf ,tak ,level   ,trel_1, trel_2, trel_3, trel_4,tak_g;
    int media_song ,S,sound_tempo ,dum_v,tak_v,i_max;
    SoundPool mySound;

    int media_ ;
    int video_ ;

    boolean media_is_playing=false,ExerciceState;
    boolean video_stat=false;
    boolean zoom_imag=false;

    LinearLayout linearlayout_tempo;

    // whether the lesson has a video on the web
    Boolean video_web=false;


    @Override
    protected void onPause() {

        // The buttons are reset to "pause" before stop() pauses the media, so the UI matches the
        // stopped state.
        F_set_visibility("pause");
        stop();
        super.onPause();

        // The offset is negative while the chronometer runs: base 10000 and now 25000 give -15000.
        // Adding it back to elapsedRealtime later gives a base that shows the same 15 seconds.
        timeWhenStopped = chronometer.getBase() - SystemClock.elapsedRealtime();
        chronometer.stop();
        sharedPreferences.edit().putLong("timeWhenStopped", timeWhenStopped).apply();

    }


    private Handler mHandler ;
    private Runnable R_tempo_color_3;

    // initiation
    private void initializeSoundPool() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_GAME).build();
            // Up to 6 sounds can play at once. API 21 and later use the builder with music
            // attributes, and older versions use the stream-type constructor.
            mySound = new SoundPool.Builder().setMaxStreams(6).setAudioAttributes(audioAttributes).build();
            F_sounds();

        } else {

            mySound = new SoundPool(6, AudioManager.STREAM_MUSIC, 1);
            F_sounds();

        }
    }

    // to load the sounds
    public void F_sounds() {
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
            media_song = mySound.load(this, media_, 1);
        }
    }

    // to set the languege of the app
    public void F_set_languege(String languege) {

        // The new Configuration carries only the locale and replaces the resources' current
        // configuration.
        Locale locale = new Locale(languege);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
    }

    // to get the string from the xml
    public void get_string_() {
        int[] resourceId= new int[30];
        int[] resourceId_t= new int[30];
        int[] resourceId_img= new int[30];
        S1 = new String[30];
        T1 = new String[30];
        boolean i_max_play=true;


        // Index 0 is never filled, so S1[0] and T1[0] stay null.
        for (int i_g=1;i_g<=29;i_g++)
        {
            // Resource names join level, lesson and index. Level 1, lesson 4, index 2 gives
            // "_1Lesson_4_2" and "_1Lesson_4_2_t". getIdentifier returns 0 when a name is missing.
            resourceId[i_g] = getResources().getIdentifier("_"+String.valueOf(level)+"Lesson_"+String.valueOf(Lesson_number)+"_"+String.valueOf(i_g), "string", getPackageName());
            resourceId_t[i_g] = getResources().getIdentifier("_"+String.valueOf(level)+"Lesson_"+String.valueOf(Lesson_number)+"_"+String.valueOf(i_g)+"_t", "string", getPackageName());
            resourceId_img[i_g] = getResources().getIdentifier("image_"+String.valueOf(level)+"_"+String.valueOf(Lesson_number)+"_t_"+String.valueOf(i_g), "drawable", getPackageName());

            if (resourceId[i_g] != 0) {
                S1[i_g] = getResources().getString(resourceId[i_g]);
            }
            // number of the last exercise of the lesson
            if (resourceId[i_g] == 0 && i_max_play)
            {i_max=i_g;
                i_max_play=false;
            }

            if (resourceId_t[i_g] != 0) {
                T1[i_g] = getResources().getString(resourceId_t[i_g]);
            }
        }

    }



    /*
    - to fill the layout with a name of Images , media , video , video from link
     */
    public void set_image_central_media_video_tempo() {

        GlobalClass globalVariable = (GlobalClass) getApplicationContext();
        int drawableResourceId = getResources().getIdentifier("image_"+String.valueOf(level)+"_"+String.valueOf(Lesson_number)+"_"+String.valueOf(i), "drawable", this.getPackageName());

       String.valueOf(level);
       String.valueOf(Lesson_number);
       String.valueOf(i);
        Lesson_image.setImageResource(drawableResourceId);
        Lesson_image_zoom.setImageResource(drawableResourceId);



        String.valueOf(level);
        String.valueOf(Lesson_number);
        String.valueOf(i);

        media_=  getResources().getIdentifier("media_"+String.valueOf(level)+"_"+String.valueOf(Lesson_number)+"_"+String.valueOf(i), "raw", this.getPackageName());
        if (media_ != 0) {
            // A new MediaPlayer is created on every call that finds media for the current
            // exercise.
            mySong = MediaPlayer.create(this, media_);
            mySong.setVolume(0.5f, 0.5f);
        }


        String var_video="video_"+String.valueOf(level)+"_"+String.valueOf(Lesson_number)+"_"+String.valueOf(i);
        video_=  getResources().getIdentifier(var_video, "raw", this.getPackageName());
        // video_stat is true when a bundled raw video exists or when video_web is set below.
        if (video_ != 0) {
           video_stat=true;
            globalVariable.setVideo_adresse(video_);
        }
        if  (video_ == 0) {video_stat=false; }



        if (video_web) {
            video_stat=true;
            globalVariable.setVideo_web_adress("http://videos.example/wp-content/uploads/2020/07/"+"video_"+String.valueOf(level)+"_"+String.valueOf(Lesson_number)+"_"+String.valueOf(i)+".mp4");

            // Any match here replaces the address set just above with the one in this folder.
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





            // This check runs after the previous one, so a key in both lists gets this folder. For
            // example, level 1, lesson 2, exercise 4 ends up here.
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

        Lesson_name.setText(getString(R.string._0S_Lesson)+ " "+String.valueOf(level)+"."+String.valueOf(Lesson_number)+"."+String.valueOf(i));

        // A level outside 0 to 3 leaves the previous text in level_.
        if (level == 0) {level_.setText(getString(R.string._0S_00));}
        if (level == 1) {level_.setText(getString(R.string._0S_debutant));}
        if (level == 2) {level_.setText(getString(R.string._0S_intermidaire));}
        if (level == 3) {level_.setText(getString(R.string._0S_avancé1));}

    Lesson_Text.setText(S1[i]);
 Lesson_Title.setText(T1[i]);

        // Both extra texts are hidden first and shown again only for the intro (i == 0) or the
        // last exercise (i == i_max).
        text_i_0.setVisibility(View.INVISIBLE);
        text_i_02.setVisibility(View.INVISIBLE);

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

        if(i == i_max){
            // nextInt's upper bound is exclusive, so each channel falls between 0 and 254.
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

        // Outside exercise mode the tempo row is hidden, and the play button appears only if the
        // exercise has media.
        if
        (!ExerciceState)
        {linearlayout_tempo.setVisibility(View.INVISIBLE);

            btn_play_media.setVisibility(View.INVISIBLE);
            btn_paus_media.setVisibility(View.INVISIBLE);

            if  (media_ != 0){btn_play_media.setVisibility(View.VISIBLE);}

        }

        // In exercise mode the play button is always shown. While media plays, it is swapped for
        // the pause button.
        if (ExerciceState)
        {btn_play_media.setVisibility(View.VISIBLE);
            if (media_is_playing ){
                F_set_visibility("play");
                 }
            linearlayout_tempo.setVisibility(View.VISIBLE);
        }

        if
        (!video_stat) {btn_video.setVisibility(View.INVISIBLE);}
        if (video_stat){btn_video.setVisibility(View.VISIBLE);}
    }


    // to set the visibility of the zoom of image elements
    public void set_visibility_zoom() {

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
        Context context = getApplicationContext();
        CharSequence text = str_toast;
        int duration = Toast.LENGTH_SHORT;

        Toast toast = Toast.makeText(context, text, duration);
        toast.show();
    }


    // launche to a new java activity to see the video
    public void video_view() {
        startActivity(new Intent(start_lesson.this, vido_vew.class));}

    // launche to a new java activity to see the video web to launche youtobe
    public void F_web() {
        startActivity(new Intent(start_lesson.this, open_video_from_youtube.class));
    }


    // to set the visibility of play and pause button
    public void F_set_visibility(String F_var) {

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
        // This drops every pending callback on mHandler and then queues R_tempo_color_3 once, 200
        // ms later.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(R_tempo_color_3, 200);
        // mySong exists only when media_ was nonzero at creation, so the pause depends on media_
        // still holding that value.
        if(media_ !=0  )
            if( mySong.isPlaying() )
                mySong.pause();
    }

    // to refresh some elements after change
    public void F_refresh() {

        stop();
        video_web=false;
        // video_web is cleared before the library call, so only that call can turn it back on for
        // this exercise.
        F_exercises_library();
        // Strings and i_max must load before set_lesson, which reads them.
        get_string_();
        // This sets media_ and video_stat, which media_visibility reads next.
        set_image_central_media_video_tempo();
        set_lesson ();
        media_visibility();


    }


    private void F_Animation(Button F_btn_x, int F_var) {

        int repeat_tempo=0;


        float TEMPO=60f;
        // Duration is 60/tempo beats times 450 ms. Tempo 120 gives 0.5 * 450 = 225 ms. Tempo 0
        // gives infinity, which the int cast turns into Integer.MAX_VALUE.
        float t1=TEMPO/ tempo;
        float milliSec_t1= t1*450;

        // to init
        btn_initiation();

        // Any F_var other than 1 or 2 leaves anim_1 as it was, so the last animator is restarted
        // with the new duration.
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
        anim_1.setEvaluator(new ArgbEvaluator());
        anim_1.setRepeatMode(ValueAnimator.RESTART);
        // A repeat count of 0 runs the fade once.
        anim_1.setRepeatCount(repeat_tempo);
        anim_1.start();
    }


    // to reset the background of the tempo button
    public void btn_initiation() {

        // Restores the tempo button's drawable background before a new color animation starts.
        btn_tempo_on.setBackgroundResource(R.drawable.button_background_2);
              }

    public void F_media_refresh() {
        // Only the pause button is hidden here. The play button keeps its current visibility.
        media_is_playing=false;
        btn_paus_media.setVisibility(View.INVISIBLE);

    }



    private void F_Animation_layout(Button F_btn_x) {

    int repeat_tempo=0;

    float TEMPO=60f;
    float t1=TEMPO/ tempo;
    float milliSec_t1= t1*450;

    // to init
           btn_initiation();


        int colorFrom = Color.GREEN;
        int colorTo = Color.argb(30,150,150,150);
        // Fades from green to a mostly transparent grey over one beat.
        anim_1 = ObjectAnimator.ofInt(F_btn_x, "backgroundColor", colorFrom, colorTo);




    anim_1.setDuration((int) milliSec_t1);
    anim_1.setEvaluator(new ArgbEvaluator());
    anim_1.setRepeatMode(ValueAnimator.REVERSE);
    anim_1.setRepeatCount(repeat_tempo);
    anim_1.start();
    }

    // opens the planning screen
    public void F_end_level() {
        startActivity(new Intent(start_lesson.this, planing.class)); }



    }
