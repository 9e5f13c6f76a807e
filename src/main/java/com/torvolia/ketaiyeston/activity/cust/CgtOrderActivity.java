/*
 * Sends a payment flow to the right confirmation screen after checking the status of the current
 * period's order. initData reads cached customer info from AppManager and takes the pay type from
 * the launching Intent. getOrdersByPeriod then uses the cached period order, or fetches it from
 * the server and caches it. gotoNextActivity acts on the order's status. It stops with a toast for
 * one status; otherwise it opens PayConfirmActivity when the Intent carries an OrderDetail, or
 * OrderPayConfirmActivity with bank card and id extras, then closes this screen. Every failure
 * path shows a toast, except a JSON parsing error, which closes the screen without one.
 */
package com.torvolia.ketaiyeston.activity.cust;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.order.OrderPayConfirmActivity;
import com.torvolia.ketaiyeston.activity.order.PayConfirmActivity;
import com.torvolia.ketaiyeston.model.bean.BankCard;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.bean.OrderDetail;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class CgtOrderActivity extends BaseActivity {

    @Bind(R.id.iv_left)
    ImageView ivLeft;
    /**
     * Example: orgCode "11520501" or "11520102" gives true; null, empty or any other code gives
     * false.
     */
    private boolean isGuiyangStyle;

    private Intent intent;
    private CgtCustInfo cgtCustInfo;
    /**
     * Read from the "payType" extra, defaulting to 0 when absent, and passed unchanged to
     * OrderPayConfirmActivity.
     */
    private int payType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cgt_must);
        ButterKnife.bind(this);
        ivLeft.setVisibility(View.VISIBLE);
        initData();
    }

    private void initData() {
        cgtCustInfo = AppManager.getCgtCustInfo();
        // Without cached customer info there is no custCode to query, so the screen closes after a
        // toast.
        if (cgtCustInfo == null) {
            ToastUtil.TextToast(mActivity, "获取授权信息失败");
            finishActivity();
            return;
        }
        String orgCode = cgtCustInfo.getOrgCode();
        isGuiyangStyle = !TextUtils.isEmpty(orgCode) && ("11520102".equals(orgCode) || "11520501".equals(orgCode));
        // Kept in a field because gotoNextActivity reads its extras later, possibly from inside
        // the network callback.
        intent = getIntent();
        payType = intent.getIntExtra("payType", 0);
        getOrdersByPeriod(cgtCustInfo.getCustCode());
    }

    private void getOrdersByPeriod(String custCode) {
        OrderDetail periodOrder = AppManager.getPeriodOrder();
        // A cached period order skips the request, and its status is used directly.
        if (periodOrder != null) {
            gotoNextActivity(periodOrder.getStatus());
        } else {
            showLoadingDialog();
            RequestParams params = new RequestParams();
            params.put("custCode", custCode);
            AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/order/getOrdersByPeriod", params, new AppHttpCallBack() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    hideLoadingDialog();
                    if (response != null) {
                        if (response.has("data")) {
                            try {
                                // The data node is read twice: as an object for the status check
                                // and as JSON text that Gson turns into the OrderDetail cached for
                                // later visits.
                                JSONObject jsonObject = response.getJSONObject("data");
                                String dataString = response.getString("data");
                                AppManager.putPeriodOrder(AppManager.getGson().fromJson(dataString, OrderDetail.class));
                                // With no status field, or a null response or one without data,
                                // nothing navigates and the dialog is already hidden, so the
                                // screen stays open.
                                if (jsonObject.has("status")) {
                                    String status = jsonObject.getString("status");
                                    gotoNextActivity(status);
                                }
                            } catch (JSONException e) {
                                // A data node that is not a JSON object lands here and closes the
                                // screen without a toast.
                                e.printStackTrace();
                                finish();
                            }
                        }
                    }
                }

                @Override
                public void onError(String code, String msg) {
                    // A server-reported error shows its own message and closes the screen.
                    hideLoadingDialog();
                    ToastUtil.TextToast(mActivity, msg);
                    finish();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject response) {
                    // A transport failure shows a generic network message and closes the screen.
                    hideLoadingDialog();
                    ToastUtil.TextToast(mActivity, "网络异常");
                    finish();
                }
            });
        }
    }

    private void gotoNextActivity(String status) {
        // Status "24" ends with a long toast and closes the screen instead of opening a
        // confirmation page; a null or empty status goes on to navigation.
        if (!TextUtils.isEmpty(status) && "24".equals(status)) {
            ToastUtil.TextToastLong(mActivity, "订单不满足订购规则，请修改后提交");
            finish();
            return;
        }
        if (intent != null) {
            OrderDetail serializableExtra = (OrderDetail) intent.getSerializableExtra("OrderDetail");
            // With no OrderDetail extra, the bank card and the merId and customerId strings from
            // the launching Intent are forwarded; the card goes under both "BankCard" and
            // "entity".
            if (serializableExtra == null) {
                BankCard bankCard = (BankCard) intent.getSerializableExtra("BankCard");
                String merId = intent.getStringExtra("merId");
                String customerId = intent.getStringExtra("customerId");
                // This local Intent shadows the field, which still refers to the launching Intent.
                Intent intent = new Intent(mActivity, OrderPayConfirmActivity.class);
                intent.putExtra("BankCard", bankCard);
                intent.putExtra("merId", merId);
                intent.putExtra("customerId", customerId);
                intent.putExtra("payType", payType);
                intent.putExtra("entity", bankCard);
                mActivity.startActivity(intent);
            } else {
                Intent intent = new Intent(mActivity, PayConfirmActivity.class);
                intent.putExtra("OrderDetail", serializableExtra);
                mActivity.startActivity(intent);
            }
            // Closing after starting the next screen leaves this one out of the back stack.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!isLoadingShowed()) {
            finishActivity();
        }
    }

    private void finishActivity() {
        hideLoadingDialog();
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusInstance.getInstance().unRegisterEvent(this);
        hideLoadingDialog();
    }

    /**
     * The ll_left click closes the screen through finishActivity, which also hides any loading
     * dialog.
     */
    @OnClick({R.id.ll_left})
    public void onViewClicked() {
        finishActivity();
    }

}
