package com.bridator;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that owns the note runnables and turns a rhythm name into calls to play2, play_4_4 or
 * play_1_4. F_play only reads the runnable fields and passes them on. It never assigns them, so
 * they must be set before a pattern is scheduled.
 */
public class start_lesson extends AppCompatActivity {
    /**
     * F_play passes this value to every play_4_4 call but never assigns it. An int field that is
     * never assigned stays at 0.
     */
    int tempo;
    String rythme_name;
    /**
     * Patterns refer to these by field, so each one is read when F_play runs. Reassigning a field
     * later does not change a pattern that was already passed.
     */
    private Runnable Dum_v;
    private Runnable Dum_;
    private Runnable Dum_L;
    private Runnable Tak_v;
    private Runnable Tak_F;
    private Runnable Tak_g_F;
    private Runnable Trell;
    private Runnable Tak_;
    private Runnable Tak_g;
    private Runnable Kaf_;
    private Runnable S_;
    private Runnable R_tempo;
    private Runnable R_Song;
    private Runnable R_vide;

    /**
     * F_play never touches this field. Each loop below declares its own i, which hides it.
     */
    int i;

    // Stops what is playing and schedules the notes of the named rhythm.
    public void F_play(String Rythme_name) {
        // This runs first, before the name is stored and before any branch, so every call starts
        // with stop(). That includes a name no branch lists, which then schedules nothing.
        stop();
        rythme_name = Rythme_name;

        // Each branch is a separate if, not else-if. The whole chain is always checked, and every
        // branch whose name matches runs. With a null name every test is false and nothing is
        // thrown.
        if (rythme_name == "maksoum") {
            // play2 takes eight pairs of runnable and 500, sixteen arguments in all. Eight steps
            // of 500 add up to 4000 for one pass.
            play2(Dum_, 500, Tak_, 500, S_, 500, Tak_, 500, Dum_, 500, S_, 500, Tak_, 500, S_, 500);
        }

        if (rythme_name == "maksoum2") {
            play2(Dum_, 500, Dum_, 500, S_, 500, Tak_, 500, Dum_, 500,S_, 500, Tak_, 500, S_, 500);
        }

        if (rythme_name == "tempo") {
            // This "tempo" branch uses R_tempo on every other step and does not read the tempo
            // field.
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
        if (rythme_name == "0_6_8") {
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
        if (rythme_name == "0_9_3") {
            // This has the same shape as maksoum, with Dum_v and Tak_v in place of Dum_ and Tak_.
            play2(Dum_v, 500, Tak_v, 500, S_, 500, Tak_v, 500,Dum_v, 500, S_, 500, Tak_v, 500, S_, 500);
        }
        if (rythme_name == "0_9_1") {
            // This has the same shape as maksoum, with Tak_F in place of Tak_.
            play2(Dum_, 500, Tak_F, 500, S_, 500, Tak_F, 500,Dum_, 500, S_, 500, Tak_F, 500, S_, 500);
        }
        if (rythme_name == "0_9_4") {
            // These are the same notes as 0_9_1. Edit both if they must stay equal.
            play2(Dum_, 500, Tak_F, 500, S_, 500, Tak_F, 500,Dum_, 500, S_, 500, Tak_F, 500, S_, 500);
        }
        if (rythme_name == "0_9_5") {
            play2(Dum_, 500, Tak_F, 500, Tak_g, 500, Tak_F, 500,Dum_, 500, Tak_g, 500, Tak_F, 500, S_, 500);
        }
        if (rythme_name == "0_10_1") {
            play2(Dum_, 500, S_, 500, Dum_, 500, Tak_F, 500, Dum_, 500, S_, 500, Dum_, 500, Tak_F, 500);
        }
        if (rythme_name == "0_10_3") {// 0_10_3
            // This has the same shape as 0_10_1, with Dum_v and Tak_v in place of Dum_ and Tak_F.
            play2(Dum_v, 500, S_, 500, Dum_v, 500, Tak_v, 500, Dum_v, 500, S_, 500, Dum_v, 500, Tak_v, 500);
        }
        if (rythme_name == "0_10_4") { // 0_10_4
            // These are the same notes as 0_10_1.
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
            // This has the same shape as 1_6_3, with Dum_v and Tak_v in place of Dum_ and Tak_F.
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
        if (rythme_name == "1_8_8") {
            // The bound is inclusive, so i runs from 0 to 100 and play_4_4 is called 101 times,
            // each time with that index.
            for(int i=0; i <= 100; i++){
                // The arguments are tempo, the loop index, a third int that is 0 here, and then 32
                // runnables. Groups of four make eight groups per pattern.
                play_4_4(tempo,i,0,Dum_, S_, S_, S_,  S_, S_, Tak_g, S_,  Dum_, S_, S_, S_,  Kaf_, S_, S_, S_,  Dum_, S_, S_, S_,  S_, S_, Tak_g, S_,  Dum_, S_, S_, S_,  Kaf_, S_, S_, S_);
            }}

        if (rythme_name == "1_9_1") {// 1_9_1
            play2(Dum_, 500, Dum_, 500,S_, 500, Tak_F, 500,Dum_, 500, S_, 500, Tak_F, 500, S_, 500);
        }
        if (rythme_name == "1_9_3") {
            // These are the same notes as 1_9_1.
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
                // Thirty-two slots. Dum_ sits at slots 1 and 17, and Tak_F and S_ fill the rest.
                play_4_4(tempo,i,0,Dum_, S_, S_, S_, Tak_F, S_, Tak_F,  S_, Tak_F, S_, S_, S_, Tak_F,  S_, S_, S_,  Dum_, S_, S_, S_, Tak_F, S_, S_, S_, Tak_F, S_, S_, S_, S_, S_, S_, S_);
            }}
        if (rythme_name == "1_9_9") {
            for(int i=0; i <= 100; i++){
                // This has the same shape as 1_9_7, with Dum_v and Tak_v in place of Dum_ and
                // Tak_F.
                play_4_4(tempo,i,0,Dum_v, S_, S_, S_, Tak_v, S_, Tak_v,  S_, Tak_v, S_, S_, S_, Tak_v,  S_, S_, S_,  Dum_v, S_, S_, S_, Tak_v, S_, S_, S_, Tak_v, S_, S_, S_, S_, S_, S_, S_);
            }}
        if (rythme_name == "1_9_10") {
            for(int i=0; i <= 100; i++){
                // This has the same shape as 1_9_7, with Kaf_ in place of Tak_F.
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

        if (rythme_name == "2_2_2") {
            for(int i=0; i <= 100; i++){
                // The play_1_4 arguments are the bar number, the bar count, the loop index, 0, and
                // eight runnables for that bar. Bar numbers start at 1.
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

        if (rythme_name == "1_10_1") {
            for(int i=0; i <= 100; i++){
                // This rhythm has five bars of eight slots, 40 slots in all. Five calls on each of
                // 101 passes make 505 play_1_4 calls.
                play_1_4(1,5,i,0,Dum_, S_, S_, S_, S_, S_, S_, S_);
                play_1_4(2,5,i,0,S_, S_, S_, S_, Tak_F, S_, S_, S_);
                play_1_4(3,5,i,0,S_, S_, S_, S_, Dum_, S_, S_, S_);
                play_1_4(4,5,i,0,Dum_, S_, S_, S_, Tak_F, S_, S_, S_);
                play_1_4(5,5,i,0,S_, S_, S_, S_, S_, S_, S_, S_);
            }
        }

        if (rythme_name == "1_10_3") {
            for(int i=0; i <= 100; i++){
                // This has the same shape as 1_10_1, with Dum_v and Tak_v in place of Dum_ and
                // Tak_F.
                play_1_4(1,5,i,0,Dum_v, S_, S_, S_, S_, S_, S_, S_);
                play_1_4(2,5,i,0,S_, S_, S_, S_, Tak_v, S_, S_, S_);
                play_1_4(3,5,i,0,S_, S_, S_, S_, Dum_v, S_, S_, S_);
                play_1_4(4,5,i,0,Dum_v, S_, S_, S_, Tak_v, S_, S_, S_);
                play_1_4(5,5,i,0,S_, S_, S_, S_, S_, S_, S_, S_);
            }
        }

        if (rythme_name == "1_10_4") {
            for(int i=0; i <= 100; i++){
                // This follows the same bar layout as 1_10_1, with Tak_g added in bars 1, 2 and 5.
                play_1_4(1,5,i,0,Dum_, S_, S_, S_, Tak_g, S_, S_, S_);
                play_1_4(2,5,i,0,Tak_g, S_, S_, S_, Tak_F, S_, S_, S_);
                play_1_4(3,5,i,0,S_, S_, S_, S_, Dum_, S_, S_, S_);
                play_1_4(4,5,i,0,Dum_, S_, S_, S_, Tak_F, S_, S_, S_);
                play_1_4(5,5,i,0,Tak_g, S_, S_, S_, Tak_g, S_, S_, S_);
            }
        }

        if (rythme_name == "1_10_5") {
            for(int i=0; i <= 100; i++){
                // This is the 1_10_4 layout with Kaf_ in place of Tak_g.
                play_1_4(1,5,i,0,Dum_, S_, S_, S_, Kaf_, S_, S_, S_);
                play_1_4(2,5,i,0,Kaf_, S_, S_, S_, Tak_F, S_, S_, S_);
                play_1_4(3,5,i,0,S_, S_, S_, S_, Dum_, S_, S_, S_);
                play_1_4(4,5,i,0,Dum_, S_, S_, S_, Tak_F, S_, S_, S_);
                play_1_4(5,5,i,0,Kaf_, S_, S_, S_, Kaf_, S_, S_, S_);
            }
        }

        if (rythme_name == "1_10_6") {
            for(int i=0; i <= 100; i++){
                // This is the 1_10_5 layout, except bar 1 ends its first half-bar group with Tak_g
                // instead of Kaf_.
                play_1_4(1,5,i,0,Dum_, S_, S_, S_, Tak_g, S_, S_, S_);
                play_1_4(2,5,i,0,Kaf_, S_, S_, S_, Tak_F, S_, S_, S_);
                play_1_4(3,5,i,0,S_, S_, S_, S_, Dum_, S_, S_, S_);
                play_1_4(4,5,i,0,Dum_, S_, S_, S_, Tak_F, S_, S_, S_);
                play_1_4(5,5,i,0,Kaf_, S_, S_, S_, Kaf_, S_, S_, S_);
            } }



        if (rythme_name == "2_2_4") {
            for(int i=0; i <= 100; i++){
                // There are eight bars here. Every even bar is all S_, so notes only fall in bars
                // 1, 3, 5 and 7.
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
                // These are the same notes as 2_4_4. Edit both if they must stay equal.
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
                // This has the same shape as 2_5_1, with Dum_v and Tak_v in place of Dum_ and
                // Tak_F.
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
                // This follows the 2_5_1 layout with Tak_g_F in place of Tak_F.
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
                // This has the same shape as 2_8_1, with Dum_v and Tak_v in place of Dum_ and
                // Tak_F.
                play_4_4(tempo,i,0,Dum_v, S_, S_, S_,  Dum_v, S_, S_, S_,  S_, S_, S_, S_,  Tak_v, S_, S_, S_,  Dum_v, S_, S_, S_,  S_, S_, S_, S_,  Tak_v, S_, S_, S_,  S_, S_, S_, S_);
            }
        }
        if (rythme_name == "0_6_3") {
            for(int i=0; i <= 100; i++){
                // These are the same notes as 2_8_1.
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
        if (rythme_name == "2_9_1") {// 2_9_1
            for(int i=0; i <= 100; i++){
                // There are two bars of eight slots here, 16 in all. Two calls on each of 101
                // passes make 202 calls.
                play_1_4(1,2,i,0,Dum_, S_, S_, S_, S_, S_, Tak_F, S_);
                play_1_4(2,2,i,0,S_, S_, S_, S_, Tak_F, S_, S_, S_);
            }
        }
        if (rythme_name == "2_9_2") {
            for(int i=0; i <= 100; i++){
                // This has the same shape as 2_9_1, with Dum_v and Tak_v in place of Dum_ and
                // Tak_F.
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
                // This has the same shape as 2_9_1, with Kaf_ in place of Tak_F.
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
        if (rythme_name == "2_10_6") {
            for(int i=0; i <= 100; i++){
                // The third argument is 500 here, not the usual 0. The pattern also opens on S_
                // rather than Dum_.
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
                // The third argument is 500, as in 2_10_6. The first slot is S_ here as well.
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
                // This has the same shape as 3_2_1, with Dum_v and Tak_v in place of Dum_ and
                // Tak_F.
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
                // The third argument is 500, and the pattern opens with four filled slots of Tak_
                // and Tak_g. 3_1_1, 3_1_2, 3_1_6, 3_1_7, 3_1_8 and 3_1_9 share that opening and
                // that 500.
                play_4_4(tempo,i,500,Tak_, Tak_g, Tak_, Tak_g,  Tak_F, S_, S_, S_,  Tak_, Tak_g, Tak_, Tak_g,  Tak_, S_, Tak_g, S_,  Tak_, S_, Tak_g, S_,  Tak_, S_, Tak_g, S_,  Tak_, S_, Tak_g, S_,  Dum_, S_, S_, S_);
            }
        }

        if (rythme_name == "3_1_5") {
            for(int i=0; i <= 100; i++){
                // This 3_1 pattern opens on Dum_ and passes 0, like 3_1_3 and 3_1_10.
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
                // The same eight slots repeat four times: Tak_, Tak_g, Tak_, Tak_g, then Tak_F and
                // three S_.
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
                // This follows the 3_1_1 layout, with Tak_g_F added in the third slot of the
                // second and sixth groups.
                play_4_4(tempo,i,500,Tak_, Tak_g, Tak_, Tak_g,  Tak_F, S_, Tak_g_F, S_,  Tak_, Tak_g, Tak_, Tak_g,  Tak_F, S_, S_, S_,  Tak_, Tak_g, Tak_, Tak_g,  Tak_F, S_, Tak_g_F, S_,  Tak_, Tak_g, Tak_, Tak_g,  Tak_F, S_, S_, S_);
            }
        }

        if (rythme_name == "3_1_7") {
            for(int i=0; i <= 100; i++){
                // This follows the 3_1_1 layout, with Dum_ taking the place of Tak_F in groups 4
                // and 8.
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

        if (rythme_name == "song") {
            // This branch steps through R_Song once and then R_vide seven times, eight steps of
            // 500 as in the other play2 calls.
            play2(R_Song,500,R_vide,500,R_vide,500,R_vide,500,R_vide,500,R_vide,500,R_vide,500,R_vide,500);
        }

    }
}
