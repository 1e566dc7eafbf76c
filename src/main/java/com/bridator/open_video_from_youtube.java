package com.bridator;

import android.net.Uri;

/**
 * Plays the step's web video: the address that start_lesson stored with
 * GlobalClass.setVideo_web_adress, in the same screen as vido_vew.
 */
public class open_video_from_youtube extends vido_vew {

    @Override
    Uri F_video_uri(GlobalClass globalClass) {
        return Uri.parse(globalClass.getVideo_web_adress());
    }
}
