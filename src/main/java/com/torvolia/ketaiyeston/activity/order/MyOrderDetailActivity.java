/*
 * Shows one order's line items and totals, and lets the user edit, resubmit, reorder, track,
 * review or confirm receipt of it. onCreate reads a MyOrder and an ordertype flag from the intent.
 * initView uses the flag to choose which buttons show and where the customer code comes from, and
 * setView loads the items only when both the customer code and the order number are known. The
 * loaded reply fills the list and is rebuilt into an OrderDetail and a SubmitOrder, which the edit
 * and commit buttons depend on. Committing deletes and re-inserts, updates, or inserts the order
 * on the server, and a message handled in baseUIMessage writes the totals line.
 */
package com.torvolia.ketaiyeston.activity.order;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.HisOrderDetailAdapter;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.bean.HisOrderDetailItem;
import com.torvolia.ketaiyeston.model.bean.MyOrder;
import com.torvolia.ketaiyeston.model.bean.OrderDetail;
import com.torvolia.ketaiyeston.model.bean.OrderItem;
import com.torvolia.ketaiyeston.model.bean.OrderSubItem;
import com.torvolia.ketaiyeston.model.bean.SubmitOrder;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.BigDecimalUtils;
import com.torvolia.ketaiyeston.util.DateDistance;
import com.torvolia.ketaiyeston.util.HandlerManager;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.QrCodeGeneraterUtil;
import com.torvolia.ketaiyeston.util.ScreenUtils;
import com.torvolia.ketaiyeston.util.TextColorUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.XSMOrderPaySuccess;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

//订单详情
public class MyOrderDetailActivity extends BaseActivity {
    /**
     * Request code for the logistics screen; onActivityResult hides the logistics button when that
     * screen returns RESULT_OK.
     */
    private static final int REQ_AI_STORAGE = 10001;
    @Bind(R.id.tv_order_time)
    TextView order_date;
    @Bind(R.id.time_desc_tv)
    TextView time_desc_tv;
    @Bind(R.id.order_item_lv)
    ListView list;
    /**
     * Kept so that a repeat load cancels the previous one and onDestroy can cancel it.
     */
    RequestHandle getHisOrderDetailRequest;
    @Bind(R.id.order_unit_count)
    TextView total_tv;
    @Bind(R.id.order_sum_tv)
    TextView sum_tv;
    HisOrderDetailAdapter mAdapter;
    /**
     * Rows of the last load. The reply replaces this list rather than filling it in place, and the
     * adapter is then handed the new list.
     */
    List<HisOrderDetailItem.DataBean> dataBean;
    @Bind(R.id.order_edit_tv)
    TextView edit_order_tv;
    @Bind(R.id.order_pay_tv)
    TextView commit_tv;
    /**
     * Order taken from the intent extra "order". It supplies the date, amount, quantity, order
     * number and status flags, both for display and for the rebuilt OrderDetail.
     */
    MyOrder order;
    HisOrderDetailItem hisOrderItem;
    @Bind(R.id.order_detail_time_rl)
    RelativeLayout time_rl;
    /**
     * Intent extra "ordertype". The values handled are his, onpay, scan and task; any other value,
     * or none, leaves the layout's default visibility.
     */
    String flag;
    /**
     * Built only after a load that returns at least one row; while it is null, edit does nothing
     * and commit has no SubmitOrder.
     */
    private OrderDetail mOrderDetail = null;
    private List<OrderItem> orderItems = null;
    private CgtCustInfo mCgtCustInfo;
    /**
     * Request body for insert and update, copied field by field from mOrderDetail.
     */
    private SubmitOrder mSubmitOrder;
    /**
     * For his and onpay this comes from the stored customer info; for scan and task it comes from
     * the intent.
     */
    String custCode;
    /**
     * Shared by updateOrder and deleteWPOrder, so starting either one cancels a pending call of
     * the other.
     */
    private RequestHandle mUpdateRequest;
    private RequestHandle mInsertRequest;
    @Bind(R.id.order_num)
    TextView mOrderNum;
    @Bind(R.id.order_num_tv)
    TextView mOrderNumTv;
    /**
     * Order number of the passed order; when it is empty, the status line reads as not yet
     * submitted and no load is made.
     */
    String coNum;
    @Bind(R.id.edit_iv)
    TextView mEditIv;
    @Bind(R.id.wuliu_iv)
    TextView mWuliuIv;
    @Bind(R.id.pinjia_iv)
    TextView mPinjiaIv;
    @Bind(R.id.receive_iv)
    TextView mReceiveIv;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tv_state)
    TextView tvState;
    private RequestHandle mStorageRequestHandle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onXSMOrderPaySuccess can close the
        // screen while it exists.
        EventBusInstance.getInstance().registerEvent(this);
        if (getIntent() != null) {
            // Precondition: the intent carries a MyOrder under "order", since the next line calls
            // toString on it.
            order = (MyOrder) getIntent().getSerializableExtra("order");
            flag = getIntent().getStringExtra("ordertype");
            LogUtil.info("orderdetail", order.toString());
            tvBack.setText("订单详情");
            if (!TextUtils.isEmpty(flag)) {
                // For history orders, back opens the history list and then closes this screen,
                // instead of only closing.
                if (flag.equals("his")) {
                    tvBack.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            IntentUtils.gotoActivity(mActivity, OrderHistoryActivity.class);
                            finish();
                        }
                    });
                } else if (flag.equals("onpay")) {
                    // For orders awaiting payment, back only closes the screen, and the right-hand
                    // toolbar text is set.
                    tvBack.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            finish();
                        }
                    });
                    tvRight.setText("删除订单");
                }
            }
        }
        // Order matters. initView sets the custCode and coNum that setView checks, and creates the
        // adapter that the load fills; initLinstener then attaches the remaining click handlers.
        initView();
        setView();
        initLinstener();
    }

    private void initView() {
        // Works only after a load has built mOrderDetail and while customer info is stored. It
        // sets RESULT_OK for the caller, opens the order center with 2 and the detail, and closes.
        edit_order_tv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mOrderDetail != null && AppManager.getCgtCustInfo() != null) {
                    setResult(RESULT_OK);
                    IntentUtils.gotoOrderCenterActivity(mActivity, 2, mOrderDetail);
                    finish();
                }
            }
        });
        // The flag picks the mode. onpay shows edit, time and commit labelled for submitting; his
        // hides edit, relabels commit for reordering and shows the review and edit icons. scan and
        // task hide commit, and task also hides the date lines.
        if (!TextUtils.isEmpty(flag)) {
            if (flag.equals("onpay")) {
                setToolBarTitle(getString(R.string.orderlist_onpay));
                edit_order_tv.setVisibility(View.VISIBLE);
                time_rl.setVisibility(View.VISIBLE);
                commit_tv.setVisibility(View.VISIBLE);
                commit_tv.setText("提交订单");
                // If no customer info is stored, custCode stays null and setView makes no request.
                if (AppManager.getCgtCustInfo() != null) {
                    mCgtCustInfo = AppManager.getCgtCustInfo();
                    custCode = mCgtCustInfo.getCustCode();
                }
            } else if (flag.equals("his")) {
                setToolBarTitle(getString(R.string.orderlist_his));
                edit_order_tv.setVisibility(View.GONE);
                time_rl.setVisibility(View.VISIBLE);
                commit_tv.setText("再次订货");
                if (AppManager.getCgtCustInfo() != null) {
                    mCgtCustInfo = AppManager.getCgtCustInfo();
                    custCode = mCgtCustInfo.getCustCode();
                    if (order != null) {
                        // isRec decides whether the logistics and receipt-QR buttons appear; the
                        // review and edit icons show for every history order that has an order.
                        if (order.isRec()) {
                            mWuliuIv.setVisibility(View.VISIBLE);
                            mReceiveIv.setVisibility(View.VISIBLE);
                        } else {
                            mWuliuIv.setVisibility(View.GONE);
                            mReceiveIv.setVisibility(View.GONE);
                        }
                        mPinjiaIv.setVisibility(View.VISIBLE);
                        mEditIv.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.TextToast(mActivity, "未获取到新商盟授权");
                    return;
                }

            } else if (flag.equals("scan")) { //扫码
                setToolBarTitle(getString(R.string.orderlist_his));
                edit_order_tv.setVisibility(View.GONE);
                time_rl.setVisibility(View.VISIBLE);
                commit_tv.setVisibility(View.GONE);
                // Scanned orders belong to the customer named in the intent, not to the stored
                // customer.
                custCode = getIntent().getStringExtra("custCode");
            } else if (flag.equals("task")) {
                setToolBarTitle(getString(R.string.orderlist_his));
                edit_order_tv.setVisibility(View.GONE);
                time_rl.setVisibility(View.VISIBLE);
                order_date.setVisibility(View.GONE);
                time_desc_tv.setVisibility(View.GONE); //时间描述不要
                commit_tv.setVisibility(View.GONE);
                custCode = getIntent().getStringExtra("custCode");
            }
        }

        if (order != null) {
            order_date.setText(order.getOrderDate());
            sum_tv.setText(order.getAmt() + "");
            String pmtStatus = order.getPmtStatus(); //支付状态
            coNum = order.getCoNum();
            // The order number decides the status line. With a number, pmtStatus "1" reads as paid
            // and any other value as awaiting payment. Without a number, the number rows hide and
            // the order reads as not yet submitted.
            if (!TextUtils.isEmpty(order.getCoNum())) {
                mOrderNum.setVisibility(View.VISIBLE);
                mOrderNumTv.setVisibility(View.VISIBLE);
                mOrderNumTv.setText(order.getCoNum());
                tvState.setText(pmtStatus.equals("1") ? "已付款" : "待支付");//支付状态:1-已付
            } else {
                mOrderNum.setVisibility(View.GONE);
                mOrderNumTv.setVisibility(View.GONE);
                tvState.setText("待提交");

            }
        }
        // Starts empty; getHisOrderDetail later replaces the list and hands it to the adapter.
        dataBean = new ArrayList<HisOrderDetailItem.DataBean>();
        mAdapter = new HisOrderDetailAdapter(this, dataBean);
        list.setAdapter(mAdapter);

    }

    private void setView() {
        LogUtil.info("orderdetail", custCode + coNum);
        // Both values go into the request. If either is empty, no request is made: the list stays
        // empty, mOrderDetail stays null, and commit only shows its data-error toast.
        if (!TextUtils.isEmpty(custCode) && !TextUtils.isEmpty(coNum)) {
            getHisOrderDetail(custCode, coNum);
        }
    }


    /**
     * Posts custCode and coNum, then turns the reply into list rows, an OrderDetail and a
     * SubmitOrder. task and scan use the delivered-order detail path, and every other flag uses
     * the order item path. Each of the three callbacks hides the loading dialog first.
     */
    private void getHisOrderDetail(final String custCode, final String coNum) {
        showLoadingDialog();
        // Cancels any earlier pending load so that two replies cannot both fill the list.
        cancelHttpRequestHandle(getHisOrderDetailRequest);
        RequestParams params = new RequestParams();
        params.put("custCode", custCode);
        params.put("coNum", coNum);
        getHisOrderDetailRequest = AppHttpRequests.getInstance().sendOrderRequestPost("task".equals(flag) || "scan".equals(flag) ?
                "/clouderp-cgt-order-rest/api/cgt/other/getDeliverOrderDetail" :
                "/clouderp-cgt-order-rest/api/cgt/order/getOrderItem", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                hideLoadingDialog();
                try {
                    // Only code "000" with a data member is handled; any other success body just
                    // leaves the screen as it was, with the dialog gone.
                    if ("000".equals(response.getString("code"))) {
                        if (response.has("data")) {
                            // Empties the list the adapter held before it is swapped for the
                            // parsed one.
                            dataBean.clear();
                            // Gson parses the whole reply, so its data array is read through
                            // HisOrderDetailItem's data list.
                            hisOrderItem = AppManager.getGson().fromJson
                                    (response.toString(), HisOrderDetailItem.class);
                            dataBean = hisOrderItem.getData();
                            mAdapter.setData(dataBean);
                            mAdapter.notifyDataSetChanged();
                            //自身预处理数据
                            orderItems = new ArrayList<OrderItem>();
                            // Each row becomes an OrderItem whose ordered, requested and verified
                            // quantities all equal the row qty, and whose amount is price times
                            // qty in double. For example, price 12.5 and qty 4 give 50.0.
                            if (dataBean != null && dataBean.size() > 0) {
                                for (HisOrderDetailItem.DataBean bean : dataBean) {
                                    OrderItem orderItem = new OrderItem();
                                    orderItem.setImageUrl(bean.getImageUrl());
                                    orderItem.setIsColMulti(bean.getIsColMulti());
                                    double amount = bean.getPrice() * bean.getQty();
                                    orderItem.setOrdAmt(amount);
                                    orderItem.setOrdQty(bean.getQty());
                                    orderItem.setPrice(bean.getPrice());
                                    orderItem.setProductCode(bean.getProductCode());
                                    orderItem.setReqQty(bean.getQty());
                                    orderItem.setProductName(bean.getProductName());
                                    orderItem.setUnit(bean.getUnit());
                                    orderItem.setVfyQty(bean.getQty());
                                    orderItems.add(orderItem);
                                }
                                // Sent only after orderItems is filled, because baseUIMessage
                                // reads its size when it handles this message.
                                HandlerManager.getInstance().sendEmptyMessage(3, 3);
                                // The totals come from the passed order, not from summing the
                                // rows, and both the order and state dates are stamped with the
                                // current time as yyyy-MM-dd HH:mm:ss.
                                mOrderDetail = new OrderDetail();
                                mOrderDetail.setOrdAmtSum(order.getAmt());
                                if (AppManager.getCgtCustInfo() != null) {
                                    mOrderDetail.setCustCode(AppManager.getCgtCustInfo().getCustCode());
                                } else {
                                    mOrderDetail.setCustCode("");
                                }
                                mOrderDetail.setOrdQtySum(order.getQty());
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                String time = sdf.format(new Date(System.currentTimeMillis()));
                                mOrderDetail.setOrderDate(time);
                                mOrderDetail.setStateDate(time);
                                // The order number and type come from AppManager's stored order
                                // detail info, not from the passed order. Without it, both stay
                                // unset and commit takes the insert branch.
                                if (AppManager.getOrderDetailInfo() != null) {
                                    mOrderDetail.setCoNum(AppManager.getOrderDetailInfo().getCoNum());
                                    mOrderDetail.setType(AppManager.getOrderDetailInfo().getType());
                                }
                                mOrderDetail.setVfyQtySum(order.getQty());
                                mOrderDetail.setItems(orderItems);
                            }

                            // After a load with no rows, mOrderDetail keeps its previous value,
                            // which is null on the first load, so no SubmitOrder is built.
                            if (mOrderDetail != null) {
                                mSubmitOrder = new SubmitOrder();
                                mSubmitOrder.setOrdQtySum(mOrderDetail.getOrdQtySum());
                                mSubmitOrder.setOrdAmtSum(mOrderDetail.getOrdAmtSum());
                                mSubmitOrder.setCustCode(mOrderDetail.getCustCode());
                                mSubmitOrder.setCoNum(mOrderDetail.getCoNum());
                                List<OrderItem> items = mOrderDetail.getItems();
                                List<OrderSubItem> subItems = new ArrayList<>();
                                if (items != null && items.size() > 0) {
                                    OrderSubItem subItem;
                                    for (OrderItem item : items) {
                                        subItem = new OrderSubItem();
                                        // The line amount here is BigDecimalUtils.mul of price and
                                        // verified qty, unlike the plain double product above; the
                                        // limit qty and retail price are copied from verified qty
                                        // and price.
                                        subItem.setAmount(BigDecimalUtils.mul(item.getPrice(), item.getVfyQty()));
                                        subItem.setOrdQty(item.getOrdQty());
                                        subItem.setPrice(item.getPrice());
                                        subItem.setProductCode(item.getProductCode());
                                        subItem.setQtyLmt(item.getVfyQty());
                                        subItem.setReqQty(item.getReqQty());
                                        subItem.setRtlPrice(item.getPrice());
                                        subItem.setUnit(item.getUnit());
                                        subItem.setVfyQty(item.getVfyQty());
                                        subItems.add(subItem);
                                    }
                                }
                                mSubmitOrder.setItems(subItems);
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // A server-reported error shows its message as given, while a transport failure below
            // shows a fixed network-error toast.
            @Override
            public void onError(String errorCode, String errorMsg) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, errorMsg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });

    }

    private void initLinstener() {
        // Commit needs a built mSubmitOrder and stored customer info. Without the first it shows a
        // toast asking for a re-edit; without the second it returns silently.
        commit_tv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mSubmitOrder != null) {
                    CgtCustInfo custInfo = AppManager.getCgtCustInfo();
                    if (custInfo == null) return;
                    String strDate = custInfo.getBeginDate();
                    String orderTime = custInfo.getOrderBeginTime();
                    // beginDate is split as four, two and two characters joined by dashes, then a
                    // space and the order begin time, to match the layout of the current time
                    // string.
                    final String newDate = strDate.substring(0, 4) + "-" + strDate.substring(4, 6) + "-" +
                            strDate.substring(6, 8) + " " + orderTime;
                    String currentTime = DateDistance.getCurrentDateTime();
                    // The times are compared as strings, so both need the same zero-padded field
                    // order for the earlier time to sort first.
                    if (currentTime.compareTo(newDate) >= 0) {
                        // Type "20" orders are deleted and then inserted anew, because
                        // deleteWPOrder chains into insertOrder. Other orders are updated when the
                        // SubmitOrder carries a number and inserted when it does not.
                        if ("20".equals(mOrderDetail.getType())) {
                            if (!TextUtils.isEmpty(mOrderDetail.getCoNum())) {
                                deleteWPOrder(mOrderDetail.getCoNum());
                            } else {
                                ToastUtil.TextToast(mActivity, "订单数据异常");
                            }
                        } else {
                            if (!TextUtils.isEmpty(mSubmitOrder.getCoNum())) {
                                updateOrder();
                            } else {
                                insertOrder();
                            }
                        }
                    } else {
                        // Before ordering opens, the toast gives the wait using the first three
                        // elements of getDistanceTimes as days, hours and minutes.
                        long[] time = DateDistance.getDistanceTimes(currentTime, newDate);
                        ToastUtil.TextToast(mActivity, time[0] + "天" + time[1] + "小时" + time[2] + "分后可订烟");
                    }

                } else {
                    ToastUtil.TextToast(mActivity, "数据异常，请重新编辑");
                }
            }
        });
        mEditIv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Same checks and hand-off as the edit text button in initView, so both edit
                // controls behave alike.
                if (mOrderDetail != null && AppManager.getCgtCustInfo() != null) {
                    setResult(RESULT_OK);
                    IntentUtils.gotoOrderCenterActivity(mActivity, 2, mOrderDetail);
                    finish();
                }
            }
        });
        mWuliuIv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The logistics screen receives the order number and whether instockFlag is "1". A
                // RESULT_OK return under REQ_AI_STORAGE hides this button.
                Intent intent = new Intent(MyOrderDetailActivity.this, LogisticsDetailActivity.class);
                intent.putExtra("orderNum", order.getCoNum());
                intent.putExtra("isReceived", "1".equals(order.getInstockFlag()));
                startActivityForResult(intent, REQ_AI_STORAGE);
            }
        });
        mPinjiaIv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                IntentUtils.gotoActivity(mActivity, HisOrderEvaActivity.class, order.getCoNum());
            }
        });
        mReceiveIv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showReceiveQRCode();
            }
        });

    }

    /**
     * Builds a new dialog on each tap, holding a 300dp square QR image. The image encodes custCode
     * followed directly by "scanType=2", and a mipmap image is also passed to the generator. The
     * dialog is not stored anywhere.
     */
    private void showReceiveQRCode() {
        Dialog dialog = new Dialog(mActivity);
        LinearLayout linearLayout = new LinearLayout(mActivity);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ScreenUtils.dip2px(mActivity, 300),
                ScreenUtils.dip2px(mActivity, 300));
        ImageView img = new ImageView(mActivity);
        QrCodeGeneraterUtil generaterUtil = new QrCodeGeneraterUtil();
        img.setImageBitmap(generaterUtil.createQRImage(mActivity, custCode + "scanType=2",
                BitmapFactory.decodeResource(getResources(), R.mipmap.name_zgyc)));
        img.setLayoutParams(lp);
        linearLayout.addView(img);
        dialog.setContentView(linearLayout);
        dialog.setTitle("收货");
        dialog.show();
    }

    /**
     * Deletes the order on the server. Its success callback logs the body, clears the
     * SubmitOrder's number and calls insertOrder, so the same items are sent again without the
     * deleted order's number.
     */
    private void deleteWPOrder(final String coNum) {
        showLoadingDialog();
        final RequestParams params = new RequestParams();
        // Reads the customer code from stored customer info; commit only reaches this method after
        // it has checked that this info exists.
        final CgtCustInfo custInfo = AppManager.getCgtCustInfo();
        params.put("custCode", custInfo.getCustCode());
        params.put("coNum", coNum);
        // Uses mUpdateRequest, so this call and updateOrder cancel each other's pending request.
        cancelHttpRequestHandle(mUpdateRequest);
        mUpdateRequest = AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/order/deleteOrder", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                LogUtil.info(TAG, response.toString());
                mSubmitOrder.setCoNum("");
                insertOrder();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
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
     * Sends mSubmitOrder as Gson JSON in the "data" parameter. On code "000" with a data object,
     * the server's OrderDetail and the local one go to OrderHelper.cutOrder, but only when both
     * have at least one item; otherwise a data-error toast is shown.
     */
    private void insertOrder() {
        showLoadingDialog();
        final RequestParams params = new RequestParams();
        params.put("data", AppManager.getGson().toJson(mSubmitOrder));
        // Has its own handle, so a repeat insert cancels the last one without touching a pending
        // update or delete.
        cancelHttpRequestHandle(mInsertRequest);
        mInsertRequest = AppHttpRequests.getInstance().updateOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/order/insertOrder", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                LogUtil.info(TAG, response.toString());
                try {
                    if ("000".equals(response.getString("code"))) {
                        if (response.has("data")) {
                            JSONObject jsonObject = response.getJSONObject("data");
                            if (jsonObject != null && !TextUtils.isEmpty(jsonObject.toString())) {
                                OrderDetail orderDetail = AppManager.getGson().fromJson(jsonObject.toString(), OrderDetail.class);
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
            public void onError(String errorCode, String errorMsg) {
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
     * Same body, reply checks and cutOrder step as insertOrder, only posted to the update path.
     */
    private void updateOrder() {
        showLoadingDialog();
        final RequestParams params = new RequestParams();
        params.put("data", AppManager.getGson().toJson(mSubmitOrder));
        // Shares mUpdateRequest with deleteWPOrder.
        cancelHttpRequestHandle(mUpdateRequest);
        mUpdateRequest = AppHttpRequests.getInstance().updateOrderRequestPost(
                "/clouderp-cgt-order-rest/api/cgt/order/updateOrder", params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        hideLoadingDialog();
                        LogUtil.info(TAG, response.toString());
                        try {
                            if ("000".equals(response.getString("code"))) {
                                if (response.has("data")) {
                                    JSONObject jsonObject = response.getJSONObject("data");
                                    if (jsonObject != null && !TextUtils.isEmpty(jsonObject.toString())) {
                                        OrderDetail orderDetail = AppManager.getGson().fromJson(jsonObject.toString(), OrderDetail.class);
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
                    public void onError(String errorCode, String errorMsg) {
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
        // Unregistering, unbinding and cancelling every request handle here stop later events and
        // network callbacks from running against the closed screen.
        EventBusInstance.getInstance().unRegisterEvent(this);
        ButterKnife.unbind(this);
        cancelHttpRequestHandle(getHisOrderDetailRequest, mUpdateRequest, mInsertRequest, mStorageRequestHandle);
        // Counterpart to the addHandler(3) registration made in each onResume.
        HandlerManager.getInstance().release();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onXSMOrderPaySuccess(XSMOrderPaySuccess success) {
        // Any non-null XSMOrderPaySuccess event, delivered on the main thread, closes this screen.
        if (success != null) {
            finish();
        }
    }

    @Override
    public void baseUIMessage(Message msg) {
        super.baseUIMessage(msg);
        // Builds the totals text from the row count of orderItems and the passed order's qty, then
        // marks its numbers in red through markNumber. For example, 3 rows and qty 10 show both 3
        // and 10 in red.
        String total_ordersize = "订购合计:共" + orderItems.size() + "品规" + order.getQty() + "条";
        SpannableString span_ordersize = TextColorUtils.getInstance().markNumber(total_ordersize, "#ff0000");
        total_tv.setText(span_ordersize);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers again for message 3 on every resume, so the message from getHisOrderDetail
        // reaches baseUIMessage.
        addHandler(3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return acts, and only the logistics request code is handled: the
        // logistics button is hidden.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_AI_STORAGE:
                    mWuliuIv.setVisibility(View.GONE);
                    break;
            }
        }
    }

}
