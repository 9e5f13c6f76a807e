/*
 * Shows the signed-in user's own QR code and lets them scan another user's code to find that user.
 * initView encodes BASE_URL_USER plus "?phone=" and the user's mobile as a QR bitmap, then fills
 * the layout with it, the mobile, the name and the avatar. The scan button opens the scanner,
 * whose result returns to onActivityResult. There, getUserPhoneByUrl pulls a phone number out of
 * the scanned text, and searchContactFromServer looks it up through the matchMobiles endpoint.
 * Only a single match opens the scanned user's detail screen.
 */
package com.torvolia.ketaiyeston.activity.me.detailinfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.bean.ContactBean;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.QrCodeGeneraterUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.MyQrCodeLayout;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyQrcodeActivity extends BaseActivity {
    @Bind(R.id.my_qrcode_layout)
    MyQrCodeLayout mMyQrcodeLayout;
    @Bind(R.id.scan_add_friend)
    TextView mScanAddFriend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_my_qrcode);
        ButterKnife.bind(this);
        initToolBar();
        initView();
        initListeners();
    }

    private void initListeners() {
        mScanAddFriend.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                IntentUtils.gotoScanCodeActivity(mActivity);
            }
        });
    }

    private void initView() {
        ClientUser clientUser = AppManager.getUserInfo();
        // With no cached user, nothing is set and the layout stays as inflated.
        if (clientUser != null) {
            String myTxQrIqCode = HttpConstants.BASE_URL_USER + "?phone=" + clientUser.getMobile();
            Bitmap bitmap = new QrCodeGeneraterUtil().createQRCode(myTxQrIqCode, null, 0);
            mMyQrcodeLayout.setMyQrCodeImage(bitmap);
            // An empty or null mobile or name is shown as an empty string; the avatar path is
            // passed as stored, without a URL prefix.
            mMyQrcodeLayout.setMyQrCodeMobile(TextUtils.isEmpty(clientUser.getMobile()) ? "" : clientUser.getMobile());
            mMyQrcodeLayout.setMyQrCodeNickName(TextUtils.isEmpty(clientUser.getUserName()) ? "" : clientUser.getUserName());
            mMyQrcodeLayout.setMyQrCodeAvatar(mActivity, clientUser.getHeadUrl());
        }
    }

    private void initToolBar() {
        setToolBarTitle("我的二维码");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for request codes that are not the scanner's, so those
        // results go to super. A non-null result with null contents means the scan was cancelled.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult != null) {
            // handle scan result
            if (scanResult.getContents() == null) {
                LogUtil.info("onActivityResult", "Cancelled scan");
            } else {
                String contents = scanResult.getContents();
                String userPhone = getUserPhoneByUrl(contents);
                // Text with no usable phone value gives an empty string, and no request is sent.
                if (!TextUtils.isEmpty(userPhone)) {
                    searchContactFromServer(userPhone);
                }

            }

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }


    /**
     * Takes the text between the first '?' and any next one, then returns the part between the
     * first '=' and any next one, trimmed, whatever the key is called. For "base?phone= 123 ", the
     * pieces are "base" and "phone= 123 "; the second splits into "phone" and " 123 ", and "123"
     * is returned. Text with no '?', or with "phone=" and nothing after it, returns "".
     */
    private static String getUserPhoneByUrl(String contents) {
        String[] baseUrlAndUserPhoneArr = contents.split("\\?");
        if (baseUrlAndUserPhoneArr.length > 1) {
            String[] userPhoneArr = baseUrlAndUserPhoneArr[1].split("=");
            if (userPhoneArr.length < 2) {
                return "";
            }
            String mobile = userPhoneArr[1];
            return mobile.trim();
        } else {
            return "";
        }
    }

    /**
     * 通过用户手机号从服务器查找用户详情
     */
    private void searchContactFromServer(String phone) {
        ClientUser clientUser = AppManager.getUserInfo();
        // With no cached user there is no userId to send, so the lookup stops before the dialog is
        // shown.
        if (clientUser == null) {
            return;
        }
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("userId", clientUser.getUserId());
        // The single scanned number is sent as the mobiles parameter.
        params.put("mobiles", phone);
        AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/im/matchMobiles",
                params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        hideLoadingDialog();
                        // The data string is parsed by Gson as a list of ContactBean. Zero matches
                        // or more than one leave the user on this screen with no message.
                        if (response.has("data")) {
                            try {
                                String data = response.getString("data");
                                LogUtil.info("xx", data);
                                if (data != null) {
                                    Type type = new TypeToken<List<ContactBean>>() {
                                    }.getType();
                                    List<ContactBean> clientUsers =
                                            AppManager.getGson().fromJson(data, type);
                                    if (clientUsers != null && clientUsers.size() == 1) {
                                        ContactBean contactBean = clientUsers.get(0);
                                        IntentUtils.gotoScanUserDetailActivity(mActivity, clientUsers.get(0));
                                    }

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
                        // Error messages are shown only for code "100"; any other code just closes
                        // the dialog.
                        if ("100".equals(code))
                            ToastUtil.TextToast(mActivity, msg);
                    }
                });
    }

}
