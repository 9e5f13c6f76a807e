/*
 * Plays a live stream described by a LiveAdminInfo passed in the intent, with an introduction tab
 * and an interaction tab beside the player. onCreate reads that info (finishing if it is absent),
 * then builds the tabs, the player and the chat room presenter. onResume restarts playback,
 * registers the presenter with EMClient, joins the room and quietly reloads prize info; onStop
 * removes those listeners. The viewer count comes from a view model LiveData that is refreshed
 * whenever members join or leave. A prize-draw flow shares prizeInfo, prizeState and prizeDialog
 * between loadPrizeInfo, getUserPrizeState, showPrizeDialog and the chat command handler.
 */
package com.torvolia.ketaiyeston.activity.qnplayer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.qnplayer.chatroom.ChatRoomPresenter;
import com.torvolia.ketaiyeston.activity.qnplayer.live.WatchUrlUtils;
import com.torvolia.ketaiyeston.databinding.ActivityQnplayerNewBinding;
import com.torvolia.ketaiyeston.model.bean.PlayerActivityInfo;
import com.torvolia.ketaiyeston.model.service.ApiService;
import com.torvolia.ketaiyeston.model.service.response.LiveAdminInfo;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.message.ChatRoomMessageEvent;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.StateActivity;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hdl.elog.ELog;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class QNPlayerNewActivity extends StateActivity<QNPlayerViewModel, ActivityQnplayerNewBinding> {
    // fragments;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Tab labels, matched by index with mFragments; the mediator reads titles[position], so both
     * must keep the same length.
     */
    private String[] titles;

    private TabLayoutMediator mediator;
    /**
     * Read from the "data" extra; onCreate finishes when it is null, and every later method
     * dereferences it without a check.
     */
    private LiveAdminInfo info;

    /**
     * Kept so the player error listener never stacks a second error dialog over one that is still
     * showing.
     */
    private Dialog errorDialog;

    /**
     * Also acts as the message and chat room change listener that onResume registers and onStop
     * removes.
     */
    private ChatRoomPresenter presenter;

    /**
     * Collects the prize-related request subscriptions.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Prize popup currently shown; it is dismissed before a new one opens and whenever the prize
     * is disabled.
     */
    private PopupWindow prizeDialog;

    /**
     * Last non-null result of loadPrizeInfo; stays null until the first successful load, and
     * getUserPrizeState and showPrizeDialog read it.
     */
    PlayerActivityInfo prizeInfo;

    /**
     * Per activity id, whether the server reported the user as joined; only a stored true skips
     * the server query, while false or a missing entry queries again.
     */
    private Map<String, Boolean> prizeState = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stops the screen from dimming while the stream plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setBindLayout(R.layout.activity_qnplayer_new);
        binding.setView(this);
        Intent intent = getIntent();
        info = (LiveAdminInfo) intent.getSerializableExtra("data");
        // Returning right after finish() keeps the setup below from reading a null info.
        if (info == null) {
            getToastInfo("未获取到直播地址");
            finish();
            return;
        }
        binding.consTitle.setTitle(info.getTitle());
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        binding.icFullScreen.setOnClickListener(onViewClick);
        binding.consPrize.setOnClickListener(onViewClick);
        initFragment();
        initPlayer();
        initChatRoom();
        viewModel.refreshChatRoomNumber(info.getChatRoomId());
        viewModel.getChatRoomNumber().observe(this,it->binding.tvNum.setText(String.format("%d人观看",it)));

        // Callers that omit "ignorePerson" default to false, so a view is counted unless they opt
        // out.
        boolean ignorePerson = intent.getBooleanExtra("ignorePerson", false);
        if (!ignorePerson){
            addLivePerson(info);
        }



    }

    /**
     * Fire-and-forget statistics request on the io scheduler; both the response and any error are
     * ignored.
     */
    private void addLivePerson(LiveAdminInfo info) {
        ApiService.Api api = ApiService.instance().api();
        Disposable subscribe = api.statisticalLiveRoomTotal(info.getLiveRoomId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                }, t -> {
                    // 失败不处理
                });
    }

    private void initFragment() {
        // Page 0 shows the live introduction text and page 1 the interaction fragment bound to the
        // chat room id.
        IntroduceFragment introduceFrag = IntroduceFragment.newInstance(info.getLiveIntroduce());
        titles = new String[]{"介绍", "互动"};
        mFragments.add(introduceFrag);
        mFragments.add(InteractionFragment.newInstance(info.getChatRoomId()));
        initViewPager();
    }

    private void initViewPager() {

        // Returns the fragments already created in initFragment instead of building new ones per
        // position.
        binding.vp.setAdapter(new FragmentStateAdapter(
                getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        });

        binding.vp.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        binding.vp.setCurrentItem(0);
        // Labels each tab from titles by position; it is detached in onDestroy.
        mediator = new TabLayoutMediator(binding.tabLayout, binding.vp,
                (tab, position) ->
                        tab.setText(titles[position]));
        mediator.attach();

    }


    //利用聊天室id 实例化 聊天室对象
    private void initChatRoom() {
        presenter = new ChatRoomPresenter(this, info.getChatRoomId());
        // Member joins and exits re-fetch the viewer count, ordinary messages are rebroadcast on
        // the event bus for subscribers to refresh, and command messages drive the prize button.
        presenter.setOnChatRoomListener(new ChatRoomPresenter.OnChatRoomListener() {
            @Override
            public void onChatRoomMemberAdded(String s) {
                viewModel.refreshChatRoomNumber(info.getChatRoomId());
            }

            @Override
            public void onChatRoomMemberExited(String s) {
                viewModel.refreshChatRoomNumber(info.getChatRoomId());
            }

            @Override
            public void onMessageReceived(EMMessage message) {
                //接收到消息，通知聊天室刷新
                EventBusInstance.getInstance().post(new ChatRoomMessageEvent());

            }

            @Override
            public void onMessageCmdReceived(EMMessage emMessage) {
                // Assumes every command message carries an EMCmdMessageBody.
                String action = ((EMCmdMessageBody) emMessage.getBody()).action();
                if (TextUtils.isEmpty(action)) return;
                // Only the "ZBCJ" action is handled; any other action is ignored.
                if (action.equals("ZBCJ")) {
                    Map<String, Object> ext = emMessage.ext();
                    Object activityId = ext.get("activityId");
                    // Each extension value is used only when it is a String; a missing key or
                    // another type leaves "", and any empty field drops the whole message, so a
                    // state sent as the number 1 is ignored.
                    String id = "";
                    if (activityId instanceof String) {
                        id = (String) activityId;
                    }
                    Object roomId = ext.get("chatRoomId");
                    String room = "";
                    if (roomId instanceof String) {
                        room = (String) roomId;
                    }
                    Object sta = ext.get("state");
                    String state = "";
                    if (sta instanceof String) {
                        state = (String) sta;
                    }

                    if (TextUtils.isEmpty(id) || TextUtils.isEmpty(room) || TextUtils.isEmpty(state)) {
                        return;
                    }
                    // State "1" shows the prize button and any other state hides it; "-1" also
                    // closes the popup and looks up the user's result, which depends on prizeInfo
                    // already being loaded.
                    binding.consPrize.setVisibility("1".equals(state) ? View.VISIBLE : View.GONE);
                    if (state.equals("-1")) {
                        disablePrize();
                        isUserWinning();
                    }

                }
            }
        });
    }


    /**
     * Closes the prize popup if it is open and hides the prize button.
     */
    private void disablePrize() {
        if (prizeDialog != null && prizeDialog.isShowing()) {
            prizeDialog.dismiss();
        }
        binding.consPrize.setVisibility(View.GONE);
    }

    public void initPlayer() {
        // An empty watch URL leaves nothing to play, so the screen is closed.
        if (TextUtils.isEmpty(info.getWatchUrl())) {
            //直播地址为空
            ToastUtil.TextToast(this, "未获取到直播地址！");
            finish();
            return;
        }
        // The stored URL is passed through WatchUrlUtils to sign it before playback.
        String liveUrl = WatchUrlUtils.getSignLiveUrl(info.getWatchUrl());
        ELog.e("video path:" + liveUrl);
        binding.renderView.setBufferingIndicator(binding.playingProgressBar);
        binding.renderView.setDisplayAspectRatio(0);
        // Set the signed live stream path
        binding.renderView.setVideoPath(liveUrl);

// Set some listeners
        binding.renderView.setOnPreparedListener(i -> {
            ELog.e("setOnPreparedListener.....");
            binding.playingProgressBar.setVisibility(View.VISIBLE);
        });
        binding.renderView.setOnInfoListener((what, extra, extraData) -> binding.playingProgressBar.setVisibility(View.GONE));
        binding.renderView.setOnCompletionListener(() -> ELog.e("setOnCompletionListener....."));
        binding.renderView.setOnVideoSizeChangedListener((width, height) -> ELog.e("setOnVideoSizeChangedListener....." + "i=" + width));
        // Error codes map to a message and a dialog; the listener returns false on every path,
        // including when an error dialog is already showing.
        binding.renderView.setOnErrorListener((errorCode, extraData) -> {
            ELog.e("onPlayerError......." + errorCode);
            if (errorDialog != null && errorDialog.isShowing())
                return false;
            String msg = "";
            switch (errorCode) {
                case 20001:
                    msg = "网络错误";
                    break;
                // This code gets a single exit button instead of the exit and retry pair used
                // below.
                case 20003:
                    errorDialog = DialogUtil.getInstance().showMessageDialog(this, "播放流地址不存在，请稍后重试", "", "退出", (v) -> onErrorFinish());
                    return false;
                case 20004:
                    msg = "播放请求失败";
                    break;
                case 20006:
                    msg = "播放异常断开";
                    break;
                default:
                    msg = "播放异常";
                    break;
            }
            // The callback's boolean selects the button: false leaves the room and closes, true
            // restarts the render view.
            errorDialog = DialogUtil.getInstance().showMessageDialog(this, msg + "，请稍后重试", "退出", "重试", (v) -> {
                if (!v) {
                    onErrorFinish();
                } else {
                    binding.renderView.start();
                }
            });
            return false;
        });

    }

    /**
     * Used by back press, the title bar and the error dialogs, so these exits leave the chat room
     * before finishing.
     */
    void onErrorFinish() {
        if (presenter != null)
            presenter.leaveChatRoom();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback is restarted on every resume and paused again in onPause.
        binding.renderView.start();
        if (presenter != null) {
            // Listeners are added on each resume and removed in onStop; a successful join
            // refreshes the viewer count, and join failures are ignored.
            EMClient.getInstance().chatManager().addMessageListener(presenter);
            EMClient.getInstance().chatroomManager().addChatRoomChangeListener(presenter);
            presenter.joinChatRoom(new EMValueCallBack<EMChatRoom>() {
                @Override
                public void onSuccess(EMChatRoom value) {
                    viewModel.refreshChatRoomNumber(info.getChatRoomId());
                }

                @Override
                public void onError(int error, String errorMsg) {
                    //加入聊天室失败
                }
            });
        }
        // Silent load: it updates prizeInfo and the button but shows no toasts or dialogs.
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
        if (mediator != null)
            mediator.detach();
        if (binding.renderView != null) {
            binding.renderView.stopPlayback();
        }
    }


    private void isUserWinning() {
        // Reads prizeInfo, so it does nothing until loadPrizeInfo has stored one.
        if (prizeInfo == null) return;
        // A result is shown only when the first entry has a non-empty isWinning other than "0"; an
        // empty list means the user never joined, and nothing happens.
        Disposable subscribe = viewModel.isUserJoinPlayerPrizeActivity(prizeInfo.getId()).subscribe(data -> {
            if (data != null && data.size() > 0) {
                String isWinning = data.get(0).getIsWinning();
                if (TextUtils.isEmpty(isWinning) || "0".equals(isWinning)) {
                    return;
                }
                showPrizeResult(isWinning);
            }
            //    空就是未参加抽奖
        }, t -> {
            // 失败不处理
        });
        compositeDisposable.add(subscribe);
    }

    @Override
    protected void onStop() {
        super.onStop();
        //移除事件监听
        EMClient.getInstance().chatManager().removeMessageListener(presenter);
        EMClient.getInstance().chatroomManager().removeChatRoomChangeListener(presenter);
    }

    @Override
    public void onBackPressed() {
        // Routed through onErrorFinish so that pressing back also leaves the chat room.
        onErrorFinish();
    }

    View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.ic_full_screen) {
                //横屏
                Intent land = new Intent(QNPlayerNewActivity.this, QNPlayerNewLandActivity.class);
                land.putExtra("data", info);
                startActivity(land);
                QNPlayerNewActivity.this.finish();
            } else if (id == R.id.iv_left || id == R.id.tv_title) {
                onErrorFinish();
            } else if (id == R.id.cons_prize) {
                // A tap reloads the prize info with dialogs and toasts enabled.
                loadPrizeInfo(true);
            }
        }
    };


    /**
     * isShowDialog separates the quiet reload in onResume from a user tap. The button is hidden
     * first and shown again only for state "1"; on a tap, state "1" goes on to getUserPrizeState,
     * while "-1", other non-empty states and an empty state each show their own toast. Null data
     * leaves the previous prizeInfo and button untouched, and errors are toasted only on a tap.
     */
    private void loadPrizeInfo(boolean isShowDialog) {
        Disposable subscribe = viewModel.getGiftDetailsByChatRoomId(info.getChatRoomId()).subscribe(data -> {
            if (data != null) {
                prizeInfo = data;
                //活动状态for，-1表示已结束 		0表示 未开始，1表示已开始
                binding.consPrize.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(prizeInfo.getState()) && "1".equals(prizeInfo.getState())) {
                    binding.consPrize.setVisibility(View.VISIBLE);
                    if (isShowDialog) {
                        getUserPrizeState();
                    }
                } else {
                    // 活动未进行
                    if (isShowDialog) {
                        disablePrize();
                        if (!TextUtils.isEmpty(prizeInfo.getState())) {
                            getToastInfo("-1".equals(prizeInfo.getState()) ? "活动已结束" : "活动未开始");
                        } else {
                            getToastInfo("活动状态异常");
                        }
                    }
                }
            }
        }, t -> {
            if (isShowDialog) {
                if (t instanceof ErrorResponseException) {
                    ToastUtil.TextToast(QNPlayerNewActivity.this, ((ErrorResponseException) t).getMsg());
                } else {
                    ToastUtil.toastAppErrorMsg(QNPlayerNewActivity.this, t);
                }
            }
        });
        compositeDisposable.add(subscribe);
    }

    private void getUserPrizeState() {
        // A cached true opens the popup as joined without a request.
        Boolean aBoolean = prizeState.get(prizeInfo.getId());
        if (aBoolean == null) {
            aBoolean = false;
        }
        if (aBoolean) {
            showPrizeDialog(true);
            return;
        }

        Disposable subscribe = viewModel.isUserJoinPlayerPrizeActivity(prizeInfo.getId()).subscribe(data -> {
            // A non-empty list is cached as joined, so the next tap skips the request.
            prizeState.put(prizeInfo.getId(), data != null && data.size() > 0);

            // For example, a first entry with isWinning "0" opens the popup as joined, "1" shows
            // the winner notice, and an empty list opens it as not joined.
            if (data != null && data.size() != 0) {
                String isWinning = data.get(0).getIsWinning();
                if (TextUtils.isEmpty(isWinning) || "0".equals(isWinning)) {
                    showPrizeDialog(true);
                    return;
                }
                showPrizeResult(isWinning);
            } else {
                showPrizeDialog(false);
            }
            //    空就是未参加抽奖
        }, t -> {
            if (t instanceof ErrorResponseException) {
                ToastUtil.TextToast(QNPlayerNewActivity.this, ((ErrorResponseException) t).getMsg());
            } else {
                ToastUtil.toastAppErrorMsg(QNPlayerNewActivity.this, t);
            }
        });
        compositeDisposable.add(subscribe);
    }

    /**
     * Only "1" and "-1" produce a notice; any other value shows nothing.
     */
    private void showPrizeResult(String isWinning) {
        //是否中奖 -1 未中奖 1 中奖
        if ("1".equals(isWinning)) {
            DialogUtil.getInstance().showNoticeDialog(this, "恭喜您，中奖了", "确定");
        } else if ("-1".equals(isWinning)) {
            DialogUtil.getInstance().showNoticeDialog(this, "很遗憾，您未中奖", "确定");
        }
    }

    /**
     * Replaces any open popup with a new one anchored to the prize button. canJoin is true when
     * the user is known to have joined (cached, reported by the server or just joined) and false
     * when the server returned no entry.
     */
    final void showPrizeDialog(boolean canJoin) {
        if (prizeDialog != null && prizeDialog.isShowing()) {
            prizeDialog.dismiss();
        }
        prizeDialog = DialogUtil.getInstance().showPrizeDialog(this, binding.consPrize, prizeInfo, canJoin, new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Disposable subscribe = viewModel.joinLiveGiftActivity(prizeInfo.getId()).subscribe(result -> {
                    // Only code "000" counts as success; the popup then reopens as joined, but
                    // prizeState is not updated here, so the next tap queries the server again.
                    if (result != null && ("000").equals(result.getCode())) {
                        getToastInfo("参加抽奖成功");
                        showPrizeDialog(true);
                    } else {
                        getToastInfo("参加活动失败：" + result.getMsg());
                    }
                }, t -> {
                    if (t instanceof ErrorResponseException) {
                        ToastUtil.TextToast(QNPlayerNewActivity.this, ((ErrorResponseException) t).getMsg());
                    } else {
                        ToastUtil.toastAppErrorMsg(QNPlayerNewActivity.this, t);
                    }
                });
                compositeDisposable.add(subscribe);
            }
        });

    }
}
