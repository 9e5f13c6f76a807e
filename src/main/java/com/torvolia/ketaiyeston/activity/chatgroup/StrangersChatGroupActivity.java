/*
 * Shows another user's profile, picked by the "userId" intent extra, with avatar, name and phone
 * number. The data comes from the local user table, or from a server request when no row exists;
 * the server result is then written to that table. Buttons open a one-to-one chat, send a friend
 * application, show the avatar full size, or dial the number after a confirmation dialog. The
 * chatType and username extras decide whether the session button shows and are passed on to the
 * toolbar's more screen. Each request handle is kept so that a repeat request cancels the earlier
 * one, and onDestroy cancels both.
 */
package com.torvolia.ketaiyeston.activity.chatgroup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ease.EaseConstant;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.ImageLoadOldUtil;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.torvolia.ketaiyeston.widget.dialog.TipsDialog;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.UserDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class StrangersChatGroupActivity extends BaseActivity {
    /**
     * Identifies whose profile is shown; it keys the local lookup and both requests.
     */
    private String userId;
    @Bind(R.id.head)
    ImageView head;
    @Bind(R.id.shop_head)
    ImageView shop_head;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.mobile)
    TextView mobile;
    @Bind(R.id.shop_name)
    TextView shop_name;
    @Bind(R.id.shop_address)
    TextView shop_address;
    @Bind(R.id.tv_addfrends)
    TextView tv_addfrends;
    @Bind(R.id.tv_session)
    TextView tv_session;
    /**
     * Null until the local lookup or a successful server fetch fills it; the head click and phone
     * dialog read it.
     */
    private User user;
    private RequestHandle mUserInfoRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strangers_chat_group);
        ButterKnife.bind(this);
        userId = getIntent().getStringExtra("userId");
        setToolBarTitle("用户资料");
        // Defaults to single chat when the extra is missing, which hides the session button in
        // initView.
        chatType = getIntent().getIntExtra("chatType",EaseConstant.CHATTYPE_SINGLE);
        username = getIntent().getStringExtra("username");
        initView();
    }

    private int chatType;
    private String username;

    private void initView() {

        // An empty id or the signed-in user's own id returns early. The views keep their layout
        // defaults and the toolbar more button is never configured.
        if (TextUtils.isEmpty(userId))
            return;
        if(userId.equals(AppManager.getUserInfo().getUserId())){
            return;
        }
        user = UserDaoInstance.getInstance().getUserByUserId(userId);
        // Only visibility is set here; the button's label comes from updateChatView once user data
        // is known.
        if(chatType==EaseConstant.CHATTYPE_SINGLE){
            tv_session.setVisibility(View.GONE);
        }else{
            tv_session.setVisibility(View.VISIBLE);
        }
        if(user!=null){
            ImageLoadOldUtil.setUserIcon(mActivity,user.getHeadUrl(),head);
            // Falls back to the mobile number when the user name is empty.
            name.setText(TextUtils.isEmpty(user.getUserName())?user.getMobile():user.getUserName());
            // A null mobile shows nothing; otherwise the number gets a label prefix.
            mobile.setText(user.getMobile()==null?"":"电话号码:" + user.getMobile());
            updateChatView(user);
        }else{
            // No local row, so the profile is fetched asynchronously and the views are filled in
            // its callback.
            getUserInfoFromServer(userId);
        }
        // The more button opens the nickname screen with the same userId, chatType and username
        // this screen received.
        ivRight1.setVisibility(View.VISIBLE);
        ivRight1.setImageResource(R.mipmap.ic_more_black);
        ivRight1.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                IntentUtils.gotoChatModifyNickActivity(StrangersChatGroupActivity.this,userId,chatType,username);
            }
        });
    }

    /**
     * isMyFriend 1 shows the add-friend button and labels the session button as a temporary
     * session. 0 hides add-friend and labels it as starting a chat. Any other value leaves both
     * views as they were.
     */
    private void updateChatView(User user) {
        if(user==null)
            return;
        if(user.getIsMyFriend()==1){
            tv_addfrends.setVisibility(View.VISIBLE);
            tv_session.setText(R.string.Temporary_session);
        }else if(user.getIsMyFriend()==0){
            tv_addfrends.setVisibility(View.GONE);
            tv_session.setText("发起聊天");
        }
    }

    @OnClick({R.id.tv_session, R.id.tv_addfrends, R.id.head, R.id.make_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_session:
                // Always opens a single-type chat whatever chatType was passed, then finishes so
                // Back does not return to this profile.
                IntentUtils.gotoChatActivity(mActivity,userId,EaseConstant.CHATTYPE_SINGLE,"");
                finish();
                break;
            case R.id.tv_addfrends:
                sendApplytoFriend();
                break;
            case R.id.head:
                // An empty path is passed while no user has been loaded.
                IntentUtils.gotoPhotoViewActivity(mActivity,user==null?"":user.getHeadUrl());
                break;
            case R.id.make_phone:
                // makePhone runs inside the dialog callback. Any exception it throws is caught and
                // printed instead of propagating out of the listener.
                TipsDialog.showDialog(this,
                        "提示",
                        "是否拨打电话?",
                        "是",
                        "否",
                        (dialog, which) -> {
                            try {
                                makePhone(user.getMobile());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                break;
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the tel: URI filled in; the user still has to place
     * the call.
     */
    private void makePhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    private void getUserInfoFromServer(String userId) {
        RequestParams param = new RequestParams();
        param.put("userId", userId);
        // Cancels an unfinished earlier lookup so only the latest response updates the views.
        if (mUserInfoRequest != null && !mUserInfoRequest.isFinished()) {
            mUserInfoRequest.cancel(true);
        }
        mUserInfoRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-sys-rest/api/user/getUserInfo", param, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // A response without a data key is ignored and the views stay as they were.
                if (response.has("data")) {
                    try {
                        JSONObject data = response.getJSONObject("data");
                        ClientUser user = AppManager.getGson().fromJson(data.toString(),ClientUser.class);
                        // Nothing is stored or shown unless the parsed user has a non-empty id.
                        if (user != null && !TextUtils.isEmpty(user.getUserId())) {
                            User dbUser = new User();
                            dbUser.setUserId(user.getUserId());
                            dbUser.setMobile(user.getMobile());
                            dbUser.setUserName(TextUtils.isEmpty(user.getUserName())?user.getMobile():user.getUserName());
                            dbUser.setHeadUrl(user.getHeadUrl());

                            UserDaoInstance.getInstance().insertUser(dbUser);
                            // Assigns the outer field, not the local ClientUser that shadows the
                            // name, so later clicks see the fetched user.
                            StrangersChatGroupActivity.this.user = dbUser;
                            // The avatar URL is HttpConstants.APP_URL followed by the returned
                            // relative head path, with head_2 shown if loading fails.
                            ImageOptions options = ImageOptions.create().picPath(HttpConstants.APP_URL + user.getHeadUrl()).errorImage(R.mipmap.head_2);
                            ImageLoaderUtil.load(head,options);
                            name.setText(TextUtils.isEmpty(user.getUserName())?user.getMobile():user.getUserName());
                            // Unlike the local path, the number is shown here without the label
                            // prefix.
                            mobile.setText(user.getMobile());
                            updateChatView(dbUser);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String code, String message) {
                // On a server error the raw userId stands in for the name, and the phone and
                // avatar are reset to defaults.
                name.setText(userId);
                mobile.setText("");
                head.setImageResource(R.mipmap.head_2);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // A transport failure gets the same fallback display as onError.
                name.setText(userId);
                mobile.setText("");
                head.setImageResource(R.mipmap.head_2);
            }
        });
    }

    private RequestHandle mAddUserRequest;

    /**
     * Applies from the signed-in user (userId) to the displayed user (friendId).
     */
    private void sendApplytoFriend() {
        // Each of the three callbacks hides this loading dialog.
        showLoadingDialog();
        RequestParams param = new RequestParams();
        param.put("userId", AppManager.getUserInfo().getUserId());
        param.put("friendId", userId);
        // A pending application is cancelled before a new one is sent.
        if (mAddUserRequest != null && !mAddUserRequest.isFinished()) {
            mAddUserRequest.cancel(true);
        }

        mAddUserRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/im/sendSingleApply", param, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "消息已发送");
            }

            @Override
            public void onError(String code, String message) {
                hideLoadingDialog();
                // Only error code "100" shows the server's message; other codes just close the
                // loading dialog.
                if ("100".equals(code)) {
                    ToastUtil.TextToast(mActivity, message);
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
        ButterKnife.unbind(this);
        // Either handle may still be null here if its request was never sent.
        cancelHttpRequestHandle(mUserInfoRequest,mAddUserRequest);
    }
}
