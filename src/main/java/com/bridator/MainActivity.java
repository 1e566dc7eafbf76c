/*
 * Runs the home screen. It applies the saved language, counts launches in SharedPreferences to
 * trigger one-time screens, and wires each button to another activity. Both lesson buttons write a
 * start mode into the shared GlobalClass before opening start_lesson, so that screen can branch on
 * 0 or 2. The language must be applied before setContentView so that the inflated layout uses the
 * matching string resources.
 */
package com.bridator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class MainActivity extends AppCompatActivity {
    Button start,intro,btnExit,btn_parametre,btn_lesson_saved,btn_planing,btn_shar,btn_buy;
    TextView textView13;
    SharedPreferences sharedPreferences ;
    GlobalClass globalClass;
    String langueg="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The introduction screen reads the same user_prefs file and App_languege key, so a
        // language saved once applies to both screens.
        sharedPreferences = getBaseContext().getSharedPreferences("user_prefs", MODE_PRIVATE);
        langueg=sharedPreferences.getString("App_languege","");
        F_set_languege(langueg);
        setContentView(R.layout.activity_main);
        // The cast expects this app's Application object to be a GlobalClass and throws
        // ClassCastException otherwise.
        globalClass=(GlobalClass)getApplicationContext();
        /* buttons */
        intro = findViewById(R.id.btn_intro);
        start = findViewById(R.id.btn_start);
        btn_lesson_saved=findViewById(R.id.btn_lesson_Saved);
        btn_planing=findViewById(R.id.btn_Planing);
        btnExit = findViewById(R.id.btnExit);
        btn_parametre = findViewById(R.id.btn_parametres);
        btn_shar=findViewById(R.id.btn_shar);
        textView13=findViewById(R.id.textView13);

        // Each creation of this screen bumps both counters. apply() updates the in-memory
        // preferences at once, so the getInt checks below already see the new values even though
        // the disk write happens later. For example, on the first launch counter2 goes from 0 to 1
        // and settings opens.
        sharedPreferences.edit().putInt("counter2",  sharedPreferences.getInt("counter2", 0)+1).apply();
        sharedPreferences.edit().putInt("counter3",  sharedPreferences.getInt("counter3", 0)+1).apply();
        if (sharedPreferences.getInt("counter2", 0)==1)
        {
            F_settings();
        }
        // counter3 counts the same creations, so the label is hidden from the fifth one onward.
        if (sharedPreferences.getInt("counter3", 0)>=5)
        {
            textView13.setVisibility(View.INVISIBLE);
        }
        // Because this is an equality test, it fires only on the tenth creation as counted here,
        // so takeem opens once.
        if (sharedPreferences.getInt("counter2", 0)==10)
        {
            F_takeem();
            textView13.setVisibility(View.INVISIBLE);
        }


        btn_shar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.bridator");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, " Apprendre La Darbouka");
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share  Apprendre La Darbouka"));
            }
        });

        btn_parametre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                F_settings();
                // Finishing removes the home screen from the back stack after settings starts.
                finish();

            }
        });
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // System.exit ends the whole process after finish, so GlobalClass state is lost
                // and the next launch starts from its initial values.
                System.exit(0);
            }
        });

        intro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                intro();
            }
        });

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both lesson buttons open start_lesson. The start mode stored in GlobalClass is
                // the only difference between the two paths here.
                globalClass.setStartMode(0);
                Lesson_1();


            }
        });

        btn_lesson_saved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                globalClass.setStartMode(2);
                Lesson_1();
            }
        });
        btn_planing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                F_Plning();
                  }
        });

    }
    /**
     * Finishes this screen before starting introduction, whose back handler and last step start
     * MainActivity again.
     */
    public void intro()
    {
        finish();
        startActivity(new Intent(this,introduction.class));
    }

    public void Lesson_1()
    {
        startActivity(new Intent(this,start_lesson.class));
    }

    public void F_Plning()
    {
        startActivity(new Intent(this,planing.class));
    }

    public void F_settings()
    {
        startActivity(new Intent(this, settings.class));
    }

    /**
     * Follows the same steps as GlobalClass.F_set_languege, applied to this activity's own base
     * context.
     */
    public void F_set_languege(String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    public void F_web()
    {
        startActivity(new Intent(this,open_video_from_youtube.class));
    }

    public void F_takeem()
    {
        startActivity(new Intent(this,takeem.class));
    }

}
