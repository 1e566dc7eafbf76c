package com.bridator;

import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that prepares a lesson exercise. It picks the rhythm, tempo range and flags for the
 * current level, Lesson_number and i, and shows the stored tempo.
 */
public class start_lesson  extends AppCompatActivity {



    /**
     * Key of the selected rhythm. Most keys follow the pattern level_lesson_exercise, such as
     * "2_3_8"; the first two level-free branches use plain names instead.
     */
    String rythme;
    ImageView Image_tempo_valu;
    /**
     * tempo_0 is set to 50 or 60 by some branches only and left untouched by the rest. tempo_min
     * is 30 in every branch, and tempo_max is 160, or 260 for eighth-note exercises.
     */
    int i,tempo_0,tempo_max,tempo_min;
    int Lesson_number,tempo,level;
    TextView tempo_;
    /**
     * tempo_croche marks an eighth-note exercise and makes the display show twice the stored
     * tempo. ExerciceState is set true by the branches that define an exercise rhythm.
     */
    boolean tempo_croche,ExerciceState;
    SharedPreferences sharedPreferences;
    /**
     * Boxed, so it is null until some branch sets it. This method never resets it, so the value
     * carries over between calls.
     */
    Boolean video_web;



    /**
     * Configures the current exercise from level, Lesson_number and i. Every if below runs in
     * order, so when several branches match, the later one wins for the fields it sets and the
     * earlier values remain for the fields it leaves out. rythme, tempo_0, tempo_max, tempo_min
     * and video_web are not reset here. A combination with no matching branch therefore keeps
     * whatever the previous call left in them. sharedPreferences, Image_tempo_valu and tempo_ must
     * be assigned before this is called.
     */
    public void F_exercises_library(){

        // Reread on every call so the currently stored value is used; 60 is used when the "tempo"
        // key has never been written.
        tempo  = sharedPreferences.getInt("tempo",60);
        // The noire image is restored on each call because only the eighth-note branches replace
        // it. Without this, the image from a previous eighth-note exercise would stay on screen.
        Image_tempo_valu.setImageResource(R.drawable.noire);
        // Cleared first so the doubling at the end applies only when an eighth-note branch matched
        // in this call.
        tempo_croche=false;
        // Defaults to false. Every branch that assigns it sets it to true, except the one for
        // level 2, lesson 9, exercise 3. Combinations that match no such branch, and that one, end
        // up false.
        ExerciceState = false;

        //define the rhythm, the tempo max and tempo min

                if (Lesson_number == 1 && i == 1) {    rythme = "maksoum"; tempo_max = 160; tempo_min = 30;}
                // These lesson one and lesson three branches do not test level, so they also fire
                // for levels that have their own branches further down. For level 3, lesson 1,
                // exercise 5 the later level 3 branch replaces rythme and the bounds. tempo_0
                // still stays at the 50 set here, because that branch does not touch it.
                if (Lesson_number == 1 && i == 2) {    rythme = "maksoum2"; tempo_max = 160; tempo_min = 30;}
                if (Lesson_number == 1 && i == 5) {    rythme = "1_1_5"; tempo_0 = 50; tempo_max = 160; tempo_min = 30; ExerciceState = true;}
                // Level 2 has its own branch for lesson 3, exercise 8 further down. It overwrites
                // rythme with "2_3_8" and sets video_web, while tempo_0 keeps this 50.
                if (Lesson_number == 3 && i == 8) {    rythme = "1_3_8"; tempo_0 = 50; tempo_max = 160; tempo_min = 30; ExerciceState = true; }

                if (level==0 && Lesson_number==3 && i==6){rythme="0_3_6"; tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                // Level 0 lessons 5 to 7 give tempo_0 a value of 60. The lesson 9 and 10 branches
                // below leave tempo_0 unchanged.
                if (level==0 && Lesson_number==5 && i==1){rythme="0_5_1"; tempo_0 = 60;tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==0 && Lesson_number==5 && i==2){rythme="0_5_2"; tempo_0 = 60;tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==0 && Lesson_number==5 && i==3){rythme="0_5_3"; tempo_0 = 60;tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==0 && Lesson_number==5 && i==4){rythme="0_5_4"; tempo_0 = 60;tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==0 && Lesson_number==5 && i==5){rythme="0_5_5"; tempo_0 = 60;tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==0 && Lesson_number==5 && i==6){rythme="0_5_6"; tempo_0 = 60;tempo_max=160; tempo_min=30; ExerciceState=true; video_web = true;}
                if (level==0 && Lesson_number==6 && i==8){rythme="0_6_8"; tempo_0 = 60;tempo_max=160; tempo_min=30; ExerciceState=true;}
                if (level==0 && Lesson_number==6 && i==7){rythme="0_6_7"; tempo_0 = 60;tempo_max=160; tempo_min=30; ExerciceState=true;}
                // This has the same condition as an earlier branch, and both run. Only this one
                // sets video_web, so it alone decides that flag for level 0, lesson 6, exercise 8.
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

                // These two set only video_web. rythme and the tempo fields keep whatever an
                // earlier call stored.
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
                // Only video_web is cleared here, and no rhythm is chosen. rythme and the tempo
                // bounds stay as last set, and tempo_croche stays false from the reset above.
                if (level==1 && Lesson_number==10 && i==2){ video_web = false; }
                // Eighth-note branches raise tempo_max to 260, against 160 elsewhere. They also
                // swap in the croche image and set tempo_croche, which the final display step
                // depends on.
                if (level==1 && Lesson_number==10 && i==3){ rythme = "1_10_3"; tempo_max=260; tempo_min=30; ExerciceState=true; Image_tempo_valu.setImageResource(R.drawable.croche); tempo_croche=true; video_web = true;}
                if (level==1 && Lesson_number==10 && i==4){ rythme = "1_10_4"; tempo_max=260; tempo_min=30; ExerciceState=true; Image_tempo_valu.setImageResource(R.drawable.croche); tempo_croche=true; video_web = true;}
                if (level==1 && Lesson_number==10 && i==5){ rythme = "1_10_5"; tempo_max=260; tempo_min=30; ExerciceState=true; Image_tempo_valu.setImageResource(R.drawable.croche); tempo_croche=true; video_web = true;}
                if (level==1 && Lesson_number==10 && i==6){ rythme = "1_10_6"; tempo_max=260; tempo_min=30; ExerciceState=true; Image_tempo_valu.setImageResource(R.drawable.croche); tempo_croche=true; video_web = true;}
                // Level 2 and level 3 branches never set tempo_0. It keeps the value from an
                // earlier call, or its field default of 0.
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
                // The one rhythm branch that explicitly sets ExerciceState and video_web to false,
                // so this rhythm is loaded with both flags off.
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

                // Level 3, lesson 1 overlaps the level-free lesson 1 branches at the top. Because
                // these come later, they take over rythme and the bounds for that level.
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

        // The plain value is written first and replaced on the next line for eighth-note
        // exercises. A stored tempo of 60 is then displayed as 120, and the stored tempo itself is
        // not changed.
        tempo_.setText(String.valueOf(tempo));
        // an eighth-note tempo is shown at twice the stored value
        if (tempo_croche){tempo_.setText(String.valueOf(tempo*2));}}}
