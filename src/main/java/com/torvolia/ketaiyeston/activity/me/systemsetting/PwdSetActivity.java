/*
 * Lets the signed-in user set a login password by typing it twice. onViewClicked checks the two
 * entries and setPwd checks the mix of characters. setPwd then posts the MD5 hash with the user's
 * id and mobile to the server and finishes with RESULT_OK on success. Two checkboxes switch each
 * field between masked and plain text.
 */
package com.torvolia.ketaiyeston.activity.me.systemsetting;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.MD5;
import com.torvolia.ketaiyeston.util.StringUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class PwdSetActivity extends BaseActivity {

    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.iv_fir_cansee)
    CheckBox ivFirCansee;
    @Bind(R.id.et_yzm)
    EditText etYzm;
    @Bind(R.id.iv_sec_cansee)
    CheckBox ivSecCansee;

    /**
     * Handle of the latest save request, kept so it can be passed to cancelHttpRequestHandle
     * before a new submission replaces it.
     */
    private RequestHandle mSmsRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwd_set);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ivLeft.setVisibility(View.VISIBLE);
        tvBack.setText("设置密码");
        ivFirCansee.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the characters as typed; unchecked masks them.
                etName.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            }
        });
        ivSecCansee.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                etYzm.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            }
        });
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {

        String pwd1 = etName.getText().toString();
        String pwd2 = etYzm.getText().toString();
        // The checks run in a fixed order and stop at the first failure: both fields filled, both
        // equal, then length. The character-mix rule comes later, in setPwd.
        if (!TextUtils.isEmpty(pwd1) && !TextUtils.isEmpty(pwd2)) {
            if (pwd1.equals(pwd2)) {
                // Both length bounds are inclusive: a six-character entry such as "abc123" passes,
                // while five or twelve characters get the 6-11 message.
                if (pwd1.length() >= 6 && pwd1.length() <= 11) {
                    setPwd(pwd1);
                } else {
                    ToastUtil.TextToast(this,"字符长度需设置为6-11位");
                }
            } else {
                ToastUtil.TextToast(this,"两次输入密码不一致");
            }
        } else {
            ToastUtil.TextToast(this,"设置的密码不能为空");
        }
    }

    private void setPwd(String pwd) {
        // A password that StringUtils.matchPwd rejects gets the digits-and-letters prompt and is
        // never sent.
        if (!StringUtils.matchPwd(pwd)) {
            ToastUtil.TextToast(mActivity,"请设置数字和字母组合密码");
            return;
        }
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId", AppManager.getUserInfo().getUserId());
        // Only the MD5 hash is sent, the same hashing FingerPasswordVerifyActivity applies before
        // sign-in.
        requestParams.put("password", MD5.md5(pwd));
        requestParams.put("mobile", AppManager.getUserInfo().getMobile());
        // Any earlier save request still referenced is handed to cancelHttpRequestHandle before
        // its handle is overwritten.
        cancelHttpRequestHandle(mSmsRequest);
        mSmsRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-sys-rest/api/user/saveLoginPassword", requestParams, new AppHttpCallBack() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                ToastUtil.TextToast(mActivity,"用户密码设置成功");
                // RESULT_OK tells a caller that started this screen for a result that the password
                // is now set.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String code, String error) {
                hideLoadingDialog();
                // A server error shows the server's message whatever its code, while a transport
                // failure shows a fixed network-error text.
                ToastUtil.TextToast(mActivity,error);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity,"网络异常");
            }
        });
    }
}
