/*
 * Plays a live stream full screen, keeps a chat room's member count current and runs a prize draw
 * tied to that room. onCreate reads the LiveAdminInfo extra, then sets up the player and a
 * ChatRoomPresenter whose callbacks refresh the count through the view model and react to draw
 * command messages. onResume restarts playback, registers the presenter with the chat SDK and
 * reloads prize details; a tap on the prize entry reloads them again and then checks or joins the
 * user's entry. Every Rx subscription goes into compositeDisposable, which onDestroy disposes.
 * Back and the back icon reopen QNPlayerNewActivity with the same data.
 */
package com.torvolia.ketaiyeston.activity.qnplayer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.qnplayer.chatroom.ChatRoomPresenter;
import com.torvolia.ketaiyeston.activity.qnplayer.live.WatchUrlUtils;
import com.torvolia.ketaiyeston.databinding.ActivityQnplayerNewLandBinding;
import com.torvolia.ketaiyeston.model.bean.PlayerActivityInfo;
import com.torvolia.ketaiyeston.model.service.response.LiveAdminInfo;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.message.ChatRoomMessageEvent;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.StateActivity;
import com.hdl.elog.ELog;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 直播-全屏
 */
public class QNPlayerNewLandActivity extends StateActivity<QNPlayerViewModel, ActivityQnplayerNewLandBinding> {

    /**
     * 直播信息
     */
    private LiveAdminInfo info;

    /**
     * Created in initChatRoom. onResume registers it as the message and chat-room listener, and
     * every error-dialog exit path calls leaveChatRoom on it before finishing.
     */
    private ChatRoomPresenter presenter;

    /**
     * Collects every subscription made here so that onDestroy can dispose them together and
     * pending results stop being delivered.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * 错误对话框
     */
    private Dialog errorDialog;

    /**
     * Latest draw details from loadPrizeInfo. isUserWinning returns early while this is null, and
     * getUserPrizeState and showPrizeDialog read its id.
     */
    PlayerActivityInfo prizeInfo;

    /**
     * The popup from showPrizeDialog, kept so that a new popup or disablePrize can dismiss the old
     * one first.
     */
    private PopupWindow prizeDialog;

    /**
     * Caches, per activity id, whether the user already has an entry; a cached true skips the
     * network check and opens the dialog in its joined state. Missing keys count as false.
     */
    private Map<String, Boolean> prizeState = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before the content view is set, so this runs ahead of
        // setBindLayout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setBindLayout(R.layout.activity_qnplayer_new_land);

        binding.setView(this);

        binding.ivBack.setOnClickListener(onViewClick);
        // initData must run first, because initPlayer, initChatRoom and the count refresh below
        // all dereference info.
        initData();

        initPlayer();

        initChatRoom();
        viewModel.refreshChatRoomNumber(info.getChatRoomId());
        // The count comes from the view model's LiveData, so each refresh triggered by member
        // callbacks or onResume ends up in tvNumber.
        viewModel.getChatRoomNumber().observe(this, integer -> binding.tvNumber.setText(String.format("%d", integer)));

        binding.consPrize.setOnClickListener(onViewClick);

    }

    /**
     * 初始化数据
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The caller passes the LiveAdminInfo as a Serializable under "data"; close() hands it
            // on under the same key.
            info = (LiveAdminInfo) intent.getSerializableExtra("data");
        }
        if (intent == null || info == null) {
            getToastInfo("缺少必要参数！");
            finish();
            return;
        }
    }

    /**
     * Member joins and exits both refetch the count from the server instead of adjusting it
     * locally. Plain messages are forwarded as a ChatRoomMessageEvent on the event bus.
     */
    private void initChatRoom() {
        presenter = new ChatRoomPresenter(this, info.getChatRoomId());
        presenter.setOnChatRoomListener(new ChatRoomPresenter.OnChatRoomListener() {
            @Override
            public void onChatRoomMemberAdded(String user) {
                viewModel.refreshChatRoomNumber(info.getChatRoomId());
            }

            @Override
            public void onChatRoomMemberExited(String user) {
                viewModel.refreshChatRoomNumber(info.getChatRoomId());
            }

            @Override
            public void onMessageReceived(EMMessage message) {
                EventBusInstance.getInstance().post(new ChatRoomMessageEvent());
            }

            @Override
            public void onMessageCmdReceived(EMMessage message) {
                // Only command messages whose action matches the draw action exactly are handled;
                // all others are ignored.
                String action = ((EMCmdMessageBody) message.getBody()).action();
                if (!TextUtils.isEmpty(action) && action.equals("ZBCJ")) {
                    //直播抽奖
                    Map<String, Object> map = message.ext();
                    Object activityIdObj = map.get("activityId");
                    // An ext value is used only if it is a String. A missing or non-string value
                    // becomes empty, and the check below then drops the whole message.
                    String activityId = activityIdObj instanceof String ? (String) activityIdObj : "";
                    Object chartRoomIdObj = map.get("chatRoomId");
                    String chatRoomId = chartRoomIdObj instanceof String ? (String) chartRoomIdObj : "";
                    Object stateObj = map.get("state");
                    String state = stateObj instanceof String ? (String) stateObj : "";

                    if (!TextUtils.isEmpty(activityId) && !TextUtils.isEmpty(chatRoomId) && !TextUtils.isEmpty(state)) {
                        // State "1" shows the prize entry and any other state hides it. For
                        // example, state "-1" hides it, closes any open popup and then asks
                        // whether the user won.
                        binding.consPrize.setVisibility("1".equals(state) ? View.VISIBLE : View.GONE);
                        if (state.equals("-1")) {
                            disablePrize();
                            //活动结束，查询当前用户是否中奖
                            isUserWinning();
                        }
                    }
                }
            }
        });
    }

    public void initPlayer() {
        // A missing watch URL ends the activity here, before any player listener is set.
        if (TextUtils.isEmpty(info.getWatchUrl())) {
            ToastUtil.TextToast(this, "未获取到直播地址！");
            finish();
            return;
        }
        // The stored URL goes through WatchUrlUtils.getSignLiveUrl, and that result is what the
        // player opens.
        String url = WatchUrlUtils.getSignLiveUrl(info.getWatchUrl());
        ELog.e("video path:" + url);
        binding.renderView.setBufferingIndicator(binding.playingProgressBar);
        binding.renderView.setDisplayAspectRatio(4);
        binding.renderView.setVideoPath(url);
        binding.renderView.setOnPreparedListener(plMediaPlayer -> {
            ELog.e("setOnPreparedListener.....");
            binding.playingProgressBar.setVisibility(View.VISIBLE);
        });
        // Any info event, whatever its code, hides the progress bar that the prepared callback
        // showed.
        binding.renderView.setOnInfoListener((what, extra, extraData) -> binding.playingProgressBar.setVisibility(View.GONE));
        binding.renderView.setOnCompletionListener(() -> ELog.e("setOnCompletionListener....."));
        binding.renderView.setOnVideoSizeChangedListener((width, height) -> ELog.e("setOnVideoSizeChangedListener.....i=" + width));
        binding.renderView.setOnErrorListener((errorCode, extraData) -> {
            ELog.e("onPlayerError......." + errorCode);
            // While an error dialog is showing, further errors are ignored so dialogs do not
            // stack. Every path returns false.
            if (errorDialog != null && errorDialog.isShowing()) {
                return false;
            }
            String error = "";
            switch (errorCode) {
                case 20001:
                    error = "网络错误";
                    break;
                case 20003:
                    // Code 20003 gets its own dialog. Its callback ignores the choice and always
                    // leaves the chat room and finishes.
                    errorDialog = DialogUtil.getInstance().showMessageDialog(this, "播放流地址不存在，请稍后重试",
                            "", "退出", confirmed -> {
                        if (presenter != null) {
                            presenter.leaveChatRoom();
                        }
                        finish();
                    });
                    return false;
                case 20004:
                    error = "播放请求失败";
                    break;
                case 20006:
                    error = "播放异常断开";
                    break;
                default:
                    error = "播放异常";
                    break;
            }
            // The other codes use the message chosen in the switch plus a retry suffix. Declining
            // leaves the chat room and finishes; confirming calls start() on the same view again.
            errorDialog = DialogUtil.getInstance().showMessageDialog(this,
                    error + "，请稍后重试", "退出", "重试", confirmed -> {
                if (!confirmed) {
                    if (presenter != null) {
                        presenter.leaveChatRoom();
                    }
                    finish();
                } else {
                    binding.renderView.start();
                }
            });
            return false;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.renderView.start();
        if (presenter != null) {
            // The presenter listens for both message and chat-room change events, and its
            // callbacks are the ones set in initChatRoom.
            EMClient.getInstance().chatManager().addMessageListener(presenter);
            EMClient.getInstance().chatroomManager().addChatRoomChangeListener(presenter);
        }
        viewModel.refreshChatRoomNumber(info.getChatRoomId());
        // false keeps errors silent and skips the entry check, so this only updates the entry's
        // visibility.
        loadPrizeInfo(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.renderView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Subscriptions are disposed before the player is stopped, so late network results do not
        // reach the views during teardown.
        compositeDisposable.dispose();
        if (binding.renderView != null)
            binding.renderView.stopPlayback();
    }

    @Override
    public void onBackPressed() {
        // Back navigation goes through close(), so QNPlayerNewActivity is started again instead of
        // simply returning to the previous screen.
        close();
    }

    /**
     * isClick marks a tap on the prize entry. Only then are state problems and errors toasted and
     * the user's entry checked.
     */
    private void loadPrizeInfo(boolean isClick) {
        Disposable subscribe = viewModel.getGiftDetailsByChatRoomId(info.getChatRoomId())
                .subscribe(prizeInfo -> {
                    // A null result leaves prizeInfo and the entry unchanged.
                    if (prizeInfo != null) {
                        this.prizeInfo = prizeInfo;
                        // The entry is hidden first and shown again only when the state is exactly
                        // "1". For example, on a tap, "0" toasts the not-started message, "-1" the
                        // ended message and an empty state the abnormal-state message.
                        binding.consPrize.setVisibility(View.GONE);
                        if (TextUtils.isEmpty(this.prizeInfo.getState()) || !"1".equals(this.prizeInfo.getState())) {
                            disablePrize();
                            if (isClick) {
                                if (!TextUtils.isEmpty(this.prizeInfo.getState())) {
                                    getToastInfo("-1".equals(this.prizeInfo.getState()) ? "活动已结束" : "活动未开始");
                                } else {
                                    getToastInfo("活动状态异常");
                                }
                            }
                        } else {
                            binding.consPrize.setVisibility(View.VISIBLE);
                            if (isClick) {
                                getUserPrizeState();
                            }
                        }
                    }
                }, throwable -> {
                    if (isClick) {
                        if (throwable instanceof ErrorResponseException) {
                            ToastUtil.TextToast(QNPlayerNewLandActivity.this, ((ErrorResponseException) throwable).getMsg());
                        } else {
                            ToastUtil.toastAppErrorMsg(QNPlayerNewLandActivity.this, throwable);
                        }
                    }
                });
        compositeDisposable.add(subscribe);
    }

    /**
     * Closes the popup if it is open and hides the entry. It is used both when the server reports
     * an inactive state and when a command message ends the draw.
     */
    private void disablePrize() {
        if (prizeDialog != null && prizeDialog.isShowing()) {
            prizeDialog.dismiss();
        }
        binding.consPrize.setVisibility(View.GONE);
    }

    /**
     * 是否中奖
     */
    private void isUserWinning() {
        if (prizeInfo == null) {
            return;
        }
        Disposable subscribe = viewModel.isUserJoinPlayerPrizeActivity(prizeInfo.getId())
                .subscribe(userJoinLiveActivityInfos -> {
                    // Only the first entry record is read. An empty or "0" isWinning shows
                    // nothing, and errors are dropped without any message.
                    if (userJoinLiveActivityInfos != null && userJoinLiveActivityInfos.size() > 0) {
                        String isWinning = userJoinLiveActivityInfos.get(0).getIsWinning();
                        if (!TextUtils.isEmpty(isWinning) && !"0".equals(isWinning)) {
                            showPrizeResult(isWinning);
                        }
                    }
                }, throwable -> {
                });
        compositeDisposable.add(subscribe);
    }

    /**
     * 获取用户的抽奖信息
     */
    private void getUserPrizeState() {
        // A missing cache entry reads as false; the null check avoids unboxing null from the map.
        boolean state = prizeState.get(prizeInfo.getId()) == null ? false : prizeState.get(prizeInfo.getId());
        if (state) {
            showPrizeDialog(true);
        } else {
            Disposable subscribe = viewModel.isUserJoinPlayerPrizeActivity(prizeInfo.getId())
                    .subscribe(userJoinLiveActivityInfos -> {
                        // Whether the user has any entry is cached before branching. For example,
                        // an empty list caches false and opens the dialog unjoined; a list whose
                        // first isWinning is "1" caches true and shows the win notice.
                        prizeState.put(prizeInfo.getId(), userJoinLiveActivityInfos != null && userJoinLiveActivityInfos.size() > 0);
                        if (userJoinLiveActivityInfos == null || userJoinLiveActivityInfos.size() == 0) {
                            showPrizeDialog(false);
                        } else {
                            String isWinning = userJoinLiveActivityInfos.get(0).getIsWinning();
                            if (TextUtils.isEmpty(isWinning) || "0".equals(isWinning)) {
                                showPrizeDialog(true);
                            } else {
                                showPrizeResult(isWinning);
                            }
                        }
                    }, throwable -> {
                        if (throwable instanceof ErrorResponseException) {
                            ToastUtil.TextToast(QNPlayerNewLandActivity.this, ((ErrorResponseException) throwable).getMsg());
                        } else {
                            ToastUtil.toastAppErrorMsg(QNPlayerNewLandActivity.this, throwable);
                        }
                    });
            compositeDisposable.add(subscribe);
        }
    }

    /**
     * Values other than "1" and "-1" show nothing.
     */
    private void showPrizeResult(String isWinning) {
        //是否中奖的结果 1：中奖了   -1：没中奖
        if ("1".equals(isWinning)) {
            DialogUtil.getInstance().showNoticeDialog(this, "恭喜您，中奖了", "确定");
        } else if ("-1".equals(isWinning)) {
            DialogUtil.getInstance().showNoticeDialog(this, "很遗憾，您未中奖", "确定");
        }
    }

    /**
     * 参与抽奖对话框
     */
    final void showPrizeDialog(boolean checked) {
        // Any open popup is dismissed before the field is replaced, so this method keeps at most
        // one on screen.
        if (prizeDialog != null && prizeDialog.isShowing()) {
            prizeDialog.dismiss();
        }
        prizeDialog = DialogUtil.getInstance()
                .showPrizeDialog(this, binding.consPrize, prizeInfo, checked, new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // A response code of "000" counts as success and reopens the popup in its
                        // joined state. Any other code toasts the server's message.
                        Disposable subscribe = viewModel.joinLiveGiftActivity(prizeInfo.getId())
                                .subscribe(callback -> {
                                    if (callback != null && "000".equals(callback.getCode())) {
                                        getToastInfo("参加抽奖成功");
                                        showPrizeDialog(true);
                                    } else {
                                        getToastInfo("参加活动失败：" + callback.getMsg());
                                    }
                                }, throwable -> {
                                    if (throwable instanceof ErrorResponseException) {
                                        ToastUtil.TextToast(QNPlayerNewLandActivity.this, ((ErrorResponseException) throwable).getMsg());
                                    } else {
                                        ToastUtil.toastAppErrorMsg(QNPlayerNewLandActivity.this, throwable);
                                    }
                                });
                        compositeDisposable.add(subscribe);
                    }
                });
    }

    /**
     * The prize entry and the back icon share this one listener, which picks the action by view
     * id.
     */
    View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            switch (view.getId()) {
                case R.id.cons_prize:
                    loadPrizeInfo(true);
                    break;
                case R.id.iv_back:
                    close();
                    break;
            }
        }
    };

    /**
     * Starts QNPlayerNewActivity with the same info and ignorePerson set to true, then finishes
     * this activity.
     */
    private void close() {
        Intent intent = new Intent(this, QNPlayerNewActivity.class);
        intent.putExtra("data", info);
        intent.putExtra("ignorePerson", true);
        startActivity(intent);
        finish();
    }
}
