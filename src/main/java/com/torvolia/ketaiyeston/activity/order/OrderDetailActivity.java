/*
 * Shows one order passed in the intent extras and lets the user delete it, reopen it for editing,
 * or place it. onCreate reads the order, fills the header and copies each line into a SubmitOrder
 * request body; initView and initListener then render the totals, feed the list adapter and wire
 * the buttons. Placing an order first fetches the customer's ordering start time, and only once
 * that time has passed does it branch to the pay screen, a delete-then-insert, an update or an
 * insert. Each request keeps its RequestHandle in a field so a repeat call cancels the pending one
 * and onDestroy can cancel them all.
 */
package com.torvolia.ketaiyeston.activity.order;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.OrderDetailAdapter;
import com.torvolia.ketaiyeston.model.bean.OrderDetail;
import com.torvolia.ketaiyeston.model.bean.OrderItem;
import com.torvolia.ketaiyeston.model.bean.OrderSubItem;
import com.torvolia.ketaiyeston.model.bean.OrderTimeInfo;
import com.torvolia.ketaiyeston.model.bean.SubmitOrder;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.BigDecimalUtils;
import com.torvolia.ketaiyeston.util.DateDistance;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.TextColorUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.torvolia.ketaiyeston.widget.dialog.TipsDialog;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 定 义:订单详情界面
 * 功 能：1.显示订单详细记录
 *        2.修改订货单继续编辑，临时订货单删除重建订货单，修改的订货单则切单为未提交的订单继续编辑
 *        3.提交订货单修改和编辑的订货单
 */
public class OrderDetailActivity extends BaseActivity {
    /**
     * The view fields below are filled by the generated binder during ButterKnife.bind in
     * onCreate. They are null before that call and again after unbind in onDestroy.
     */
    @Bind(R.id.tv_order_time)
    TextView mOrderTimeTv;
    @Bind(R.id.order_sum_tv)
    TextView mOrderSumTv;
    @Bind(R.id.order_unit_count)
    TextView mOrderUnitCount;
    @Bind(R.id.order_item_lv)
    ListView mOrderItemLv;
    @Bind(R.id.order_edit_tv)
    TextView mOrderEditTv;
    @Bind(R.id.order_pay_tv)
    TextView mOrderPayTv;
    @Bind(R.id.order_num)
    TextView mOrderNum;
    @Bind(R.id.order_num_tv)
    TextView mOrderNumTv;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.tv_state)
    TextView tvState;
    /**
     * Backing list of the adapter. initListener fills it once from the order's items; it stays
     * empty when the order has none.
     */
    private List<OrderItem> mOrderItems = new ArrayList<>();
    private OrderDetailAdapter mAdapter;
    /**
     * Order read from the extras. Every branch in the click and network handlers reads it, and it
     * stays null only when onCreate stopped early.
     */
    private OrderDetail mOrderDetail;
    /**
     * Request body sent as JSON by insertOrder and updateOrder. Its coNum decides between updating
     * and inserting, and deleteWPOrder clears that coNum.
     */
    private SubmitOrder mSubmitOrder = null;
    private int fromType;
    /**
     * Handles of pending requests. deleteOrder, deleteWPOrder and updateOrder all share
     * mUpdateRequest, so starting one of them cancels whichever of the others is still pending.
     */
    private RequestHandle mInsertRequest;
    private RequestHandle mUpdateRequest;
    private RequestHandle mQueryDataRequest;  // 查询网络数据
    /**
     * Holds the same list object that getItems returned in onCreate; initView uses it only for the
     * item count.
     */
    private List<OrderItem> tmpItems = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Binding must come before any use of the view fields, since they stay null until this
        // call.
        ButterKnife.bind(this);
        tvBack.setText("订单详情");
        tvRight.setText("删除订单");
        // These two listeners are set before the null check on the order, so back and delete still
        // work when onCreate returns early. Delete then reports that the order data is empty.
        tvRight.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showDeleteOrderDialog();
            }
        });
        llLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        mOrderPayTv.setVisibility(View.VISIBLE);
        mOrderEditTv.setVisibility(View.VISIBLE);
        Bundle bundle = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras, so this launch expects a
        // bundle holding the serialized order.
        mOrderDetail = (OrderDetail) bundle.getSerializable("OrderDetail");

        LogUtil.error("tjs", "mOrderDetail=" + mOrderDetail);

        fromType = bundle.getInt("fromType");
        // Returning here skips initView and initListener. The list stays without an adapter, and
        // the pay and edit buttons get no click listeners.
        if (mOrderDetail == null) {
            ToastUtil.TextToast(mActivity, "订单数据异常，请重试");
            return;
        }
        // A non-empty coNum marks the order as already submitted. It picks the state label here
        // and shows the order-number row below; an empty or null coNum shows the other label and
        // hides the row.
        if (!TextUtils.isEmpty(mOrderDetail.getCoNum())) {
            tvState.setText("待支付");
        } else {
            tvState.setText("待提交");
        }
        if (!TextUtils.isEmpty(mOrderDetail.getCoNum())) {
            mOrderNum.setVisibility(View.VISIBLE);
            mOrderNumTv.setVisibility(View.VISIBLE);
            mOrderNumTv.setText(mOrderDetail.getCoNum());
        } else {
            mOrderNum.setVisibility(View.GONE);
            mOrderNumTv.setVisibility(View.GONE);
        }

        // Totals and customer code are copied from the order. coNum is copied too, so the later
        // choice between update and insert follows whether the order already has a number.
        mSubmitOrder = new SubmitOrder();
        mSubmitOrder.setOrdQtySum(mOrderDetail.getOrdQtySum()); // 数量合计
        mSubmitOrder.setOrdAmtSum(mOrderDetail.getOrdAmtSum()); // 金额合计
        mSubmitOrder.setCustCode(mOrderDetail.getCustCode());

        mSubmitOrder.setCoNum(mOrderDetail.getCoNum());

        // A null or empty item list leaves the request with an empty, non-null items list.
        tmpItems = mOrderDetail.getItems();
        List<OrderSubItem> items = new ArrayList<>();
        if (tmpItems != null && tmpItems.size() > 0) {
            for (OrderItem item : tmpItems) {
                OrderSubItem orderSubItem = new OrderSubItem();
                // Amount is computed from the unit price times the verified quantity vfyQty, not
                // the ordered quantity ordQty. vfyQty also serves as the quantity limit, and the
                // unit price doubles as the retail price.
                orderSubItem.setAmount(BigDecimalUtils.mul(item.getPrice(), item.getVfyQty()));
                orderSubItem.setOrdQty(item.getOrdQty());
                orderSubItem.setPrice(item.getPrice());
                orderSubItem.setProductCode(item.getProductCode());
                orderSubItem.setQtyLmt(item.getVfyQty());
                orderSubItem.setReqQty(item.getReqQty());
                orderSubItem.setRtlPrice(item.getPrice());
                orderSubItem.setUnit(item.getUnit());
                orderSubItem.setVfyQty(item.getVfyQty());
                items.add(orderSubItem);
            }
        }
        mSubmitOrder.setItems(items);

        // initView reads tmpItems for the item count; a null list counts as zero.
        initView();
        initListener();
    }

    private void initView() {
        // The count of product lines comes from tmpItems, while the unit total comes from the
        // order's vfyQtySum. markNumber is given a red colour for the digits.
        mOrderTimeTv.setText(mOrderDetail.getStateDate());
        mOrderUnitCount.setText(TextColorUtils.getInstance().markNumber(
                "订购合计:共" + (tmpItems == null ? 0 : tmpItems.size()) + "品规" + mOrderDetail.getVfyQtySum() + "条", "#ff0000"));
        // The amount sum is parsed to a double and shown with two decimals, so 123.456 displays as
        // 123.46. String.format uses the default locale, so the decimal separator follows the
        // device settings.
        mOrderSumTv.setText(String.format("%.2f", Double.valueOf(mOrderDetail.getOrdAmtSum())));
    }

    private void initListener() {
        // The items are copied into mOrderItems rather than the adapter being handed the order's
        // own list, so the adapter owns a separate list.
        if (mOrderDetail.getItems() != null) {
            mOrderItems.addAll(mOrderDetail.getItems());
        }
        mAdapter = new OrderDetailAdapter(mActivity, mOrderItems);
        mOrderItemLv.setAdapter(mAdapter);
        // 编辑订单
        mOrderEditTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // 跳转到编辑界面
                IntentUtils.gotoOrderCenterActivity(mActivity, 2, mOrderDetail);
                finish();
            }
        });
        // 立即订货
        mOrderPayTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mSubmitOrder == null) {
                    ToastUtil.TextToast(mActivity, "数据异常，请重新编辑");
                    return;
                }
                // 立即订货
                if (AppManager.getCgtCustInfo() != null && !TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())) {
                    getCustOrderTime(AppManager.getCgtCustInfo().getCustCode());
                }
            }
        });

    }

    /**
     * 获取订货时间
     */
    private void getCustOrderTime(String code) {
        // The loading dialog opened here is closed at the start of each callback, whatever the
        // outcome.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("custCode", code);
        // Cancels a still-pending time query so that only the latest one can reach onSuccess.
        cancelHttpRequestHandle(mQueryDataRequest);
        mQueryDataRequest = AppHttpRequests.getInstance()
                .sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/order/getCustOrderTime", params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        hideLoadingDialog();
                        LogUtil.info(TAG, response.toString());
                        try {
                            // Only code "000" with a data object goes further. Any other code ends
                            // the callback silently after the dialog is hidden. A missing code or
                            // a non-object data field throws JSONException, which is caught and
                            // printed.
                            if ("000".equals(response.getString("code"))) {
                                // 请求成功
                                if (response.has("data")) {
                                    JSONObject object = response.getJSONObject("data");
                                    if (object != null && !TextUtils.isEmpty(object.toString())) {
                                        OrderTimeInfo orderTimeInfo = AppManager.getGson().fromJson(object.toString(), OrderTimeInfo.class);
                                        // Both beginDate and beginTime must be non-empty;
                                        // otherwise nothing happens.
                                        if (orderTimeInfo != null && !TextUtils.isEmpty(orderTimeInfo.getBeginDate()) && !TextUtils.isEmpty(orderTimeInfo.getBeginTime())) {
                                            String begin = orderTimeInfo.getBeginDate();
                                            // beginDate is read by fixed positions and needs at
                                            // least eight characters: 0 to 3 give the year, 4 to 5
                                            // the month and 6 to 7 the day. They are rejoined with
                                            // dashes, then a space and beginTime are appended.
                                            String year = begin.substring(0, 4);
                                            String month = begin.substring(4, 6);
                                            String day = begin.substring(6, 8);
                                            StringBuffer stringBuffer = new StringBuffer();
                                            String beginDateTime = stringBuffer.append(year).append("-").append(month).append("-").append(day).toString()
                                                    + " " + orderTimeInfo.getBeginTime();
                                            String nowTime = DateDistance.getCurrentDateTime();
                                            //进行时间的比对
                                            if (nowTime.compareTo(beginDateTime) >= 0) {
                                                // 可以提交立即订购
                                                if (mOrderDetail.isCurrentOrder()) {
                                                    //进入支付页面
                                                    IntentUtils.gotoPayConfirmActivity(mActivity, mOrderDetail);

                                                } else {
                                                    // With a null item list, the tap ends here with no
                                                    // request and no message.
                                                    if (mOrderDetail.getItems() != null) {
                                                        // 订购新的订单,判断当前保存的订单是否已提交订货或者在临时订单中
                                                        if ("20".equals(mOrderDetail.getType())) {
                                                            // 网配订单，但以提交，正在编辑，则直接删除临时订单，重新提交
                                                            if (!TextUtils.isEmpty(mOrderDetail.getCoNum())) {
                                                                deleteWPOrder(mOrderDetail.getCoNum());
                                                            } else {
                                                                ToastUtil.TextToast(mActivity, "网配订单数据异常");
                                                            }
                                                        } else if (!TextUtils.isEmpty(mSubmitOrder.getCoNum())) {
                                                            // 自订单，已提交，修改订单
                                                            updateOrder();
                                                        } else {
                                                            //自订单，未提交，提交新的订单
                                                            insertOrder();
                                                        }
                                                    }
                                                }

                                            } else {
                                                // Before the start time, the user sees how long
                                                // remains: entries 0, 1 and 2 of the result fill the
                                                // days, hours and minutes of the message.
                                                long[] distancetimes = DateDistance.getDistanceTimes(nowTime, beginDateTime);
                                                ToastUtil.TextToast(mActivity, distancetimes[0] + "天" + distancetimes[1] + "小时" + distancetimes[2] + "分后可订烟");
                                            }
                                        }

                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String error_code, String errorMsg) {
                        ToastUtil.TextToast(mActivity, errorMsg);
                        hideLoadingDialog();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        ToastUtil.TextToast(mActivity, "网络异常");
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * 重新下一张订单
     */
    private void insertOrder() {
        // Posts mSubmitOrder as JSON under "data". It is reached directly for an unnumbered order,
        // or from deleteWPOrder after the coNum has been cleared.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("data", AppManager.getGson().toJson(mSubmitOrder));
        cancelHttpRequestHandle(mInsertRequest);
        mInsertRequest = AppHttpRequests.getInstance().updateOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/order/insertOrder", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                LogUtil.info(TAG, response.toString());
                try {
                    if ("000".equals(response.getString("code"))) {
                        // 请求成功
                        if (response.has("data")) {
                            JSONObject object = response.getJSONObject("data");
                            if (object != null && !TextUtils.isEmpty(object.toString())) {
                                OrderDetail orderDetail = AppManager.getGson().fromJson(object.toString(), OrderDetail.class);
                                // cutOrder runs only when both the shown order and the returned
                                // one have non-empty item lists; any other combination shows a
                                // data-error toast.
                                if (mOrderDetail != null && mOrderDetail.getItems() != null && mOrderDetail.getItems().size() > 0
                                        && orderDetail != null && orderDetail.getItems() != null && orderDetail.getItems().size() > 0) {
                                    OrderHelper.cutOrder(mActivity, mOrderDetail, orderDetail);
                                } else {
                                    ToastUtil.TextToast(mActivity, "数据异常");
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error_code, String errorMsg) {
                ToastUtil.TextToast(mActivity, errorMsg);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(mActivity, "网络异常");
                hideLoadingDialog();
            }
        });
    }

    /**
     * 修改订单，切断为未提交订单，继续编辑
     */
    private void updateOrder() {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("data", AppManager.getGson().toJson(mSubmitOrder));
        cancelHttpRequestHandle(mUpdateRequest);
        // Same request and response handling as insertOrder, but posted to the update endpoint. It
        // is chosen when mSubmitOrder still carries a coNum.
        mUpdateRequest = AppHttpRequests.getInstance().updateOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/order/updateOrder", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                LogUtil.info(TAG, response.toString());
                try {
                    if ("000".equals(response.getString("code"))) {
                        // 请求成功
                        if (response.has("data")) {
                            JSONObject object = response.getJSONObject("data");
                            if (object != null && !TextUtils.isEmpty(object.toString())) {
                                OrderDetail orderDetail = AppManager.getGson().fromJson(object.toString(), OrderDetail.class);
                                if (mOrderDetail != null && mOrderDetail.getItems() != null && mOrderDetail.getItems().size() > 0
                                        && orderDetail != null && orderDetail.getItems() != null && orderDetail.getItems().size() > 0) {
                                    OrderHelper.cutOrder(mActivity, mOrderDetail, orderDetail);
                                } else {
                                    ToastUtil.TextToast(mActivity, "数据异常");
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error_code, String errorMsg) {
                ToastUtil.TextToast(mActivity, errorMsg);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(mActivity, "网络异常");
                hideLoadingDialog();
            }
        });
    }

    /**
     * On confirm, a numbered order with known customer info is deleted on the server. Every other
     * case only clears the cached order and returns to the order centre. A null order just shows a
     * toast.
     */
    private void showDeleteOrderDialog() {
        TipsDialog.showDialog(mActivity, "提示", "确定要删除订单吗？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mOrderDetail != null) {
                    if (!TextUtils.isEmpty(mOrderDetail.getCoNum())
                            && AppManager.getCgtCustInfo() != null
                            && !TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())) { // 已提交订单
                        // 暂未判断临时订单的数据是否在本地，直接删除网络的临时订单
                        if (AppManager.getOrderDetailInfo() != null) {
                            AppManager.putOrderDetailInfo(null);
                        }
                        deleteOrder();
                    } else { // 未提交或网络没有信息的订单
                        // Both branches navigate the same way; they differ only in whether a
                        // cached order detail exists to clear first.
                        if (AppManager.getOrderDetailInfo() != null) {
                            // 未提交订货单，且为编辑中的订单,清空
                            AppManager.putOrderDetailInfo(null);
                            IntentUtils.gotoOrderCenterActivity(mActivity, 2, null);
                            finish();
                        } else {
                            // 为新增的订单未保存数据
                            IntentUtils.gotoOrderCenterActivity(mActivity, 2, null);
                            finish();
                        }
                    }
                } else {
                    ToastUtil.TextToast(mActivity, "订单数据为空");
                }
            }
        });
    }

    /**
     * 删除订单，返回订单中心
     */
    private void deleteOrder() {
        // Expects cached customer info and a coNum; showDeleteOrderDialog checks both before
        // calling.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("custCode", AppManager.getCgtCustInfo().getCustCode());
        params.put("coNum", mOrderDetail.getCoNum());
        // Reuses mUpdateRequest, so it cancels a pending update or delete started from this
        // screen.
        cancelHttpRequestHandle(mUpdateRequest);
        mUpdateRequest = AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/order/deleteOrder", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                LogUtil.info(TAG, response.toString());
                // Any successful HTTP response returns to the order centre without the response
                // code being read.
                IntentUtils.gotoOrderCenterActivity(mActivity, 2, null);
                finish();
            }

            @Override
            public void onError(String error_code, String errorMsg) {
                ToastUtil.TextToast(mActivity, errorMsg);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(mActivity, "网络异常");
                hideLoadingDialog();
            }
        });
    }

    /**
     * 删除网配订单的临时订单后插入新的订单
     */
    private void deleteWPOrder(String code) {
        // Posts the same delete endpoint as deleteOrder, but for the given coNum, and chains into
        // insertOrder instead of leaving the screen.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("custCode", AppManager.getCgtCustInfo().getCustCode());
        params.put("coNum", code);
        cancelHttpRequestHandle(mUpdateRequest);
        mUpdateRequest = AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/order/deleteOrder", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                LogUtil.info(TAG, response.toString());
                //删除原编辑的编号,进行自订货单的添加
                mSubmitOrder.setCoNum("");
                insertOrder();
            }

            @Override
            public void onError(String error_code, String errorMsg) {
                ToastUtil.TextToast(mActivity, errorMsg);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(mActivity, "网络异常");
                hideLoadingDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Cancels every request this screen may still have pending; handles that were never
        // assigned are passed as null.
        cancelHttpRequestHandle(mInsertRequest, mUpdateRequest, mQueryDataRequest);
    }
}
