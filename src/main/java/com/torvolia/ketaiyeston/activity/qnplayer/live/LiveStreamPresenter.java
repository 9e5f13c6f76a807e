/*
 * Adapts the Qiniu streaming session and state callbacks to the smaller OnLiveStreamListener
 * interface, which a caller registers with setOnLiveStreamListener. State changes are logged and
 * turned into ready, streaming, shutdown, failure or IO-error calls, with a fixed message for each
 * failure. Restart requests are forwarded, and the listener's answer goes back to the session. It
 * also picks the camera preview size. Until a listener is set, state changes are dropped and
 * restart requests answer false.
 */
package com.torvolia.ketaiyeston.activity.qnplayer.live;

import android.hardware.Camera;

import com.hdl.elog.ELog;
import com.qiniu.pili.droid.streaming.StreamingSessionListener;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;

import java.util.List;

public class LiveStreamPresenter implements StreamingSessionListener, StreamingStateChangedListener {

    private OnLiveStreamListener liveStreamListener;

    @Override
    public boolean onRecordAudioFailedHandled(int i) {
        return false;
    }

    @Override
    public boolean onRestartStreamingHandled(int i) {
        if (liveStreamListener != null) {
            return liveStreamListener.onRestartStreamingHandled(i);
        }
        return false;
    }

    /**
     * Returns the first size in list order whose height is at least 480, which is not necessarily
     * the smallest such size: heights 240, 720, 480 give 720. An empty list, or one with no such
     * size, gives null.
     */
    @Override
    public Camera.Size onPreviewSizeSelected(List<Camera.Size> list) {
        Camera.Size size = null;
        for (Camera.Size s : list) {
            if (s.height >= 480) {
                size = s;
                break;
            }
        }
        return size;
    }

    @Override
    public int onPreviewFpsSelected(List<int[]> list) {
        return -1;
    }

    @Override
    public void onStateChanged(StreamingState streamingState, Object o) {
        if (liveStreamListener == null) {
            return;
        }
        ELog.e("tjs", "state=" + streamingState);
        // CONNECTING and STREAMING both report onStreaming, while PREPARING and any state not
        // listed produce no call at all.
        switch (streamingState) {
            case PREPARING:
                break;
            case READY:
                liveStreamListener.onStreamReady();
                break;
            case CONNECTING:
            case STREAMING:
                liveStreamListener.onStreaming();
                break;
            case SHUTDOWN:
                liveStreamListener.onStreamShutdown();
                break;
            case OPEN_CAMERA_FAIL:
                liveStreamListener.onStreamFail("直播异常，无法打开摄像头！");
                break;
            case AUDIO_RECORDING_FAIL:
                liveStreamListener.onStreamFail("直播异常，无法打开麦克风！");
                break;
            case IOERROR:
                liveStreamListener.onStreamIOError();
                break;
            case DISCONNECTED:
                liveStreamListener.onStreamFail("连接断开！");
                break;
            default:
                break;
        }
    }

    public void setOnLiveStreamListener(OnLiveStreamListener liveStreamListener) {
        this.liveStreamListener = liveStreamListener;
    }

    public interface OnLiveStreamListener {
        boolean onRestartStreamingHandled(int ns);

        void onStreamReady();

        void onStreaming();

        void onStreamShutdown();

        void onStreamFail(String error);

        void onStreamIOError();
    }
}
