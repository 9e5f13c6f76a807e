/*
 * Runs after registration. It refreshes the stored user from getUserInfo, calls DemoHelper's
 * login, opens either the guide or the main screen, and closes itself and any open
 * LoginNewActivity. onCreate reads the first-entry flag and leaves at once if no user id is
 * stored. A successful reply stores the parsed ClientUser, calls loginIMService, then initialises
 * the database and starts fetching relationship info. Network failures and error code 100 show a
 * toast and close the screen.
 */
package com.torvolia.ketaiyeston.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ease.DemoHelper;
import com.torvolia.ease.utils.EaseCommonUtils;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.UnionPayApplication;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.service.UninoPayService;
import com.torvolia.ketaiyeston.ui.MainActivity;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterSucActivity extends BaseActivity {

    private  boolean isFirstEntry  = false;
    @Bind(R.id.login_tv)
    TextView mLoginTv;
    private RequestHandle mUserInfoRequest;
    private boolean progressShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_suc);
        ButterKnife.bind(this);
        PreferenceManager.init(this);
        String userIsFirstEntry = PreferenceManager.getInstance().getUserIsFirstEntry();
        // Any stored value other than "1" counts as a first entry: null or "0" both give true.
        isFirstEntry = !"1".equals(userIsFirstEntry) ;

        // Either null user info or an empty id ends the screen before any request is sent.
        if(AppManager.getUserInfo()==null || TextUtils.isEmpty(AppManager.getUserInfo().getUserId())){
            finish();
            return;
        }
        getUserInfoFromServer(AppManager.getUserInfo().getUserId());
    }
    /**
     * 从服务器获取最新的用户信息
     *
     * @param userId
     */
    private void getUserInfoFromServer(final String userId) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId", userId);
        cancelHttpRequestHandle(mUserInfoRequest);
        mUserInfoRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-sys-rest/api/user/getUserInfo", requestParams, new AppHttpCallBack() {

            @Override
            public void onSuccess(int Statuscode, Header[] headers, JSONObject jsonObject) {
                if (jsonObject.has("data")) {
                    try {
                        final JSONObject clientUser = jsonObject.getJSONObject("data");
                        //更新ClientUser
                        ClientUser user = AppManager.getGson().fromJson(clientUser.toString(), ClientUser.class);
                        // A null parse result keeps the previously stored user, which the calls
                        // below then use.
                        if (user != null) {
                            AppManager.putUserInfo(user);
                        }
                        // loginIMService may finish this activity, but finish is not immediate, so
                        // initDB and the relationship fetch still run. If there is no network, it
                        // returns early and the screen stays open.
                        loginIMService();

                        UnionPayApplication.getInstance().initDB();
                        //以下是更新机构关系
                        UninoPayService.startGetRelationshipInfo(mActivity, AppManager.getUserInfo().getUserId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }
            }

            @Override
            public void onError(String msg, String error) {
                // Other error codes leave the screen open with nothing shown.
                if ("100".equals(msg)) {
                    ToastUtil.TextToast(mActivity, error);
                    finish();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                ToastUtil.TextToast(mActivity, "网络异常");
                finish();

            }
        });
    }
    /**
     * 校验网络与账号后进入引导页或主页
     */
    public void loginIMService() {
        if (!EaseCommonUtils.isNetWorkConnected(this)) {
            Toast.makeText(this, R.string.network_isnot_available, Toast.LENGTH_SHORT).show();
            return;
        }
        // The user id serves as the login name; with no stored user it becomes empty, which the
        // next check rejects.
        String username = AppManager.getUserInfo()!=null ? AppManager.getUserInfo().getUserId() : "";

        String pwd = "123456";
        if (TextUtils.isEmpty(username)) {
            Toast.makeText(this, R.string.User_name_cannot_be_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            Toast.makeText(this, R.string.Password_cannot_be_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        DemoHelper.getInstance().login(username, pwd);

        // On first entry the guide opens with the extra "1"; otherwise the main screen opens.
        if(isFirstEntry) {
            IntentUtils.gotoActivity(this, GuideDetailActivity.class,"1");
        }else {
            IntentUtils.gotoActivity(this, MainActivity.class);
        }
        // The static instance reaches a login screen still in the back stack; isFinishing skips
        // one that is already closing.
        if (LoginNewActivity.instance != null && !LoginNewActivity.instance.isFinishing()) {
            LoginNewActivity.instance.finish();
        }
        finish();

    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
