// Stand-in for the GSYVideoPlayer library: a player view with its title, back, full-screen and
// start controls; it decodes and shows no video.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.io.File;
import java.util.Map;

public class StandardGSYVideoPlayer extends GSYVideoView {

    private TextView title;
    private ImageView back;
    private ImageView fullscreen;
    private ImageView start;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        title = new TextView(context);
        back = new ImageView(context);
        fullscreen = new ImageView(context);
        start = new ImageView(context);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        addView(back, control(back, "返回", 0xFF9E9E9E, size, Gravity.TOP | Gravity.START));
        addView(fullscreen, control(fullscreen, "全屏", 0xFFBDBDBD, size, Gravity.BOTTOM | Gravity.END));
        addView(start, control(start, "播放", 0xFF0FB88D, size, Gravity.CENTER));
    }

    // the library draws its own control icons: a plain square a finger can tap stands for each
    private static LayoutParams control(ImageView view, String word, int color, int size, int gravity) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        view.setImageDrawable(shape);
        view.setPadding(size / 4, size / 4, size / 4, size / 4);
        view.setContentDescription(word);
        return new LayoutParams(size, size, gravity);
    }

    /**
     * Only the title is shown; the URL and cache flag are dropped, while the library keeps them
     * for startPlayLogic, which does nothing here.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.title.setText(title);
        return true;
    }

    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> headers,
            String title) {
        return setUp(url, cacheWithPlay, title);
    }

    public TextView getTitleTextView() {
        return title;
    }

    public ImageView getBackButton() {
        return back;
    }

    public ImageView getFullscreenButton() {
        return fullscreen;
    }

    public View getStartButton() {
        return start;
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    /**
     * The library opens a new player that fills the window and returns it; here no full-screen
     * view is made and the same player comes back.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        return this;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
    }

    public void setIsTouchWiget(boolean touch) {
    }

    public void setAutoFullWithSize(boolean auto) {
    }

    public void setReleaseWhenLossAudio(boolean release) {
    }

    public void setShowFullAnimation(boolean show) {
    }

    public void startPlayLogic() {
    }

    public void onVideoPause() {
    }

    public void onVideoResume(boolean seek) {
    }
}
