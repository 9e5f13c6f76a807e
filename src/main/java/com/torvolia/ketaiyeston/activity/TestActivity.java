/*
 * Runs a prize draw screen tied to one fixed chat room. While the screen is resumed, it joins that
 * room and listens for member changes and command messages. It also loads the room's prize
 * activity to show or hide the prize icon. Clicking the icon reloads the activity, then checks
 * whether the user has joined, using a per-activity cache. It then shows a join dialog, a joined
 * dialog, or a win or lose notice. Every Rx subscription goes into one CompositeDisposable, which
 * is disposed in onDestroy.
 */
package com.torvolia.ketaiyeston.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.qnplayer.QNPlayerViewModel;
import com.torvolia.ketaiyeston.activity.qnplayer.chatroom.ChatRoomPresenter;
import com.torvolia.ketaiyeston.databinding.ActivityLoanTestBinding;
import com.torvolia.ketaiyeston.model.bean.PlayerActivityInfo;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.message.ChatRoomMessageEvent;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.StateActivity;
import com.hdl.elog.ELog;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class TestActivity extends StateActivity<QNPlayerViewModel, ActivityLoanTestBinding> {

    /**
     * Collects every request subscription made here so onDestroy can dispose of them together and
     * no result callback touches the views after the activity is gone.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Caches, per activity id, whether the join query returned any record; only a cached true
     * skips the server query, while a false or missing entry queries again.
     */
    private Map<String, Boolean> prizeState = new HashMap<>();
    private ChatRoomPresenter presenter;
    /**
     * Fixed room id shared by the presenter, the member count refresh and the prize lookup.
     */
    private String chatRoomId = "181980058681345";
    /**
     * Last activity loaded by loadPrizeInfo; getUserPrizeState and showPrizeDialog read it without
     * a null check, so they must run only after a successful load.
     */
    PlayerActivityInfo prizeInfo;
    /**
     * The popup most recently opened, kept so it can be dismissed before a new one opens or when
     * the activity ends.
     */
    private PopupWindow prizeDialog;

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_loan_test);
        // The request helper is initialised here, before onResume makes the first prize request.
        AppHttpRequests.initAppHttpRequests(this);
        // A click reloads the activity with isClick true, so the result also drives the join flow
        // or a toast.
        binding.consPrize.setOnClickListener(view -> {
            loadPrizeInfo(true);
        });
        // The presenter is created here so that onResume, which follows onCreate, finds it
        // non-null and registers it.
        initChatRoom();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Silent refresh: it only toggles the icon, shows no toasts and opens no dialog.
        loadPrizeInfo(false);
        if (presenter != null) {
            // Listeners are added here and removed in onPause, so the presenter receives chat
            // events only between resume and pause.
            EMClient.getInstance().chatManager().addMessageListener(presenter);
            EMClient.getInstance().chatroomManager().addChatRoomChangeListener(presenter);
            // Joining is repeated on each resume; on success the member count is refreshed, while
            // a failure is only logged.
            presenter.joinChatRoom(new EMValueCallBack<EMChatRoom>() {
                @Override
                public void onSuccess(EMChatRoom emChatRoom) {
                    viewModel.refreshChatRoomNumber(chatRoomId);
                }

                @Override
                public void onError(int i, String s) {
                    ELog.e("当前用户登录状态异常，请重新登录！");
                }
            });
        }
    }

    @Override
    protected void onPause() {
        if (presenter != null) {
            // Undoes both registrations made in onResume.
            EMClient.getInstance().chatManager().removeMessageListener(presenter);
            EMClient.getInstance().chatroomManager().removeChatRoomChangeListener(presenter);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancels all pending requests before the activity is destroyed.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    private void initChatRoom() {
        presenter = new ChatRoomPresenter(this, chatRoomId);

        presenter.setOnChatRoomListener(new ChatRoomPresenter.OnChatRoomListener() {

            @Override
            public void onChatRoomMemberAdded(String s) {
                // Member joins and exits both re-query the room's count rather than adjusting a
                // local number.
                viewModel.refreshChatRoomNumber(chatRoomId);
            }

            @Override
            public void onChatRoomMemberExited(String s) {
                viewModel.refreshChatRoomNumber(chatRoomId);
            }

            @Override
            public void onMessageReceived(EMMessage emMessage) {
                // Ordinary messages are only announced on the event bus; the posted event carries
                // no message data.
                EventBusInstance.getInstance().post(new ChatRoomMessageEvent());
            }

            @Override
            public void onMessageCmdReceived(EMMessage message) {
                ELog.e("onMessageCmdReceived ......");
                // The body is cast to a command body, so this callback expects command messages;
                // only the action compared below is handled.
                String action = ((EMCmdMessageBody) message.getBody()).action();
                if (!TextUtils.isEmpty(action) && action.equals("ZBCJ")) {
                    Map<String, Object> maps = message.ext();
                    // Each ext value is used only if it is a String; a missing or non-String value
                    // becomes an empty string, which the check below then rejects.
                    String id = maps.get("activityId") instanceof String ? (String) maps.get("activityId") : "";
                    String activityId = maps.get("chatRoomId") instanceof String ? (String) maps.get("chatRoomId") : "";
                    String state = maps.get("state") instanceof String ? (String) maps.get("state") : "";
                    // All three values must be non-empty or the message is ignored. State "1"
                    // shows the icon and any other state hides it, while "-1" also closes the
                    // dialog and asks for the user's result.
                    if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(activityId) && !TextUtils.isEmpty(state)) {
                        //根据活动状态显示或隐藏活动图标
                        binding.consPrize.setVisibility("1".equals(state) ? View.VISIBLE : View.GONE);
                        //如果活动结束，弹框显示用户中奖情况
                        if (state.equals("-1")) {
                            // Closing the dialog first takes its join button off screen;
                            // isUserWinning then shows a notice only if the user has a final
                            // result.
                            disablePrize();
                            isUserWinning();
                        }
                    }
                }
            }

        });

    }

    /**
     * 活动结束，不能再参加活动
     */
    private void disablePrize() {
        // Dismisses only a popup that is still showing; the field keeps its reference.
        if (prizeDialog != null && prizeDialog.isShowing())
            prizeDialog.dismiss();
        binding.consPrize.setVisibility(View.GONE);
    }


    /**
     * isClick separates a user click from the silent refresh in onResume, and only a click opens
     * the join flow or shows toasts.
     */
    private void loadPrizeInfo(boolean isClick) {
        Disposable disposable = viewModel.getGiftDetailsByChatRoomId(chatRoomId)
                .subscribe(info -> {
                    if (info != null) {
                        prizeInfo = info;
                        // The icon is hidden first and shown again only for state "1", so any
                        // other state, including null or empty, leaves it hidden.
                        binding.consPrize.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(prizeInfo.getState()) && "1".equals(prizeInfo.getState())) {
                            binding.consPrize.setVisibility(View.VISIBLE);
                            //如果是点击抽奖图标
                            if (isClick) getUserPrizeState();
                        } else {
                            //活动已结束或未开始
                            if (isClick) {
                                // On click, state "-1" toasts that the activity ended and any
                                // other non-empty state toasts that it has not started. An empty
                                // or null state reports an abnormal state instead.
                                disablePrize();
                                //活动状态不为空
                                if (!TextUtils.isEmpty(prizeInfo.getState())) {
                                    getToastInfo("-1".equals(prizeInfo.getState()) ? "活动已结束" : "活动未开始");
                                } else {
                                    //活动状态异常
                                    getToastInfo("活动状态异常");
                                }
                            }
                        }
                    }
                }, e -> {
                    // A failed load hides the icon; an error toast appears only on click, using
                    // the server message for ErrorResponseException.
                    binding.consPrize.setVisibility(View.GONE);
                    if (isClick) {
                        if (e instanceof ErrorResponseException) {
                            ToastUtil.TextToast(TestActivity.this, ((ErrorResponseException) e).getMsg());
                        } else {
                            ToastUtil.toastAppErrorMsg(TestActivity.this, e);
                        }
                    }
                });

        compositeDisposable.add(disposable);
    }


    /**
     * 判断是否参加过活动
     */
    private void getUserPrizeState() {
        // A cached true means a join record was seen before, so the joined dialog opens with no
        // request and no win result is looked up on this path.
        if (prizeState.get(prizeInfo.getId()) != null ? prizeState.get(prizeInfo.getId()) : false) {
            showPrizeDialog(true);
        } else {
            Disposable disposable = viewModel.isUserJoinPlayerPrizeActivity(prizeInfo.getId())
                    .subscribe(s -> {
                        // Caches whether any join record exists, before the result is acted on.
                        prizeState.put(prizeInfo.getId(), s != null && s.size() > 0);
                        // For example, an empty list opens the dialog with isJoin false. A first
                        // record whose isWinning is empty or "0" opens it with isJoin true, and
                        // "1" or "-1" shows the result notice instead.
                        if (s == null || s.size() == 0)
                            showPrizeDialog(false);
                        else {
                            String actor = s.get(0).getIsWinning();
                            if (TextUtils.isEmpty(actor) ||
                                    "0".equals(actor)) {
                                showPrizeDialog(true);
                            } else {
                                showPrizeResult(actor);
                            }
                        }
                    }, e -> {
                        // Failures are toasted because this method is reached only from a click.
                        if (e instanceof ErrorResponseException) {
                            ToastUtil.TextToast(TestActivity.this, ((ErrorResponseException) e).getMsg());
                        } else {
                            ToastUtil.toastAppErrorMsg(TestActivity.this, e);
                        }
                    });

            compositeDisposable.add(disposable);
        }
    }


    /**
     * 判断是否中奖
     */
    private void isUserWinning() {
        // Called from a command message, possibly before any load has succeeded, so it returns
        // when no activity is known.
        if (prizeInfo == null) return;
        Disposable disposable = viewModel.isUserJoinPlayerPrizeActivity(prizeInfo.getId())
                .subscribe(s -> {
                    // Only the first record is read; an empty list, or isWinning empty or "0",
                    // shows nothing, and request errors are swallowed.
                    if (s != null && s.size() > 0) {
                        String actor = s.get(0).getIsWinning();
                        if (TextUtils.isEmpty(actor) ||
                                "0".equals(actor)) {
                            return;
                        } else {
                            showPrizeResult(actor);
                        }
                    }
                }, e -> {
                    //如果请求失败，不提示
                });

        compositeDisposable.add(disposable);
    }

    private void showPrizeResult(String result) {
        // Only "1" and "-1" produce a notice; any other value shows nothing.
        if ("1".equals(result))
            DialogUtil.getInstance().showNoticeDialog(this, "恭喜您，中奖了");
        else if ("-1".equals(result))
            DialogUtil.getInstance().showNoticeDialog(this, "很遗憾，您未中奖，点击可查看中奖名单");
    }


    /**
     * 展示参加活动的Dialog
     */
    final void showPrizeDialog(boolean isJoin) {
        // The previous popup is closed before the field is replaced, so at most one popup is
        // tracked.
        if (prizeDialog != null && prizeDialog.isShowing()) prizeDialog.dismiss();
        prizeDialog = DialogUtil.getInstance().showPrizeDialog(this, binding.consPrize, prizeInfo, isJoin, new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The join request uses prizeInfo's id as it stands at the moment of the click.
                Disposable disposable = viewModel.joinLiveGiftActivity(prizeInfo.getId())
                        .subscribe(s -> {
                            // Code "000" counts as success and reopens the dialog in the joined
                            // state. prizeState is not updated here, so the next icon click
                            // queries the server again.
                            if (s != null && "000".equals(s.getCode())) {
                                getToastInfo("参加抽奖成功");
                                showPrizeDialog(true);
                            } else {
                                getToastInfo("参加活动失败：" + s.getMsg());
                            }
                        }, e -> {
                            if (e instanceof ErrorResponseException) {
                                ToastUtil.TextToast(TestActivity.this, ((ErrorResponseException) e).getMsg());
                            } else {
                                ToastUtil.toastAppErrorMsg(TestActivity.this, e);
                            }
                        });

                compositeDisposable.add(disposable);
            }
        });
    }

}
