// Stand-in for the PLDroidPlayer (Qiniu) library: a live-stream player view that shows nothing
// and never plays, so none of its listeners is called.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PLVideoTextureView extends FrameLayout {

    public interface PLOnPreparedListener {
        void onPrepared(int preparedTime);
    }

    public interface PLOnInfoListener {
        void onInfo(int what, int extra, Object extraData);
    }

    public interface PLOnCompletionListener {
        void onCompletion();
    }

    public interface PLOnVideoSizeChangedListener {
        void onVideoSizeChanged(int width, int height);
    }

    public interface PLOnErrorListener {
        boolean onError(int errorCode, Object extraData);
    }

    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The indicator is ignored here; the library shows it while the stream buffers and hides it
     * after, so here it keeps whatever visibility the caller set.
     */
    public void setBufferingIndicator(View indicator) {
    }

    public void setDisplayAspectRatio(int ratio) {
    }

    public void setVideoPath(String path) {
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
    }

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
    }

    public void start() {
    }

    public void pause() {
    }

    public void stopPlayback() {
    }
}
