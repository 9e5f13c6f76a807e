/*
 * Lets a logged-in user confirm their mobile number by SMS code before going on to set a new
 * password. initView fills the number from the stored user info. The get-code click checks the
 * number, hides the keyboard and calls getVerifyCode, which starts a countdown that locks the
 * button and posts the number to the send-SMS endpoint. The reply's verifyCode is kept in yzmCode,
 * and submitYzm compares it with the MD5 of the typed code. On a match it opens PwdSetActivity,
 * and a RESULT_OK from there closes this screen too.
 */
package com.torvolia.ketaiyeston.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.me.systemsetting.PwdSetActivity;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.MD5;
import com.torvolia.ketaiyeston.util.StringUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPwdSettingActivity extends BaseActivity {


    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_yzm)
    EditText etYzm;
    @Bind(R.id.tv_get_yzm)
    TextView tvGetYzm;
    @Bind(R.id.tv_next)
    TextView tvNext;
    /**
     * Running countdown, or null when none was started or after cancelYzmLock cleared it.
     */
    private TimeCount mTime;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_pwd_setting);
        ButterKnife.bind(this);
        initView();

    }


    private RequestHandle mSmsRequest;
    /**
     * Compared with the MD5 of the typed code, so it must hold that digest; it stays null until a
     * send-SMS reply supplies verifyCode.
     */
    private String yzmCode;

    private void initView() {
        mContext = this;

        ivLeft.setVisibility(View.VISIBLE);
        tvBack.setText("设置密码");

        String mobile = AppManager.getUserInfo().getMobile();
        // finish() only schedules the close, so execution continues and the empty number is still
        // set into the field below.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.TextToast(mActivity, "获取用户手机号码有误");
            finish();
        }
        etName.setText(mobile);

    }


    @OnClick({R.id.tv_get_yzm, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_yzm:
                String mobile = etName.getText().toString();
                // The check uses the field's current text, which the user may have edited, not the
                // stored number.
                if (!StringUtils.isPhone(mobile)) {
                    ToastUtil.TextToast(mActivity, "请输入正确的手机号码");
                    return;
                }
                // peekDecorView returns null while the window has no decor view yet; the keyboard
                // is only hidden once one exists.
                if (getWindow().peekDecorView() != null) {
                    InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                getVerifyCode(mobile);
                break;
            case R.id.tv_next:
                submitYzm();
                break;
        }
    }

    private void submitYzm() {
        String s = etYzm.getText().toString();
        if (TextUtils.isEmpty(s)) {
            ToastUtil.TextToast(mActivity, "验证码不能为空");
            return;
        }
        // Example: if the server sent the digest of "1234", typing "1234" hashes to the same
        // string and opens the password screen with request code 1000.
        if (MD5.md5(s).equals(yzmCode)) {
            IntentUtils.gotoActivity(this, PwdSetActivity.class, 1000);
        } else {
            ToastUtil.TextToast(mActivity, "验证码有误");
        }

    }

    /**
     * 获取验证码
     *
     * @param mobile
     */
    private void getVerifyCode(String mobile) {
        // 60000 ms in 1000 ms steps: the first tick shows 59秒 and counts down, then onFinish
        // re-enables the button. The timer starts before the request, so the button is locked
        // while the request is in flight.
        mTime = new TimeCount(60000, 1000);//构造CountDownTimer对象
        mTime.start();
        RequestParams requestParams = new RequestParams();

        requestParams.put("mobile", mobile);
        requestParams.put("type", "updatePassword");
        // The previous handle goes to cancelHttpRequestHandle before mSmsRequest is replaced by
        // the new one.
        cancelHttpRequestHandle(mSmsRequest);
        mSmsRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-sys-rest/api/login/mobile/sendSMS", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {

                // A reply without data leaves yzmCode as it was. A missing verifyCode key makes
                // getString throw JSONException, which is only printed, so the old value also
                // stays.
                if (jsonObject.has("data")) {
                    try {
                        JSONObject jb = jsonObject.getJSONObject("data");
                        yzmCode = jb.getString("verifyCode");
                        if (TextUtils.isEmpty(yzmCode)) {
                            ToastUtil.TextToast(mActivity, "获取验证码异常");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }
            }

            @Override
            public void onError(String msg, String error) {
                // Errors unlock the button at once instead of waiting out the 60 seconds.
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, error);
                cancelYzmLock();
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
     * 还原短信验证倒计时
     */
    private void cancelYzmLock() {

        // mTime is set to null after cancel, so a second call leaves the timer alone but still
        // resets the button.
        if (this.mTime != null) {
            this.mTime.cancel();
            this.mTime = null;
        }
        if (tvGetYzm != null) {
            tvGetYzm.setText("获取验证码");

            tvGetYzm.setClickable(true);
        }

    }

    /**
     * Inner class, so its callbacks can reach tvGetYzm. The mContext checks pass once initView has
     * set it, since this class never resets it.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            if (mContext != null) {
                tvGetYzm.setText("获取验证码");

                tvGetYzm.setClickable(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            if (mContext != null) {
                tvGetYzm.setClickable(false);
                // Integer division floors the value: 59999 ms shows 59秒, and 999 ms would show 0秒.
                tvGetYzm.setText(millisUntilFinished / 1000 + "秒");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any RESULT_OK closes this screen. A cancelled password
        // screen leaves it open for another try.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }
}
