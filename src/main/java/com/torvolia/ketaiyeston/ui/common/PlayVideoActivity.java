/*
 * Plays one video from a URL under a title, launched through startActivity with "title" and
 * "videoUrl" extras. onCreate inflates the layout and binds the views, and initVideo configures
 * the player. The player's own title, back and fullscreen controls are hidden, rotation stays off
 * until playback is prepared, the lock switches rotation on and off, and playback starts at once.
 * The lifecycle methods pause and resume the current player and release all videos on destroy, and
 * Back first leaves a fullscreen window if one is open.
 */
package com.torvolia.ketaiyeston.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 视频播放页
 */

public class PlayVideoActivity extends BaseActivity {

    @Bind(R.id.titleText)
    TextView titleText;

    @Bind(R.id.playerVideo)
    StandardGSYVideoPlayer playerVideo;

    private OrientationUtils orientationUtils;


    /**
     * These extra keys are the ones initView reads back.
     */
    public static void startActivity(Context context, String videoName, String videoUrl) {
        Intent intent = new Intent(context, PlayVideoActivity.class);
        intent.putExtra("title", videoName);
        intent.putExtra("videoUrl", videoUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        // Binding comes after setContentView because the views must already be inflated.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The title text also serves as the back control.
        titleText.setOnClickListener(view -> finish());

        // 视频地址
        String title = getIntent().getStringExtra("title");
        String videoUrl = getIntent().getStringExtra("videoUrl");
        titleText.setText(title);
        initVideo(videoUrl, title);
    }

    private void initVideo(String videoUrl, String videoName) {

        playerVideo.getTitleTextView().setVisibility(View.GONE);
        playerVideo.getBackButton().setVisibility(View.GONE);
        playerVideo.getFullscreenButton().setVisibility(View.GONE);
        playerVideo.setUp(videoUrl, true, videoName);

        //初始化不打开外部的旋转
        orientationUtils = new OrientationUtils(this, playerVideo);
        // Rotation stays off until onPrepared enables it.
        orientationUtils.setEnable(false);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // build at the end of this chain applies these options to playerVideo.
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setUrl(videoUrl)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Leaving fullscreen returns the screen to portrait orientation.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // Locking the player turns orientation changes off, and unlocking turns them back
                // on.
                if (orientationUtils != null) {
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(playerVideo);

        playerVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The orientation is switched first, and then the player opens its fullscreen
                // window.
                orientationUtils.resolveByClick();
                playerVideo.startWindowFullscreen(PlayVideoActivity.this, true, true);
            }
        });

        playerVideo.startPlayLogic();
    }

    @Override
    public void onBackPressed() {
        // If a fullscreen window was open, Back only closes it and the activity stays.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Acts on whichever player getCurrentPlayer returns, so a fullscreen player is paused too.
        playerVideo.getCurrentPlayer().onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        playerVideo.getCurrentPlayer().onVideoResume(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the players held by GSYVideoManager so that playback does not outlive the
        // activity.
        GSYVideoManager.releaseAllVideos();
    }
}
