// Stand-in for the PLDroidMediaStreaming (Qiniu) library: a push-stream session with no camera,
// microphone or server; it never reaches a state, so streaming never starts.
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.view.View;

public class MediaStreamingManager {

    public MediaStreamingManager(Context context, View preview, AVCodecType type) {
    }

    public void setStreamingStateListener(StreamingStateChangedListener listener) {
    }

    public void setStreamingSessionListener(StreamingSessionListener listener) {
    }

    public boolean prepare(CameraStreamingSetting camera, Object microphone, Object watermark,
            StreamingProfile profile) {
        return true;
    }

    public boolean startStreaming() {
        return false;
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }

    public void turnLightOn() {
    }

    public void turnLightOff() {
    }

    public void setVideoFilterType(CameraStreamingSetting.VIDEO_FILTER_TYPE type) {
    }

    public boolean switchCamera(CameraStreamingSetting.CAMERA_FACING_ID id) {
        return true;
    }
}
