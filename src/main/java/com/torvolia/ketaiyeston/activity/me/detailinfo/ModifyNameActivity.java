/*
 * Lets the signed-in user change their display name. onCreate fills the text box with the cached
 * name and wires the toolbar's right button. A tap checks the input and calls modifyUserName,
 * which posts userId and userName to the profile update endpoint. On success, the cached user gets
 * the new name, a ModifyUserInfoSucEvent tagged "0" carries the name on the event bus, and the
 * screen closes. On failure or error, only a toast is shown and the screen stays open.
 */
package com.torvolia.ketaiyeston.activity.me.detailinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.ModifyUserInfoSucEvent;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类名称：修改名字界面 <br>
 */
public class ModifyNameActivity extends BaseActivity {


    @Bind(R.id.me_modify_name_ed)
    EditText name_ed;

    /**
     * Holds the handle of the latest update request, kept so that a repeat tap and onDestroy can
     * pass it to cancelHttpRequestHandle.
     */
    private RequestHandle modifyRequest;
    private RequestHandle mUserInfoRequest;

    private ClientUser mUserInfo;
    /**
     * Raw text read from the box at the last tap.
     */
    private String temp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_name);
        ButterKnife.bind(this);
        setToolBarTitle(getString(R.string.fuc_modifyname_title));
        mUserInfo = AppManager.getUserInfo();
        // Only a non-empty cached name is prefilled, and the cursor goes after its last character
        // so that typing appends to it.
        if (mUserInfo != null && !TextUtils.isEmpty(mUserInfo.getUserName())) {
            name_ed.setText(mUserInfo.getUserName());
            name_ed.setSelection(mUserInfo.getUserName().length());
        }
        tvRight.setText("更换");
        tvRight.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                temp = name_ed.getText().toString();
                // Blank or whitespace-only input is rejected, but the untrimmed text is what gets
                // sent: "  Ann " passes the check and is saved with its spaces.
                if (TextUtils.isEmpty(temp.trim())) {
                    ToastUtil.TextToast(mActivity, "用户名不能为空");
                    return;
                }

                modifyUserName(temp);
            }
        });
    }

    private void getUserInfoFromServer(final String userId) {
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        cancelHttpRequestHandle(mUserInfoRequest);
        mUserInfoRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-sys-rest/api/user/getUserInfo",
                params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        hideLoadingDialog();
                        if (response.has("data")) {
                            try {
                                JSONObject data = response.getJSONObject("data");
                                ClientUser clientUser = AppManager.getGson().
                                        fromJson(data.toString(), ClientUser.class);
                                if (clientUser != null) {
                                    AppManager.putUserInfo(clientUser);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, "网络异常");
                    }

                    @Override
                    public void onError(String code, String msg) {
                        hideLoadingDialog();
                        if ("100".equals(code))
                            ToastUtil.TextToast(mActivity, msg);
                    }
                });
    }

    private void modifyUserName(final String userName) {
        // The loading dialog shown here is hidden in every one of the three callbacks.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
        params.put("userName", userName);
        // The previous handle goes to cancelHttpRequestHandle before the new one replaces it, so
        // the field always refers to the newest request.
        cancelHttpRequestHandle(modifyRequest);
        modifyRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-sys-rest/api/user/updateUserInfo",
                params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        hideLoadingDialog();
                        ClientUser clientUser = AppManager.getUserInfo();
                        clientUser.setUserName(userName);
                        AppManager.putUserInfo(clientUser);
                        // Tag "0" marks a name change; the avatar screen posts "1".
                        EventBusInstance.getInstance().post(new ModifyUserInfoSucEvent("0", userName));
                        ModifyNameActivity.this.finish();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, "网络异常");
                    }

                    @Override
                    public void onError(String code, String msg) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, msg);
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // The pending update handle is passed to cancelHttpRequestHandle after the views are
        // unbound.
        cancelHttpRequestHandle(modifyRequest);
    }
}
