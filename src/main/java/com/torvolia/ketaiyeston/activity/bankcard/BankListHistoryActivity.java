/*
 * Shows the bank cards bound before for a merchant and customer, and lets the user upgrade any
 * card whose type is not "01" through a bind dialog. onCreate attaches the adapter over mList,
 * then getData reads merId and customerId from the launch intent and fetches the history list into
 * mList. Tapping a card builds a fresh bindCardInfo and opens the dialog, whose clicks drive three
 * requests on that shared object. getVerifyCode starts a 60-second countdown and stores the
 * returned bindId and txnTime, checkRule records the user agreement, and bindCard submits the
 * upgrade. bindId and txnTime are filled in only by a verify-code response, so bindCard sends them
 * only after getVerifyCode has succeeded.
 */
package com.torvolia.ketaiyeston.activity.bankcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.MyBankNewAdapter;
import com.torvolia.ketaiyeston.databinding.ActivityBankListHistoryBinding;
import com.torvolia.ketaiyeston.model.bean.BankCard;
import com.torvolia.ketaiyeston.model.bean.BindCardInfo;
import com.torvolia.ketaiyeston.model.bean.TitleInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.cust.OrgEncode;
import com.torvolia.ketaiyeston.util.eventbus.BindBankCardEvent;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.listener.OnViewClick;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.hdl.elog.ELog;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BankListHistoryActivity extends BaseActivity {
    /**
     * Intent extra keys shared by of() and getData(); both sides must use the same keys or getData
     * reads null ids.
     */
    static final String EXTRA_MERID = "merId";
    static final String EXTRA_CUSTOMERID = "customerId";
    private ActivityBankListHistoryBinding binding;
    private String merId;
    private String customerId;
    /**
     * The adapter is built over mList; getBindedBankCard appends to mList and then calls
     * notifyDataSetChanged so the list shows the new rows.
     */
    private MyBankNewAdapter mAdapter;
    private List<BankCard> mList = new ArrayList<>();
    /**
     * Replaced on each list tap; the dialog handler and all three request methods work on this one
     * object, so a second tap drops the bindId and txnTime stored for the earlier card.
     */
    private BindCardInfo bindCardInfo;
    /**
     * One handle per request kind; each method passes its previous handle to
     * cancelHttpRequestHandle before storing the new one.
     */
    private RequestHandle bindBankCardRequset;
    private RequestHandle saveUserAgree;
    private RequestHandle mRequstHandle;
    private RequestHandle getVerifyCode;
    /**
     * Countdown shown on the verify-code view; a new one is created on each getVerifyCode call.
     */
    private TimeCount mTime;

    /**
     * Builds the launch intent; getData reads merId and customerId back, and they are sent with
     * the list, SMS and bind requests.
     */
    public static Intent of(Context context, String merId, String customerId) {
        return new Intent(context, BankListHistoryActivity.class).putExtra(EXTRA_MERID, merId).putExtra(EXTRA_CUSTOMERID, customerId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_list_history);
        binding.layoutTitle.setTitleInfo(new TitleInfo("银行卡历史记录"));

        // Only the left title-bar area (ll_left) reacts, closing the screen; clicks on any other
        // id are ignored.
        binding.layoutTitle.setOnViewClick(new OnViewClick() {
            @Override
            public void onNoDoubleClick(View v) {
                if (v.getId() == R.id.ll_left) {
                    finish();
                }
            }
        });

        mAdapter = new MyBankNewAdapter(mActivity, mList, true);
        binding.lvData.setAdapter(mAdapter);

        // Runs after the adapter is attached, so the response can append to mList and refresh the
        // visible list.
        getData();

        // Kept so the anonymous dialog listener below, where this would mean the listener, can
        // still reach the activity, and so the toast and dialog get it as their Context.
        BankListHistoryActivity activity = this;
        binding.lvData.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes mList, the same list the adapter was built over.
            BankCard bankCard = mList.get(position);
            // Cards of type "01" only get a toast and no dialog; every other type goes on to the
            // bind flow.
            if (bankCard.getCardType().equals("01")) {
                ToastUtil.TextToast(activity, "此功能只限借记卡升级");
                return;
            }

            // A new BindCardInfo per tap: accNo and cardType come from the tapped card, merId and
            // customerId from the intent, and bingType and tradeSubType are fixed values later
            // sent by getVerifyCode and bindCard.
            bindCardInfo = new BindCardInfo();
            bindCardInfo.bingType = "1002";
            bindCardInfo.merId = merId;
            bindCardInfo.customerId = customerId;
            bindCardInfo.accNo = bankCard.getCardNo();
            bindCardInfo.cardType = bankCard.getCardType();
            bindCardInfo.tradeSubType = "XF";
            DialogUtil.getInstance().showCardBindDialog(activity, bindCardInfo, new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    // Dialog views are dispatched by id, and each case casts the view to the
                    // widget type it expects, so these ids in the dialog layout must be a TextView
                    // and a CheckBox.
                    switch (view.getId()) {
                        case R.id.textView5:
                            TextView textView5 = (TextView) view;
                            getVerifyCode(textView5);
                            break;
                        case R.id.cb_agreement:
                            CheckBox box = (CheckBox) view;
                            checkRule(box);
                            break;
                        case R.id.tv_notice_sure:
                            bindCard();
                            break;
                        default:
                            break;
                    }
                }
            });
        });
    }

    private void getData() {
        // With no extras the method returns before any request, leaving merId and customerId null
        // and the list empty.
        if (getIntent().getExtras() == null) return;

        Bundle bundle = getIntent().getExtras();

        merId = bundle.getString(EXTRA_MERID);
        customerId = bundle.getString(EXTRA_CUSTOMERID) ;

        getBindedBankCard(merId, customerId);
    }

    /**
     * Submits the upgrade from bindCardInfo: name, certCode, phone, cvn2 and expireDate pass
     * through OrgEncode.encodeDes, while accNo, cardType, bindId, txnTime and smsCode are sent as
     * stored.
     */
    final void bindCard() {
        showLoadingDialog();
        cancelHttpRequestHandle(bindBankCardRequset);
        RequestParams requestParams = new RequestParams();

        requestParams.put("tradeSubType", bindCardInfo.tradeSubType);
        requestParams.put("merId", bindCardInfo.merId);
        requestParams.put("customerId", bindCardInfo.customerId);
        requestParams.put("name", OrgEncode.encodeDes(bindCardInfo.name));
        requestParams.put("certCode", OrgEncode.encodeDes(bindCardInfo.certCode));
        requestParams.put("accNo", bindCardInfo.accNo);
        requestParams.put("nbr", OrgEncode.encodeDes(bindCardInfo.phone));
        // cvn2 and expireDate may be null, so they are replaced by empty strings before encoding.
        requestParams.put("cvn2", OrgEncode.encodeDes(bindCardInfo.cvn2 == null ? "" : bindCardInfo.cvn2));
        requestParams.put("expireDate", OrgEncode.encodeDes(bindCardInfo.expireDate == null ? "" : bindCardInfo.expireDate));
        requestParams.put("cardType", bindCardInfo.cardType);
        requestParams.put("bindId", bindCardInfo.bindId);
        requestParams.put("txnTime", bindCardInfo.txnTime);
        requestParams.put("appKey", "clouderp-app");
        requestParams.put("smsCode", bindCardInfo.smsCode);

        bindBankCardRequset = AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-pay-rest/api/pay/encryptBindBankCard", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // The loading dialog is hidden in each of the three callbacks; on success other
                // screens are told through BindBankCardEvent before this one closes.
                hideLoadingDialog();
                EventBusInstance.getInstance().post(new BindBankCardEvent("0", "0"));
                ToastUtil.TextToast(mActivity, "升级成功");
                finish();
            }

            @Override
            public void onError(String code, String errMessage) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, errMessage);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });
    }

    /**
     * Sends the agreement record on every click of the checkbox, whether that click checked or
     * unchecked it; user and customer ids come from AppManager, and the version and name are
     * fixed.
     */
    final void checkRule(CheckBox checkBox) {
        showLoadingDialog();
        cancelHttpRequestHandle(saveUserAgree);

        RequestParams requestParams = new RequestParams();
        requestParams.put("userId", AppManager.getUserInfo().getUserId());
        requestParams.put("custCode", AppManager.getCgtCustInfo().getCustId());
        requestParams.put("agreeVersion", "V6.0");
        requestParams.put("agreeName", "黔彩云用户协议");

        saveUserAgree = AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-common-rest/api/common/saveUserAgree", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
            }

            @Override
            public void onError(String code, String errMessage) {
                hideLoadingDialog();
                // Unchecking on an error or network failure keeps the box from showing an
                // agreement the server did not record.
                checkBox.setChecked(false);
                ToastUtil.TextToast(mActivity, errMessage);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {
                hideLoadingDialog();
                checkBox.setChecked(false);
                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });
    }

    /**
     * Loads the cards bound before. Only a response whose code is "000" and that has a data field
     * is used; any other code, or a missing data field, ends with just the loading dialog hidden.
     */
    public void getBindedBankCard(String merId, String customerId) {
        showLoadingDialog();
        RequestParams requestParams = new RequestParams();
        requestParams.put("merId", merId);
        requestParams.put("customerId", customerId);
        requestParams.put("appKey", "clouderp-app");
        cancelHttpRequestHandle(mRequstHandle);
        mRequstHandle = AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-pay-rest/api/pay/getHistoryBindedBankCard", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                try {
                    if ("000".equals(response.getString("code"))) {
                        if(response.has("data")){
                            String data=response.getString("data");
                            // An empty data string and a parsed list that is null or empty both
                            // lead to the same no-history toast.
                            if (!TextUtils.isEmpty(data)) {
                                // TypeToken gives Gson the generic List<BankCard> type, which a
                                // plain class literal cannot express.
                                Type type = new TypeToken<List<BankCard>>() {
                                }.getType();
                                List<BankCard> list = AppManager.getGson().fromJson(data, type);
                                if (list == null || list.size() == 0) {
                                    ToastUtil.TextToast(mActivity, "您的账号没有历史银行卡记录");
                                    return;
                                }
                                // Appends rather than replaces; the only call comes from getData,
                                // when mList is still empty.
                                mList.addAll(list);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.TextToast(mActivity, "您的账号没有历史银行卡记录");
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A malformed response is only logged; the loading dialog was already hidden
                    // at the top of onSuccess.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String errMessage) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, errMessage);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });
    }

    /**
     * Requests the SMS code for the current bindCardInfo and does nothing if no card has been
     * tapped. The countdown starts before the request, so the view stays locked for the full 60
     * seconds even if the request fails; no loading dialog is shown for this call.
     */
    final void getVerifyCode(TextView tv) {
        if (bindCardInfo == null) return;
        mTime = new TimeCount(60000, 1000, tv);
        mTime.start();
        cancelHttpRequestHandle(getVerifyCode);
        RequestParams requestParams = new RequestParams();
        requestParams.put("bindType", bindCardInfo.bingType);
        requestParams.put("merId", merId);
        requestParams.put("merOrderId", bindCardInfo.merOrderId);
        requestParams.put("txnAmt", bindCardInfo.txnAmt);
        requestParams.put("customerId", customerId);
        requestParams.put("nbr", OrgEncode.encodeDes(bindCardInfo.phone));
        requestParams.put("name", OrgEncode.encodeDes(bindCardInfo.name));
        requestParams.put("certCode", OrgEncode.encodeDes(bindCardInfo.certCode));
        requestParams.put("accNo", bindCardInfo.accNo);
        requestParams.put("cardType", bindCardInfo.cardType);
        requestParams.put("appKey", "clouderp-app");

        getVerifyCode = AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-pay-rest/api/pay/getSmsVerificationCode", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // A null response, or one without data, leaves bindId and txnTime as they were.
                if (response == null || !response.has("data")) return;
                LogUtil.info("bindbankcard", response.toString());
                try {
                    String data = response.getString("data");
                    // Only bindId and txnTime are taken from the parsed data and copied into
                    // bindCardInfo, where bindCard later sends them; any parse or null failure is
                    // caught and only logged.
                    BindCardInfo info = AppManager.getGson().fromJson(data, BindCardInfo.class);
                    String bindId = info.getBindId();
                    String txnTime = info.getTxnTime();
                    bindCardInfo.setBindId(bindId);
                    bindCardInfo.setTxnTime(txnTime);
                    ELog.e("bindId=" + bindId + "-txnTime=" + txnTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String errMessage) {
                // Errors only show a toast; the countdown already started keeps running.
                ToastUtil.TextToast(mActivity, errMessage);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {
                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });
    }

    /**
     * Drives the verify-code view during the wait: each tick disables clicks and shows the seconds
     * left, and the finish re-enables it with a retry label.
     */
    class TimeCount extends CountDownTimer {
        private final TextView textView;

        public TimeCount(long millisInFuture, long countDownInterval, TextView tv) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
            textView = tv;
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            textView.setText("重新验证");
            textView.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            textView.setClickable(false);
            // Integer division truncates, so a tick with 42500 ms left shows 42秒.
            textView.setText(millisUntilFinished / 1000 + "秒");
        }

    }
}
