/*
 * Shows the splash screen and decides where the app goes next. On each start it either asks for
 * privacy-policy consent through a pair of linked dialogs, initialising the SDKs once the user
 * agrees, or goes straight on. It then requests a single location fix and schedules handleJump
 * after five seconds on the shared handler. The skip view runs handleJump at once, and onStop
 * cancels any pending run. handleJump sends logged-out users to login and logged-in users to
 * fingerprint, gesture or the main screen, and a successful gesture check comes back through
 * onActivityResult.
 */
package com.torvolia.ease.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.torvolia.ease.DemoHelper;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.UnionPayApplication;
import com.torvolia.ketaiyeston.activity.FingerLoginActivity;
import com.torvolia.ketaiyeston.activity.GuideDetailActivity;
import com.torvolia.ketaiyeston.activity.LoginNewActivity;
import com.torvolia.ketaiyeston.activity.gesturelock.GestureVerifyActivity;
import com.torvolia.ketaiyeston.model.LocalInfoManager;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.bean.MyLatlng;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.service.UninoPayService;
import com.torvolia.ketaiyeston.ui.MainActivity;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.SDKUtils;
import com.torvolia.ketaiyeston.util.TextViewLinkHandler;
import com.torvolia.ketaiyeston.util.apputils.SignCheckUtil;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.AppDialog;
import com.hyphenate.chat.EMClient;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * splash screen
 */
public class SplashActivity extends Activity {

    /**
     * Delay in milliseconds before handleJump runs on its own; 5000 gives five seconds.
     */
    private static final int sleepTime = 5000;//splash sleeping time
    /**
     * Request code that lets onActivityResult recognise the result of the gesture verification.
     */
    private static final int REQUEST_GESTURE_VERIFY = 10001;
    public AMapLocationClient mLocationClient = null;
    /**
     * Main-thread handler that holds at most one pending handleJump, because the only place that
     * schedules one clears the handler first.
     */
    Handler handler = new Handler();
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Receives the single fix requested in initSdkSuccess. A null location is ignored, and a
     * non-zero error code is only logged.
     */
    public AMapLocationListener mLocationListener = location -> {
        if (null != location) { //判断location是不是空的
            // Error code 0 means a successful fix, and only then are the city code and coordinates
            // saved to AppManager.
            if (location.getErrorCode() == 0) {// 0（正常定位）
                //获取当前定位地址编码
                AppManager.putCurrentLocation(location.getCityCode());
                // The location type is an int, widened here only for the log line.
                double locationType = location.getLocationType();//定位类型
                double longitude = location.getLongitude();
                double latitude = location.getLatitude();
                MyLatlng latlng = new MyLatlng();
                latlng.setLongitude(longitude);
                latlng.setLatitude(latitude);
                AppManager.putAMapLocation(latlng);
                LogUtil.info("Amap==经度：纬度", "locationType:" + locationType + ",latitude:" + latitude + "--" + location.getCity() + "---" + location.getCityCode() + "---" + location.getDistrict() + "--" + location.getStreet() + "--" + location.getPoiName());
                String province = location.getProvince();
                // A null or empty province leaves HttpConstants untouched; any non-empty province
                // that does not contain 贵州 triggers changeOutside.
                if (!TextUtils.isEmpty(province)) {
                    if (!province.contains("贵州")) {
                        HttpConstants.changeOutside();
                    }
                }
            } else {
                LogUtil.info("AmapError", "location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Binding must follow setContentView, because the generated binder looks up tv_skip in the
        // inflated layout.
        ButterKnife.bind(this);
        SignCheckUtil check = new SignCheckUtil(this, "SHA1");
        // When check returns false the activity finishes. Under the Activity contract, finishing
        // inside onCreate skips onStart, so no consent dialog is shown and no jump is scheduled.
        if (!check.check()) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to the existing instance restarts the consent-or-continue flow,
        // which also resets the five-second timer.
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from the privacy pages or the gesture screen, so
        // the jump cancelled in onStop is scheduled again.
        initView();
    }

    private void initView(){
        // Without stored consent, SDK initialisation waits for the Agree button. The dialog code
        // only ever calls onComplete, so the empty error handler has nothing to react to there.
        if (!LocalInfoManager.instance().isUserAgreedPrivacyPolicy()) {
            toastUserPrivacyStatementDialog().observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
                // SDKs are initialised only on this first-consent path; when consent was stored
                // earlier, initSdkSuccess runs without initSdk being called here.
                SDKUtils.initSdk();
                initSdkSuccess();
            }, throwable -> {
            });
        }else {
            initSdkSuccess();
        }
    }
    private void initSdkSuccess(){
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        // Only a stored record with a non-empty customer code is written back; a null or code-less
        // record is left as it is.
        if (null != cgtCustInfo && !TextUtils.isEmpty(cgtCustInfo.getCustCode())) {
            AppManager.putCgtCustInfo(cgtCustInfo);
        }

        //获取当前定位地址
        try {
            // Any exception while creating or starting the location client is printed and
            // swallowed, so the jump below is still scheduled.
            mLocationClient = new AMapLocationClient(getApplicationContext());

            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            mLocationOption = new AMapLocationClientOption();
            // A high-accuracy, single-shot request, so the listener receives one result per start.
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //获取一次定位结果
            mLocationOption.setOnceLocation(true);
            mLocationClient.setLocationOption(mLocationOption);
            //开启定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clearing first keeps only one pending jump when initSdkSuccess runs again from onStart
        // and onNewIntent in quick succession.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::handleJump, sleepTime);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the pending jump so the app does not navigate while the splash is in the
        // background; onStart later schedules a fresh full delay.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 首先判断用户是否同意 用户隐私协议和用户使用条款
     */
    private Completable toastUserPrivacyStatementDialog() {
        // The Completable completes only when the user taps Agree. Declining and then quitting
        // opens GuideDetailActivity without ever completing it.
        return Completable.create(emitter -> {
            // A two-element array lets each dialog's button lambdas refer to the other dialog. A
            // plain local could not do this, because lambdas need effectively final variables and
            // dlgAlert[1] is created after dlgAlert[0].
            Dialog dlgAlert[] = new Dialog[2];
            View view = View.inflate(SplashActivity.this, R.layout.dialog_privacy_statement, null);
            TextView textView = view.findViewById(R.id.textView);
            textView.setMovementMethod(new TextViewLinkHandler() {
                @Override
                public void onLinkClick(String url) {
                    // privacyPolicy is tested first, so a URL containing both words opens the
                    // privacy page; URLs that match neither are ignored.
                    if (url.contains("privacyPolicy")) {
                        IntentUtils.gotoH5Activity(SplashActivity.this, url,getString(R.string.title_privacy_statement_page));
                    } else if (url.contains("protocol")) {
                        IntentUtils.gotoH5Activity(SplashActivity.this, url,getString(R.string.title_user_agreement_page));
                    }
                }
            });
            textView.setText(Html.fromHtml(getString(R.string.privacy_statement)));

            dlgAlert[0] = new AppDialog.Builder(SplashActivity.this)
                    .setTitle(getString(R.string.title_privacy_statement_dialog))
                    .setContentView(view)
                    .setPositiveButton(getString(R.string.agree), (dialog, which) -> {
                        // Consent is saved before completing, so later starts take the branch of
                        // initView that skips the dialog.
                        LocalInfoManager.instance().setUserAgreedPrivacyPolicy();
                        dialog.dismiss();
                        emitter.onComplete();
                    }).setNegativeButton(getString(R.string.disagree), (dialog, which) -> {
                        dialog.dismiss();
                        // Disagree does not leave the flow. It swaps to the confirmation dialog,
                        // whose check-again button reopens this one.
                        dlgAlert[1].show();
                    }).setCancelable(false)
                    .create();
            // Both dialogs are non-cancelable, so back presses and outside touches cannot dismiss
            // them without a choice.
            dlgAlert[1] = new AppDialog.Builder(this)
                    .setContentView(R.layout.dialog_disagree_privacy_statement_confirm)
                    .setNegativeButton(getString(R.string.text_quit), (dialog, which) -> {
                        dlgAlert[1].dismiss();
                        // Quitting opens GuideDetailActivity with the "visitor" argument, but it
                        // neither finishes the splash nor completes the emitter.
                        IntentUtils.gotoActivity(SplashActivity.this, GuideDetailActivity.class, "visitor");
                    }).setPositiveButton(getString(R.string.text_check_again), (dialog, which) -> {
                        dialog.dismiss();
                        dlgAlert[0].show();
                    }).setCancelable(false)
                    .create();
            // Only the consent dialog is shown at first; the confirmation dialog appears only from
            // its Disagree button.
            dlgAlert[0].show();
        });
    }

    /**
     * splash 跳转首页or登录页
     */
    private void jump2Next() {
        // Routes by DemoHelper's login state, and for a logged-in user it first loads the chat
        // groups and conversations.
        if (DemoHelper.getInstance().isLoggedIn()) {
            EMClient.getInstance().groupManager().loadAllGroups();
            EMClient.getInstance().chatManager().loadAllConversations();

            String userId = EMClient.getInstance().getCurrentUser();
            String token = AppManager.getAccessToken();
            // Any one of these sends the user to LoginNewActivity: a missing user profile, an
            // empty chat user id, an empty access token, or a chat id that differs from the
            // profile's user id. Otherwise the database is initialised and
            // startGetRelationshipInfo is run for that user.
            if (AppManager.getUserInfo() == null
                    || TextUtils.isEmpty(userId)
                    || TextUtils.isEmpty(token)
                    || !userId.equals(AppManager.getUserInfo().getUserId())
            ) {
                startActivity(new Intent(this, LoginNewActivity.class));
                finish();
            } else {
                // 初始化数据库
                UnionPayApplication.getInstance().initDB();
                UninoPayService.startGetRelationshipInfo(this, AppManager.getUserInfo().getUserId());

            }

            // Comparing the constant "1" first means a null switch counts as off, and fingerprint
            // wins when both switches are on.
            if ("1".equals(AppManager.getFingerSwitch())) {
                startActivity(FingerLoginActivity.ofOnlyAuth(this));
                finish();
            } else if ("1".equals(AppManager.getGestureSwitch())) {
                if (TextUtils.isEmpty(AppManager.getGesturePwd())) {
                    IntentUtils.gotoGestureEditActivity(this, "");
                    this.finish();
                } else {
                    startActivityForResult(new Intent(this, GestureVerifyActivity.class), REQUEST_GESTURE_VERIFY);
                }
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        } else {
            String fingerSwitch = AppManager.getFingerSwitch();
            // Logged-out users with the fingerprint switch on go to FingerLoginActivity through a
            // plain start rather than ofOnlyAuth; everyone else goes to login.
            if (!TextUtils.isEmpty(fingerSwitch) && fingerSwitch.equals("1")) {
                IntentUtils.gotoActivity(this, FingerLoginActivity.class);
                finish();
            } else {
                startActivity(new Intent(this, LoginNewActivity.class));
                finish();
            }
        }
    }

    @OnClick(R.id.tv_skip)
    public void onViewClicked() {
        // Cancels the scheduled jump before jumping now, so a skip tap cannot make handleJump run
        // a second time five seconds later.
        handler.removeCallbacksAndMessages(null);
        handleJump();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the gesture screen opens MainActivity. Any other result leaves the
        // splash in place, and its onStart has already scheduled the timed jump again.
        if (resultCode == RESULT_OK && requestCode == REQUEST_GESTURE_VERIFY) {
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 判断用户是否登录
     */
    private boolean isLogin() {
        AppManager.getAccessToken();
        // Logged in means a stored user profile plus a non-empty user id. For example, a profile
        // with an empty id counts as logged out.
        boolean notLoggedIn = AppManager.getUserInfo() == null || TextUtils.isEmpty(AppManager.getUserId());
        return !notLoggedIn;
    }

    /**
     * 跳转页面
     */
    private void handleJump() {
        // Uses the same fingerprint, gesture and main routing as jump2Next but is driven by
        // isLogin. For example, with the fingerprint switch "1" and the gesture switch "1", the
        // fingerprint screen opens.
        if (!isLogin()) {
            startActivity(new Intent(this, LoginNewActivity.class));
            finish();
        } else {
            if ("1".equals(AppManager.getFingerSwitch())) {//如果有指纹功能 就跳指纹界面
                startActivity(FingerLoginActivity.ofOnlyAuth(this));
                finish();
            } else if ("1".equals(AppManager.getGestureSwitch())) {//如果有手势功能 就展示手势界面
                if (TextUtils.isEmpty(AppManager.getGesturePwd())) {//如果没有手势密码,就设置手势密码
                    IntentUtils.gotoGestureEditActivity(this, "");
                    this.finish();
                } else {
                    // Verification keeps the splash alive, because its result comes back through
                    // onActivityResult under REQUEST_GESTURE_VERIFY.
                    startActivityForResult(new Intent(this, GestureVerifyActivity.class), REQUEST_GESTURE_VERIFY);
                }
            } else {//无指纹无手势直接进入首页
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }

    }

}
