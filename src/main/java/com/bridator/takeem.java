/*
 * Offers a choice between rating the app and putting it off. It applies the saved language before
 * inflating its layout. One button starts a view intent for the store page and then finishes; the
 * other only finishes. Neither writes anything to user_prefs.
 */
package com.bridator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Rating prompt that MainActivity opens on the tenth launch. Its button opens the store page, as
 * start_lesson's btn_evaluation does; the other returns to the menu.
 */
public class takeem extends AppCompatActivity {
    Button btn_evaluation, btn_later;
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
        setContentView(R.layout.activity_takeem);

        btn_evaluation = findViewById(R.id.btn_evaluation);
        btn_later = findViewById(R.id.btn_later);

        btn_evaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() follows startActivity, so backing out of the store page does not show
                // this prompt again.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.bridator")));
                finish();
            }
        });
        btn_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts no other screen; whatever lies beneath this one on the back stack shows
                // again.
                finish();
            }
        });
    }
}
