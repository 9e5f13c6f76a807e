// Stand-in for the GSYVideoPlayer library: follows the device's rotation for a player (the
// stand-in never rotates).
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
    }

    public void setEnable(boolean enable) {
    }

    public void resolveByClick() {
    }

    public int backToProtVideo() {
        return 0;
    }
}
