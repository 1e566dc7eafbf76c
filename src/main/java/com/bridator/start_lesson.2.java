package com.bridator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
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

    /**
     * Lesson player screen. The position is level, Lesson_number and step i. It plays the rhythm
     * at an adjustable tempo, runs two chronometers and can advance through steps on a timer.
     */
    public class start_lesson extends AppCompatActivity {


       String langueg ;

        Button  btn_play_media,btn_paus_media,btn_tempo_increas,btn_tempo_decrease,btn_tempo_on,btn_stepback,btn_stepnext,btn_image_zoom,btn_evaluation,btn_save_levele,btn_video,btn_zero_timer,btn_start_timer,btn_show_playauto,btn_next_auto   ;
        Button cl1,cl2,cl3,cl4,cl5,cl6,cl7,cl8;
        TextView Lesson_Title,text_i_0,level_, tempo_,Lesson_Text,Lesson_name,text_i_02;
        ImageView Lesson_image ,Lesson_image_zoom,Image_tempo_valu;
        LinearLayout linearlayout_tempo,linear_layout ;
        ConstraintLayout constraintLayout_play_pause;
        MediaPlayer mySong;
        SharedPreferences sharedPreferences;
        int i ,level,Lesson_number,tempo,i_max,media_,tempo_min,tempo_max;
        boolean PlayingState,media_is_playing,timer_statu,beat,zoom_imag,tempo_croche;
        private Chronometer chronometer;
        private Chronometer chronometer1;
        /**
         * Chronometer base minus elapsed real time at the last stop. It is zero or negative and is
         * added back to the base on restart.
         */
        long timeWhenStopped;
        SoundPool mySound ;

        private Runnable R_play; private Handler mHandler;
        private Runnable R_tempo;
        private Runnable R_next_auto;private Handler mHandler2;
        String rythme;
        Boolean B_next_auto,B_excercise_mode,video_web;

        int slides;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Window features must be requested before setContentView, or the request is rejected.
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


            sharedPreferences = getBaseContext().getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
            langueg = sharedPreferences.getString("App_languege", "");
            // The saved language is applied before the layout is inflated, so the views are
            // created after it. An empty string means no language was saved yet.
            F_set_languege(langueg);

            setContentView(R.layout.activity_start_lesson);


            final GlobalClass globalVariable = (GlobalClass) getApplicationContext();
            sharedPreferences = getBaseContext().getSharedPreferences("user_prefs", Context.MODE_PRIVATE);

            F_Toast_devloper("Lessons Are Starting");


            Lesson_Title = findViewById(R.id.textView_title);
            Lesson_name = findViewById(R.id.textView_lesson);

            level_ = findViewById(R.id.textView_level);

            Lesson_Text = findViewById(R.id.textView);
            tempo_ = findViewById(R.id.textView_tempo);
            text_i_0 = findViewById(R.id.textView_i_0);
            text_i_02 = findViewById(R.id.textView_i_02);

            Lesson_image =(ImageView) findViewById(R.id.imageView_central);

            Image_tempo_valu =(ImageView) findViewById(R.id.image_tempo_valut);
            Image_tempo_valu.setImageResource(R.drawable.noire);

            Lesson_image_zoom=(ImageView) findViewById(R.id.imageView_central_zoom);
            Lesson_image_zoom.setVisibility(View.INVISIBLE);


            btn_evaluation  = findViewById(R.id.btn_evaluation);
            btn_stepnext  = findViewById(R.id.btn_stepnext);
            btn_stepback  = findViewById(R.id.btn_stepback);
            btn_image_zoom  = findViewById(R.id.btn_image_zoom);
            btn_tempo_increas  = findViewById(R.id.btn_tempo_increas);
            btn_tempo_decrease  = findViewById(R.id.btn_tempo_decrease);

            btn_tempo_on  = findViewById(R.id.btn_Tempo_On);
            btn_play_media =findViewById(R.id.btn_Play);
            btn_paus_media=findViewById(R.id.btn_Pause);
            btn_save_levele=findViewById(R.id.btn_Save_level);
            btn_video  = findViewById(R.id.btn_Video);


            btn_zero_timer  = findViewById(R.id.btn_Zero_timer);
            btn_start_timer  = findViewById(R.id.btn_Start_timer);
            btn_show_playauto = findViewById(R.id.btn_show_playauto);
            btn_next_auto  = findViewById(R.id.btn_next_auto);




            linearlayout_tempo = (LinearLayout) findViewById(R.id.LinearLayout_tempo);
            linear_layout = (LinearLayout) findViewById(R.id.linear_layout);
            constraintLayout_play_pause= (ConstraintLayout) findViewById(R.id.ConstraintLayout_play_pause);


            cl1 = findViewById(R.id.CL1);
            cl2= findViewById(R.id.CL2);
            cl3= findViewById(R.id.CL3);
            cl4= findViewById(R.id.CL4);

            cl5= findViewById(R.id.CL5);
            cl6= findViewById(R.id.CL6);
            cl7= findViewById(R.id.CL7);
            cl8= findViewById(R.id.CL8);



            chronometer = (Chronometer) findViewById(R.id.chronometer);
            chronometer1 = (Chronometer) findViewById(R.id.chronometer1);

            langueg = sharedPreferences.getString("App_languege", "");
            F_set_languege(langueg);

            // Orientation 1 resumes from the values held in GlobalClass, and 2 from the saved
            // position. Any other value leaves level, Lesson_number and i at 0.
            int Ei_orientation = globalVariable.getOrientation();

            if (Ei_orientation == 1) {
                level = globalVariable.getL2();
                Lesson_number = globalVariable.getJ2();
                i = globalVariable.getI2();
            }
            if (Ei_orientation == 2) {
                level = sharedPreferences.getInt("Level", 1);
                Lesson_number = sharedPreferences.getInt("Position_j", 1);
                i = sharedPreferences.getInt("Position_i", 1);
            }
            // Minutes per step for auto-advance, 5 when never set.
            slides = sharedPreferences.getInt("slides", 5);
            btn_show_playauto.setText(String.valueOf(slides) + "Min");


            // start timer
            chronometer1.setBase(SystemClock.elapsedRealtime());
            chronometer1.start();


            // hide pause button
            btn_paus_media.setVisibility(View.INVISIBLE);

            F_refresh();
            initializeSoundPool();
            // hide zoom layout
            linear_layout.setVisibility(View.INVISIBLE);
            //get tempo
            tempo=sharedPreferences.getInt("tempo",60);

            // Hidden at start and shown elsewhere, if at all.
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

            // When exercise mode is off, these controls keep their layout visibility.
            if (B_excercise_mode){
                btn_show_playauto.setVisibility(View.VISIBLE);
                btn_next_auto.setVisibility(View.VISIBLE);
                chronometer1.setVisibility(View.VISIBLE);
            }
            //play show time slide
            btn_show_playauto.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    // Cycles through 1 to 15 minutes and is persisted on each press. For example,
                    // 5 becomes 6, and 15 wraps to 1.
                    slides = sharedPreferences.getInt("slides", 5);
                    slides=slides+1;

                    if(slides==16){
                        slides=1;
                    }

                    btn_show_playauto.setText(String.valueOf(slides) + "Min");
                    sharedPreferences.edit().putInt("slides", slides).apply();


                }
            });



            //play next auto
            btn_next_auto.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {


                    B_next_auto =!B_next_auto;

                    if (B_next_auto){
                        // Clears any earlier schedule first, so turning it on again does not queue
                        // duplicate advances.
                        mHandler2.removeCallbacksAndMessages(null);
                        F_play();
                        Toast.makeText(getApplicationContext(), String.valueOf(slides), Toast.LENGTH_SHORT).show();

                       // schedule the next lessons, one every "slides" minutes
                       for (int a=1;a<=50;a++){

                           // Posts 50 advances ahead, at a, 2a, 3a… where a is slides minutes.
                           // With slides=5 that is 300000 ms, 600000 ms, and so on up to 15000000
                           // ms. With the maximum of 15 the last delay is 45000000 ms, well within
                           // int range.
                           mHandler2.postDelayed(R_next_auto, ((slides * 1000) * 60)* a);

                       }
                        btn_next_auto.setText("On");

                    }

                    if (!B_next_auto){
                        btn_next_auto.setText("");
                        // Drops every pending advance on mHandler2.
                        mHandler2.removeCallbacksAndMessages(null);
                        stop();



                    }
                }
            });

            //clear timer
            btn_zero_timer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    chronometer.setBase(SystemClock.elapsedRealtime());
                    // Resetting the saved offset makes the next start count from zero instead of
                    // resuming.
                    timeWhenStopped = 0;

                }

            });

            //on off timer
            btn_start_timer.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    timer_statu =!timer_statu;

                    if (timer_statu){
                        // Adding the negative offset moves the base back, so the display resumes
                        // where it paused. If it was stopped at 30 s, timeWhenStopped is -30000
                        // and the timer shows 00:30 on restart.
                        chronometer.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
                        chronometer.start();
                        btn_start_timer.setBackgroundResource(R.drawable.button_background_2_3);}


                    if (!timer_statu){
                        btn_start_timer.setBackgroundResource(R.drawable.button_background_2_0);
                        timeWhenStopped = chronometer.getBase() - SystemClock.elapsedRealtime();
                        chronometer.stop();
                    }
                }
            });



            // Video
            btn_video.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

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
                    // Step of 5, clamped at tempo_max. With tempo_max 120, a tempo of 118 becomes
                    // 123 and is then clamped to 120.
                    tempo += 5;
                    if (tempo > tempo_max) {
                        tempo = tempo_max;
                    }

                    // Persisted because step changes reload the tempo from preferences.
                    sharedPreferences.edit().putInt("tempo", tempo).apply();

                    tempo_.setText(String.valueOf(tempo));

                    // In croche mode the display shows twice the stored tempo: stored 60 shows
                    // 120. Only the stored value is clamped.
                    if (tempo_croche == true) {
                        (tempo_).setText(String.valueOf(tempo*2));
                    }
                    // Playback is stopped and, if it was running, restarted after 500 ms so the
                    // new tempo takes effect.
                    stop();
                    // restart sound
                    if (media_is_playing) {
                        F_refresh();
                        mHandler.postDelayed(R_play, 500);
                    }
                }
            });

            //decrease tempo by 5
            btn_tempo_decrease.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Step of 5, clamped at tempo_min.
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

                    beat =!beat;

                    if(beat){
                        F_play("tempo");
                        btn_tempo_on.setBackgroundResource(R.drawable.button_background_2_3);
                        btn_tempo_on.setText("on");}


                    if(beat==false){
                        // Removes only the metronome callback. The rhythm on R_play is restarted
                        // below when media is playing.
                        mHandler.removeCallbacks(R_tempo);
                        btn_tempo_on.setBackgroundResource(R.drawable.button_background_2_0);
                        btn_tempo_on.setText("off");}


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

                    // These three keys are what onCreate reads back when the orientation value is
                    // 2.
                    sharedPreferences.edit().putInt("Level", level).putInt("Position_j", Lesson_number).putInt("Position_i", i).apply();

                    F_Toast_user("Votre le\u00e7on est bien sauvegard\u00e9e");

                }
            });

            //MAXimize image
            btn_image_zoom.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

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

                    media_is_playing=true;

                    PlayingState = true;
                    F_refresh();

                    // With media_ 0 the rhythm goes through F_play. Any other value plays the
                    // looping mySong instead.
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




                    // mySong is touched only in the media_ != 0 mode, matching the play button.
                    if (media_ != 0)
                    {mySong.pause();}

                   // Pausing also cancels every scheduled auto-advance.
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

                    F_set_languege(langueg);

                    F_media_refresh();

                    F_refresh();

                    // The old SoundPool is released and a new one created before moving on. The
                    // released instance must not be reused.
                    mySound.release();
                    initializeSoundPool();

                    // Picks up the persisted tempo for the new step.
                    tempo=sharedPreferences.getInt("tempo",60);

                    if (media_ != 0)
                    { PlayingState = false;
                    }

                    // numbers of lesson
                    i++;
                    if (i >= i_max + 1) {// past the last step, go to the next lesson
                        i = 0;
                        Lesson_number++;
                    }

                    if (Lesson_number == -1) {
                        Lesson_number = 0;}

                    // For levels 0, 1 and 2, lesson 11 triggers F_end_level and the position stays
                    // at lesson 10. Other levels are not capped here.
                    if ((level == 0) && (Lesson_number == 11)){
                        F_end_level();
                        Lesson_number = 10;}

                    if ((level == 1)  && (Lesson_number == 11)){
                        F_end_level();
                        Lesson_number = 10;}

                    if ((level == 2)  && (Lesson_number == 11)){
                        F_end_level();
                        Lesson_number = 10;}

                    F_refresh();


                    // Any step change closes the zoom state.
                    zoom_imag = false;
                    set_visibility_zoom();

                    chronometer1.setBase(SystemClock.elapsedRealtime());

                }
            });


            // go to the previous lesson
            btn_stepback.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View view) {


                    F_media_refresh();
                    mySound.release();
                    initializeSoundPool();

                    if (media_ != 0)
                    { PlayingState = false;
                    }
                    // Stepping back from step 0 moves to the previous lesson at index i_max - 1.
                    i--;
                    if (i < 0) {
                        i = 0;
                        Lesson_number--;
                        i = i_max - 1;
                    }
                    // Going back never leaves Lesson_number below 1.
                    if (Lesson_number == 0) {
                        Lesson_number = 1;}
                    // Re-shown in case it was hidden at the end of a level.
                    btn_stepnext.setVisibility(View.VISIBLE);

                    F_refresh();
                    tempo=sharedPreferences.getInt("tempo",60);


                    zoom_imag = false;
                    set_visibility_zoom();



                    chronometer1.setBase(SystemClock.elapsedRealtime());


                }
            });

        }




}
