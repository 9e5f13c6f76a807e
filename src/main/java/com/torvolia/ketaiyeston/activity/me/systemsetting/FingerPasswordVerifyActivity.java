/*
 * Confirms the signed-in user's login password before turning on fingerprint login. A tap on the
 * confirm button runs verify, which signs in again with the stored mobile and the hashed password.
 * Only after that succeeds does fingerVerify ask for a fingerprint. Only a fingerprint success
 * writes the switch, saves the credentials and finishes with RESULT_OK. The back arrow and the
 * system back both leave through onBackPressed, which opens the main screen.
 */
package com.torvolia.ketaiyeston.activity.me.systemsetting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.LoginPwdSettingActivity;
import com.torvolia.ketaiyeston.databinding.ActivityFingerPasswordVerifyBinding;
import com.torvolia.ketaiyeston.databinding.DataBindingActivity;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.UserService;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaiyeston.ui.MainActivity;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.MD5;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.finger.FingerAuthenticationCallBack;
import com.torvolia.ketaiyeston.util.finger.FingerUtils;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 指纹开启 密码验证界面
 */
public class FingerPasswordVerifyActivity extends DataBindingActivity<ActivityFingerPasswordVerifyBinding> {

    /**
     * Holds the sign-in subscription that verify starts, keeping a reference to it for the
     * activity's lifetime.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_finger_password_verify);
        binding.conTitle.ivLeft.setOnClickListener(onViewClick);
        binding.tvFindPwd.setOnClickListener(onViewClick);
        binding.tvSure.setOnClickListener(onViewClick);
    }

    /**
     * One debounced listener serves all the wired views and branches on the clicked id. The
     * forgot-password link opens the login password setting screen.
     */
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_left:
                case R.id.tv_title:
                    onBackPressed();
                    break;
                case R.id.tv_sure:
                    verify();
                    break;
                case R.id.tv_find_pwd:
                    IntentUtils.gotoActivity(FingerPasswordVerifyActivity.this, LoginPwdSettingActivity.class);
                    break;
            }
        }
    };

    private void verify() {
        String password = binding.etPassword.getText().toString();
        // An empty field stops here with a prompt, so no sign-in call is made.
        if(TextUtils.isEmpty(password)){
            getToastInfo("请输入密码进行验证！");
            return ;
        }

        ClientUser userInfo = AppManager.getUserInfo();
        // The password is hashed with MD5 before the call. The request runs on the IO scheduler,
        // the result comes back on the main thread, and Singles.bindStatus ties the loading dialog
        // to the call.
        Disposable disposable = UserService.instance().api()
                .signIn(userInfo.getMobile(), MD5.md5(password), "1", "U")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.bindStatus(new LoadingDialog(FingerPasswordVerifyActivity.this)))
                .subscribe(
                        user -> {
                            String token = user.getToken();
                            // A null or empty token leaves the stored token unchanged, and
                            // fingerprint setup still continues afterwards.
                            if(!TextUtils.isEmpty(token)){
                                AppManager.putToken(token);
                            }
                            fingerVerify(userInfo.getMobile(), password);
                        },
                        e -> {
                            // A server-side rejection shows its own message as is. Any other error
                            // goes through the generic app error toast.
                            if(e instanceof ErrorResponseException){
                                ToastUtil.TextToast(FingerPasswordVerifyActivity.this, ((ErrorResponseException) e).getMsg());
                            } else {
                                ToastUtil.toastAppErrorMsg(FingerPasswordVerifyActivity.this, e);
                            }
                        }
                );
        compositeDisposable.add(disposable);
    }

    private void fingerVerify(String mobile, String password){
        FingerUtils.authenticate(FingerPasswordVerifyActivity.this, new FingerAuthenticationCallBack() {
            @Override
            public void success() {
                AppManager.putFingerSwitch("1");
                getToastInfo("指纹登录开启成功");
                AppManager.saveUserToken(mobile, password);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(String errString) {
                // A fingerprint failure only shows the reason, leaving the switch unchanged and
                // the screen open for another try.
                getToastInfo(errString);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the main screen is started and this one finished, so
        // leaving lands on the main screen.
        super.onBackPressed();
        IntentUtils.gotoActivity(this, MainActivity.class);
        finish();
    }
}
