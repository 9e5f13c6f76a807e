/*
 * Handles the reply to the period-order query that PayConfirmActivity sends before most payments,
 * and decides whether that payment goes ahead. On success it first stops on a status of 24 or a
 * pmtStatus of 1 or 2. Otherwise it passes the screen's order and the returned one to
 * OrderHelper.compareOrder. A non-empty result is shown in a CutOrderDialog whose listener pays
 * the returned order. A null or empty result pays it at once through activity.payOrder. Each of
 * the three callbacks hides the screen's loading dialog first, and error and failure replies only
 * show a toast.
 */
package com.torvolia.ketaiyeston.activity.order;

import android.text.TextUtils;

import com.torvolia.ketaiyeston.model.bean.OrderDetail;
import com.torvolia.ketaiyeston.model.bean.OrderItem;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.XSMOrderPaySuccess;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.widget.CutOrderDialog;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 判断订单是否拆分的回调
 */
class OrderCutCallback implements AppHttpCallBack {
    /**
     * Screen whose loading dialog, context, order and payOrder the callbacks drive; the callback
     * reads activity.mOrderDetail when the reply arrives, not when the request is sent.
     */
    final PayConfirmActivity activity;
    /**
     * Pay-type key handed back unchanged to payOrder, so the method picked at click time still
     * decides the payment after the asynchronous reply.
     */
    final String PAY_TYPE;

    OrderCutCallback(PayConfirmActivity activity, String PAY_TYPE) {
        this.activity = activity;
        this.PAY_TYPE = PAY_TYPE;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        activity.hideLoadingDialog();
        // A reply with no data field does nothing beyond hiding the loading dialog, so the user
        // stays on the screen and may tap pay again.
        if (response != null && response.has("data")) {
            try {

                if (response.has("status")) {
                    String status = response.getString("status");
                    // Status 24 closes the screen with a toast before data is parsed, so no
                    // payment starts for that order.
                    if (!TextUtils.isEmpty(status) && "24".equals(status)) {
                        ToastUtil.TextToastLong(activity.mActivity, "订单不满足订购规则，请修改后提交");
                        activity.finish();
                        return;
                    }
                }

                String data = response.getString("data");
                // The data field is read as a JSON string and parsed by Gson into OrderDetail;
                // this returned order, not the screen's copy, is the one passed to payOrder.
                OrderDetail orderData = AppManager.getGson().fromJson(data, OrderDetail.class);
                String pmtStatus = orderData.getPmtStatus();

                if (!TextUtils.isEmpty(pmtStatus)) {
                    // pmtStatus 1 posts XSMOrderPaySuccess, opens the order center and closes the
                    // screen; 2 only shows a notice and stays; an empty or any other value falls
                    // through to the split check.
                    switch (pmtStatus) {
                        case "1":
                            ToastUtil.TextToastLong(activity.mActivity, "订单已支付");

                            EventBusInstance.getInstance().post(new XSMOrderPaySuccess());
                            IntentUtils.gotoOrderCenterActivity(activity.mActivity, 1, null);
                            activity.finish();
                            return;
                        case "2":
                            DialogUtil.getInstance().showNoticeDialog(activity, "该订单已提交支付，请在网上银行查询支付结果，若支付成功，请联系黔小彩；若未支付成功，请10分钟后尝试再次支付", "确定");
                            return;
                    }
                }

                //拆分订单
                List<OrderItem> orderItems = OrderHelper.compareOrder(activity.mOrderDetail, orderData);

                //订单被拆分
                if (orderItems != null && orderItems.size() != 0) {
                    OrderDetail newOrder = new OrderDetail();
                    newOrder.setItems(orderItems);
                    newOrder.setOrdAmtSum(orderData.getOrdAmtSum());
                    newOrder.setOrdQtySum(orderData.getOrdQtySum());
                    // Amount and quantity come from the reply while the requested quantity comes
                    // from the screen's order, so the dialog receives both totals side by side.
                    newOrder.setOrderOldReqSum(activity.mOrderDetail.getOrdQtySum());
                    CutOrderDialog dialog = new CutOrderDialog(activity.mActivity, newOrder);
                    dialog.show();
                    // In this branch payment starts only when the dialog calls its listener, and
                    // it then pays the returned order, not the screen's.
                    dialog.setListener(() -> {
                        activity.payOrder(PAY_TYPE, orderData);
                    });
                } else {
                    //原订单应支付的数量未被拆分，按照原订单支付
                    activity.payOrder(PAY_TYPE, orderData);
                }
            } catch (JSONException e) {
                // A JSON error is only printed; the loading dialog is already hidden and no
                // payment or navigation follows.
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onError(String err, String msg) {
        // Unlike some success paths, error and failure never finish the screen, so the pay button
        // stays usable for another try.
        activity.hideLoadingDialog();
        ToastUtil.TextToast(activity.mActivity, msg);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        activity.hideLoadingDialog();
        ToastUtil.TextToast(activity.mActivity, "网络异常");
    }
}
