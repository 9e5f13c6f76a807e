/*
 * Confirms payment of the order held in AppManager, using the bank card and merchant ids passed in
 * the intent extras. onCreate binds the views, then reads the data and picks the verification
 * mode: either the stored payment password or an SMS code, which the user requests or which
 * arrives as an SmsEvent. It then wires the listeners. The commit button validates the input,
 * disables itself, and sends one of two payment requests depending on payType. Both requests share
 * uniquePayId, payRequest and mLimitDialog. onDestroy undoes the bus registration, the pending
 * request and the countdown.
 */
package com.torvolia.ketaiyeston.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.bean.BankCard;
import com.torvolia.ketaiyeston.model.bean.OrderDetail;
import com.torvolia.ketaiyeston.model.bean.PayBean;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.AccountService;
import com.torvolia.ketaiyeston.ui.paymentpassword.PaymentPasswordActivity;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.MD5;
import com.torvolia.ketaiyeston.util.StringUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.cust.OrgEncode;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.SmsEvent;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderPayConfirmActivity extends BaseActivity {

    @Bind(R.id.commit_tv)
    Button mCommitTv;
    @Bind(R.id.vyf_tv)
    EditText mVyfTv;
    @Bind(R.id.get_vyf_code)
    TextView mGetVyfCode;
    @Bind(R.id.phone_last)
    TextView mPhoneLast;
    /**
     * Taken from AppManager in initDatas. A successful payment clears the copy stored in
     * AppManager.
     */
    private OrderDetail mOrderDetail;
    /**
     * From the "BankCard" extra. It supplies the bind id for payOrder, the bank type for
     * payBDBOrder, and the phone number used for display and for the SMS request.
     */
    private BankCard mBankCard;
    /**
     * Created again for each SMS request and cancelled in onDestroy.
     */
    TimeCount mTime;
    private String merId;
    /**
     * merId and customerId come from the extras. Both must be non-empty to request an SMS code.
     * payBDBOrder also sends both, with customerId placed first in its PayBean.
     */
    private String customerId;
    /**
     * Shown while a payment request runs. onBackPressed ignores the back key while it is showing.
     */
    private LoadingDialog mLimitDialog;
    /**
     * Built once in initDatas. Every payment attempt from this screen, including retries after an
     * error, sends this same value.
     */
    private String uniquePayId = "";
    /**
     * A value of 2 selects payBDBOrder; any other value, including the default 0, selects
     * payOrder.
     */
    private int payType = 0;
    /**
     * From the "entity" extra. Only its bind id is read, and only on the payType 2 path.
     */
    private BankCard entity;
    /**
     * Handle of the latest payment request. It is cancelled before a new request is sent and again
     * in onDestroy.
     */
    private RequestHandle payRequest;
    @Bind(R.id.vyf_cb)
    CheckBox mVyfCb;
    /**
     * Set in initView from AccountManager. When true, the input field takes the payment password
     * instead of an SMS code.
     */
    private boolean usePaymentPassword = false;
    /**
     * Filled asynchronously in initView and compared with the MD5 of the typed text. While it is
     * still null, equals fails and the submit is rejected.
     */
    private String paymentPassword;
    /**
     * onActivityResult finishes the screen for any result carrying this code.
     */
    private static final int REQUEST_CODE_SET_PAYMENT_PASSWORD = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_pay_confirm);

        ButterKnife.bind(this);

        setToolBarTitle(getString(R.string.order_pay));

        // Runs after ButterKnife.bind because initDatas writes the last phone digits into
        // mPhoneLast.
        initDatas();

        initView();

        // Lets onEventMainThread fill the input with codes posted as SmsEvent.
        EventBusInstance.getInstance().registerEvent(this);

        initListener();
    }

    private void initDatas() {
        Intent intent = getIntent();
        payType = intent.getIntExtra("payType", 0);
        entity = (BankCard) intent.getSerializableExtra("entity");

        mOrderDetail = AppManager.getOrderDetailInfo();
        // finish() does not end this method, so the explicit return stops the remaining reads.
        if (mOrderDetail == null) {
            ToastUtil.TextToast(mActivity, "订单数据异常");
            finish();
            return;
        }

        mBankCard = (BankCard) getIntent().getExtras().getSerializable("BankCard");
        merId = getIntent().getExtras().getString("merId");
        customerId = getIntent().getExtras().getString("customerId");
        // With a card present, only the last four characters of its decoded phone number are
        // shown; for a number ending in 5678, mPhoneLast reads 5678.
        if (mBankCard == null) {
            ToastUtil.TextToast(mActivity, "数据异常");
            finish();
        } else {
            String phone = mBankCard.getDecodeNbr();
            if (StringUtils.isPhone(phone)) {
                String last = phone.substring(phone.length() - 4, phone.length());
                mPhoneLast.setText(last);
            }
        }

        String payTime;
        payTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:sss").format(new Date(System.currentTimeMillis()));
        // The customer code, order number and timestamp are joined with no separator.
        uniquePayId = AppManager.getCgtCustInfo().getCustCode() + mOrderDetail.getCoNum() + payTime;
    }

    /**
     * Both listeners extend OnNoDoubleClickListener, which delivers clicks through
     * onNoDoubleClick.
     */
    private void initListener() {
        mCommitTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                // The checks run in order, and the first failure shows a modal notice and sends
                // nothing.
                if (AppManager.getCgtCustInfo() == null || TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())) {
                    showNoticeDialog("新商盟账号异常");
                    return;
                }
                if (mOrderDetail == null || TextUtils.isEmpty(mOrderDetail.getCoNum())) {
                    showNoticeDialog("订单数据异常");
                    return;
                }

                if (mBankCard == null || TextUtils.isEmpty(mBankCard.getBindId())) {
                    showNoticeDialog("银行卡数据异常");
                    return;
                }

                // In password mode the typed text must hash to paymentPassword. In SMS mode the
                // text only has to be non-empty, and the server checks the code.
                if (usePaymentPassword) {
                    if (TextUtils.isEmpty(mVyfTv.getText().toString())) {
                        showNoticeDialog("支付密码不能为空");
                        return;
                    }
                    if (usePaymentPassword && !MD5.md5(mVyfTv.getText().toString()).equals(paymentPassword)) {
                        showNoticeDialog("支付密码有误");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(mVyfTv.getText().toString())) {
                        showNoticeDialog("验证码不能为空");
                        return;
                    }
                }

                // Both quantity and amount must be positive; zero counts as invalid order data.
                if (mOrderDetail.getOrdQtySum() <= 0) {
                    showNoticeDialog("订单数据异常");
                    return;
                }
                if (mOrderDetail.getOrdAmtSum() <= 0) {
                    showNoticeDialog("订单数据异常");
                    return;
                }
                // Disabled before sending. Each error path of the callbacks re-enables it, while
                // success finishes the screen instead.
                mCommitTv.setEnabled(false);
                mCommitTv.setClickable(false);

                // Password mode passes an empty code, which makes the pay methods choose txnType
                // "DK" instead of "XF".
                if (usePaymentPassword) {
                    // The payType 2 path pays with entity's bind id and mBankCard's bank type. The
                    // other path pays with the customer code and mBankCard's bind id.
                    if (payType != 2) {
                        payOrder(AppManager.getCgtCustInfo().getCustCode(), mOrderDetail.getCoNum(), mBankCard.getBindId()
                                , "", mOrderDetail.getOrdQtySum(), mOrderDetail.getOrdAmtSum());
                    } else {
                        payBDBOrder(entity.getBindId(), mOrderDetail.getOrdAmtSum(), mOrderDetail.getCoNum()
                                , mOrderDetail.getOrdQtySum(), "", merId, mBankCard.getBankType());
                    }
                } else {
                    if (payType != 2) {
                        payOrder(AppManager.getCgtCustInfo().getCustCode(), mOrderDetail.getCoNum(), mBankCard.getBindId()
                                , mVyfTv.getText().toString(), mOrderDetail.getOrdQtySum(), mOrderDetail.getOrdAmtSum());
                    } else {
                        payBDBOrder(entity.getBindId(), mOrderDetail.getOrdAmtSum(), mOrderDetail.getCoNum()
                                , mOrderDetail.getOrdQtySum(), mVyfTv.getText().toString(), merId, mBankCard.getBankType());
                    }
                }
            }
        });
        mGetVyfCode.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                String merOrderId = mOrderDetail.getCoNum();
                if (TextUtils.isEmpty(merOrderId)) {
                    ToastUtil.TextToast(mActivity, "订单号异常");
                    return;
                }
                double amt = mOrderDetail.getOrdAmtSum();
                if (amt <= 0) {
                    ToastUtil.TextToast(mActivity, "订单号异常");
                    return;
                }
                // The amount is sent as Java's double text, so 12.5 becomes "12.5" and 100 becomes
                // "100.0".
                String txnAmt = String.valueOf(amt);

                String nbr = mBankCard.getDecodeNbr();
                if (!StringUtils.isPhone(nbr)) {
                    ToastUtil.TextToast(mActivity, "手机号码异常");
                    return;
                }

                if (TextUtils.isEmpty(merId) || TextUtils.isEmpty(customerId)) {
                    ToastUtil.TextToast(mActivity, "商户信息异常");
                    return;
                }
                // "1003" is passed as bindType unchanged.
                getVerifyCode("1003", merOrderId, merId, customerId, txnAmt, nbr);
            }
        });
    }

    /**
     * The dialog cannot be cancelled, and its only button just dismisses it, leaving the user on
     * the screen to correct the input.
     */
    void showNoticeDialog(final String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.confirm, (dialog, which) -> dialog.dismiss())
                .setCancelable(false)
                .show();
    }

    private void initView() {
        usePaymentPassword = AccountManager.getInstance().isPaymentPasswordEnabled();
        // Passing the inverse means the SMS code button and the SMS hint appear only when the
        // password is not in use.
        switchPayVerifyMethod(!usePaymentPassword);
        if (usePaymentPassword) {
            OrderPayConfirmActivity activity = this;
            // Retries the fetch up to three times while a non-cancelable loading dialog is shown.
            // A value is stored in paymentPassword. An error shows a dialog whose button closes
            // the screen. The completion callback leads to PaymentPasswordActivity.
            AccountService.getUserPaymentPassword(AppManager.getUserInfo().getUserId())
                    .retry(3L)
                    .doOnSubscribe(disposable -> {
                        activity.showLoadingDialog().setCancelable(false);
                    })
                    .doFinally(() -> {
                        activity.hideLoadingDialog();
                    })
                    .subscribe(paymentPassword -> {
                        activity.paymentPassword = paymentPassword;
                    }, (throwable) -> {
                        throwable.printStackTrace();
                        new AlertDialog.Builder(activity)
                                .setMessage("网络状况不佳，请稍后重试")
                                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                                    activity.finish();
                                }).setCancelable(false).show();
                    },
                    () -> {
                        // 未设置支付密码时引导前往设置
                        new AlertDialog.Builder(activity)
                                .setMessage("系统检测到您未设置支付密码，为了您的交易安全，请设置支付密码后再进行交易。")
                                .setPositiveButton("前往设置", (dialog, which) -> {
                                    activity.startActivityForResult(new Intent(activity, PaymentPasswordActivity.class), REQUEST_CODE_SET_PAYMENT_PASSWORD);
                                })
                                .setCancelable(false).show();
                    });
        }
        OrderPayConfirmActivity activity = this;
        // Ticking the box shows the typed text in plain form; unticking masks it again.
        mVyfCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // 显示密码
                activity.mVyfTv.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                // 隐藏密码
                activity.mVyfTv.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code and data are ignored, so returning from the password setup closes this
        // screen either way.
        switch (requestCode) {
            case REQUEST_CODE_SET_PAYMENT_PASSWORD:
                finish();
                break;
        }
    }

    /**
     * A value of true selects SMS mode: the code button is visible and the hint asks for the SMS
     * code. False hides the button and asks for the six-digit password.
     */
    private void switchPayVerifyMethod(boolean b) {
        mGetVyfCode.setVisibility(b ? View.VISIBLE : View.GONE);
        mVyfTv.setHint(b ? "请输入短信验证码" : "请输入6位支付密码");
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode(String bindType, String merOrderId, String merId, String customerId, String txnAmt, String nbr) {
        // A 60-second countdown with one-second ticks starts before the request is sent, so the
        // button stays locked even if the request fails.
        mTime = new TimeCount(60 * 1000, 1000);
        mTime.start();

        RequestParams params = new RequestParams();
        params.put("bindType", bindType);
        params.put("merId", merId);
        params.put("merOrderId", merOrderId);
        params.put("txnAmt", txnAmt);
        params.put("customerId", customerId);
        // Only the phone number is encoded with OrgEncode.encodeDes; the other parameters go out
        // as plain strings.
        params.put("nbr", OrgEncode.encodeDes(nbr));

        AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-pay-rest/api/pay/getSmsVerificationCode", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                String data = null;
                try {
                    data = response.getString("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String msg) {
                // Server errors show their own message. Transport failures show a fixed network
                // notice.
                ToastUtil.TextToast(mActivity, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });
    }

    /**
     * 零售支付
     */
    private void payOrder(String coCode, final String coNum, String bindId, String txnVerifyCode, int ordQty, final double ordAmt) {
        // "XF" is used when an SMS code is supplied and "DK" when the code is empty, which is the
        // password path.
        String txnType = "XF";
        if (TextUtils.isEmpty(txnVerifyCode)) {
            txnType = "DK";
        }
        // Blocks the screen for the duration of the request; back presses are ignored while it
        // shows.
        mLimitDialog = showLimitLoaddingDialog(60);
        RequestParams params = new RequestParams();
        PayBean payBean = new PayBean(coCode, coNum, bindId, txnVerifyCode, ordQty, ordAmt, uniquePayId, txnType);
        // The whole payment goes out as one JSON string under the "data" parameter.
        params.put("data", AppManager.getGson().toJson(payBean));

        // Cancelling first leaves at most one payment request tracked in payRequest.
        cancelHttpRequestHandle(payRequest);
        payRequest = AppHttpRequests.getInstance().sendOrderPayRequestPost("/clouderp-cgt-order-rest/api/cgt/order/payOrder", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // A response without a "data" field throws JSONException, which is treated as a
                // failed submit. With the field present, the stored order is cleared, the success
                // screen opens with the amount, and this screen closes.
                mLimitDialog.dismiss();
                String data = "";
                try {
                    data = response.getString("data");
                    AppManager.putOrderDetailInfo(null);
                    IntentUtils.gotoOrderPaySucActivity(mActivity, ordAmt);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.TextToast(mActivity, "提交异常");
                    mCommitTv.setEnabled(true);
                    mCommitTv.setClickable(true);
                }

            }

            @Override
            public void onError(String code, String msg) {
                mLimitDialog.dismiss();
                ToastUtil.TextToast(mActivity, msg);
                mCommitTv.setEnabled(true);
                mCommitTv.setClickable(true);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                mLimitDialog.dismiss();
                // The outcome is unknown on a transport failure, so the user is told to watch for
                // the bank's debit message rather than that the payment failed.
                ToastUtil.TextToast(mActivity, "查询状态延迟，请留意银行扣款短信。");
                mCommitTv.setEnabled(true);
                mCommitTv.setClickable(true);
            }
        });
    }

    /**
     * Drives the SMS code button. Each tick locks it and shows the whole seconds left, so 45500 ms
     * shows 45. The finish re-enables it with a retry label.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mGetVyfCode.setText("重新验证");
            mGetVyfCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mGetVyfCode.setClickable(false);
            mGetVyfCode.setText((millisUntilFinished / 1000) + "秒");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ButterKnife.unbind(this);

        EventBusInstance.getInstance().unRegisterEvent(this);

        // Stops any payment still in flight and the countdown, after the views have been unbound.
        cancelHttpRequestHandle(payRequest);
        if (mTime != null) {
            mTime.cancel();
            mTime = null;
        }
    }

    /**
     * Delivered on the main thread, so the input can be written directly. Null events and empty
     * messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SmsEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getMsg())) {
            mVyfTv.setText(event.getMsg());
        }
    }

    @Override
    public void onBackPressed() {
        // Keeps the user from leaving while a payment request is running.
        if (mLimitDialog != null && mLimitDialog.isShowing()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 零售银行支付
     */
    private void payBDBOrder(String bindId, Double ordAmt, final String coNum, int ordQty
            , String txnVerifyCode, String merId, String bankType) {
        // Unlike payOrder, the dialog is shown before txnType is chosen. The PayBean here carries
        // customerId in place of the customer code, adds bankType and merId, and goes to the
        // orderBankPay endpoint. The callbacks behave the same as in payOrder.
        mLimitDialog = showLimitLoaddingDialog(60);
        String txnType = "XF";
        if (TextUtils.isEmpty(txnVerifyCode)) {
            txnType = "DK";
        }
        RequestParams params = new RequestParams();


        PayBean payBean = new PayBean(customerId, coNum, bindId, txnVerifyCode, ordQty, ordAmt, uniquePayId, txnType, bankType, merId);
        params.put("data", AppManager.getGson().toJson(payBean));

        cancelHttpRequestHandle(payRequest);
        payRequest = AppHttpRequests.getInstance().sendOrderPayRequestPost("/clouderp-cgt-order-rest/api/cgt/order/orderBankPay", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                mLimitDialog.dismiss();
                String data = "";
                try {
                    data = response.getString("data");
                    AppManager.putOrderDetailInfo(null);
                    // ordAmt is a boxed Double here; it is passed to the success screen just as in
                    // payOrder.
                    IntentUtils.gotoOrderPaySucActivity(mActivity, ordAmt);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.TextToast(mActivity, "提交异常");
                    mCommitTv.setEnabled(true);
                    mCommitTv.setClickable(true);
                }

            }

            @Override
            public void onError(String code, String msg) {
                mLimitDialog.dismiss();
                ToastUtil.TextToast(mActivity, msg);
                mCommitTv.setEnabled(true);
                mCommitTv.setClickable(true);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                mLimitDialog.dismiss();
                ToastUtil.TextToast(mActivity, "查询状态延迟，请留意银行扣款短信。");
                mCommitTv.setEnabled(true);
                mCommitTv.setClickable(true);
            }
        });
    }
}
