/*
 * Settings screen for a one-to-one chat partner, identified by the "userId" intent extra. onCreate
 * binds views and shows the back icon and the right-hand report text. It then runs initData to
 * load the cached user and set the toggle states, initView to fill in avatar, name and phone, and
 * initListener last to attach the change handlers. The handlers talk to the chat SDK (blacklist,
 * conversation delete) and to two server endpoints (friend deletion, do-not-disturb flag). On
 * success they update the local user database. mUser is shared by all of these steps and is
 * non-null once initData returns.
 */
package com.torvolia.ketaiyeston.activity.chatdetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ease.EaseConstant;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.ImageLoadOldUtil;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.RefreshContactsEvent;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.listener.OnNoticeDialogClick;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.UserDaoInstance;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

public class SingleChatSettingActivity extends BaseActivity {
    @Bind(R.id.clear_chat_detail_rl)
    RelativeLayout mClearChatDetailRl;
    @Bind(R.id.black_tb)
    ToggleButton mBlackTb;
    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.head)
    ImageView head;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.mobile)
    TextView mobile;
    @Bind(R.id.rl_delete)
    View rlDelete;
    @Bind(R.id.rb_disturb)
    CheckBox rbDisturb;
    @Bind(R.id.cb_chat_top)
    CheckBox rbChatTop;

    /**
     * After initData this is never null: when no record is found, an empty User takes its place.
     */
    private User mUser;

    private String userId;
    /**
     * Handle for the friend-deletion request, kept so that a repeated deletion cancels the one
     * still running.
     */
    private RequestHandle mRequest;
    /**
     * Handle for the latest do-not-disturb update. It is cancelled before each new update and
     * again in onDestroy.
     */
    private RequestHandle mUpdateDNDRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_user_detail);
        ButterKnife.bind(this);
        ivLeft.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("举报");
        // Order matters here. initData sets the checkbox and toggle states before initListener
        // attaches listeners, so those initial setChecked calls send no server update and change
        // no blacklist entry. initView reads mUser, which initData has made non-null.
        initData();
        initView();
        initListener();
    }


    private void initData() {
        userId = getIntent().getStringExtra("userId");
        // An empty or absent userId skips the lookup, and mUser is replaced by a blank User below.
        if(!TextUtils.isEmpty(userId)){
            mUser = UserDaoInstance.getInstance().getUserByUserId(userId);
            if (mUser != null) {
                // The delete row stays visible only when getIsMyFriend() returns 0; any other
                // value hides it.
                boolean isHereFriend= mUser.getIsMyFriend()==0;
                if (!isHereFriend){
                    rlDelete.setVisibility(View.GONE);
                }
                // A stored noticeFlag of "0" checks the do-not-disturb box; "1", null or any other
                // value leaves it unchecked.
                rbDisturb.setChecked("0".equals(mUser.getNoticeFlag()));
                // Blacklist state comes from the chat SDK's own blacklist, not from the server; a
                // null list counts as not blocked.
                List<String> blackList = EMClient.getInstance().contactManager()
                        .getBlackListUsernames();
                if (blackList != null && blackList.contains(mUser.getUserId())) {
                    mBlackTb.setChecked(true);
                } else {
                    mBlackTb.setChecked(false); //动态设置按钮的状态
                }

            }
        }

        // Covers both an empty userId and a userId with no record in the database.
        if (mUser == null) {
            mUser = new User();
        }
    }

    private void initView() {
        // An empty user name falls back to a placeholder text instead of a blank label.
        ImageLoadOldUtil.setUserIcon(mActivity, mUser.getHeadUrl(), head);
        //设置用户昵称
        name.setText(TextUtils.isEmpty(mUser.getUserName()) ?
                "暂无昵称" : mUser.getUserName());
        // A null mobile leaves the field empty. Otherwise the number follows a phone label, so
        // "123" is shown as the label followed by 123.
        mobile.setText(mUser.getMobile()==null?"":"电话:"+mUser.getMobile());
    }

    @OnClick({R.id.clear_chat_detail_rl, R.id.rl_delete,R.id.tv_chat,R.id.tv_call_phone})
    public void onViewClicked(View view) {
        // The three dialog callbacks return early when their boolean is false and act only when it
        // is true.
        switch (view.getId()) {
            case R.id.clear_chat_detail_rl:
                DialogUtil.getInstance().showNoticeDialog(mActivity, "确定要删除聊天记录吗？", "取消", "确定", new OnNoticeDialogClick() {
                    @Override
                    public void operate(boolean isCall) {
                        if (!isCall) return;
                        if(!TextUtils.isEmpty(userId)){
                            // userId doubles as the conversation id, and the true argument asks
                            // the SDK to delete the stored messages along with the conversation.
                            EMClient.getInstance().chatManager().deleteConversation(userId,true);
                        }
                    }
                });
                break;
            case R.id.rl_delete:
                DialogUtil.getInstance().showNoticeDialog(mActivity, "是否删除好友?",
                        "否", "是", new OnNoticeDialogClick() {
                            @Override
                            public void operate(boolean where) {
                                if (!where) return;
                                // Friend deletion goes to the server through modifyApply, not
                                // through the chat SDK.
                                SingleChatSettingActivity.this.modifyApply(userId);
                            }
                        });
                break;
            case R.id.tv_call_phone:
                //电话号码
                DialogUtil.getInstance().showNoticeDialog(mActivity, "是否拨打电话?", "否", "是",
                        new OnNoticeDialogClick() {
                            @Override
                            public void operate(final boolean where) {
                                if (!where) return;
                                // Any exception from starting the dial intent, such as a device
                                // with no app to handle it, is printed and otherwise swallowed, so
                                // the screen stays open.
                                try {
                                    SingleChatSettingActivity.this.makePhone(mUser.getMobile());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                break;
            case R.id.tv_chat:
                // Opens a single-type chat with this user and finishes this screen, so back from
                // the chat does not return here.
                IntentUtils.gotoChatActivity(mActivity,userId,EaseConstant.CHATTYPE_SINGLE,"");
                finish();
                break;
        }
    }


    private void initListener() {

        rbDisturb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means do-not-disturb is on and is sent as "0"; unchecked sends "1". This
                // mirrors how initData reads the flag.
                updateFriendSettings(AppManager.getUserInfo().getUserId(), mUser.getUserId(), isChecked ? "0" : "1");

            }
        });
        mBlackTb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The toggle acts at once on the chat SDK. On a HyphenateException the trace is
                // printed, no toast appears and the toggle keeps its new position.
                if (isChecked) {
                    try {
                        EMClient.getInstance().contactManager().addUserToBlackList(
                                userId, false);
                        ToastUtil.TextToast(mActivity, "加入黑名单");
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        EMClient.getInstance().contactManager().removeUserFromBlackList(
                                userId);
                        ToastUtil.TextToast(mActivity, "移除黑名单");
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // The right-hand title text, set to the report label in onCreate, opens the complaint
        // screen.
        tvRight.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //举报
                IntentUtils.gotoActivity(mActivity,ChatComplaintActivity.class);
            }
        });
    }


    /**
     * 删除好友
     */
    private void modifyApply(final String friendId) {
        // A deletion still in flight is cancelled before a new one starts, so only the newest
        // request's callback runs.
        if (mRequest != null && !mRequest.isFinished()) {
            mRequest.cancel(true);
        }
        // The loading dialog shown here is hidden again in each of the three callbacks.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        // A missing current user id is sent as an empty string rather than null.
        params.put("userId", AppManager.getUserInfo().getUserId() != null ?
                AppManager.getUserInfo().getUserId() : "");
        params.put("friendId", friendId);
        params.put("state", "0");//0是删除
        mRequest = AppHttpRequests.getInstance().sendUserRequestPost(
                "/clouderp-common-rest/api/im/updateSingleApply", params, new AppHttpCallBack() {
            @Override
            public void onError(String responseCode, String responseMsg) {
                hideLoadingDialog();
                if ("-1".equals(friendId)) {//店铺助手的ID是-1，不可删除
                    ToastUtil.TextToast(mActivity, "店铺助手不可删除！");
                } else {
                    ToastUtil.TextToast(mActivity, responseMsg);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable
                    throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络错误");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject
                    responseBody) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "删除好友成功");
                // On success the friend's status in the local database is set to 1, and a
                // RefreshContactsEvent is posted on the shared event bus.
                UserDaoInstance.getInstance().modifyFriendStatu(friendId, 1);
                EventBusInstance.getInstance().post(new RefreshContactsEvent());
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind clears the bound view fields, and the pending do-not-disturb handle is passed to
        // the base class's cancel helper.
        ButterKnife.unbind(this);
        cancelHttpRequestHandle(mUpdateDNDRequest);
    }


    /**
     * 打电话
     *
     * @param mobile
     */
    private void makePhone(String mobile) {
        // ACTION_DIAL opens the dialer with the number filled in. It needs no call permission, and
        // the user still has to press call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + mobile);
        intent.setData(data);
        startActivity(intent);
    }


    /**
     * 修改单聊免打扰设置
     *
     * @param userId     用户id
     * @param friendId   好友id
     * @param noticeFlag 是否消息提示
     */
    private void updateFriendSettings(final String userId, final String friendId, final String noticeFlag) {
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        params.put("friendId", friendId);
        params.put("noticeFlag", noticeFlag);
        // An earlier update still pending is cancelled first, so quick repeated toggling leaves
        // only the request for the last flag active.
        cancelHttpRequestHandle(mUpdateDNDRequest);
        mUpdateDNDRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/im/updateFriendSettings", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject
                    responseBody) {
                // The new flag is written into mUser and saved through insertUser. initData reads
                // noticeFlag from this same DAO when the screen next opens.
                if (mUser != null) {
                    mUser.setNoticeFlag(noticeFlag);
                    UserDaoInstance.getInstance().insertUser(mUser);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable
                    throwable, JSONObject errorResponse) {
                // On failure or error only a toast is shown: the checkbox keeps its new state and
                // mUser keeps the old flag.
                ToastUtil.TextToast(mActivity, "网络异常");
            }

            @Override
            public void onError(String responseCode, String responseMsg) {
                ToastUtil.TextToast(mActivity, responseMsg);
            }
        });
    }
}
