/*
 * Shows a short introduction as seven localized pages, stepped through with next and back buttons,
 * and two buttons that open external web pages. The index field is the shared state. Each button
 * changes it, then F_setVisibility clamps it and sets the buttons' visibility, and only after that
 * is the text read. Stepping past the last page or pressing back returns to MainActivity and
 * closes this screen.
 */
package com.bridator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class introduction extends AppCompatActivity {
    int index =0;
    TextView intro;
    Button btn_youtube,btn_facebook,stepnext,stepback,btn_stop_sound;
    String [] introTexts;
    boolean sound=false;
    SharedPreferences sharedPreferences;
    String langueg="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        sharedPreferences = getBaseContext().getSharedPreferences("user_prefs", MODE_PRIVATE);
        langueg=sharedPreferences.getString("App_languege","");
        F_set_languege(langueg);
        setContentView(R.layout.activity_introduction);
        // Built after the language is applied, so getString returns text in the chosen locale. Its
        // length of 7 is what the index checks in F_setVisibility rely on.
        introTexts=new String[]
                {getString(R.string._0intro_0),
                        getString(R.string._0intro_1),
                        getString(R.string._0intro_2),
                        getString(R.string._0intro_3),
                        getString(R.string._0intro_4),
                        getString(R.string._0intro_5),
                        getString(R.string._0intro_6)};
        intro=findViewById(R.id.intro);
        intro.setText(introTexts[index]);
        btn_youtube=findViewById(R.id.btn_youtube);
        btn_facebook=findViewById(R.id.btn_facebook);
        stepnext=findViewById(R.id.btn_stepnext);
        stepback=findViewById(R.id.btn_stepback);
        F_setVisibility();

        btn_youtube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An implicit intent hands the page to whatever app handles ACTION_VIEW.
                // startActivity throws ActivityNotFoundException if none can.
                Intent intent  =new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://videos.example/playlist?list=drum-course"));
                startActivity(intent);
            }
        });
        btn_facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent  =new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://community.example/groups/drum-course"));
                startActivity(intent);
            }
        });

        stepnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters here. For example, on page 6 a click makes index 7, which opens
                // MainActivity and finishes this screen, and the clamp then sets index back to 6
                // so that setText still reads a valid entry.
                index=index+1;
                F_setVisibility();
                intro.setText(introTexts[index]);

            }
        });
        stepback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stepnext.setVisibility(View.VISIBLE);
                index=index-1;
                F_setVisibility();
                intro.setText(introTexts[index]);
            }
        });
    }

    public void F_main()
    {
       startActivity(new Intent(this,MainActivity.class));
    }
    public void F_set_languege(String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }
    public void F_setVisibility()
    {  if (index==0){stepback.setVisibility(View.INVISIBLE);}else{stepback.setVisibility(View.VISIBLE);}
       // 7 equals introTexts.length, so this fires only on a step past the last page. The next
       // line then clamps index and hides next.
       if (index==7){F_main();finish();}
       if (index>=introTexts.length){index=introTexts.length-1;stepnext.setVisibility(View.INVISIBLE);}else{stepnext.setVisibility(View.VISIBLE);}
       if (index<0){index=0;}
    }
    /**
     * MainActivity finished itself before opening this screen, so back starts it again rather than
     * just closing. CLEAR_TOP removes any activities above an existing instance in the task.
     */
    @Override
    public void onBackPressed() {
        Intent start = new Intent(this, MainActivity.class);
        start.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(start);
        finish();
    }
}
