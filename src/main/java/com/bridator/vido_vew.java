/*
 * Plays a video full screen: onCreate applies the saved language, inflates the layout, asks
 * F_video_uri for the address and starts the VideoView on it. F_video_uri is the one point that
 * differs between subclasses; open_video_from_youtube overrides it to parse a web address from
 * GlobalClass.
 */
package com.bridator;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the step's bundled video: the raw resource id that start_lesson stored with
 * GlobalClass.setVideo_adresse.
 */
public class vido_vew extends AppCompatActivity {
    VideoView videoView;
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
        setContentView(R.layout.activity_vido_vew);

        // The cast throws ClassCastException unless the application object is a GlobalClass.
        GlobalClass globalClass = (GlobalClass) getApplicationContext();
        videoView = findViewById(R.id.videoView);
        videoView.setVideoURI(F_video_uri(globalClass));
        videoView.start();
    }

    Uri F_video_uri(GlobalClass globalClass) {
        return Uri.parse("android.resource://" + getPackageName() + "/" + globalClass.getVideo_adresse());
    }
}
