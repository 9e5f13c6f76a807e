/*
 * Lets a shop register a member: the user enters a phone number, requests an SMS code, fills in
 * name, sex and ID number, and submits them to a register endpoint together with the shop id from
 * the launching intent. onViewClicked is the single entry point for the three tappable views. The
 * code button runs getYzm, which checks the phone and calls getVerifyCode, and that method starts
 * a 60-second TimeCount to lock the button before sending the SMS request. A failed SMS request
 * and onDestroy both call cancelYzmLock to stop the timer and restore the button. The QR icon
 * opens a camera scanner whose result fills the phone field in onActivityResult.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.scanbarcode.ScanCodeCamareActivity;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.PermissionUtils;
import com.torvolia.ketaiyeston.util.StringUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopMemberRegisterActivity extends BaseActivity {


    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.tv_yzm)
    TextView tvYzm;
    @Bind(R.id.et_yzm)
    EditText etYzm;
    @Bind(R.id.tv_get_yzm)
    TextView tvGetYzm;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.rb_man)
    RadioButton rbMan;
    @Bind(R.id.rb_female)
    RadioButton rbFemale;
    @Bind(R.id.rg_sex)
    RadioGroup rgSex;
    @Bind(R.id.et_id_card)
    EditText etIdCard;
    @Bind(R.id.tv_sub_register)
    TextView tvSubRegister;
    @Bind(R.id.iv_qrcode)
    ImageView ivQrcode;
    /**
     * Created on the first QR tap and reused for later permission requests.
     */
    private PermissionDialogState permissionDialogState;


    /**
     * Handles to requests in flight, kept so they can be passed to cancelHttpRequestHandle before
     * a new request of the same kind replaces them.
     */
    private RequestHandle mSmsRequest;
    /**
     * The running countdown; it is null when no lock is active.
     */
    private TimeCount mTime;
    /**
     * Shop id from the intent; it stays null when the intent lacks a "shopId" extra.
     */
    private String shopId;
    private RequestHandle thirdRegisterRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_member_register);
        ButterKnife.bind(this);
        setToolBarTitle("会员注册");
        Intent intent = getIntent();
        if (intent != null) {
            shopId = intent.getStringExtra("shopId");
        }
    }


    @OnClick({R.id.iv_qrcode, R.id.tv_get_yzm, R.id.tv_sub_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qrcode:
                if (permissionDialogState == null) {
                    permissionDialogState = new PermissionDialogState();
                }
                // The camera permission is requested first, and the scanner opens only when the
                // callback runs, using request code 0, which onActivityResult matches.
                PermissionUtils.requestPermission(findViewById(R.id.iv_qrcode), Manifest.permission.CAMERA, "扫码功能", permissionDialogState, () -> IntentUtils.gotoActivity(mActivity, ScanCodeCamareActivity.class, 0));
                break;
            case R.id.tv_get_yzm:
                getYzm();
                break;
            case R.id.tv_sub_register:
                // Accepts exactly 11 characters with no further content check, unlike getYzm,
                // which uses StringUtils.isPhone.
                if (TextUtils.isEmpty(etPhone.getText().toString()) || etPhone.getText().toString().length() != 11) {
                    ToastUtil.TextToast(this, "填写的电话号码不正确");
                    return;
                }
                if (TextUtils.isEmpty(etYzm.getText().toString().trim())) {
                    ToastUtil.TextToast(mActivity, "请输入验证码");
                    return;
                }
                // Passes any earlier registration handle to be cancelled before this request
                // replaces it.
                cancelHttpRequestHandle(thirdRegisterRequest);
                RequestParams params = new RequestParams();
                params.put("thirdSource", "face");
                // faceId joins the shop id and the current time in milliseconds as text; for
                // example, shop id "12" at 5000 ms gives "125000".
                params.put("faceId", shopId + System.currentTimeMillis());
                params.put("mobile", etPhone.getText().toString());
                params.put("shopId", shopId);
                // The shop record is read from the local database for the logged-in user, and its
                // area id is required, so registration stops here when none is stored.
                ShopsInfo shopInfo = ShopsInfoDaoInstance.getInstance().getShopInfo(AppManager.getUserInfo().getUserId(), shopId);

                if (shopInfo == null) {
                    ToastUtil.TextToast(mActivity, "获取店铺信息失败");
                    return;
                }
                params.put("areaId", shopInfo.getAreaId());
                // userId is the current time in whole seconds; for example, 1234567 ms gives
                // "1234".
                params.put("userId", "" + System.currentTimeMillis() / 1000);
                // A checked female button sends "0"; anything else, including no choice, sends
                // "2".
                params.put("gender", rbFemale.isChecked() ? "0" : "2");
                params.put("userName", etName.getText().toString());
                params.put("certNo", etIdCard.getText().toString());
                params.put("verifyCode", etYzm.getText().toString());
                thirdRegisterRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-sys-rest/api/user/thirdRegister", params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
                        try {
                            // Success is judged only by the presence of a "data" key, so a
                            // response without it leaves the screen open with no message.
                            if (jsonObject.has("data")) {
                                LogUtil.error("thirdRegister", jsonObject.getString("data"));
                                ToastUtil.TextToast(mActivity, "注册成功");
                                // Ends the screen without setting a result.
                                mActivity.finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        ToastUtil.TextToast(mActivity, "" + msg);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                        ToastUtil.TextToast(mActivity, "网络异常");
                    }
                });

                break;
        }
    }


    /**
     * Checks the phone number, hides the keyboard, then asks for the code.
     */
    private void getYzm() {
        String phone = etPhone.getText().toString();
        if (!StringUtils.isPhone(phone)) {
            ToastUtil.TextToast(mActivity, "请输入正确的手机号码");
            return;
        }

        // peekDecorView returns null when the window has no decor view yet, so the keyboard is
        // hidden only when one exists.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(mActivity.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }


        getVerifyCode(phone);
    }

    /**
     * The countdown starts before the request so the button locks at once. The loading dialog
     * hides on every outcome, but the lock is lifted early only on error or failure.
     */
    private void getVerifyCode(String phone) {
        // Sixty seconds in total, with a tick every second.
        mTime = new TimeCount(60000, 1000);
        mTime.start();
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("mobile", phone);
        params.put("type", "face");
        // Cancels a previous SMS request that may still be running before its handle is
        // overwritten.
        cancelHttpRequestHandle(mSmsRequest);
        mSmsRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-sys-rest/api/login/mobile/sendSMS", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
                hideLoadingDialog();
            }

            @Override
            public void onError(String code, String msg) {
                hideLoadingDialog();
                // Unlocks the button at once so the user can retry without waiting for the
                // countdown.
                cancelYzmLock();

                ToastUtil.TextToast(mActivity, msg);


            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                hideLoadingDialog();
                cancelYzmLock();
                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });
    }

    /**
     * Receives the result of the scan started with request code 0; the scanned text arrives in the
     * "data" extra, and every "KTYT" is removed from it before it fills the phone field.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == RESULT_OK) {
            etPhone.setText(data.getStringExtra("data").replace("KTYT",""));
        }
    }
    /**
     * 定时器
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown runs out, the button gets its original label back and can be
            // tapped again.
            if (mActivity != null) {
                tvGetYzm.setText("获取验证码");
                tvGetYzm.setClickable(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick keeps the button disabled and shows the whole seconds left; for example,
            // 45999 ms shows "45秒".
            if (mActivity != null) {
                tvGetYzm.setClickable(false);
                tvGetYzm.setText(millisUntilFinished / 1000 + "秒");
            }
        }
    }


    /**
     * Stops and drops the timer if one is running, then resets the button in every case, so it may
     * be called when no timer exists.
     */
    private void cancelYzmLock() {
        if (mTime != null) {
            mTime.cancel();
            mTime = null;
        }
        tvGetYzm.setText("获取验证码");
        tvGetYzm.setClickable(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates the button after the screen is destroyed.
        cancelYzmLock();
    }

}
