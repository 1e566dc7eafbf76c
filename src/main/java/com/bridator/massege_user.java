/*
 * Shows a full-screen message: it drops the title bar, reads the saved App_languege from
 * user_prefs, hands it to GlobalClass.F_set_languege and only then inflates its layout.
 */
package com.bridator;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A message to the user, opened by planing's F_user_masseg.
 */
public class massege_user extends AppCompatActivity {
    SharedPreferences sharedPreferences;
    String langueg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView adds content, so this call
        // must stay ahead of the layout.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        sharedPreferences = getBaseContext().getSharedPreferences("user_prefs", MODE_PRIVATE);
        langueg = sharedPreferences.getString("App_languege", "");
        GlobalClass.F_set_languege(getBaseContext(), langueg);
        setContentView(R.layout.activity_massege_user);
    }
}
