/*
 * Shows the settings page for one chat contact: the display name, a button that either sends a
 * friend request or deletes the friend, and a row that opens the remark-name editor. initView
 * reads userId, chatType and username from the intent and loads the matching User from the local
 * database, and onClick then branches on that User's isMyFriend value. On success, both network
 * paths post a RefreshContactsEvent and reopen the chat with username and chatType. Between
 * onCreate and onDestroy the activity listens on the event bus, so the ModifyUserRemarkNameEvent
 * posted after a remark is saved reloads the User and refreshes the shown name.
 */
package com.torvolia.ketaiyeston.activity.chatdetail;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ease.EaseConstant;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.UserHelper;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.ModifyUserRemarkNameEvent;
import com.torvolia.ketaiyeston.util.eventbus.RefreshContactsEvent;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.torvolia.ketaiyeston.widget.dialog.TipsDialog;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.UserDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ChatModifyNickActivity extends BaseActivity {

    private String userId;
    private int chatType;
    /**
     * Loaded in initView and reloaded on each remark change. It stays null if the database has no
     * row for userId, and then the friend button does nothing.
     */
    private User user;
    private String username;
    @Bind(R.id.remark_username)
    TextView userName;
    @Bind(R.id.remark_deleteFriend)
    TextView remark;
    /**
     * Handles to the delete and friend-request calls, kept so that a repeated tap can cancel an
     * unfinished earlier request before a new one starts.
     */
    private RequestHandle mRequest;
    private RequestHandle mAddUserRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_modify_nick);
        ButterKnife.bind(this);
        setToolBarTitle("资料设置");
        // Registration here is undone in onDestroy; while registered, onEventMainThread receives
        // remark changes.
        EventBusInstance.getInstance().registerEvent(this);
        initView();
    }

    private void initView() {
        userId = getIntent().getStringExtra("userId");
        // Falls back to single chat when the caller passes no chat type.
        chatType = getIntent().getIntExtra("chatType", EaseConstant.CHATTYPE_SINGLE);
        username = getIntent().getStringExtra("username");
        user = UserDaoInstance.getInstance().getUserByUserId(userId);
        if (user != null) {
            userName.setText(UserHelper.getUserName(user));
            // An isMyFriend of 1 gets the add-friend label, and any other value, 0 included, gets
            // the delete-friend label; onClick repeats the same test to pick the action.
            if (user.getIsMyFriend()==1){
                remark.setText("添加好友");
            }else {
                remark.setText("删除好友");
            }
        }
    }

    @OnClick({R.id.remark_deleteFriend,R.id.remark_rl})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.remark_deleteFriend:
                // Without a local User the friend state is unknown, so the tap is ignored.
                if (user!=null){
                    if (user.getIsMyFriend()==1){
                        sendApplytoFriend(userId);
                    }else {
                        // The delete request is sent only from the dialog's confirm button;
                        // dismissing the dialog sends nothing.
                        TipsDialog.showDialog(this, "提示", "是否删除好友?", "是",
                                "否", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        modifyApply(userId);
                                    }
                                });
                    }
                }
                break;
            case R.id.remark_rl:
                // The remark editor looks the contact up by id, so an empty id shows an error
                // toast instead of opening it.
                if(!TextUtils.isEmpty(userId)){
                    IntentUtils.gotoModifyUserRemarkNameActivity(mActivity, userId);
                }else {
                    ToastUtil.TextToast(mActivity, "数据异常");
                }
                break;
        }

    }

    /**
     * Posts updateSingleApply with state 0 for friendId. On success it records status 1 for
     * friendId in the local database, refreshes contacts and goes back to the chat; errors and
     * network failures only hide the loader and show a toast.
     */
    private void modifyApply(final String friendId){
        // Cancelling an unfinished earlier request leaves only one delete call in flight.
        if (mRequest != null && !mRequest.isFinished()) {
            mRequest.cancel(true);
        }
        showLoadingDialog();
        RequestParams params = new RequestParams();
        // A missing current user id is sent as an empty string rather than null.
        params.put("userId",AppManager.getUserInfo().getUserId()!=null?AppManager.getUserInfo().getUserId():"");
        params.put("friendId",friendId);
        params.put("state","0");
        mRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/im/updateSingleApply", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                ToastUtil.TextToast(ChatModifyNickActivity.this, "删除好友成功");
                UserDaoInstance.getInstance().modifyFriendStatu(friendId, 1);
                EventBusInstance.getInstance().post(new RefreshContactsEvent());
                IntentUtils.gotoChatActivity(ChatModifyNickActivity.this, username, chatType,"");
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                hideLoadingDialog();
                ToastUtil.TextToast(ChatModifyNickActivity.this, errorMessage);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(ChatModifyNickActivity.this, "网络错误");
            }
        });
    }


    /**
     * Posts sendSingleApply to ask friendId for friendship. Unlike modifyApply, success leaves the
     * local friend status unchanged and only posts the contacts refresh before returning to the
     * chat.
     */
    private void sendApplytoFriend(final String friendId) {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo().getUserId());
        params.put("friendId", friendId);
        if (mAddUserRequest != null && !mAddUserRequest.isFinished()) {
            mAddUserRequest.cancel(true);
        }
        mAddUserRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/im/sendSingleApply", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "消息已发送");
                EventBusInstance.getInstance().post(new RefreshContactsEvent());
                IntentUtils.gotoChatActivity(ChatModifyNickActivity.this, username, chatType,"");
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                hideLoadingDialog();
                // Only error code "100" shows the server's message; for any other code the loader
                // closes with no toast.
                if ("100".equals(errorCode)) {
                    ToastUtil.TextToast(mActivity, errorMessage);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络错误");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    /**
     * Runs on the main thread because it updates userName. The event carries no data, so the User
     * is read again from the database by userId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ModifyUserRemarkNameEvent modifyUserRemarkNameEvent) {
        if (modifyUserRemarkNameEvent != null) {
            user = UserDaoInstance.getInstance().getUserByUserId(userId);
            userName.setText(UserHelper.getUserName(user));
        }


    }
}
