/*
 * Drives a phone-number login screen that signs in either with a password or with an SMS code, and
 * registers the number when the server reports it unknown. A click on the main button sends
 * doLoginWebService. Its success fetches the user record in getUserInfoFromServer, which refreshes
 * tokens, logs in through DemoHelper and then routes to a guide screen, a fingerprint dialog or
 * MainActivity. Code-mode error 120006, and an unknown-user reply to an SMS request, steer the
 * flow to doRegister. The isLogin flag, the visibility of rlPwd and the stored fingerprint switch
 * are the shared state behind these branches. A global layout listener slides the content above
 * the soft keyboard.
 */
package com.torvolia.ketaiyeston.activity;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ease.DemoHelper;
import com.torvolia.ease.utils.EaseCommonUtils;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.UnionPayApplication;
import com.torvolia.ketaiyeston.activity.me.systemsetting.FingerPasswordVerifyActivity;
import com.torvolia.ketaiyeston.common.Constants;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ApiNewInfoService;
import com.torvolia.ketaiyeston.service.UninoPayService;
import com.torvolia.ketaiyeston.ui.MainActivity;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.MD5;
import com.torvolia.ketaiyeston.util.StatusBarUtil;
import com.torvolia.ketaiyeston.util.StringUtils;
import com.torvolia.ketaiyeston.util.SystemBarHelper;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.cust.OrgEncode;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.SmsEvent;
import com.torvolia.ketaiyeston.util.finger.FingerAuthenticationCallBack;
import com.torvolia.ketaiyeston.util.finger.FingerUtils;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.DynamicWaveLog;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录页面ui
 */
public class LoginNewActivity extends AppCompatActivity {
    private static final int REQUEST_PHONE_STATE = 0;
    private static final int REQUEST_SMS = 1;
    protected final String TAG = getClass().getSimpleName();
    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.logo_iv)
    RelativeLayout logoIv;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    @Bind(R.id.user_name_ll)
    RelativeLayout userNameLl;
    @Bind(R.id.et_yzm)
    EditText etYzm;
    @Bind(R.id.tv_get_yzm)
    TextView tvGetYzm;
    @Bind(R.id.verify_code_rl)
    RelativeLayout verifyCodeRl;
    @Bind(R.id.tv_login_reg)
    TextView tvLoginReg;
    @Bind(R.id.tv_agreement)
    TextView tvAgreement;
    @Bind(R.id.login_rule_rl)
    RelativeLayout loginRuleRl;
    @Bind(R.id.wave)
    DynamicWaveLog wave;
    /**
     * Created in onCreate after setContentView. showLoadingDialog and hideLoadingDialog delegate
     * to it, so neither may run before onCreate reaches that line.
     */
    private LoadingDialog loadingDialog;
    /**
     * While true, a code login sends the sign-in request and SMS codes are requested with type
     * "login". It becomes false only after an unknown-user reply to an SMS request, which makes
     * the main button register instead. Every edit of the phone field resets it to true.
     */
    boolean isLogin = true;        //判断是否存在该用户
    /**
     * Countdown for the get-code button. It is replaced on each code request, and cancelled and
     * nulled by cancelYzmLock and onDestroy.
     */
    private TimeCount mTime;

    /**
     * Handles are kept so that sending a request first cancels the unfinished one of the same
     * kind, and so that onDestroy can cancel all of them.
     */
    private RequestHandle mSmsRequest, regRequest, mAuthRequstHandle, mRegistRequstHandle,
            mLoginRequest, mUserInfoRequest, checkRequest;
    private boolean progressShow;
    /**
     * Set only when onCreate finds a session already logged in and forwards straight to
     * MainActivity.
     */
    private boolean autoLogin = false;
    //是否是第一次登录
    private boolean isFirstEntry = false;
    /**
     * Kept in a field so that the dialog's own click listener can dismiss it.
     */
    private Dialog fingerNoticeDialog;
    /**
     * Assigned in onCreate only on the path that shows the login screen; the auto-login path
     * leaves it unchanged.
     */
    public static LoginNewActivity instance;
    @Bind(R.id.ll_main_content)
    LinearLayout llMainContent;
    @Bind(R.id.ll_pwd_login)
    LinearLayout llPwdLogin;
    @Bind(R.id.ll_yzm_login)
    LinearLayout llYzmLogin;
    @Bind(R.id.iv_pwd_cansee)
    CheckBox ivPwdCansee;
    @Bind(R.id.et_pwd)
    EditText etPwd;
    @Bind(R.id.rl_pwd)
    RelativeLayout rlPwd;
    @Bind(R.id.cb_agreement)
    CheckBox cbAgreement;

    /**
     * 监听软键盘弹出
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;
    /**
     * Pixels hidden at the bottom of the window, less defaultKeyHeight, while the keyboard is
     * open, and 0 while it is closed. getTranslateY reads it.
     */
    private int keyboardHeight;
    /**
     * 默认键盘高度
     */
    private int defaultKeyHeight;
    /**
     * Stored by onKeyboardShow so that onKeyboardNotShow animates back from exactly the same
     * offset.
     */
    private int transY; //登录页面要移动的距离
    /**
     * Guards both animations, so repeated layout passes start each one only once per open or
     * close.
     */
    private boolean isKeyboardShow = false; //当前是否键盘动画执行中
    private boolean isFirstGetHeight = true;    //只获取一次键盘高度

    /**
     * Cleared in onDestroy and set again in onResume. The countdown checks it and stops touching
     * the button once the screen is destroyed.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An existing login skips this screen. MainActivity starts and the method returns before
        // setContentView, so on that path the bound views, the dialog and the listeners all stay
        // unset.
        if (DemoHelper.getInstance().isLoggedIn()) {
            autoLogin = true;
            startActivity(new Intent(LoginNewActivity.this, MainActivity.class));
            finish();
            return;
        } else {
            instance = this;
            // PreferenceManager is initialised here, before its getInstance is read on the next
            // line.
            PreferenceManager.init(this);
            // The flag counts as a first entry for any stored value other than "1", including
            // none.
            isFirstEntry = !"1".equals(PreferenceManager.getInstance().getUserIsFirstEntry());
        }

        setContentView(R.layout.activity_login_reg);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setLightMode(this);
        // Binding must follow setContentView, because it looks the views up in that layout. Every
        // view field used below depends on it.
        ButterKnife.bind(this);
        mContext = LoginNewActivity.this;

        etName.addTextChangedListener(phoneWatcher);
        //注册页面接收短信
        EventBusInstance.getInstance().registerEvent(this);
        SystemBarHelper.tintStatusBar(getWindow(), getResources().getColor(R.color.blue_normol), 0);
        loadingDialog = new LoadingDialog(this);

        setListener();
        // Runs on each layout pass of the window. The first pass with the keyboard closed records
        // the bottom inset as the baseline, for example 132 px. A later reading of 940 px then
        // gives 940 - 132 = 808 px of keyboard. That is cut by a further 148 to 660 when the code
        // field has focus.
        keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                keyboardHeight = getKeyHeight();
                if (isFirstGetHeight && !isKeyboardShow) {
                    defaultKeyHeight = keyboardHeight;
                    isFirstGetHeight = false;
                }
                // Any reading not above the baseline counts as closed and resets keyboardHeight to
                // 0.
                if (keyboardHeight > defaultKeyHeight) {
                    keyboardHeight = keyboardHeight - defaultKeyHeight;
                    if (etYzm.isFocused()) {
                        keyboardHeight = keyboardHeight - 148;
                    }
                    onKeyboardShow();
                } else {
                    keyboardHeight = 0;
                    onKeyboardNotShow();
                }
            }
        };
        // The listener is attached through etName's observer, which serves the whole view tree,
        // and onDestroy removes it from the same observer.
        etName.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);

        // Prefills the phone field with the last stored user's mobile. setText also fires
        // phoneWatcher, which shows the delete icon and may move focus.
        ClientUser userInfo = AppManager.getUserInfo();
        if (userInfo != null) {
            String mobile = userInfo.getMobile();
            etName.setText(mobile);
        }
        initAgreement();
    }

    /**
     * Builds the text "用户协议和隐私政策" with two tap targets. Characters 0 to 4 open the user agreement
     * page and 5 to 9 the privacy page, leaving the joining character at index 4 plain. Both URLs
     * are built on HttpConstants.BASE_URL_USER.
     */
    private void initAgreement() {
        SpannableStringBuilder ssb = new SpannableStringBuilder("用户协议和隐私政策");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0FB88D"));
        ssb.setSpan(colorSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(colorSpan, 5, "用户协议和隐私政策".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //用户协议
                IntentUtils.gotoH5Activity(LoginNewActivity.this, HttpConstants
                        .BASE_URL_USER + "/clouderp-sys-web/htmls/helpCenter/protocol.html", "用户协议");
            }
        }, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //隐私政策
                IntentUtils.gotoH5Activity(LoginNewActivity.this, HttpConstants
                        .BASE_URL_USER + "/clouderp-sys-web/htmls/helpCenter/privacyPolicy.html", "");
            }
        }, 5, "用户协议和隐私政策".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpans.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(ssb);
    }

    private void setListener() {
        // Clears both the phone and the code fields, then returns focus to the phone field.
        ivDelete.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                etName.setText("");
                etYzm.setText("");
                etName.requestFocus();
            }
        });
        // A code is requested only for a number that StringUtils.isPhone accepts, and the soft
        // keyboard is hidden before the request.
        tvGetYzm.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String user_name = etName.getText().toString();
                if (StringUtils.isPhone(user_name)) {
                    // peekDecorView returns null when the window has no decor yet. In that case
                    // the keyboard step is skipped and the request still goes out.
                    View view = getWindow().peekDecorView();
                    if (view != null) {
                        InputMethodManager inputmanger = (InputMethodManager) getSystemService
                                (Context.INPUT_METHOD_SERVICE);
                        inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    getVerifyCode(user_name);
                } else {
                    ToastUtil.TextToast(LoginNewActivity.this, "请输入正确的手机号码");
                }
            }
        });
        // The fingerprint switch is reset to empty before any check, so even a rejected attempt
        // clears it. The agreement box, the phone format and the mode then decide which request is
        // sent.
        tvLoginReg.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //初始化指纹开关值
                AppManager.putFingerSwitch("");
                if (!cbAgreement.isChecked()) {
                    ToastUtil.TextToast(LoginNewActivity.this, "未勾选用户协议");
                    return;
                }
                String mobile = etName.getText().toString();
                if (StringUtils.isPhone(mobile)) {
                    // The mode comes from the password row's visibility, which showLoginType sets,
                    // not from a separate flag.
                    boolean isPwdLogin = rlPwd.getVisibility() == View.VISIBLE;
                    if (isPwdLogin) {
                        //密码登录方式
                        String password = etPwd.getText().toString();
                        if (TextUtils.isEmpty(password)) {
                            ToastUtil.TextToast(LoginNewActivity.this, "请输入登录密码");
                            return;
                        }
                        // The password is sent as its MD5 hash. fingerVerify later saves the plain
                        // password, and a later login compares its hash with the MD5 of that saved
                        // value.
                        doLoginWebService(mobile, MD5.md5(password), isPwdLogin);
                    } else {
                        String yzm = etYzm.getText().toString();
                        if (TextUtils.isEmpty(yzm)) {
                            ToastUtil.TextToast(LoginNewActivity.this, "请输入验证码");
                            return;
                        }
                        // isLogin is false only after an SMS request reported an unknown user, in
                        // which case the encoded code goes to the register call.
                        if (isLogin) {
                            //跳转登录请求
                            doLoginWebService(mobile, OrgEncode.encodeDes(yzm), isPwdLogin);
                        } else {
                            doRegister(mobile, OrgEncode.encodeDes(yzm));
                        }
                    }
                } else {
                    ToastUtil.TextToast(LoginNewActivity.this, "请输入正确的手机号码");
                }

            }
        });
        llPwdLogin.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showLoginType(1);
            }
        });
        llYzmLogin.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showLoginType(2);
            }
        });
        // Switches the password field between plain and masked text, then puts the cursor back at
        // the end after the transformation changes.
        ivPwdCansee.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                etPwd.setTransformationMethod(isChecked ? HideReturnsTransformationMethod
                        .getInstance() : PasswordTransformationMethod.getInstance());
                etPwd.setSelection(etPwd.getText().length());
            }
        });
    }

    /**
     * A type of 1 selects password mode; any other value selects code mode. Each tab layout must
     * have a TextView at child 0 and an indicator at child 1. Tab colours, indicators, the visible
     * input row and the button label change together.
     */
    private void showLoginType(int type) {
        if (type == 1) {
            ((TextView) llPwdLogin.getChildAt(0)).setTextColor(getResources().getColor(R.color
                    .btn_color));
            llPwdLogin.getChildAt(1).setVisibility(View.VISIBLE);
            ((TextView) llYzmLogin.getChildAt(0)).setTextColor(getResources().getColor(R.color
                    .gray_99));
            llYzmLogin.getChildAt(1).setVisibility(View.GONE);
            verifyCodeRl.setVisibility(View.GONE);
            rlPwd.setVisibility(View.VISIBLE);
            tvLoginReg.setText("登录");
        } else {
            ((TextView) llYzmLogin.getChildAt(0)).setTextColor(getResources().getColor(R.color
                    .btn_color));
            llYzmLogin.getChildAt(1).setVisibility(View.VISIBLE);
            ((TextView) llPwdLogin.getChildAt(0)).setTextColor(getResources().getColor(R.color
                    .gray_99));
            llPwdLogin.getChildAt(1).setVisibility(View.GONE);
            rlPwd.setVisibility(View.GONE);
            verifyCodeRl.setVisibility(View.VISIBLE);
            tvLoginReg.setText("登录/注册");
        }
    }

    /**
     * 注册
     */
    private void doRegister(String mobile, String smsCode) {
        // Sends the mobile and code to the register endpoint. The smsCode is already encoded by
        // the caller, both from the button and from the 120006 branch of the login.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("userType", "");
        params.put("mobile", mobile);
        params.put("appkey", "clouderp-app");
        params.put("smsCode", smsCode);

        // Cancelling the previous handle first keeps at most one registration request open.
        cancelHttpRequestHandle(regRequest);
        regRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-sys-rest/api/user/register",
                params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        hideLoadingDialog();
                        try {
                            JSONObject data = response.getJSONObject("data");
                            String token = data.getString("token");
                            if (!TextUtils.isEmpty(token)) {
                                AppManager.putToken(token);
                            }
                            ClientUser clientUser = AppManager.getGson().fromJson(data.toString(),
                                    ClientUser.class);
                            // Only a user with a non-empty id is stored, and then the token
                            // refresh starts. When Constants.IS_YYT_OPEN is set, getAcessToken
                            // runs before leaving; otherwise the registration-success screen opens
                            // straight away.
                            if (clientUser != null) {
                                if (!TextUtils.isEmpty(clientUser.getUserId())) {
                                    AppManager.putUserInfo(clientUser);
                                    getToken(clientUser.getUserId());
                                    if (Constants.IS_YYT_OPEN) {
                                        getAcessToken();
                                    } else {
                                        hideLoadingDialog();
                                        // 跳转给注册成功界面
                                        IntentUtils.gotoRegisterSucActivity(LoginNewActivity.this);
                                        finish();
                                    }
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(LoginNewActivity.this, errorMsg);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                                          JSONObject errorResponse) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(LoginNewActivity.this, "网络异常");
                    }
                });
    }

    /**
     * 请求hzr接口获取access_token
     */
    private void getAcessToken() {
        // Asks the auth service for an access token and passes it, with the stored user's id, to
        // getYYTRegist. This runs only after the register call succeeded. Its error and failure
        // paths therefore still open the registration-success screen.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("appid", "YOUR_APP_ID");
        params.put("secret", "YOUR_APP_SECRET");
        cancelHttpRequestHandle(mAuthRequstHandle);
        mAuthRequstHandle = AppHttpRequests.getInstance().sendHZRRequestPost("/auth/token", params,
                new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                try {
                    // A reply lacking data or access_token ends here with the dialog hidden and no
                    // navigation.
                    if (response.has("data")) {
                        JSONObject data = response.getJSONObject("data");
                        if (data.has("access_token")) {
                            String access_token = data.getString("access_token");
                            getYYTRegist(access_token, AppManager.getUserInfo().getUserId());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                hideLoadingDialog();
                ToastUtil.TextToast(LoginNewActivity.this, errorMsg);
                // 跳转给注册成功界面
                IntentUtils.gotoRegisterSucActivity(LoginNewActivity.this);
                finish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                                  JSONObject errorResponse) {
                hideLoadingDialog();
                // 跳转给注册成功界面
                IntentUtils.gotoRegisterSucActivity(LoginNewActivity.this);
                finish();
            }
        });
    }

    /**
     * 请求hzr注册接口
     */
    private void getYYTRegist(String access_token, String userId) {
        // Each of the three outcomes hides the dialog and opens the registration-success screen.
        // They differ only in the toast shown.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("access_token", access_token);
        params.put("userId", userId);
        cancelHttpRequestHandle(mRegistRequstHandle);
        mRegistRequstHandle = AppHttpRequests.getInstance().sendHZRRequestPost("/api/regist", params,
                new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                ToastUtil.TextToast(LoginNewActivity.this, "银叶通注册接口调用成功!");
                // 跳转给注册成功界面
                IntentUtils.gotoRegisterSucActivity(LoginNewActivity.this);
                finish();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                hideLoadingDialog();
                ToastUtil.TextToast(LoginNewActivity.this, errorMsg);
                // 跳转给注册成功界面
                IntentUtils.gotoRegisterSucActivity(LoginNewActivity.this);
                finish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                                  JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(LoginNewActivity.this, "银叶通网络异常");
                // 跳转给注册成功界面
                IntentUtils.gotoRegisterSucActivity(LoginNewActivity.this);
                finish();
            }
        });
    }

    /**
     * 用户登录或去注册
     */
    private void doLoginWebService(final String user_name, final String password, final boolean
            isPwdLogin) {
        // u_type is U for a password login and M for a code login. verifyCode carries either the
        // MD5 hash or the encoded SMS code.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("u_name", user_name);
        params.put("machineFlag", "1");
        if (isPwdLogin) {
            params.put("u_type", "U");
        } else {
            params.put("u_type", "M");
        }
        params.put("verifyCode", password);

        // Same single-request rule as the other senders: an unfinished sign-in is cancelled before
        // a new one starts.
        cancelHttpRequestHandle(mLoginRequest);
        mLoginRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-sys-rest/api/login/signin",
                params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // The loading dialog stays up on this path; the callbacks of getUserInfoFromServer
                // hide it.
                if (response.has("data")) {
                    JSONObject data;
                    try {
                        data = response.getJSONObject("data");
                        String token = data.getString("token");
                        if (!TextUtils.isEmpty(token)) {
                            AppManager.putToken(token);
                        }
                        ClientUser clientUser = AppManager.getGson().fromJson(data.toString(),
                                ClientUser.class);
                        if (clientUser != null) {
                            if (!TextUtils.isEmpty(clientUser.getUserId())) {
                                getUserInfoFromServer(clientUser.getUserId());
                            }
                        }
                        // The switch keeps the value the click handler set only when a saved token
                        // exists, this is a password login, and both the number and the hash of
                        // the saved password match this login. Every other case sets it to "0".
                        // Both values make gotoMainActivity offer the fingerprint dialog.
                        Pair<String, String> userToken = AppManager.getUserToken();
                        if (userToken != null && isPwdLogin) {
                            if (!user_name.equals(userToken.first) || !password.equals(MD5.md5(userToken.second))) {
                                AppManager.putFingerSwitch("0");
                            }
                        } else {
                            AppManager.putFingerSwitch("0");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                hideLoadingDialog();
                // 首次登录，未注册->自动进入自动注册
                if (errorCode != null && errorCode.equals("120006")) {
                    // On error 120006, code mode registers the same number with the already
                    // encoded code, while password mode only shows the message.
                    if (!isPwdLogin) {
                        doRegister(user_name, password);
                    } else {
                        ToastUtil.TextToast(LoginNewActivity.this, errorMsg);
                    }
                } else {
                    ToastUtil.TextToast(LoginNewActivity.this, errorMsg);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                                  JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(LoginNewActivity.this, "网络异常");
            }
        });
    }

    /**
     * 根据用户id查询用户信息，并保存到本地
     */
    private void getUserInfoFromServer(String userId) {
        // Fetching the user record is the step that completes a login. Its success leads on to
        // navigation through loginIMService.
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        cancelHttpRequestHandle(mUserInfoRequest);
        mUserInfoRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-sys-rest/api/user/getUserInfo",
                params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // Order on success: refresh the tokens, store the user and the avatar, and call
                // loginIMService, which starts the next screen and finishes this one. Then comes
                // the database setup and the relationship lookup for the stored user id.
                hideLoadingDialog();
                if (response.has("data")) {
                    JSONObject data;
                    try {
                        data = response.getJSONObject("data");
                        ClientUser clientUser = AppManager.getGson().fromJson(data.toString(),
                                ClientUser.class);
                        if (clientUser != null) {
                            getToken(clientUser.getUserId());
                            AppManager.putUserInfo(clientUser);

                            if (clientUser.getHeadUrl() != null) {
                                // The avatar is stored as HttpConstants.APP_URL followed by the
                                // relative headUrl from the reply.
                                PreferenceManager.getInstance().setCurrentUserAvatar(HttpConstants
                                        .APP_URL + clientUser.getHeadUrl());
                            }

                            loginIMService();
                            UnionPayApplication.getInstance().initDB();
                            //登录成功后查询关联信息
                            UninoPayService.startGetRelationshipInfo(LoginNewActivity.this, AppManager
                                    .getUserInfo().getUserId());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                hideLoadingDialog();
                // Only error code 100 is shown as a toast; any other error reply just closes the
                // dialog.
                if ("100".equals(errorCode)) {
                    ToastUtil.TextToast(LoginNewActivity.this, errorMsg);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                                  JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(LoginNewActivity.this, "网络异常");
            }
        });
    }

    /**
     * 每次登录成功后重新获取token
     */
    private void getToken(String userId) {
        // subscribeOn runs the request on the IO scheduler, and observeOn delivers the result on
        // the main thread. Tokens are saved only when the access token is non-empty. Errors are
        // only logged, so the login flow continues without them.
        ApiNewInfoService.instance()
                .api()
                .getAppUserAuth(userId)
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribeOn(Schedulers.io())//在IO线程中进行网络请求
                .subscribe(info -> {
                    if (info != null && !TextUtils.isEmpty(info.getAccess_token())) {
                        AppManager.putAccessToken(info.getAccess_token());
                        AppManager.putRefreshToken(info.getRefresh_token());
                        AppManager.putSessionKey(info.getSession_key());
                    }
                }, e -> LogUtil.error("tokenError", e.getMessage()));
    }


    /**
     * Performs the same navigation as the end of loginIMService, without logging in through
     * DemoHelper.
     */
    private void ignoreImLogin() {
        if (isFirstEntry) {
            String mPwd = etPwd.getText().toString();
            startActivity(GuideDetailActivity.of(this, etName.getText().toString(), mPwd));
            finish();
        } else {
            gotoMainActivity();
        }
    }

    public void loginIMService() {
        // Uses the stored user id as the DemoHelper user name, with a fixed password. With no
        // network or no stored id, a toast is shown and the method returns before the navigation
        // at its end, leaving the user on this screen.
        if (!EaseCommonUtils.isNetWorkConnected(LoginNewActivity.this)) {
            Toast.makeText(LoginNewActivity.this, R.string.network_isnot_available, Toast.LENGTH_SHORT).show();
            return;
        }
        String username = "";
        if (AppManager.getUserInfo() != null) {
            username = AppManager.getUserInfo().getUserId();
        }
        String pwd = "123456";
        if (TextUtils.isEmpty(username)) {
            Toast.makeText(LoginNewActivity.this, R.string.User_name_cannot_be_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            Toast.makeText(LoginNewActivity.this, R.string.Password_cannot_be_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        DemoHelper.getInstance().login(username, pwd);

        // On a first entry, GuideDetailActivity gets the typed phone and password text. The
        // password is empty when the user signed in with a code and left that field blank.
        if (isFirstEntry) {
            String mPwd = etPwd.getText().toString();
            startActivity(GuideDetailActivity.of(this, etName.getText().toString(), mPwd));
            finish();
        } else {
            gotoMainActivity();
        }
    }

    /**
     * Captures the typed password and phone for the dialog callback. The dialog is offered only
     * when the device supports fingerprints and the switch is empty or "0". Any other switch
     * value, or no fingerprint support, opens MainActivity at once.
     */
    private void gotoMainActivity() {
        String pwd = etPwd.getText().toString();
        String userName = etName.getText().toString();
        String fingerSwitch = AppManager.getFingerSwitch();
        //指纹开关关闭时判断是否支持指纹，是否提示
        if (FingerUtils.isFingerprintAvailable(this)) {
            if (TextUtils.isEmpty(fingerSwitch) || fingerSwitch.equals("0")) {
                fingerNoticeDialog = DialogUtil.getInstance().showFingerNoticeDialog(this, new
                        OnNoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                fingerNoticeDialog.dismiss();
                                // The switch is read again when the dialog button is clicked
                                // rather than reusing the earlier value. Empty or "-1" opens
                                // MainActivity. Otherwise an empty password, as after a code
                                // login, leads to FingerPasswordVerifyActivity, and a typed
                                // password goes to fingerVerify.
                                String fingerSwitch = AppManager.getFingerSwitch();
                                if (TextUtils.isEmpty(fingerSwitch) || fingerSwitch.equals("-1")) {
                                    //直接进入主页面
                                    IntentUtils.gotoActivity(LoginNewActivity.this, MainActivity
                                            .class);
                                    finish();
                                } else {
                                    //验证密码，进入指纹验证页面
                                    if (TextUtils.isEmpty(pwd)) {
                                        IntentUtils.gotoActivity(LoginNewActivity.this,
                                                FingerPasswordVerifyActivity.class);
                                        finish();
                                    } else {
                                        fingerVerify(userName, pwd);
                                    }
                                }
                            }
                        });
            } else {
                IntentUtils.gotoActivity(this, MainActivity.class);
                finish();
            }
        } else {
            IntentUtils.gotoActivity(this, MainActivity.class);
            finish();
        }
    }

    /**
     * On success, the switch becomes "1" and the phone and plain password are saved with
     * saveUserToken. That is the pair doLoginWebService later checks. A failure only shows the
     * message and keeps this screen open.
     */
    private void fingerVerify(final String mobile, final String password) {
        FingerUtils.authenticate(this, new FingerAuthenticationCallBack() {
            @Override
            public void success() {
                AppManager.putFingerSwitch("1");
                Toast.makeText(LoginNewActivity.this, "指纹登录开启成功", Toast.LENGTH_SHORT).show();
                AppManager.saveUserToken(mobile, password);
                setResult(RESULT_OK);
                IntentUtils.gotoActivity(LoginNewActivity.this, MainActivity.class);
                finish();
            }

            @Override
            public void onFail(String msg) {
                Toast.makeText(LoginNewActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Drives the get-code button over getVerifyCode's 60000 ms in 1000 ms steps. Each tick
     * disables the button and shows whole seconds left, e.g. 59999 / 1000 = 59. onFinish restores
     * the label and clicks. Both stop touching the views once mContext is cleared.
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
                tvGetYzm.setText(millisUntilFinished / 1000 + "秒");
            }
        }
    }

    /**
     * Any edit to the phone field resets isLogin to true and refreshes the delete icon. A changed
     * number therefore starts again with a login-type SMS request.
     */
    private TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            isLogin = true;
            updateButtonEnable();
        }

        @Override
        public void afterTextChanged(Editable s) {
            String str = etName.getText().toString();
            // Once the trimmed input has 11 characters, focus moves to the password or code field,
            // whichever row is visible.
            if (!TextUtils.isEmpty(str) && str.trim().length() == 11) {
                if (rlPwd.getVisibility() == View.VISIBLE) {
                    //密码登录方式
                    etPwd.requestFocus();
                } else {
                    etYzm.requestFocus();
                }
            }
        }
    };

    /**
     * 重置获取验证码按钮状态
     */
    private void cancelYzmLock() {
        // Stops the countdown and restores the button at once. The null check on tvGetYzm covers a
        // call after unbinding.
        if (mTime != null) {
            mTime.cancel();
            mTime = null;
        }
        if (tvGetYzm != null) {
            tvGetYzm.setText("获取验证码");
            tvGetYzm.setClickable(true);
        }
    }

    /**
     * 一个非空判断，是否显示清除输入框内容的按钮
     */
    private void updateButtonEnable() {
        // INVISIBLE rather than GONE keeps the icon's space in the layout while the field is
        // empty.
        if (!TextUtils.isEmpty(etName.getText())) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.INVISIBLE);
        }
    }

    private void getVerifyCode(String mobile) {
        // The 60-second countdown starts before the request is sent, so the button is locked at
        // once. Error and failure replies unlock it through cancelYzmLock.
        mTime = new TimeCount(60000, 1000);//构造CountDownTimer对象
        mTime.start();

        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        // The type is "login" while isLogin is true and "111" after an unknown-user reply.
        params.put("type", !isLogin ? "111" : "login");
        cancelHttpRequestHandle(mSmsRequest);
        mSmsRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-sys-rest/api/login/mobile/sendSMS",
                params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                hideLoadingDialog();
                // An unknown-user error on a login-type request flips isLogin to false and sends
                // the request again with type "111". Since isLogin is then false, a second such
                // error only shows a toast, and the next button press registers.
                if ("用户不存在".equals(errorMsg)&&isLogin) {
                    isLogin = false;
                    getVerifyCode(mobile);
                } else {
                    ToastUtil.TextToast(LoginNewActivity.this, errorMsg);
                }
                cancelYzmLock();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                                  JSONObject errorResponse) {
                hideLoadingDialog();
                cancelYzmLock();
                ToastUtil.TextToast(LoginNewActivity.this, "网络异常");
            }
        });
    }

    /**
     * EventBus delivers this on the main thread. It fills the code field with the event's text
     * when that text is non-empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SmsEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getMsg())) {
            etYzm.setText(event.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared first, so a countdown callback arriving during teardown skips the views.
        mContext = null;
        // Teardown runs in one try block: an exception stops the remaining steps there but still
        // reaches super.onDestroy.
        try {
            etName.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
            ButterKnife.unbind(this);
            EventBusInstance.getInstance().unRegisterEvent(this);
            // Cancels every request handle that is still unfinished, including those of requests
            // already replaced.
            cancelHttpRequestHandle(mSmsRequest, regRequest, mAuthRequstHandle,
                    mRegistRequstHandle, mLoginRequest, mUserInfoRequest,
                    checkRequest);
            if (mTime != null) {
                mTime.cancel();
                mTime = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * 获取键盘高度
     */
    private int getKeyHeight() {
        // Returns the root view height minus the bottom of the visible frame: the strip hidden at
        // the bottom, e.g. 2340 - 1400 = 940 px while the keyboard is open.
        Rect rect = new Rect();//取得键盘的高度==
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return getWindow().getDecorView().getRootView().getHeight() - rect.bottom;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores mContext, which onDestroy clears. autoLogin only causes an early return here.
        mContext = LoginNewActivity.this;
        if (autoLogin) {
            return;
        }
    }

    /**
     * 每次动画执行start前，获取当前移动距离
     */
    private int getTranslateY() {
        // Returns how far the button's bottom sits below the keyboard's top edge, plus 60 px. With
        // a 2208 px screen and keyboardHeight 808, the keyboard top is at 1400. A button at 1500
        // that is 140 px tall gives 1500 - 1400 + 140 + 60 = 300.
        int screenY = getResources().getDisplayMetrics().heightPixels;
        int[] location = new int[2];
        tvLoginReg.getLocationOnScreen(location);
        int Y = location[1] - (screenY - keyboardHeight);
        return Y + tvLoginReg.getHeight() + 60;
    }

    /**
     * 键盘弹出，界面上移
     */
    private void onKeyboardShow() {
        // A repeated show while already shifted returns here. Otherwise the wave fades out over
        // 500 ms and the content slides up by transY over 450 ms.
        if (isKeyboardShow) {
            return;
        }
        //使用YoYo执行动画
        YoYo.with(Techniques.FadeOut)
                .duration(500)
                .playOn(wave);
        // Measured before the animation starts, while the content is still at rest, so the button
        // position is not already shifted.
        transY = getTranslateY();
        ObjectAnimator animator = ObjectAnimator.ofFloat(llMainContent, "translationY",
                0, -transY);
        animator.setDuration(450);
        animator.setRepeatCount(0);
        animator.start();
        isKeyboardShow = true;
    }

    private void onKeyboardNotShow() {
        // Runs only after onKeyboardShow. It fades the wave back in and slides the content from
        // -transY back to 0.
        if (!isKeyboardShow) {
            return;
        }
        YoYo.with(Techniques.FadeIn)
                .duration(500)
                .playOn(wave);
        //界面复原
        ObjectAnimator animator = ObjectAnimator.ofFloat(llMainContent, "translationY",
                -transY, 0);
        animator.setDuration(450);
        animator.setRepeatCount(0);
        animator.start();
        isKeyboardShow = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Puts the content back into place whenever the screen pauses, so it is not left shifted
        // when the user returns.
        onKeyboardNotShow();
    }

    /**
     * 显示加载进度条
     */
    private void showLoadingDialog() {
        loadingDialog.showLoadingDialog();
    }

    /**
     * 隐藏加载进度条
     */
    private void hideLoadingDialog() {
        loadingDialog.hideLoadingDialog();
    }

    /**
     * 取消未完成的网络请求
     */
    private void cancelHttpRequestHandle(RequestHandle... requestHandles) {
        // Takes any number of handles. Null and finished ones are skipped, and cancel(true) lets a
        // running request be interrupted.
        for (RequestHandle requestHandle : requestHandles) {
            if (requestHandle != null && !requestHandle.isFinished()) {
                requestHandle.cancel(true);
            }
        }
    }
}
