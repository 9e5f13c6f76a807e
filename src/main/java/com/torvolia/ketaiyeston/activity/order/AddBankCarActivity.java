/*
 * Collects a customer's name, ID number, bank card number and phone number, and binds the card
 * through a payment REST service. onCreate reads merchantCode, bankType and customerId from the
 * Intent and adjusts the form to bankType. The code button calls getMessageCode, which requests an
 * SMS code, keeps the returned attach and txnTime, and locks the button with a 60-second
 * TimeCount. The confirm button validates the input and then either calls bindCard directly or,
 * for ABC, runs abcVerify, getAbcFacePic and openCloudFaceService in turn; a successful face check
 * stores the face image in attach before bindCard runs. onDestroy stops the timer and disposes
 * pending Rx requests.
 */
package com.torvolia.ketaiyeston.activity.order;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.common.Constants;
import com.torvolia.ketaiyeston.coremodel.util.ToastUtils;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ApiService;
import com.torvolia.ketaiyeston.model.service.response.FaceInfo;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.StringUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.cust.OrgEncode;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.hdl.elog.ELog;
import com.loopj.android.http.RequestParams;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AddBankCarActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_face_agreement)
    TextView tvFaceAgreement;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_idcar)
    EditText etIdcar;
    @Bind(R.id.et_bank_car)
    EditText etBankCar;
    @Bind(R.id.tv_bank_car_open_string)
    TextView tvBankCarOpenString;
    @Bind(R.id.et_mobile)
    EditText etMobile;
    @Bind(R.id.btn_code)
    Button btnCode;
    @Bind(R.id.et_message)
    EditText etMessage;
    @Bind(R.id.cb_tips)
    CheckBox cbTips;
    @Bind(R.id.group)
    Group group;
    /**
     * Intent extras read once in onCreate and sent with every request; bankType also decides which
     * fields are required and which bind path runs.
     */
    private String merchantCode, bankType, customerId;
    private ClientUser userInfo;
    /**
     * Token sent as attach in bindCard: getMessageCode resets it to empty, the SMS response fills
     * it, and a successful face check replaces it with the face image string.
     */
    String attach;
    /**
     * Transaction time returned with the SMS code; it stays empty until that response arrives and
     * is passed to both bind requests.
     */
    private String txnTime;
    /**
     * Countdown that locks btnCode; null when no countdown has started or after cancelYzmLock.
     */
    private TimeCount mTime;
    ProgressDialog progressDlg;
    /**
     * Set once the ABC pre-bind request succeeds; later confirm taps then go straight to the face
     * check instead of repeating that request.
     */
    private boolean isAbcVerifySuccess;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_car);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        merchantCode = intent.getStringExtra("merchantCode");
        bankType = intent.getStringExtra("bankType");
        customerId = intent.getStringExtra("customerId");
        // The opening-bank label is looked up from bankType through Constants.BankInfo, not
        // derived from the card number.
        tvBankCarOpenString.setText(Constants.BankInfo.getBankName(bankType));
        userInfo = AppManager.getUserInfo();
        // GYB and CCB hide the views in group, and the confirm path for these two banks skips the
        // phone and SMS code checks, matching the exemption in bindCard.
        if ("GYB".equals(bankType) || "CCB".equals(bankType)) {
            group.setVisibility(View.GONE);
        } else {
            group.setVisibility(View.VISIBLE);
        }
        // The face-check agreement link is shown only for ABC, the one bank that is routed through
        // face verification.
        tvFaceAgreement.setVisibility("ABC".equals(bankType) ? View.VISIBLE : View.GONE);
        // progressDlg must exist before any face callback runs, because those callbacks dismiss it
        // without a null check.
        initProgress();
    }

    @OnClick({R.id.tv_title, R.id.tv_face_agreement, R.id.btn_code, R.id.btn_affirm, R.id.tv_agreement, R.id.iv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                finish();
                break;
            case R.id.btn_code:
                // Requesting a code needs a name, an ID number and a phone number that passes
                // StringUtils.isPhone; the card number is not checked at this point.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtil.TextToast(this, "请输入姓名");
                } else if (TextUtils.isEmpty(etIdcar.getText().toString())) {
                    ToastUtil.TextToast(this, "请输入身份证号");
                } else if (!StringUtils.isPhone(etMobile.getText().toString())) {
                    ToastUtil.TextToast(this, "请输入正确的手机号码");
                } else {
                    // Hide the soft keyboard before sending the request; peekDecorView returns
                    // null if the window has no decor view yet, hence the check.
                    View localView = this.getWindow().peekDecorView();
                    if (null != localView) {
                        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(localView.getWindowToken(), 0);
                    }
                    // Card and phone are DES-encoded with OrgEncode here, while getMessageCode
                    // encodes the name and ID number itself.
                    getMessageCode(bankType, OrgEncode.encodeDes(etBankCar.getText().toString()), OrgEncode.encodeDes(etMobile.getText().toString()));
                }
                break;
            case R.id.btn_affirm:
                // The checks run in order and stop at the first failure, so each tap shows at most
                // one toast.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.showShortToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(etIdcar.getText().toString())) {
                    ToastUtils.showShortToast("请输入身份证号");
                    return;
                }
                if (TextUtils.isEmpty(etBankCar.getText().toString())) {
                    ToastUtils.showShortToast("请输入银行卡号");
                    return;
                }

                // The agreement checkbox is required for every bank and is checked before any
                // bank-specific rule.
                if (!cbTips.isChecked()) {
                    ToastUtils.showShortToast("请勾选底部‘我已阅读并同意相关协议’");
                    return;
                }
                // GYB and CCB bind at once without a phone number or SMS code; every other bank
                // must supply both first.
                if (("GYB".equals(bankType) || "CCB".equals(bankType))) {
                    bindCard();
                } else {
                    if (TextUtils.isEmpty(etMobile.getText().toString())) {
                        ToastUtils.showShortToast("请输入银行预留手机号码");
                        return;
                    }
                    if (TextUtils.isEmpty(etMessage.getText().toString())) {
                        ToastUtils.showShortToast("请输入短信验证码");
                        return;
                    }
                    // ABC needs a pre-bind request and a face check before the final bind; the
                    // remaining banks bind immediately.
                    if ("ABC".equals(bankType)) {
                        abcVerify();
                    } else {
                        bindCard();
                    }
                }
                break;

            //协议
            case R.id.tv_agreement:
                IntentUtils.gotoH5Activity(this, HttpConstants.BASE_URL_USER + "/clouderp-sys-web/htmls/helpCenter/protocol.html", "银企直连用户协议");
                break;
            case R.id.iv_delete:
                // The delete icon clears only the name field.
                etName.setText("");
                break;
            case R.id.tv_face_agreement:
                IntentUtils.gotoH5Activity(this, HttpConstants.BASE_URL_USER + "/clouderp-sys-web/htmls/helpCenter/abcbinded.html", "");
                break;
            default:
                break;
        }
    }

    /**
     * Fetches face-verification signing data for a new session and hands it to
     * openCloudFaceService. The session id is the user id followed by the current time in
     * milliseconds, e.g. user id 42 at 1000 ms gives "421000".
     */
    private void getAbcFacePic() {
        final String idCard = etIdcar.getText().toString();
        final String name = etName.getText().toString();
        final String userSession = userInfo.getUserId() + System.currentTimeMillis();
        // The request runs on the io scheduler and its results arrive on the main thread, where
        // the UI and the face SDK are used.
        Disposable disposable = ApiService.instance().api().getFaceSign(userSession)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new Consumer<FaceInfo>() {
                            @Override
                            public void accept(FaceInfo faceVerify) {
                                // Only a lowercase x in the ID number is changed, e.g. "...123x"
                                // becomes "...123X"; the rest of the text is left as typed.
                                String upperIdCard = idCard.replace('x','X');
                                faceVerify.setUserSession(userSession);
                                faceVerify.setIdCard(upperIdCard);
                                faceVerify.setName(name);
                                // GRADE mode with isCompareByFaceId false, so no faceId is sent
                                // and compareType is none.
                                openCloudFaceService(FaceVerifyStatus.Mode.GRADE,faceVerify,false);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // A failure shows the server message for SimpleHttpException and a
                                // generic network message otherwise; the flow ends here and the
                                // card is not bound.
                                progressDlg.dismiss();
                                if (throwable instanceof SimpleHttpException) {
                                    ToastUtil.TextToast(mActivity, throwable.getMessage());
                                } else {
                                    ToastUtil.TextToast(mActivity, "网络异常，获取人脸鉴权失败");
                                }
                            }
                        });
        // Registering the subscription lets the clear call in onDestroy dispose it, so a late
        // response does not reach a destroyed activity.
        compositeDisposable.add(disposable);
    }

    /**
     * Initialises the face SDK with the signing data in faceVerifyResult and starts verification
     * after a successful login. A successful result binds the card; every failure only shows a
     * toast. onFinish releases the SDK whatever the result.
     */
    public void openCloudFaceService(FaceVerifyStatus.Mode mode, FaceInfo faceVerifyResult,boolean isCompareByFaceId) {

                Bundle info = new Bundle();
                // The faceId slot is filled only when comparing by faceId; the second id is built
                // like userSession but with a new timestamp, so it can differ from the session
                // sent to getFaceSign.
                WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
                        isCompareByFaceId?faceVerifyResult.getFaceId():"",
                        userInfo.getUserId() +  System.currentTimeMillis(),
                        "YOUR_FACE_APP_ID",
                        "1.0.0",
                        faceVerifyResult.getRandomNum(),
                        faceVerifyResult.getUserSession(),
                        faceVerifyResult.getNonceTicketSign(),
                        mode,
                        "YOUR_FACE_LICENCE"
                );
                // initSdk receives both the request data and the display options in this one
                // Bundle.
                info.putSerializable("inputData", inputData);

                info.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn");
                // The SDK's success and failure pages are turned off, so the outcome reaches this
                // screen only through onFinish and its toasts.
                info.putBoolean("showSuccessPage", false);
                info.putBoolean("showFailPage", false);
                info.putString("colorMode", "white");
                info.putBoolean("videoUpload", false);
                info.putBoolean("playVoice", false);
                //按 faceId 比对时使用身份证照片比对，否则不比对
                info.putString("compareType", isCompareByFaceId?"idCard":"none");
                info.putBoolean("isEnableLog", false);

                // initSdk reports through the login listener, and verification can start only from
                // onLoginSuccess.
                WbCloudFaceVerifySdk.getInstance().initSdk(this, info, new WbCloudFaceVerifyLoginListener() {

                    @Override
                    public void onLoginSuccess() {
                        // The loading dialog is dismissed before the SDK's own verification screen
                        // appears.
                        progressDlg.dismiss();


                                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(AddBankCarActivity.this, new WbFaceVerifyResultListener() {
                                    @Override
                                    public void onFinish(WbFaceVerifyResult result) {
                                        if (result != null) {
                                            if (result.isSuccess()) {
                                                ELog.e("刷脸成功! Sign=" + result.getSign() + "; liveRate=" + result.getLiveRate()
                                                        + "; similarity=" + result.getSimilarity());
                                                // On success the user's image string replaces the
                                                // attach value from the SMS step, and bindCard then
                                                // sends it.
                                                attach = result.getUserImageString();
                                                bindCard();
                                            } else {
                                                WbFaceError error = result.getError();
                                                if (error != null) {
                                                    ELog.e("刷脸失败！domain=" + error.getDomain() + " ;code= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                                                    // Errors in the compare-server domain get a fixed
                                                    // message; any other domain shows the SDK's own
                                                    // description.
                                                    if (error.getDomain().equals("WBFaceErrorDomainCompareServer")) {     //对比服务错误域
                                                        getToastInfo("对比失败");
                                                    } else {
                                                        getToastInfo(error.getDesc());
                                                    }
                                                } else {
                                                    getToastInfo("刷脸异常，请稍后重试");
                                                }
                                            }
                                        } else {
                                            getToastInfo("刷脸异常，请稍后重试");
                                        }
                                        //释放WbCloudFaceVerifySdk资源
                                        WbCloudFaceVerifySdk.getInstance().release();
                                    }
                                });

                    }

                    @Override
                    public void onLoginFailed(WbFaceError error) {
                        // A failed login ends the flow with a toast and is not retried.
                        progressDlg.dismiss();
                        //登录失败的回调
                        if (error != null) {
                            getToastInfo("识别认证失败 " + error.getDesc());
                            ELog.e("登录失败！domain=" + error.getDomain() + " ;code= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                        } else {
                            ELog.e("sdk返回error为空！");
                            getToastInfo("刷脸异常，请稍后重试");
                        }
                    }
                });

    }


    //初始化进度条
    private void initProgress() {
        // Dismisses any earlier dialog, so calling initProgress again leaves only one dialog.
        if (progressDlg != null) {
            progressDlg.dismiss();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            progressDlg = new ProgressDialog(this);
        } else {
            progressDlg = new ProgressDialog(this);
            progressDlg.setInverseBackgroundForced(true);
        }

        progressDlg.setMessage("加载中...");
        progressDlg.setIndeterminate(true);//不确定滚动
        progressDlg.setCanceledOnTouchOutside(false);
        progressDlg.setCancelable(true);
        progressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // This later setCancelable(false) overrides the true set above, so the back key cannot
        // dismiss the dialog.
        progressDlg.setCancelable(false);
    }

    /**
     * Requests an SMS verification code. attach and txnTime are cleared first so a bind never
     * sends values left from an earlier request. The countdown starts before the request is sent,
     * so the button locks at once.
     */
    private void getMessageCode(String bankType, String accNo, String phone) {
        attach = "";
        txnTime = "";
        // 60000 ms in total with a 1000 ms tick; onTick shows the whole seconds left using integer
        // division, e.g. 45300 ms shows 45.
        mTime = new TimeCount(60000, 1000);
        mTime.start();
        RequestParams params = new RequestParams();
        params.put("customerId", customerId);
        params.put("merId", merchantCode);
        params.put("bankType", bankType);
        params.put("bindType", "1002");
        params.put("accNo", accNo);
        params.put("nbr", phone);
        params.put("name", OrgEncode.encodeDes(etName.getText().toString()));
        params.put("certCode", OrgEncode.encodeDes(etIdcar.getText().toString()));

        AppHttpRequests requests = AppHttpRequests.getInstance();
        requests.sendGoodsRequestPost("/clouderp-pay-rest/api/pay/bank/getSmsVerificationCode", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    hideLoadingDialog();
                    // If data is missing, attach and txnTime stay empty. getString throws when a
                    // key is absent, and the catch keeps any value already set, e.g. attach filled
                    // but txnTime still empty.
                    JSONObject content = response.optJSONObject("data");
                    if (content != null) {
                        attach = content.getString("attach");
                        txnTime = content.getString("txnTime");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String code, String error) {
                hideLoadingDialog();
                ToastUtils.showLongToast(error);
                // A failed request cancels the countdown so the user can ask for a code again
                // right away.
                if (mTime != null) {
                    cancelYzmLock();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                hideLoadingDialog();
                ToastUtils.showLongToast("网络异常！");
                if (mTime != null) {
                    cancelYzmLock();
                }
            }
        });
    }


    /**
     * Sends the final bind request. It is reached both from the confirm button and from a
     * successful face check, so it repeats the SMS code check for banks other than GYB and CCB.
     */
    final void bindCard() {
        final String code = etMessage.getText().toString();
        if ((!"GYB".equals(bankType) && !"CCB".equals(bankType)) && TextUtils.isEmpty(code)) {
            ToastUtil.TextToast(this, "请输入验证码");
            return;
        }
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("tradeSubType", "XF");
        params.put("merId", merchantCode);
        params.put("customerId", customerId);
        params.put("name", OrgEncode.encodeDes(etName.getText().toString()));
        params.put("certCode", OrgEncode.encodeDes(etIdcar.getText().toString()));
        params.put("accNo", OrgEncode.encodeDes(etBankCar.getText().toString()));
        params.put("nbr", OrgEncode.encodeDes(etMobile.getText().toString()));
        params.put("cvn2", "");
        params.put("expireDate", "");
        params.put("cardType", "02");
        // attach holds the token from the SMS response, or the face image after an ABC face check;
        // txnTime comes from the SMS response.
        params.put("attach", attach);
        params.put("txnTime", txnTime);
        params.put("appKey", "clouderp-app");
        params.put("smsCode", code);
        params.put("bankType", bankType);
        AppHttpRequests requests = AppHttpRequests.getInstance();
        requests.sendUserRequestPost("/clouderp-pay-rest/api/pay/bank/bindBankCard", params, 20000, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                //建行处理
                if (null != response && bankType.equals("CCB")) {

                    try {
                        String code = response.getString("code");
                        if ("000".equals(code) && response.has("data")) {
                            JSONObject content = response.getJSONObject("data");
                            String attachUrl = content.getString("attach");
                            if (!TextUtils.isEmpty(attachUrl)) {
                                try {
                                    String url = URLDecoder.decode(attachUrl, "UTF-8");
                                    IntentUtils.gotoH5Activity(AddBankCarActivity.this, url);
                                    finish();
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                getToastInfo(response.getString("msg"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Every bank except CCB treats any success callback as a bound card and closes
                    // the screen.
                    ToastUtil.TextToast(mActivity, "绑定成功");
                    finish();
                }
            }

            @Override
            public void onError(String code, String error) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, error);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });

    }
    /**
     * ABC pre-bind step: posts to the same bind endpoint without attach and, on success, sets the
     * flag and moves on to the face check. Once the flag is set, further taps skip this request.
     */
    private void abcVerify() {

        if (isAbcVerifySuccess) {
            getAbcFacePic();
            return;
        }

        final String code = etMessage.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.TextToast(this, "请输入验证码");
            return;
        }
        isAbcVerifySuccess = false;
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("tradeSubType", "XF");
        params.put("merId", merchantCode);
        params.put("customerId", customerId);
        params.put("name", OrgEncode.encodeDes(etName.getText().toString()));
        params.put("certCode", OrgEncode.encodeDes(etIdcar.getText().toString()));
        params.put("accNo", OrgEncode.encodeDes(etBankCar.getText().toString()));
        params.put("nbr", OrgEncode.encodeDes(etMobile.getText().toString()));
        params.put("cvn2", "");
        params.put("expireDate", "");
        params.put("cardType", "02");
        params.put("txnTime", txnTime);
        params.put("appKey", "clouderp-app");
        params.put("smsCode", code);
        params.put("bankType", bankType);
        AppHttpRequests requests = AppHttpRequests.getInstance();
        requests.sendGoodsRequestPost("/clouderp-pay-rest/api/pay/bank/bindBankCard", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                // The flag is set before the face check, so after a failed face check the user can
                // retry without repeating this request.
                isAbcVerifySuccess = true;
                getAbcFacePic();
            }

            @Override
            public void onError(String code, String error) {
                hideLoadingDialog();
                isAbcVerifySuccess = false;
                ToastUtil.TextToast(mActivity, error);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                hideLoadingDialog();
                isAbcVerifySuccess = false;
                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });

    }


    /**
     * 定义一个倒计时的内部类
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        /**
         * onFinish restores the label and makes btnCode clickable again; a non-null etMobile is
         * the guard that the views are still bound.
         */
        @Override
        public void onFinish() {//计时完毕时触发
            if (etMobile != null) {
                btnCode.setText("获取验证码");
                btnCode.setClickable(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示

            // Clickability is set again on every tick, which keeps btnCode locked for the whole
            // countdown.
            if (etMobile != null) {
                btnCode.setClickable(false);
                btnCode.setText(millisUntilFinished / 1000 + "秒");
            }
        }
    }

    /**
     * Stops the countdown early and resets btnCode by hand, because CountDownTimer.cancel does not
     * call onFinish.
     */
    private void cancelYzmLock() {
        if (null != mTime) {
            mTime.cancel();
            mTime = null;

        }
        if (null != btnCode) {
            btnCode.setText("获取验证码");
            btnCode.setClickable(true);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops its ticks from updating views after the screen is gone.
        if (mTime != null) {
            mTime.cancel();
            mTime = null;
        }
        compositeDisposable.clear();
    }
    /**
     * Initialised when the activity is constructed, so it exists before onCreate and before any
     * request is added to it.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
}
