/*
 * Runs the bind-bank-card screen, where the user enters a name, an ID number, a card number and a
 * phone number. The card number field regroups its digits into blocks of four. From the leading
 * digits it asks the server for the bank name, card kind and icon. That lookup sets firBankNo and
 * cardType, shows or hides the CVN2, expiry and SMS rows, and is the only code that enables the
 * bind button. Requesting an SMS code builds a BindCardInfo, and the server's bindId and txnTime
 * are written back into it. The bind request then sends that object's fields, with personal values
 * passed through OrgEncode.encodeDes.
 */
package com.torvolia.ketaiyeston.activity.bankcard;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.BankNameList;
import com.torvolia.ketaiyeston.model.bean.BindCardInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.Encodes;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.StringUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.cust.OrgEncode;
import com.torvolia.ketaiyeston.util.eventbus.BindBankCardEvent;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;
import com.google.gson.reflect.TypeToken;
import com.hdl.elog.ELog;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BindBankCardActivity extends BaseActivity {
    @Bind(R.id.bindbankcard_user_ed)
    EditText user_ed;
    @Bind(R.id.bindbankcard_idnum_ed)
    EditText idnum_ed;
    @Bind(R.id.bindbankcard_cardnum_ed)
    EditText cardnum_ed;
    /**
     * A TextView filled by the lookup, not typed by the user. If it is empty, both click paths
     * start the lookup again instead of going on.
     */
    @Bind(R.id.bindbankcard_cardname_ed)
    TextView cardname_ed;
    @Bind(R.id.bindbankcard_phonenum_ed)
    EditText phonenum_ed;
    @Bind(R.id.bindbankcard_verifynum_ed)
    EditText verify_ed;
    @Bind(R.id.bindbankcard_phonenum_getverifycode_tv)
    TextView getverifycode_tv;
    @Bind(R.id.bindbankcard_bind_btn)
    Button bind;
    @Bind(R.id.bindbankcard_cardnum_img)
    ImageView cardnum_img;
    @Bind(R.id.bindbankcard_carddate_rl)
    RelativeLayout carddate_rl;
    @Bind(R.id.bindbankcard_cardname_rl)
    RelativeLayout cardname_rl;
    @Bind(R.id.bindbankcard_carddate_ed)
    EditText carddate_ed;
    @Bind(R.id.bindbankcard_checkynum_ed)
    EditText checknum_ed;
    @Bind(R.id.bindbankcard_checknum_rl)
    RelativeLayout checknum_rl;
    @Bind(R.id.bindbankcard_verifynum_rl)
    RelativeLayout verifynum_rl;

    /**
     * Validates the form in the same order as bindBankCard. It checks the name, then the card
     * number, then the bank match, the ID number and the phone number, and shows a toast and stops
     * at the first failure. Only when every check passes does it build a new BindCardInfo and call
     * getVerifyCode.
     */
    private View.OnClickListener getVerifyCodeOnClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            userName = user_ed.getText().toString();
            idCode = idnum_ed.getText().toString();
            cardNum = cardnum_ed.getText().toString();
            if (TextUtils.isEmpty(userName)) {
                ToastUtil.TextToast(mActivity, "姓名不能为空");
                return;
            }
            if (TextUtils.isEmpty(cardNum)) {
                ToastUtil.TextToast(mActivity, "卡号不能为空");
                return;
            }
            // Removes the display spaces before checking the length. For example, "6222 0212 3456
            // 7" becomes "6222021234567", which is 13 digits and is rejected by the 15-digit
            // minimum.
            cardNum = cardNum.replace(" ", "");
            if (cardNum.length() < 15) {
                ToastUtil.TextToast(mActivity, "卡号位数不对");
                return;
            }
            bankName = cardname_ed.getText().toString();
            // Requires a finished lookup for these exact six leading digits. For example, if
            // firBankNo is "622202" but the card now starts "621700", the lookup runs again with
            // "621700" and the user has to tap again once it returns.
            if (TextUtils.isEmpty(firBankNo) || !firBankNo.equals(cardNum.substring(0,6)) || TextUtils.isEmpty(bankName)) {
                ToastUtil.TextToast(mActivity, "银行卡信息同步中，请稍后");
                getBankName(cardNum.substring(0,6));
                return;
            }
            phoneNum = phonenum_ed.getText().toString();
            checkNum = checknum_ed.getText().toString();
            date = carddate_ed.getText().toString();
            if (TextUtils.isEmpty(idCode)) {
                ToastUtil.TextToast(mActivity, "身份证号不能为空");
                return;
            }
            if (TextUtils.isEmpty(phoneNum)) {
                ToastUtil.TextToast(mActivity, "手机号不能为空");
                return;
            }
            if (!StringUtils.isPhone(phoneNum)) {
                ToastUtil.TextToast(mActivity, "手机号格式有误");
                return;
            }


            // Replaces any earlier object, which drops the bindId and txnTime from a previous code
            // request. The new response fills them in again.
            tradeSubType = "XF";
            bindCardInfo = new BindCardInfo();
            bindCardInfo.bingType = bindType;
            bindCardInfo.merId = merId;
            bindCardInfo.customerId = customerId;
            bindCardInfo.phone = phoneNum;
            bindCardInfo.name = user_ed.getText().toString();
            bindCardInfo.certCode = idnum_ed.getText().toString();
            bindCardInfo.accNo = cardNum;
            bindCardInfo.cvn2 = checknum_ed.getText().toString();
            bindCardInfo.expireDate = date;
            bindCardInfo.cardType = cardType;
            bindCardInfo.tradeSubType = tradeSubType;
            getVerifyCode();
        }
    };

    /**
     * Stays null until the first SMS code request or bind tap. It carries the bindId and txnTime
     * that bindCard sends.
     */
    private BindCardInfo bindCardInfo;
    /**
     * Read from the launch bundle and passed on to gotoBindSucActivity after a successful bind.
     */
    private int fromType;
    private String merId;
    private String customerId;
    /**
     * The six leading digits that the last successful lookup was made for. It is reset to "" when
     * the card field has fewer than seven characters.
     */
    private String firBankNo;
    String bankName;
    String userName;
    String idCode;
    String cardNum;
    String cardType;
    String tradeSubType;
    /**
     * Set to "1002" in onCreate. It is copied into bingType and sent as the bindType parameter of
     * the SMS request.
     */
    private String bindType;
    String phoneNum;
    private String bindId;
    private String txnTime;
    String date;
    String checkNum;
    private Bundle mBundle;
    /**
     * Holds the latest SMS countdown so that onDestroy can cancel it.
     */
    TimeCount mTime;

    /**
     * Handles for the three requests in flight. Each one is cancelled before it is reissued and
     * again in onDestroy.
     */
    private RequestHandle bindBankCardRequset;
    private RequestHandle getVerifyCode;
    private RequestHandle getBankNameRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindbankcard);
        ButterKnife.bind(this);
        setToolBarTitle(getString(R.string.bindcard_title));
        // The bank name row is display-only, since its text comes from the lookup.
        cardname_rl.setEnabled(false);
        // If the "bankcardId" bundle is missing, merId and customerId stay null and fromType stays
        // 0.
        mBundle = getIntent().getBundleExtra("bankcardId");
        if (mBundle != null) {
            merId = mBundle.getString("merId");
            customerId = mBundle.getString("customerId");
            fromType = mBundle.getInt("fromType");
        }
        LogUtil.info("bindbankcard", merId + "x" + customerId);
        bindType = "1002";
        // Stays disabled until getBankName succeeds, so a bind is not possible before the card
        // kind is known.
        bind.setEnabled(false);
        // initView hides the CVN2 and expiry rows and attaches the card number watcher before
        // setView wires the buttons.
        initView();
        setView();
    }

    private void setView() {
        // Both listeners extend OnNoDoubleClickListener, so a rapid second tap does not start a
        // second request.
        getverifycode_tv.setOnClickListener(getVerifyCodeOnClick);
        bind.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                bindBankCard();
            }
        });
    }

    /**
     * Repeats the verify-code checks so that the bind uses the current field values. It then
     * either keeps bindCardInfo or rebuilds it before calling bindCard.
     */
    private void bindBankCard() {
        userName = user_ed.getText().toString();
        idCode = idnum_ed.getText().toString();
        cardNum = cardnum_ed.getText().toString();
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.TextToast(mActivity, "姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(cardNum)) {
            ToastUtil.TextToast(mActivity, "卡号不能为空");
            return;
        }
        cardNum = cardNum.replace(" ", "");
        if (cardNum.length() < 15) {
            ToastUtil.TextToast(mActivity, "卡号位数不对");
            return;
        }
        bankName = cardname_ed.getText().toString();
        if (TextUtils.isEmpty(firBankNo) || !firBankNo.equals(cardNum.substring(0,6)) || TextUtils.isEmpty(bankName)) {
            ToastUtil.TextToast(mActivity, "银行卡信息同步中，请稍后");
            getBankName(cardNum.substring(0,6));
            return;
        }
        phoneNum = phonenum_ed.getText().toString();
        checkNum = checknum_ed.getText().toString();
        date = carddate_ed.getText().toString();
        if (TextUtils.isEmpty(idCode)) {
            ToastUtil.TextToast(mActivity, "身份证号不能为空");
            return;
        }
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtil.TextToast(mActivity, "手机号不能为空");
            return;
        }
        if (!StringUtils.isPhone(phoneNum)) {
            ToastUtil.TextToast(mActivity, "手机号格式有误");
            return;
        }
        tradeSubType = "XF";
        // Other merchants reuse the card info built when the verify code was requested
        if (bindCardInfo == null || (!cardType.equals("02") && merId.equals("301703044580001"))) {
            // A rebuilt object has no bindId or txnTime, because those are set only from the SMS
            // response.
            bindCardInfo = new BindCardInfo();
            bindCardInfo.bingType = bindType;
            bindCardInfo.merId = merId;
            bindCardInfo.customerId = customerId;
            bindCardInfo.phone = phoneNum;
            bindCardInfo.name = user_ed.getText().toString();
            bindCardInfo.certCode = idnum_ed.getText().toString();
            bindCardInfo.accNo = cardNum;
            bindCardInfo.cvn2 = checknum_ed.getText().toString();
            bindCardInfo.expireDate = date;
            bindCardInfo.cardType = cardType;
            bindCardInfo.tradeSubType = tradeSubType;
        }
        // At this point bindCardInfo is non-null, which bindCard depends on because it reads the
        // object's fields without checking.
        bindCard();
    }

    /**
     * Sends the bind request. An SMS code is required unless cardType is "01" or merId is
     * 301703044580001.
     */
    private void bindCard() {
        String smsCode = verify_ed.getText().toString();
        if (cardType.equals("01") || !TextUtils.isEmpty(smsCode) || merId.equals("301703044580001")) {
            showLoadingDialog();
            // Drops any earlier bind call so that only the latest response drives the screen.
            cancelHttpRequestHandle(bindBankCardRequset);
            RequestParams params = new RequestParams();
            params.put("tradeSubType", bindCardInfo.tradeSubType);
            params.put("merId", bindCardInfo.merId);
            params.put("customerId", bindCardInfo.customerId);
            params.put("name", OrgEncode.encodeDes(bindCardInfo.name));
            params.put("certCode", OrgEncode.encodeDes(bindCardInfo.certCode));
            params.put("accNo", OrgEncode.encodeDes(bindCardInfo.accNo));
            params.put("nbr", OrgEncode.encodeDes(bindCardInfo.phone));
            // A missing CVN2 or expiry is sent as an encoded empty string rather than being left
            // out.
            params.put("cvn2", OrgEncode.encodeDes(bindCardInfo.cvn2 == null ? "" : bindCardInfo.cvn2));
            params.put("expireDate", OrgEncode.encodeDes(bindCardInfo.expireDate == null ? "" : bindCardInfo.expireDate));
            params.put("cardType", bindCardInfo.cardType);
            params.put("bindId", bindCardInfo.bindId);
            params.put("txnTime", bindCardInfo.txnTime);
            params.put("appKey", "clouderp-app");
            params.put("smsCode", smsCode);
            // Every callback hides the loading dialog that was opened just before this request.
            bindBankCardRequset = AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-pay-rest/api/pay/encryptBindBankCard", params, new AppHttpCallBack() {
                @RequiresApi(api = Build.VERSION_CODES.O)
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    hideLoadingDialog();
                    LogUtil.info(TAG, response.toString());
                    try {
                        if ("000".equals(response.getString("code"))) {
                            // Only merchant 301703044580001 with a card type of "01" and a data
                            // object continues past this point. Any other "000" response counts as
                            // bound at once, posts BindBankCardEvent, and opens the success
                            // screen.
                            if (!response.has("data") || !merId.equals("301703044580001") || !cardType.equals("01")) {
                                EventBusInstance.getInstance().post(new BindBankCardEvent("0", "0"));
                                ToastUtil.TextToast(mActivity, "绑定成功");
                                IntentUtils.gotoBindSucActivity(mActivity, fromType);
                                finish();
                                return;
                            }
                            JSONObject dataJO = response.getJSONObject("data");
                            String sh5URL = null;
                            // An attach value is decoded with Encodes.decodeString and opened as
                            // an H5 page. This activity stays open in that case, and no success
                            // event is posted.
                            if (dataJO.has("attach")) {
                                sh5URL = Encodes.decodeString(dataJO.getString("attach"));
                                IntentUtils.gotoH5Activity(BindBankCardActivity.this, sh5URL, true);
                            } else {
                                EventBusInstance.getInstance().post(new BindBankCardEvent("0", "0"));
                                ToastUtil.TextToast(mActivity, "绑定成功");
                                IntentUtils.gotoBindSucActivity(mActivity, fromType);
                                finish();
                            }
                        } else {
                            // Any code other than "000" shows a generic failure toast, and the
                            // form keeps its values for another try.
                            ToastUtil.TextToast(mActivity, "绑定失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // onError shows the message the server returned, while onFailure shows a fixed
                // network-error toast.
                @Override
                public void onError(String errorCode, String msg) {
                    hideLoadingDialog();
                    ToastUtil.TextToast(mActivity, msg);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    hideLoadingDialog();
                    ToastUtil.TextToast(mActivity, "网络异常");
                }
            });
        } else {
            // Reached when the card type is not "01", the merchant is not 301703044580001, and the
            // SMS code field is empty.
            ToastUtil.TextToast(this, "请输入验证码");
        }
    }

    /**
     * Both optional rows start hidden, and only a lookup for a card of kind "01" reveals them.
     */
    private void initView() {
        checknum_rl.setVisibility(View.GONE);
        carddate_rl.setVisibility(View.GONE);
        cardnum_ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Starts no new lookup while one is still running. Typing during a request changes
                // nothing here, including the reset branch.
                if ((getBankNameRequest == null) || getBankNameRequest.isFinished() || getBankNameRequest.isCancelled()) {
                    if (s.length() >= 7) {
                        // Typed digit by digit, the text is already grouped by afterTextChanged.
                        // The first seven characters "1234 56" then lose their space and become
                        // the six digits "123456".
                        String firstString = s.toString().substring(0, 7);
                        firstString = firstString.replace(" ", "");
                        // Looks up the bank again only when the leading digits differ from the
                        // last successful lookup.
                        if (TextUtils.isEmpty(firBankNo) || !firBankNo.equals(firstString)) {
                            cardnum_img.setVisibility(View.VISIBLE);
                            getBankName(firstString);
                        }
                    } else {
                        // With fewer than seven characters the bank cannot be known, so the lookup
                        // state and the card-specific rows are cleared.
                        firBankNo = "";
                        cardname_ed.setText("");
                        checknum_rl.setVisibility(View.GONE);
                        carddate_rl.setVisibility(View.GONE);
                        cardnum_img.setVisibility(View.GONE);
                        if (getBankNameRequest != null) {
                            cancelHttpRequestHandle(getBankNameRequest);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the card number in groups of four digits
                String str = s.toString().replace(" ", "");
                StringBuilder newstring = new StringBuilder();
                for (int i = 0; i < str.length(); i++) {
                    // Puts a space before indexes 4, 8, 12 and 16. For example, "6222021234567"
                    // becomes "6222 0212 3456 7".
                    if (i == 4 || i == 8 || i == 12 || i == 16) {
                        newstring.append(' ');
                    }
                    newstring.append(str.charAt(i));
                }
                // setText below fires this watcher again. The second pass finds the text already
                // formatted and returns here, which stops the recursion.
                if (s.toString().equals(newstring.toString())) {
                    return;
                }
                cardnum_ed.setText(newstring.toString());
                // Moves the cursor to the end after reformatting, so editing in the middle of the
                // number jumps the cursor to the end.
                if (newstring.toString().length() > 1) {
                    cardnum_ed.setSelection(newstring.toString().length());
                }
            }
        });
    }

    /**
     * Asks the server about a card BIN, here named cardNum, which hides the field of that name. On
     * success it sets cardType, firBankNo, the bank name, the icon and the row visibility, and
     * enables bind.
     */
    private void getBankName(String cardNum) {
        cancelHttpRequestHandle(getBankNameRequest);
        RequestParams params = new RequestParams();
        params.put("cardBin", cardNum);
        getBankNameRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-pay-rest/api/pay/getBankCardList", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                LogUtil.info("bindbankcard", response.toString());
                // A response without "data" leaves all state unchanged, so the user stays blocked
                // by the firBankNo check.
                if (response != null && response.has("data")) {
                    try {
                        String bankNameArrayJA = response.getString("data");
                        Type listType = new TypeToken<List<BankNameList>>() {
                        }.getType();
                        List<BankNameList> bankInfo = AppManager.getGson().fromJson(bankNameArrayJA, listType);
                        BankNameList bankNameList = null;
                        // The loop leaves bankNameList as the last entry. An empty list leaves it
                        // null, and then nothing is updated.
                        for (int i = 0; i < bankInfo.size(); i++) {
                            bankNameList = bankInfo.get(i);
                        }
                        if (bankNameList != null) {
                            cardType = bankNameList.getCardKind();
                            // firBankNo is set only here, after a match, so the click paths accept
                            // the card only for the BIN that was actually looked up.
                            firBankNo = cardNum;
                            cardname_ed.setText(bankNameList.getBankName());
                            // The icon path is relative and is prefixed with
                            // HttpConstants.APP_URL. R.mipmap.no_pic is shown if loading fails.
                            ImageOptions options = ImageOptions.create().picPath(HttpConstants.APP_URL + bankNameList.getCardIcon()).errorImage(R.mipmap.no_pic);
                            ImageLoaderUtil.load(cardnum_img, options);
                            cardnum_img.setVisibility(View.VISIBLE);
                            // A card kind of "01" shows the CVN2 and expiry rows. For merchant
                            // 301703044580001 it also hides the SMS code controls, which matches
                            // bindCard skipping the code for that merchant.
                            if (bankNameList.getCardKind().equals("01")) {
                                checknum_rl.setVisibility(View.VISIBLE);
                                carddate_rl.setVisibility(View.VISIBLE);
                                if (merId.equals("301703044580001")) {
                                    getverifycode_tv.setVisibility(View.GONE);
                                    verifynum_rl.setVisibility(View.GONE);
                                } else {
                                    getverifycode_tv.setVisibility(View.VISIBLE);
                                    verifynum_rl.setVisibility(View.VISIBLE);
                                }
                            } else {
                                checknum_rl.setVisibility(View.GONE);
                                carddate_rl.setVisibility(View.GONE);
                            }
                            // Once enabled, bind is never disabled again, even after the card
                            // number is cleared.
                            bind.setEnabled(true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Lookup errors only show a toast. firBankNo keeps its old value and the card number
            // image stays as it was.
            @Override
            public void onError(String errorCode, String msg) {
                ToastUtil.TextToast(mActivity, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });

    }

    /**
     * Starts a 60-second countdown on the code button and then requests an SMS code. It returns
     * without doing anything if bindCardInfo is null.
     */
    private void getVerifyCode() {

        if (bindCardInfo == null) {
            return;
        }
        // The timer starts before the request is sent, so the button is locked even if the request
        // fails.
        mTime = new TimeCount(60000, 1000);
        mTime.start();

        cancelHttpRequestHandle(getVerifyCode);
        RequestParams params = new RequestParams();
        params.put("bindType", bindCardInfo.bingType);
        params.put("merId", merId);
        params.put("merOrderId", bindCardInfo.merOrderId);
        params.put("txnAmt", bindCardInfo.txnAmt);
        params.put("customerId", customerId);
        params.put("nbr", OrgEncode.encodeDes(bindCardInfo.phone));
        params.put("name", OrgEncode.encodeDes(bindCardInfo.name));
        params.put("certCode", OrgEncode.encodeDes(bindCardInfo.certCode));
        params.put("accNo", OrgEncode.encodeDes(bindCardInfo.accNo));
        params.put("cvn2", OrgEncode.encodeDes(bindCardInfo.cvn2));
        params.put("expireDate", OrgEncode.encodeDes(bindCardInfo.expireDate));
        params.put("cardType", bindCardInfo.cardType);
        params.put("appKey", "clouderp-app");
        getVerifyCode = AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-pay-rest/api/pay/getSmsVerificationCode", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                if (response != null && response.has("data")) {
                    LogUtil.info("bindbankcard", response.toString());
                    String bindCardInfoStr = null;
                    try {
                        bindCardInfoStr = response.getString("data");

                        // This local holds the parsed response. The activity field is reached
                        // through BindBankCardActivity.this and only has its bindId and txnTime
                        // updated.
                        BindCardInfo bindCardInfo = AppManager.getGson().fromJson(bindCardInfoStr, BindCardInfo.class);
                        bindId = bindCardInfo.getBindId();
                        txnTime = bindCardInfo.getTxnTime();
                        // bindCard later sends these two values as the bindId and txnTime
                        // parameters.
                        BindBankCardActivity.this.bindCardInfo.setBindId(bindId);
                        BindBankCardActivity.this.bindCardInfo.setTxnTime(txnTime);
                        ELog.e("bindId=" + bindId + "-txnTime=" + txnTime);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                ToastUtil.TextToast(mActivity, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });
    }

    private void format() {
        if (!TextUtils.isEmpty(cardnum_ed.getText().toString())) {
            String currentText = cardnum_ed.getText().toString();
            if (!TextUtils.isEmpty(currentText) && currentText
                    .length() > 23) {
                currentText = currentText.substring(0, 23);
            }
            StringBuffer sb = new StringBuffer(currentText);
            int index = cardnum_ed.getSelectionStart();

            for (int i = 0; i < sb.length(); i++) {
                if (sb.charAt(i) == ' ') {
                    sb.delete(i, i + 1);
                    if (i < index) {
                        index--;
                    }
                    i--;
                } else if ((i - 4) % 5 == 0) {
                    sb.insert(i, ' ');
                    if (i < index) {
                        index++;
                    }
                }
            }
            cardnum_ed.setText(sb);
            index = Math.min(sb.length(), index);
            cardnum_ed.setSelection(index);
        }
    }

    /**
     * The timer is cancelled so that a late tick does not write to getverifycode_tv after
     * ButterKnife.unbind has nulled it. The requests are cancelled so that their callbacks do not
     * touch the screen after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        if (mTime != null)
            mTime.cancel();
        cancelHttpRequestHandle(bindBankCardRequset);
        cancelHttpRequestHandle(getVerifyCode);
        cancelHttpRequestHandle(getBankNameRequest);
    }

    /**
     * Counts down on the code button and keeps it unclickable until onFinish.
     */
    class TimeCount extends CountDownTimer {

        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enables the button and changes its label so the user can request a new code.
            getverifycode_tv.setText("重新验证");
            getverifycode_tv.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left. For example, 59,400 ms left displays as "59秒".
            getverifycode_tv.setClickable(false);
            getverifycode_tv.setText(millisUntilFinished / 1000 + "秒");
        }
    }
}
