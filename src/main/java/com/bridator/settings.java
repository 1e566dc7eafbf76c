/*
 * Lets the user pick the app language and the exercise mode, and writes each choice to user_prefs
 * the moment it is made. onCreate applies the saved language before inflating, then sets the radio
 * buttons and the checkbox from the stored values before it attaches their listeners. The menu
 * button and the back key both go through F_main, which starts a fresh main menu and finishes this
 * screen.
 */
package com.bridator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Settings: the app's language (App_languege, French by default) and the exercise mode
 * (B_excercise_mode) that the other screens read from user_prefs. Leaving opens the main menu again,
 * which then inflates in the chosen language.
 */
public class settings extends AppCompatActivity {
    RadioButton radio_fr, radio_en;
    CheckBox checkBox_exercise;
    Button btn_menu;
    SharedPreferences sharedPreferences;
    String langueg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        sharedPreferences = getBaseContext().getSharedPreferences("user_prefs", MODE_PRIVATE);
        langueg = sharedPreferences.getString("App_languege", "");
        GlobalClass.F_set_languege(getBaseContext(), langueg);
        setContentView(R.layout.activity_settings);

        radio_fr = findViewById(R.id.radio_fr);
        radio_en = findViewById(R.id.radio_en);
        checkBox_exercise = findViewById(R.id.checkBox_exercise);
        btn_menu = findViewById(R.id.btn_menu);

        // Anything but "en" checks French, including the empty string returned when no language
        // has been saved yet.
        if (langueg.equals("en")) {radio_en.setChecked(true);} else {radio_fr.setChecked(true);}
        checkBox_exercise.setChecked(sharedPreferences.getBoolean("B_excercise_mode", false));

        radio_fr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout is not inflated again, so this screen keeps its current texts; the
                // new language shows in screens created later, such as the menu that F_main
                // starts.
                sharedPreferences.edit().putString("App_languege", "fr").apply();
            }
        });
        radio_en.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedPreferences.edit().putString("App_languege", "en").apply();
            }
        });
        // Attached only after the saved value was set above, so restoring that value does not
        // write it back.
        checkBox_exercise.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sharedPreferences.edit().putBoolean("B_excercise_mode", isChecked).apply();
            }
        });
        btn_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                F_main();
            }
        });
    }

    /**
     * Finishing here keeps settings off the back stack once the menu has been started.
     */
    public void F_main() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        F_main();
    }
}
