/*
 * Runs a camera live broadcast. It reads the room and camera settings from the launching intent
 * and publishes the camera to the room's live URL through MediaStreamingManager. It also shows an
 * intro tab, plus the elapsed time and viewer count from StreamViewModel. LiveStreamPresenter
 * callbacks start publishing once the stream is ready, start or stop the clock, and open reconnect
 * dialogs on failure. The chat room is joined and its listeners registered in onResume, and they
 * are removed in onStop. The streamer pauses and resumes with the activity, and isDestroy makes
 * late callbacks and dialogs return without acting once onDestroy has run.
 */
package com.torvolia.ketaiyeston.activity.qnplayer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.qnplayer.chatroom.ChatRoomPresenter;
import com.torvolia.ketaiyeston.activity.qnplayer.live.LiveStreamPresenter;
import com.torvolia.ketaiyeston.databinding.ActivityStreamingBinding;
import com.torvolia.ketaiyeston.model.bean.vo.PlayerRoomInfoVo;
import com.torvolia.ketaiyeston.model.bean.vo.PlayerSettings;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.qnplayer.config.QNAppServer;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.message.ChatRoomMessageEvent;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.StateActivity;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hdl.elog.ELog;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamingProfile;

import io.reactivex.disposables.CompositeDisposable;

import java.net.URISyntaxException;
import java.util.ArrayList;

/**
 * 发起直播
 */
public class StreamingStartActivity extends StateActivity<StreamViewModel, ActivityStreamingBinding> {

    private static final String TAG = "StartPlayerActivity";
    private PlayerRoomInfoVo playerRoomInfo;
    private PlayerSettings playerSettings;
    private String[] titles;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private TabLayoutMediator mediator;
    private ChatRoomPresenter presenter;
    /**
     * Starting elapsed time from the intent, "00:00:00" when the extra is absent, handed to the
     * view model.
     */
    private String hisTime;
    /**
     * Created in initStream and null-checked in the lifecycle methods, because onCreate can return
     * before it exists.
     */
    MediaStreamingManager mMediaStreamingManager;
    private CompositeDisposable compositeDisposable=new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on for the whole broadcast.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Must run before initData, which writes the room info into the binding.
        setBindLayout(R.layout.activity_streaming);
        isDestroy = false;
        initData();
        // 缺少必要参数时 initData 已结束页面
        if (playerRoomInfo == null) {
            return;
        }
        // The view model needs the starting time before the clock can tick.
        viewModel.init(hisTime);
        initFragment();
        initStream();
        initChatRoom();

        // The clock and viewer count reach the views only through these observers; a count of 12
        // shows as "12人观看".
        viewModel.getOnlineTime().observe(this,s -> binding.tvTime.setText(s));
        viewModel.getChatRoomNumber().observe(this,integer -> binding.tvNumber.setText(integer + "人观看"));

        AppManager.getUserInfo();

        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        binding.icFullScreen.setOnClickListener(onViewClick);
    }
    /**
     * Repeated taps are filtered. The full-screen button hands the stream over to
     * StreamLandActivity, and the back arrow or the title asks whether to end the broadcast.
     */
    View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.ic_full_screen) {
                Intent intent = new Intent(StreamingStartActivity.this, StreamLandActivity.class);
                intent.putExtra("data", playerRoomInfo);
                intent.putExtra("settings", playerSettings);

                // Passes the live clock so the next screen carries on from it; while the clock
                // still reads "00:00:00", the time this screen was started with is forwarded
                // instead.
                String time = getIntent().getStringExtra("time");
                intent.putExtra("time", "00:00:00".equals(viewModel.getOnLineTimeStr()) ? time :
                        viewModel.getOnLineTimeStr());
                startActivity(intent);
                // Finishing runs onDestroy, which releases this screen's streaming manager.
                finish();
            } else if (id == R.id.iv_left || id == R.id.tv_title) {
                showClosePlayerDialog();
            }
        }
    };

    /**
     * 聊天室
     */
    private void initChatRoom() {
        // The presenter is bound to the room from the intent, but the room is only joined later,
        // in onResume.
        presenter = new ChatRoomPresenter(this, playerRoomInfo.getChatRoomId());
        presenter.setOnChatRoomListener(new ChatRoomPresenter.OnChatRoomListener() {
            // A join refreshes the count from the server and also bumps the view model's own
            // counter.
            @Override
            public void onChatRoomMemberAdded(String username) {
                viewModel.refreshChatRoomNumber(playerRoomInfo.getChatRoomId());
                viewModel.onChatRoomMemberAdded();
            }

            // A leave only refreshes the count from the server.
            @Override
            public void onChatRoomMemberExited(String username) {
                viewModel.refreshChatRoomNumber(playerRoomInfo.getChatRoomId());
            }

            @Override
            public void onMessageCmdReceived(EMMessage message) {
            }


            @Override
            public void onMessageReceived(EMMessage msg) {
                // Incoming chat messages are signalled on the event bus as an empty event, for
                // subscribers elsewhere to react to.
                EventBusInstance.getInstance().post(new ChatRoomMessageEvent());
            }
        });
    }

    /**
     * 视频直播初始化
     */
    private void initStream() {
        // Camera direction, face beauty and flash all come from the intent's PlayerSettings, or
        // from its defaults.
        CameraStreamingSetting.CAMERA_FACING_ID facingId = playerSettings.getFacingId();
        CameraStreamingSetting cameraStreamingSetting = new CameraStreamingSetting();
        cameraStreamingSetting.setCameraFacingId(facingId)
                .setContinuousFocusModeEnabled(true)// 自动对焦
                .setResetTouchFocusDelayInMs(3000) // 点击对焦
                .setFocusMode("continuous-picture") // 对焦模式
                .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM) // 预览尺寸等级
                .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_4_3) // 预览尺寸：宽高比4:3
                .setPreviewAdaptToEncodingSize(false)//自适应编码尺寸调整，预览自适应编码尺寸比例
                .setBuiltInFaceBeautyEnabled(playerSettings.isFaceBeautyOn()) // 美颜开关
                .setFaceBeautySetting(new CameraStreamingSetting.FaceBeautySetting(0.8f, 0.8f, 0.6f)) // 设置磨皮等级
                .setVideoFilter(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY); // 设置滤镜类型 美白滤镜

        AVCodecType codecType = AVCodecType.HW_VIDEO_SURFACE_AS_INPUT_WITH_HW_AUDIO_CODEC;
        // Hardware video encoding fed from the camera surface plus hardware audio encoding; the
        // preview renders into binding.player.
        mMediaStreamingManager = new MediaStreamingManager(getApplicationContext(), binding.player, codecType);
        //推流相关设置
        LiveStreamPresenter streamPresenter = new LiveStreamPresenter();
        streamPresenter.setOnLiveStreamListener(new LiveStreamPresenter.OnLiveStreamListener() {
            @Override
            public boolean onRestartStreamingHandled(int code) {
                // A restart request is answered by starting the stream again and returning the
                // result of that call.
                return mMediaStreamingManager.startStreaming();
            }

            @Override
            public void onStreamReady() {
                // The ready signal can arrive after the screen is gone, when the manager has
                // already been destroyed.
                if (isDestroy) {
                    return;
                }
                mMediaStreamingManager.startStreaming();
            }

            @Override
            public void onStreaming() {
                // The clock runs only between onStreaming and a shutdown or I/O error.
                viewModel.startTimer();
            }

            @Override
            public void onStreamShutdown() {
                // Clearing the timer here lets the next onStreaming restart the clock from the
                // time currently shown.
                viewModel.stopTimer();
                ELog.e("onStreamShutdown");
            }

            @Override
            public void onStreamFail(String msg) {
                // showReConnectDialog switches to the UI thread itself.
                showReConnectDialog(msg);
            }

            @Override
            public void onStreamIOError() {
                // Stopping the clock and showing the dialog both run on the UI thread.
                runOnUiThread(() -> {
                    viewModel.stopTimer();
                    showReConnectDialog("网络连接错误！");
                });
            }
        });

        // 设置状态监听和流状态的回调监听器
        mMediaStreamingManager.setStreamingStateListener(streamPresenter);
        mMediaStreamingManager.setStreamingSessionListener(streamPresenter);
        StreamingProfile streamingProfile = new StreamingProfile();
        // Preset quality levels plus a preferred 960x720 encoding size, quality-priority rate
        // control and automatic bitrate adjustment.
        streamingProfile.setAudioQuality(11)
                .setVideoQuality(20)
                .setEncodingSizeLevel(3)// 设置编码的大小等级
                .setPreferredVideoEncodingSize(960, 720)
                .setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY)//编码质量优先
                .setFpsControllerEnable(true)
                .setQuicEnable(false)
                .setYuvFilterMode(StreamingProfile.YuvFilterMode.None)
                .setSendingBufferProfile(new StreamingProfile.SendingBufferProfile(0.2f, 0.8f, 3.0f, 20 * 1000));
        streamingProfile.setBitrateAdjustMode(StreamingProfile.BitrateAdjustMode.Auto);
        streamingProfile.setBitrateAdjustMode(StreamingProfile.BitrateAdjustMode.Auto);
        // A malformed URL is only logged, and preparation continues anyway.
        try {
            streamingProfile.setPublishUrl(playerRoomInfo.getLiveUrl());
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        // Prepares camera and encoder; publishing itself starts in onStreamReady.
        mMediaStreamingManager.prepare(cameraStreamingSetting, null, null, streamingProfile);
        // Flash follows the setting chosen before the broadcast.
        if (playerSettings.isLightOn()) {
            mMediaStreamingManager.turnLightOn();
        } else {
            mMediaStreamingManager.turnLightOff();
        }

    }

    /**
     * Reconnect attempts since the last dialog choice; reset to 0 whenever the user chooses to
     * reconnect.
     */
    private int reConnectCounter = 0;
    /**
     * Set in onDestroy and checked by callbacks and dialog handlers that can fire after the screen
     * is gone.
     */
    boolean isDestroy;

    /**
     * Kept so that a second failure while this dialog is up does not open another one.
     */
    private Dialog reconnectDialog;

    /**
     * Pauses the stream and asks whether to reconnect. The left choice resets the counter, resumes
     * and retries; the other choice leaves the chat room and closes the screen.
     */
    final void showReConnectDialog(String msg) {
        runOnUiThread(() -> {
            if (isDestroy) {
                return;
            }
            if (reconnectDialog != null && reconnectDialog.isShowing()) {
                return;
            }
            ELog.e("onStreamFail=" + msg);
            mMediaStreamingManager.pause();
            reconnectDialog = DialogUtil.getInstance().showMessageDialog(StreamingStartActivity.this, msg + " 是否继续重连？！",
                    "取消", "继续", isLeft -> {
                        if (isLeft) {
                            reConnectCounter = 0;
                            mMediaStreamingManager.resume();
                            sendReconnectMessage();
                        } else {
                            closePlayer();
                            finish();
                        }
                    });
        });
    }

    /**
     * Each call counts one attempt. With no network it calls itself at once, so from a reset
     * counter the calls go 1, 2, 3, and the third opens the failure dialog instead of retrying.
     * With a network it restarts publishing, and any further failure comes back through
     * onStreamFail.
     */
    private void sendReconnectMessage() {
        if (isDestroy) {
            return;
        }
        getToastInfo("正在重连...");
        runOnUiThread(() -> {
            reConnectCounter++;
            if (reConnectCounter >= 3) {
                mMediaStreamingManager.pause();
                DialogUtil.getInstance().showMessageDialog(StreamingStartActivity.this, "重连失败，是否继续重连？！",
                        "取消", "继续", isLeft -> {
                            if (isLeft) {
                                reConnectCounter = 0;
                                mMediaStreamingManager.resume();
                                sendReconnectMessage();
                            } else {
                                closePlayer();
                                finish();
                            }
                        });
                return;
            }
            if (!QNAppServer.isNetworkAvailable(StreamingStartActivity.this)) {
                sendReconnectMessage();
                return;
            }
            Log.d(TAG, "do reconnecting ...");
            mMediaStreamingManager.startStreaming();
        });
    }

    /**
     * Only leaves the chat room; the streaming manager is released in onDestroy.
     */
    private void closePlayer() {
        //退出聊天室
        if (presenter != null) {
            presenter.leaveChatRoom();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMediaStreamingManager != null) {
            mMediaStreamingManager.resume();
        }
        // Listeners added here are removed in onStop, so each visible period registers the
        // presenter once before joining.
        if (presenter != null) {
            //加入聊天室
            EMClient.getInstance().chatManager().addMessageListener(presenter);
            EMClient.getInstance().chatroomManager().addChatRoomChangeListener(presenter);
            presenter.joinChatRoom(new EMValueCallBack<EMChatRoom>() {
                @Override
                public void onSuccess(EMChatRoom value) {
                    viewModel.refreshChatRoomNumber(playerRoomInfo.getChatRoomId());
                }

                @Override
                public void onError(int error, String errorMsg) {
                }
            });
        }
        // Also refreshes right away, without waiting for the join to finish.
        viewModel.refreshChatRoomNumber(playerRoomInfo.getChatRoomId());
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMediaStreamingManager != null) {
            // The streamer is paused whenever the screen leaves the foreground and resumed in
            // onResume.
            mMediaStreamingManager.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMediaStreamingManager != null) {
            mMediaStreamingManager.destroy();
        }
        if (mediator != null) {
            mediator.detach();
        }
        // Set after the manager is released; later stream callbacks and dialog handlers check it
        // and return.
        isDestroy = true;
        compositeDisposable.clear();
    }

    /**
     * Missing room data shows a toast and finishes, leaving playerRoomInfo null for onCreate to
     * check. Missing settings fall back to a new PlayerSettings, and a missing time falls back to
     * "00:00:00".
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            playerRoomInfo = (PlayerRoomInfoVo) intent.getSerializableExtra("data");
            if (intent != null && playerRoomInfo != null) {
                playerSettings = (PlayerSettings) intent.getSerializableExtra("settings");

                if (playerSettings == null) {
                    playerSettings = new PlayerSettings();
                }

                hisTime = intent.getStringExtra("time");
                if (TextUtils.isEmpty(hisTime)) hisTime = "00:00:00";

                binding.setInfo(playerRoomInfo);
                return;
            }
        }
        getToastInfo("缺少必要参数！");
        finish();
    }

    /**
     * Builds a single tab, "介绍", holding the room's introduction. The adapter hands back the
     * stored fragment, and the mediator labels each tab from titles by position.
     */
    private void initFragment() {
        IntroduceFragment introducedFrg = IntroduceFragment.newInstance(playerRoomInfo.getLiveIntroduce());
        titles = new String[]{"介绍"};
        mFragments.add(introducedFrg);

        FragmentStateAdapter adapter = new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        };
        binding.vp.setAdapter(adapter);
        binding.vp.setOffscreenPageLimit(-1);
        binding.vp.setCurrentItem(0);
        mediator = new TabLayoutMediator(binding.tabLayout, binding.vp, (tab, position) -> tab.setText(titles[position]));
        mediator.attach();
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation instead of closing directly.
        showClosePlayerDialog();
    }

    private void showClosePlayerDialog() {
        if (isDestroy) {
            return;
        }
        // Confirming leaves the chat room and finishes, and onDestroy then releases the streamer.
        DialogUtil.getInstance().showQNPlayerStreamDialog(StreamingStartActivity.this, "提示", "观众正在赶来的路上，确定要结束直播吗？", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                closePlayer();
                finish();
            }
        });
    }

    @Override
    protected void onStop() {
        // Removes the two listeners added in onResume.
        super.onStop();
        //移除监听器
        EMClient.getInstance().chatManager().removeMessageListener(presenter);
        EMClient.getInstance().chatroomManager().removeChatRoomChangeListener(presenter);
    }
}
