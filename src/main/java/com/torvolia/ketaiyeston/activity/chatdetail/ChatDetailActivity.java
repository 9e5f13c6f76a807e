/*
 * Shows one user's profile. onCreate sets the layout and toolbar title, sends a POST to the
 * user-info endpoint, then binds the views. A response with code "000" is parsed into a User whose
 * name, mobile number and head image fill the views. Errors and failures hide the loading dialog
 * and show a toast. The request handle is kept so a repeat call or onDestroy can cancel it.
 */
package com.torvolia.ketaiyeston.activity.chatdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;
import com.greendao.dblib.bean.User;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatDetailActivity extends BaseActivity {


    @Bind(R.id.detailinfo_img)
    CircleImageView detailinfoImg;
    @Bind(R.id.detailinfo_username_tv)
    TextView detailinfoUsernameTv;
    @Bind(R.id.detailinfo_usermobile_tv)
    TextView detailinfoUsermobileTv;
    @Bind(R.id.detailinfo_desc_img)
    ImageView detailinfoDescImg;
    @Bind(R.id.detailinfo_descname_tv)
    TextView detailinfoDescnameTv;
    @Bind(R.id.detailinfo_address_tv)
    TextView detailinfoAddressTv;
    @Bind(R.id.detailinfo_sendmsg_tv)
    TextView detailinfoSendmsgTv;
    private String userId;


    /**
     * Handle of the latest user-info request; it is replaced on each send and handed to
     * cancelHttpRequestHandle before a new send and in onDestroy.
     */
    private RequestHandle sendSerchUserInfoRequest;
    private User mUser;
    private RequestHandle sendSerchDescInfoRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        // Runs after initView's setContentView, so the ids it looks up are present.
        ButterKnife.bind(this);
        setView();

    }

    private void initView() {
        setContentView(R.layout.activity_chatdatail);
        setToolBarTitle("详细资料");
        sendReauestSerchUserInfo(userId);

    }

    /**
     * 进入查看用户个人详情
     *
     * @param userId
     */
    private void sendReauestSerchUserInfo(String userId) {
        showLoadingDialog();
        // Cancels any earlier request before a new one starts, so an older response cannot fill
        // the views later.
        cancelHttpRequestHandle(sendSerchUserInfoRequest);
        RequestParams params = new RequestParams();
        params.put("userId", userId);

        sendSerchUserInfoRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-sys-rest/api/user/getUserInfo", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                // Hides the dialog first, so it closes on every path, even when parsing below
                // throws.
                ChatDetailActivity.this.hideLoadingDialog();
                try {
                    // Compares the raw value with the string "000", so a numeric code fails this
                    // check. A missing "code" key throws a JSONException, which is caught below.
                    if (response.get("code").equals("000")) {
                        String data = response.getString("data");
                        // Empty data leaves the views as they were; a missing "data" key throws
                        // and is caught.
                        if (!TextUtils.isEmpty(data)) {
                            User user = AppManager.getGson().fromJson(data, User.class);
                            detailinfoUsernameTv.setText(user.getUserName());
                            detailinfoUsermobileTv.setText("电话号码:" + user.getMobile());
                            // The image URL is HttpConstants.APP_URL with the user's head path
                            // appended; head_2 is shown if loading fails.
                            ImageOptions imageOptions = ImageOptions.create()
                                    .picPath(HttpConstants.APP_URL+user.getHeadUrl())
                                    .errorImage(R.mipmap.head_2);
                            ImageLoaderUtil.load(detailinfoImg,imageOptions);
                        }
                    }
                } catch (JSONException e) {
                    // The error is only printed; the dialog is already hidden and the views keep
                    // their old content.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
                ChatDetailActivity.this.hideLoadingDialog();
                // Shows the message sent by the server.
                ToastUtil.TextToast(ChatDetailActivity.this.mActivity, message);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ChatDetailActivity.this.hideLoadingDialog();
                // Shows fixed text, because a failure may carry no usable message.
                ToastUtil.TextToast(ChatDetailActivity.this.mActivity, "获取用户信息异常！");
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending request, then clears the bound fields.
        cancelHttpRequestHandle(sendSerchUserInfoRequest);
        ButterKnife.unbind(this);
    }

    private void setView() {
    }


    private void initData() {
    }


}
