/*
 * Unlocks the app with the device fingerprint prompt. Depending on how the screen was started, it
 * then either jumps straight to MainActivity or replays a full sign-in with the account saved in
 * AppManager. After a successful check, login() posts signIn and stores the returned token.
 * getUserInfoFromServer() then fetches and stores the profile, and loginIMService() logs into the
 * chat layer and opens MainActivity. Both requests run on the io scheduler, deliver on the main
 * thread and are held in compositeDisposable until onDestroy clears it.
 */
package com.torvolia.ketaiyeston.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.util.Pair;

import com.torvolia.ease.DemoHelper;
import com.torvolia.ease.utils.EaseCommonUtils;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.UnionPayApplication;
import com.torvolia.ketaiyeston.databinding.ActivityFingerLoginBinding;
import com.torvolia.ketaiyeston.databinding.DataBindingActivity;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.UserService;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaiyeston.service.UninoPayService;
import com.torvolia.ketaiyeston.ui.MainActivity;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.MD5;
import com.torvolia.ketaiyeston.util.PhoneInfoUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.finger.FingerAuthenticationCallBack;
import com.torvolia.ketaiyeston.util.finger.FingerUtils;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FingerLoginActivity extends DataBindingActivity<ActivityFingerLoginBinding>{

    /**
     * Holds the sign-in and user-info subscriptions so onDestroy can dispose them and their
     * callbacks do not reach a finished activity.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    protected final String TAG = getClass().getSimpleName();

    private boolean progressShow;

    /**
     * Guards against repeated taps, so a double tap cannot start two fingerprint prompts or two
     * LoginNewActivity screens.
     */
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()){
                case R.id.iv_left:
                case R.id.tv_title:
                case R.id.tv_other_login:
                    // The back arrow, title and other-login link all leave fingerprint login for
                    // LoginNewActivity and close this screen.
                    startActivity(new Intent(FingerLoginActivity.this, LoginNewActivity.class));
                    finish();
                    break;
                case R.id.tv_finger:
                case R.id.iv_finger:
                    fingerLogin();
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_finger_login);

        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        binding.tvOtherLogin.setOnClickListener(onViewClick);
        binding.ivFinger.setOnClickListener(onViewClick);
        binding.tvFinger.setOnClickListener(onViewClick);

        // The saved pair holds the account in first and the plain password in second. Without a
        // saved pair the phone label stays as laid out.
        Pair<String, String> userToken = AppManager.getUserToken();
        if(userToken != null){
            String username = userToken.first;
            binding.tvPhone.setText(PhoneInfoUtil.getHintMobile(username));
        }
        // The fingerprint prompt opens at once on entry; the finger icon and text can reopen it
        // after a failure.
        fingerLogin();
    }

    /**
     * Marks the start with data "0", which makes login() skip the network sign-in and only gate
     * entry to MainActivity behind the fingerprint.
     */
    public static Intent ofOnlyAuth(Context context) {
        Intent intent = new Intent(context, FingerLoginActivity.class);
        intent.putExtra("data", "0");
        return intent;
    }

    /**
     * 指纹登录
     */
    private void fingerLogin(){
        FingerUtils.authenticate(this, new FingerAuthenticationCallBack() {
            @Override
            public void success() {
                login();
            }

            @Override
            public void onFail(String strError) {
                getToastInfo(strError);
            }
        });
    }

    /**
     * Runs only after a successful fingerprint match. The "0" case stops here; otherwise the saved
     * account is needed, and a missing one ends with a toast that asks for another login method.
     */
    private void login(){
        Intent intent = getIntent();
        if(intent != null && "0".equals(intent.getStringExtra("data"))){
            IntentUtils.gotoActivity(FingerLoginActivity.this, MainActivity.class);
            finish();
            return;
        }
        Pair<String, String> userToken = AppManager.getUserToken();
        if(userToken == null){
            getToastInfo("验证失败，请使用其他登录方式");
            return;
        }
        // The saved password is sent MD5-hashed. The returned token replaces the stored one only
        // when it is non-empty; the returned userId then drives the profile request. Server errors
        // show their own message, and any other failure goes through toastAppErrorMsg.
        Disposable dis = UserService.instance().api()
                .signIn(userToken.first, MD5.md5(userToken.second), "1", "U")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.bindStatus(new LoadingDialog(this)))
                .subscribe(( userBean)->{
                    String token = userBean.getToken();
                    if(!TextUtils.isEmpty(token)) {
                        AppManager.putToken(token);
                    }
                    getUserInfoFromServer(userBean.getUserId());
                },(e)->{
                    if (e instanceof ErrorResponseException) {
                        ToastUtil.TextToast(this, ((ErrorResponseException) e).getMsg());
                    } else {
                        ToastUtil.toastAppErrorMsg(this, e);
                    }
                });
        compositeDisposable.add(dis);
    }

    /**
     * The profile is stored before loginIMService() and startGetRelationshipInfo run, because both
     * read the user ID back from AppManager.getUserInfo(). finish() inside loginIMService() does
     * not stop this lambda, so initDB and the relationship service still start afterwards.
     */
    private void getUserInfoFromServer(String userId) {
        Disposable dis = UserService.instance().api().getUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.bindStatus(new LoadingDialog(this)))
                .subscribe(( user -> {
                    AppManager.putUserInfo(user);
                    if(user.getHeadUrl() != null){
                        // The avatar path from the server is relative and becomes a full address
                        // by prefixing APP_URL.
                        PreferenceManager.getInstance().setCurrentUserAvatar(HttpConstants.APP_URL + user.getHeadUrl());
                    }
                    loginIMService();

                    UnionPayApplication.getInstance().initDB();

                    //获取亲属关系
                    UninoPayService.startGetRelationshipInfo(FingerLoginActivity.this, AppManager.getUserInfo().getUserId());
                }),(e)->{
                    if (e instanceof ErrorResponseException) {
                        ToastUtil.TextToast(this, ((ErrorResponseException) e).getMsg());
                    } else {
                        ToastUtil.toastAppErrorMsg(this, e);
                    }
                });
        compositeDisposable.add(dis);
    }

    /**
     * The chat login uses the stored user ID as its username and a fixed password. When the
     * network is down or no user ID is stored, it only shows a toast and returns, so the screen
     * stays open and MainActivity is not reached. Navigation follows DemoHelper.login directly,
     * without a check on its result here.
     */
    public void loginIMService(){
        if (!EaseCommonUtils.isNetWorkConnected(this)) {
            Toast.makeText(this, R.string.network_isnot_available, Toast.LENGTH_SHORT).show();
            return;
        }

        String currentUsername = AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "";
        String currentPassword = "123456";

        if (TextUtils.isEmpty(currentUsername)) {
            Toast.makeText(this, R.string.User_name_cannot_be_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(currentPassword)) {
            Toast.makeText(this, R.string.Password_cannot_be_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        DemoHelper.getInstance().login(currentUsername, currentPassword);

        IntentUtils.gotoActivity(this, MainActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() disposes every pending request, so no success or error callback runs after
        // destruction.
        compositeDisposable.clear();
    }
}
