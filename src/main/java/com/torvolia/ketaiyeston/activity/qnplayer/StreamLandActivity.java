/*
 * Runs a camera live broadcast. It reads room info, settings and an elapsed-time string from the
 * launching Intent, then configures a MediaStreamingManager that starts pushing once the stream
 * reports ready. LiveStreamPresenter callbacks drive the ViewModel timer and the reconnect dialog,
 * while ChatRoomPresenter events refresh the viewer count that the ViewModel's LiveData shows. The
 * camera, beauty and flash toggles change the manager live and write their state back into
 * playerSettings, which close() passes on with the elapsed time to StreamingStartActivity. Chat
 * listeners are registered only while the activity is resumed.
 */
package com.torvolia.ketaiyeston.activity.qnplayer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.qnplayer.chatroom.ChatRoomPresenter;
import com.torvolia.ketaiyeston.activity.qnplayer.live.LiveStreamPresenter;
import com.torvolia.ketaiyeston.databinding.ActivityStartBinding;
import com.torvolia.ketaiyeston.model.bean.vo.PlayerRoomInfoVo;
import com.torvolia.ketaiyeston.model.bean.vo.PlayerSettings;
import com.torvolia.ketaiyeston.qnplayer.config.QNAppServer;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.message.ChatRoomMessageEvent;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.StateActivity;
import com.hdl.elog.ELog;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamingProfile;

import io.reactivex.disposables.CompositeDisposable;

import java.net.URISyntaxException;

public class StreamLandActivity extends StateActivity<StreamViewModel, ActivityStartBinding> {
    private static final String TAG = StreamLandActivity.class.getSimpleName();
    /**
     * Created in initView; stays null if onCreate returned early.
     */
    MediaStreamingManager mMediaStreamingManager;
    /**
     * Set in onDestroy; stream callbacks and dialog code check it so late SDK events don't start
     * streaming or open dialogs on a finished activity.
     */
    boolean isDestroy;
    /**
     * Attempts made by sendReconnectMessage since the user last chose to continue; each dialog's
     * continue choice resets it to 0.
     */
    private int reConnectCounter = 0;

    private boolean mIsFaceBeautyOn;
    private boolean mIsLightOn;
    /**
     * Matched against CAMERA_FACING_ID ordinals; it starts at 0 whatever facing playerSettings
     * held.
     */
    private int mCurrentCamFacingIndex;
    private PlayerRoomInfoVo playerRoomInfo;
    private PlayerSettings playerSettings;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Chat room presenter only; initView declares a local of the same name for the
     * LiveStreamPresenter, which shadows this field there.
     */
    private ChatRoomPresenter presenter;
    private Dialog reconnectDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before content is set, so these window calls come before
        // setBindLayout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //去掉信息栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setBindLayout(R.layout.activity_start);
        isDestroy = false;
        // When the Intent lacks room info, initData calls finish() but execution continues, so
        // this check is what skips the rest of setup.
        initData();
        if (playerRoomInfo == null) {
            return;
        }
        initChatRoom();
        initView();
        binding.tvStart.setOnClickListener(onViewClick);
        binding.imgFlash.setOnClickListener(onViewClick);
        binding.imgFlip.setOnClickListener(onViewClick);
        binding.ivClose.setOnClickListener(onViewClick);
        binding.imgBeauty.setOnClickListener(onViewClick);
        binding.imgStart.setOnClickListener(onViewClick);
        binding.ivBack.setOnClickListener(onViewClick);
        binding.ivClose.setOnClickListener(onViewClick);
        // hisTime is non-empty here because initData defaults it to 00:00:00.
        viewModel.init(hisTime);

        viewModel.getOnlineTime().observe(this, s -> binding.tvTime.setText(s));
        // Updated whenever refreshChatRoomNumber runs, that is on each resume and on every chat
        // member join or exit.
        viewModel.getChatRoomNumber().observe(this, integer -> binding.tvNumber.setText(integer+"人观看"));
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            playerRoomInfo = (PlayerRoomInfoVo) intent.getSerializableExtra("data");
        }
        if (intent == null || playerRoomInfo == null) {
            getToastInfo("缺少必要参数！");
            finish();
            return;
        }

        // Missing settings fall back to a default PlayerSettings so the toggles below always have
        // an object to write into.
        playerSettings = (PlayerSettings) intent.getSerializableExtra("settings");
        if (playerSettings == null) {
            playerSettings = new PlayerSettings();
        }

        hisTime = intent.getStringExtra("time");
        // 00:00:00 also serves as the "no time yet" value that close() tests for.
        if (TextUtils.isEmpty(hisTime)) {
            hisTime = "00:00:00";
        }

        // Working copies of the saved flags; the toggle handlers flip these and then write them
        // back.
        mIsFaceBeautyOn = playerSettings.isFaceBeautyOn();
        mIsLightOn = playerSettings.isLightOn();
    }

    /**
     * Elapsed-time string taken from the Intent, or 00:00:00 when none was given.
     */
    private String hisTime;

    private void initView() {

        CameraStreamingSetting.CAMERA_FACING_ID facingId = playerSettings.getFacingId();

        CameraStreamingSetting setting = new CameraStreamingSetting();
        // Built-in beauty follows the saved setting while the beauty filter is set
        // unconditionally; onClickToggleFaceBeauty later switches the filter between beauty and
        // none.
        setting.setCameraFacingId(facingId)
                .setContinuousFocusModeEnabled(true)
                .setResetTouchFocusDelayInMs(3000)
                .setFocusMode("continuous-picture")
                .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_4_3)
                .setPreviewAdaptToEncodingSize(false)
                .setBuiltInFaceBeautyEnabled(playerSettings.isFaceBeautyOn())
                .setFaceBeautySetting(new CameraStreamingSetting.FaceBeautySetting(0.8f, 0.8f, 0.6f))
                .setVideoFilter(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY);

        AVCodecType codecType = AVCodecType.HW_VIDEO_SURFACE_AS_INPUT_WITH_HW_AUDIO_CODEC;
        // Preview renders into cameraPreviewSurfaceview, with hardware video encoding fed from a
        // surface and hardware audio encoding.
        mMediaStreamingManager = new MediaStreamingManager(getApplicationContext(), binding.cameraPreviewSurfaceview, codecType);

        // Turns the manager's streaming state and session events into the listener callbacks
        // below.
        LiveStreamPresenter presenter = new LiveStreamPresenter();
        presenter.setOnLiveStreamListener(new LiveStreamPresenter.OnLiveStreamListener() {
            // The result of startStreaming is handed back as the handled flag for a restart
            // request.
            @Override
            public boolean onRestartStreamingHandled(int code) {
                return mMediaStreamingManager.startStreaming();
            }

            // Streaming can start only after the manager reports ready; the isDestroy check stops
            // a late ready event from starting it after onDestroy.
            @Override
            public void onStreamReady() {
                if (isDestroy) return;
                mMediaStreamingManager.startStreaming();

            }

            @Override
            public void onStreaming() {
                viewModel.startTimer();
            }

            @Override
            public void onStreamShutdown() {
                viewModel.stopTimer();
                ELog.e("onStreamShutdown");
            }

            // showReConnectDialog posts to the UI thread itself, so this may be called from any
            // thread.
            @Override
            public void onStreamFail(String reason) {
                showReConnectDialog(reason);
            }

            @Override
            public void onStreamIOError() {
                // The timer stop is posted to the UI thread along with the dialog.
                runOnUiThread(() -> {
                    viewModel.stopTimer();
                    showReConnectDialog("网络连接错误！");
                });
            }
        });

        // The same presenter receives both the state events and the session events.
        mMediaStreamingManager.setStreamingStateListener(presenter);
        mMediaStreamingManager.setStreamingSessionListener(presenter);


        // Quality levels, encoding size and buffer values are fixed here; automatic bitrate
        // adjustment lets the encoder follow network conditions.
        StreamingProfile streamingProfile = new StreamingProfile();
        streamingProfile.setAudioQuality(11)
                .setVideoQuality(20)

                .setEncodingSizeLevel(3)
                .setPreferredVideoEncodingSize(960, 720)


                .setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY)
                .setFpsControllerEnable(true)
                .setQuicEnable(false)//关闭QUIC推流
                .setYuvFilterMode(StreamingProfile.YuvFilterMode.None)//YUV滤波模式
                .setSendingBufferProfile(new StreamingProfile.SendingBufferProfile(0.2f, 0.8f, 3.0f, 20 * 1000))
                .setBitrateAdjustMode(StreamingProfile.BitrateAdjustMode.Auto);//码率调整模式

        streamingProfile.setBitrateAdjustMode(StreamingProfile.BitrateAdjustMode.Auto);
        // A malformed live URL is only printed, and prepare below still runs.
        try {
            streamingProfile.setPublishUrl(playerRoomInfo.getLiveUrl());
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        mMediaStreamingManager.prepare(setting, null, null, streamingProfile);


        // Applies the saved flash state once the manager has been prepared.
        if (playerSettings.isLightOn()) {
            mMediaStreamingManager.turnLightOn();
        } else {
            mMediaStreamingManager.turnLightOff();
        }
    }

    /**
     * Posts to the UI thread and keeps at most one reconnect dialog showing; a failure reported
     * while it is open is dropped. Continue resets the counter and starts retrying, and cancel
     * leaves the chat room and finishes.
     */
    final void showReConnectDialog(String reason) {
        runOnUiThread(() -> {

            if (isDestroy) return;
            if (reconnectDialog != null && reconnectDialog.isShowing()) {
                return;
            }
            getToastInfo(reason + "！");
            ELog.e("onStreamFail=" + reason);

            reconnectDialog = DialogUtil.getInstance().showNoticeDialog(this, reason + " 是否继续重连？！", "取消", "继续", isRelive -> {
                if (isRelive) {
                    reConnectCounter = 0;
                    sendReconnectMessage();
                } else {
                    closePlayer();
                }
            });


        });
    }

    /**
     * Each call posts one attempt that increments reConnectCounter. Example: from 0, an offline
     * device re-calls itself and reaches 1, 2, then 3, where it asks the user instead of retrying;
     * online at 1, it calls startStreaming once and stops.
     */
    private void sendReconnectMessage() {
        if (isDestroy) return;
        getToastInfo("正在重连...");
        runOnUiThread(() -> {
            reConnectCounter++;
            if (reConnectCounter >= 3) {


                // This prompt is not stored in reconnectDialog, so the showing check in
                // showReConnectDialog does not see it.
                DialogUtil.getInstance().showNoticeDialog(this, "重连失败，是否继续重连？！", "取消", "继续", isRelive -> {
                    if (isRelive) {
                        reConnectCounter = 0;
                        sendReconnectMessage();
                    } else {
                        closePlayer();
                    }
                });
                return;
            }

            // Offline retries go back through a fresh post, so each one uses up an attempt instead
            // of looping.
            if (!QNAppServer.isNetworkAvailable(this)) {
                sendReconnectMessage();
                return;
            }
            Log.d(TAG, "do reconnecting ...");
            // A failure here comes back through onStreamFail or onStreamIOError and opens the
            // reconnect dialog again.
            mMediaStreamingManager.startStreaming();
        });
    }


    /**
     * Shared by the cancel choice of both reconnect dialogs and by the close confirmation.
     */
    private void closePlayer() {
        if (presenter != null) {
            presenter.leaveChatRoom();
        }
        finish();
    }

    View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            // Ids without a case here do nothing on click.
            switch (view.getId()) {
                case R.id.iv_close:
                    showClosePlayerDialog();
                    break;
                case R.id.iv_back:
                    close();
                    break;
                case R.id.img_flip:
                    onClickSwitchCamera();
                    break;
                case R.id.img_beauty:
                    onClickToggleFaceBeauty();
                    break;
                case R.id.img_flash:
                    onClickToggleLight();
                    break;

            }
        }
    };

    /**
     * Switches the filter type on the running manager and saves the state into playerSettings, so
     * close() carries it to the next screen.
     */
    public void onClickToggleFaceBeauty() {
        mIsFaceBeautyOn = !mIsFaceBeautyOn;
        mMediaStreamingManager.setVideoFilterType(mIsFaceBeautyOn ? CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY : CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_NONE);
        binding.imgBeauty.setImageResource(mIsFaceBeautyOn ? R.mipmap.icon_beauty_on : R.mipmap.icon_beauty_off);
        playerSettings.setFaceBeautyOn(mIsFaceBeautyOn);
    }

    public void onClickToggleLight() {
        // Decides by mCurrentCamFacingIndex rather than facingId whether the front camera is
        // active.
        if (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal()) {
            getToastInfo("前置下无法打开闪光灯！！！");
            return;
        }
        mIsLightOn = !mIsLightOn;
        if (mIsLightOn) {
            mMediaStreamingManager.turnLightOn();
        } else {
            mMediaStreamingManager.turnLightOff();
        }
        binding.imgFlash.setImageResource(mIsLightOn ? R.mipmap.icon_flash_on : R.mipmap.icon_flash_off);
        playerSettings.setLightOn(mIsLightOn);
    }

    /**
     * Last facing chosen by onClickSwitchCamera, mirrored into playerSettings.
     */
    private CameraStreamingSetting.CAMERA_FACING_ID facingId;

    public void onClickSwitchCamera() {
        // Cycles indices modulo the device's camera count, for example 0 to 1 to 0 with two
        // cameras, or always 0 with one. Any index other than the back or front ordinal maps to
        // the third facing.
        int newFacingId = (mCurrentCamFacingIndex + 1) % CameraStreamingSetting.getNumberOfCameras();
        mCurrentCamFacingIndex = newFacingId;

        if (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK.ordinal()) {
            facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
            binding.imgFlip.setImageResource(R.mipmap.icon_flip_off);
        } else if (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal()) {
            facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
            binding.imgFlip.setImageResource(R.mipmap.icon_flip_on);
        } else {
            facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD;
        }
        mMediaStreamingManager.switchCamera(facingId);

        playerSettings.setFacingId(facingId);

    }

    /**
     * Preference order is third facing, then front, then back, according to what the device
     * reports.
     */
    private CameraStreamingSetting.CAMERA_FACING_ID chooseCameraFacingId() {
        if (CameraStreamingSetting.hasCameraFacing(CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD)) {
            return CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD;
        } else if (CameraStreamingSetting.hasCameraFacing(CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT)) {
            return CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
        } else {
            return CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
        }
    }


    ///////////////////聊天室相关操作
    private void initChatRoom() {
        // Joins and exits re-read the room's member count rather than counting the events, so the
        // shown number follows the room itself.
        presenter = new ChatRoomPresenter(this, playerRoomInfo.getChatRoomId());
        presenter.setOnChatRoomListener(new ChatRoomPresenter.OnChatRoomListener() {
            @Override
            public void onChatRoomMemberAdded(String userName) {
                viewModel.refreshChatRoomNumber(playerRoomInfo.getChatRoomId());
            }

            @Override
            public void onChatRoomMemberExited(String userName) {
                viewModel.refreshChatRoomNumber(playerRoomInfo.getChatRoomId());
            }

            @Override
            public void onMessageReceived(EMMessage message) {
                // Only an empty ChatRoomMessageEvent is broadcast; the message itself is not
                // passed on.
                EventBusInstance.getInstance().post(new ChatRoomMessageEvent());
            }

            @Override
            public void onMessageCmdReceived(EMMessage message) {
            }
        });
    }

    /////////////////聊天室相关操作结束

    @Override
    protected void onResume() {
        super.onResume();
        if (mMediaStreamingManager != null)
            mMediaStreamingManager.resume();
        if (presenter != null) {
            // Added here and removed in onPause, so chat events reach the presenter only while the
            // activity is resumed.
            EMClient.getInstance().chatManager().addMessageListener(presenter);
            EMClient.getInstance().chatroomManager().addChatRoomChangeListener(presenter);

        }

        // playerRoomInfo is non-null here, because an activity finished during onCreate goes
        // straight to onDestroy without resuming.
        viewModel.refreshChatRoomNumber(playerRoomInfo.getChatRoomId());
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMediaStreamingManager != null)
            mMediaStreamingManager.pause();
        if (presenter != null) {
            EMClient.getInstance().chatManager().removeMessageListener(presenter);
            EMClient.getInstance().chatroomManager().removeChatRoomChangeListener(presenter);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked by stream and dialog callbacks that can still arrive after destruction.
        isDestroy = true;
        // Null when onCreate returned early, since initView never ran.
        if (mMediaStreamingManager != null)
            mMediaStreamingManager.destroy();
        compositeDisposable.clear();
    }


    @Override
    public void onBackPressed() {
        // Back goes to the start screen through close() instead of simply finishing.
        close();
    }

    private void close() {
        //重新开始
        Intent intent = new Intent(this, StreamingStartActivity.class);
        intent.putExtra("data", playerRoomInfo);
        intent.putExtra("settings", playerSettings);
        String startTime = getIntent().getStringExtra("time");
        // Keeps the received start time while the timer still reads 00:00:00, otherwise passes the
        // current elapsed time, so the start screen can continue from it.
        intent.putExtra("time", "00:00:00".equals(viewModel.getOnLineTimeStr()) ? startTime : viewModel.getOnLineTimeStr());
        startActivity(intent);
        finish();
    }

    private void showClosePlayerDialog() {
        if (isDestroy) return;
        // Confirming leaves the chat room and ends the activity, without going back to the start
        // screen as close() does.
        DialogUtil.getInstance().showQNPlayerStreamDialog(this, "提示", "观众正在赶来的路上，确定要结束直播吗？", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                closePlayer();
            }
        });
    }

}
