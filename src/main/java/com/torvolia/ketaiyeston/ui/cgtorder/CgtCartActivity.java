/*
 * Screen that shows a cigarette order passed in through the intent, lets the user delete it,
 * reopen it for editing, or move it on to payment. onCreate binds views, fills them from the
 * OrderDetail extra, builds a SubmitOrder copy of it, and then wires the buttons. Paying first
 * asks the server for the customer's ordering start time and only continues once the current time
 * has reached it. Depending on the order's flags it then opens payment confirmation, updates the
 * order, inserts it, or deletes a type "20" order and re-inserts it. Each network callback hides
 * the loading dialog and reports errors as toasts.
 */
package com.torvolia.ketaiyeston.ui.cgtorder;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.order.OrderHelper;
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
import com.torvolia.ketaiyeston.util.SpanUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.NumEditText;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CgtCartActivity extends BaseActivity {

    /**
     * The extra key "orderDetail" must match the key read back in initData, and the value travels
     * as a Serializable extra.
     */
    public static void startActivity(@NonNull Context context, @NonNull OrderDetail orderDetail){
        Intent intent = new Intent(context, CgtCartActivity.class);
        intent.putExtra("orderDetail", orderDetail);
        context.startActivity(intent);
    }

    /**
     * These view fields stay package-visible because the generated CgtCartActivity$$ViewBinder
     * assigns and clears them directly.
     */
    @Bind(R.id.titleText)
    TextView titleText;
    @Bind(R.id.deleteOrderText)
    TextView deleteOrderText;
    @Bind(R.id.orderNumText)
    TextView orderNumText;
    @Bind(R.id.orderTimeText)
    TextView orderTimeText;
    @Bind(R.id.orderStateText)
    TextView orderStateText;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Bind(R.id.orderDescText)
    TextView orderDescText;
    @Bind(R.id.orderAmountText)
    TextView orderAmountText;
    @Bind(R.id.payOrderBtn)
    Button payOrderBtn;
    @Bind(R.id.modifyOrderBtn)
    Button modifyOrderBtn;

    /**
     * Created in initView with no data and filled later by showOrderData through setNewData.
     */
    private OrderGoodAdapter orderGoodAdapter;
    /**
     * Read from the intent in initData; every later step reads it and assumes it is non-null with
     * a non-empty item list.
     */
    private OrderDetail orderDetail;

    /**
     * Built once by generateSubmitOrder from orderDetail and sent as JSON by updateOrder and
     * insertOrder; deleteWPOrder clears its coNum before re-inserting.
     */
    private SubmitOrder submitOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run after setContentView and before initView, since initView reads
        // the bound fields; initListener must follow initView because it uses the adapter created
        // there.
        setContentView(R.layout.activity_cgt_cart);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }


    private void initView(){
        titleText.setOnClickListener(view -> finish());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starting with null data leaves the list empty until showOrderData supplies the order
        // items.
        orderGoodAdapter = new OrderGoodAdapter(null);
        recyclerView.setAdapter(orderGoodAdapter);
    }

    private void initData(){
        orderDetail = (OrderDetail) getIntent().getSerializableExtra("orderDetail");
        // Stops the screen for a missing extra, a null item list or an empty one, so showOrderData
        // and generateSubmitOrder can iterate items without checks. finish only schedules closing,
        // so onCreate still goes on to initListener.
        if(orderDetail == null || orderDetail.getItems() == null || orderDetail.getItems().isEmpty()){
            ToastUtil.TextToast(mActivity, "当前订单数据为空!");
            finish();
            return;
        }

        showOrderData();

        generateSubmitOrder();

    }

    private void initListener(){
        deleteOrderText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showDeleteOrderDialog();
            }
        });

        payOrderBtn.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                // submitOrder is null only if initData bailed out. When no customer with a
                // non-empty code is stored in AppManager, the click does nothing and shows no
                // message.
                if(submitOrder != null){

                    // 校验最少订购时间
                    if(AppManager.getCgtCustInfo() != null && !TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())){
                        getCustOrderTime(AppManager.getCgtCustInfo().getCustCode());
                    }
                }else{
                    ToastUtil.TextToast(mActivity, "数据异常!");
                }
            }
        });

        modifyOrderBtn.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Hands the current orderDetail to the order centre in mode 2 for editing and
                // closes this screen.
                IntentUtils.gotoOrderCenterActivity(mActivity, 2, orderDetail);
                finish();
            }
        });

        orderGoodAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Returning false leaves the long press unconsumed, so no long-press action
                // happens on list items.
                return false;
            }
        });
    }

    /**
     * The presence of a server order number decides the status label: with coNum the status reads
     * "待支付" and the number row is shown; without it the status reads "待提交" and the number row is
     * hidden.
     */
    private void showOrderData(){
        if(!TextUtils.isEmpty(orderDetail.getCoNum())){
            orderStateText.setText(new SpanUtils().append("订单状态： ")
                    .append("待支付")
                    .setForegroundColor(Color.parseColor("#0FB88D"))
                    .create());

            orderNumText.setVisibility(View.VISIBLE);
            orderNumText.setText(
                    new SpanUtils().append("订单编号： ")
                            .append(orderDetail.getCoNum())
                            .setForegroundColor(Color.parseColor("#808080"))
                            .create());
        }else{
            orderStateText.setText(new SpanUtils().append("订单状态： ")
                    .append("待提交")
                    .setForegroundColor(Color.parseColor("#0FB88D"))
                    .create());

            orderNumText.setVisibility(View.GONE);
        }


        orderTimeText.setText(
                new SpanUtils().append("下单时间： ")
                        .append(orderDetail.getStateDate())
                        .setForegroundColor(Color.parseColor("#808080"))
                        .create());

        // itemCount counts item entries, while the second figure comes from the verified quantity
        // total, getVfyQtySum, not from the ordered quantity.
        int  itemCount = orderDetail.getItems().size();
        int coQtySum = orderDetail.getVfyQtySum();
        orderDescText.setText(
                new SpanUtils().append("订购合计：共")
                        .append(itemCount + "")
                        .setFontSize(12, true)
                        .setForegroundColor(Color.parseColor("#ff0000"))
                        .append("品规")
                        .append(coQtySum + "")
                        .setFontSize(12, true)
                        .setForegroundColor(Color.parseColor("#ff0000"))
                        .append("条")
                        .create());

        // Formats the total to two decimals, for example 1234.5 becomes "1234.50" and is shown as
        // "¥1234.50".
        String amount = String.format("%.2f", orderDetail.getOrdAmtSum());
        orderAmountText.setText(
                new SpanUtils().append("金额合计：")
                        .append( "¥" + amount)
                        .setFontSize(12, true)
                        .setForegroundColor(Color.parseColor("#ff0000"))
                        .create());

        orderGoodAdapter.setNewData(orderDetail.getItems());
    }

    /**
     * 生成提交对象
     */
    private void generateSubmitOrder(){
        // Copies the order totals, customer code and coNum, then turns each OrderItem into an
        // OrderSubItem in the same order; a fresh SubmitOrder replaces any earlier one.
        submitOrder = new SubmitOrder();

        submitOrder.setOrdQtySum(orderDetail.getOrdQtySum());
        submitOrder.setOrdAmtSum(orderDetail.getOrdAmtSum());
        submitOrder.setCustCode(orderDetail.getCustCode());
        submitOrder.setCoNum(orderDetail.getCoNum());

        List<OrderItem> tempList = orderDetail.getItems();

        List<OrderSubItem> list = new ArrayList<>();
        for (OrderItem orderItem : tempList) {
            OrderSubItem orderSubItem = new OrderSubItem();
            // The line amount is computed from price and the verified quantity, not from ordQty,
            // so it follows the figures shown in orderDescText.
            orderSubItem.setAmount(BigDecimalUtils.mul(orderItem.getPrice(), orderItem.getVfyQty()));
            orderSubItem.setOrdQty(orderItem.getOrdQty());
            orderSubItem.setPrice(orderItem.getPrice());

            orderSubItem.setProductCode(orderItem.getProductCode());
            // qtyLmt and vfyQty both take the verified quantity, and rtlPrice repeats price.
            orderSubItem.setQtyLmt(orderItem.getVfyQty());
            orderSubItem.setReqQty(orderItem.getReqQty());
            orderSubItem.setRtlPrice(orderItem.getPrice());
            orderSubItem.setUnit(orderItem.getUnit());

            orderSubItem.setVfyQty(orderItem.getVfyQty());

            list.add(orderSubItem);
        }
        submitOrder.setItems(list);


    }


    /**
     * 删除订单提示框
     */
    private void showDeleteOrderDialog(){
        // Only the positive button leads to handleDeleteOrder; cancelling just dismisses the
        // dialog and leaves the order untouched.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定要删除订单吗？")
                .setPositiveButton("确定", (dialog, which) -> {
                    handleDeleteOrder();
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    private void handleDeleteOrder(){
        // An order without coNum has never been stored on the server, so deletion is local: the
        // cached order in AppManager is cleared and the user returns to the order centre with no
        // order.
        if(TextUtils.isEmpty(orderDetail.getCoNum())){
            if(AppManager.getOrderDetailInfo() != null){
                AppManager.putOrderDetailInfo(null);
            }
            IntentUtils.gotoOrderCenterActivity(mActivity, 2, null);
            finish();
            return;
        }
        // Without a stored customer code the server call cannot be made, so this path also clears
        // the cache locally and leaves.
        if(AppManager.getCgtCustInfo() == null || TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())){
            if(AppManager.getOrderDetailInfo() != null) {
                AppManager.putOrderDetailInfo(null);
            }
            IntentUtils.gotoOrderCenterActivity(mActivity, 2, null);
            finish();
            return;
        }

        // The cached order is cleared before the server request, so it stays cleared even if the
        // delete call later fails.
        if(AppManager.getOrderDetailInfo() != null) {
            AppManager.putOrderDetailInfo(null);
        }

        deleteOrder();

    }

    /**
     * 删除订单
     */
    private void deleteOrder(){
        // Sends the customer code and coNum to the delete endpoint; on success the screen closes
        // to the order centre, while on error or failure it stays open with a toast.
        showLoadingDialog();

        RequestParams params = new RequestParams();
        params.put("custCode", AppManager.getCgtCustInfo().getCustCode());
        params.put("coNum", orderDetail.getCoNum());

        String url = "/clouderp-cgt-order-rest/api/cgt/order/deleteOrder";
        addCancelRequest(AppHttpRequests.getInstance()
                .sendOrderRequestPost(url, params,
                        new AppHttpCallBack() {
                            @Override
                            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                                hideLoadingDialog();
                                ToastUtil.TextToast(mActivity, "删除订单成功");
                                IntentUtils.gotoOrderCenterActivity(mActivity, 2, null);
                                finish();
                            }

                            @Override
                            public void onError(String code, String msg) {
                                ToastUtil.TextToast(mActivity, msg);
                                hideLoadingDialog();
                            }

                            @Override
                            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                                ToastUtil.TextToast(mActivity, "网络异常");
                                hideLoadingDialog();
                            }
                        }));
    }

    /**
     * 获取最少订购时间
     * @param cusNo
     */
    private void getCustOrderTime(String cusNo){
        // Asks the server for the customer's ordering start time; the reply decides whether
        // payment can go on or the user is told how long to wait.
        showLoadingDialog();

        RequestParams params = new RequestParams();
        params.put("custCode", cusNo);

        String url = "/clouderp-cgt-order-rest/api/cgt/order/getCustOrderTime";
        addCancelRequest(AppHttpRequests.getInstance()
                .sendOrderRequestPost(url, params ,new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        // The dialog is hidden before parsing, so every early exit below leaves no
                        // dialog showing.
                        hideLoadingDialog();
                        LogUtil.info(TAG, response.toString());

                        JSONObject jsonObject = null;
                        try {
                            // Any response whose code is not "000", that lacks data, or whose
                            // start date or time is empty ends here silently, with no toast.
                            if(response.getString("code").equals("000")){
                                if(response.has("data")){
                                    jsonObject = response.getJSONObject("data");
                                    if(jsonObject != null && !TextUtils.isEmpty(jsonObject.toString())){

                                        OrderTimeInfo orderTimeInfo = AppManager.getGson().fromJson(jsonObject.toString(), OrderTimeInfo.class);

                                        if(orderTimeInfo != null && !TextUtils.isEmpty(orderTimeInfo.getBeginDate())
                                                && !TextUtils.isEmpty(orderTimeInfo.getBeginTime())){
                                            // 日期和时间拼接成时间字符串
                                            String dateStr = orderTimeInfo.getBeginDate();
                                            // Expects beginDate as eight digits, yyyyMMdd, which
                                            // are split 4/2/2; a shorter string makes substring
                                            // throw StringIndexOutOfBoundsException, which the
                                            // JSONException catch does not cover.
                                            String year = dateStr.substring(0, 4);
                                            String month = dateStr.substring(4, 6);
                                            String day = dateStr.substring(6, 8);
                                            // Builds "yyyy-MM-dd" followed by a space and
                                            // beginTime, so it can be compared as a string with
                                            // the current time.
                                            String dateTime = new StringBuffer().append(year).append("-").append(month).append("-").append(day).toString() + " " + orderTimeInfo.getBeginTime();

                                            // 获取当前时间
                                            String currentTime = DateDistance.getCurrentDateTime();

                                            // 比较当前时间和订购时间
                                            if(currentTime.compareTo(dateTime) >= 0){
                                                // 判断是否当前编辑订单，
                                                if(orderDetail.isCurrentOrder()){
                                                    // An order being edited in this session skips
                                                    // re-submission and goes straight to payment
                                                    // confirmation.
                                                    IntentUtils.gotoPayConfirmActivity(mActivity, orderDetail);
                                                }else{
                                                    // 判断是不是网配订单
                                                    if("20".equals(orderDetail.getType())){
                                                        // 删除并提交订单
                                                        if(!TextUtils.isEmpty(orderDetail.getCoNum())){
                                                            // A type "20" order is deleted on the server first;
                                                            // deleteWPOrder then inserts it again as a new
                                                            // order.
                                                            deleteWPOrder(orderDetail.getCoNum());
                                                        }else{
                                                            ToastUtil.TextToast(mActivity, "网配订单数据异常");
                                                        }
                                                    }else{
                                                        // Other orders with a server number are updated in
                                                        // place, while those without one are created through
                                                        // insertOrder.
                                                        if(!TextUtils.isEmpty(submitOrder.getCoNum())){
                                                            updateOrder();
                                                        }else{
                                                            insertOrder();
                                                        }
                                                    }
                                                }
                                            }else{
                                                // Before the start time, the distance is reported as
                                                // days, hours and minutes taken from indices 0, 1
                                                // and 2 of the returned array.
                                                long[] times = DateDistance.getDistanceTimes(currentTime, dateTime);
                                                ToastUtil.TextToast(mActivity, times[0] + "天" + times[1] + "小时" + times[2] + "分后可订烟");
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
                    public void onError(String code, String msg) {
                        ToastUtil.TextToast(mActivity, msg);
                        hideLoadingDialog();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        ToastUtil.TextToast(mActivity, "网络异常");
                        hideLoadingDialog();
                    }
                }));
    }

    /**
     * 编辑订单
     */
    private void updateOrder(){
        // Posts the whole submitOrder as a JSON string under "data"; a "000" reply whose data
        // parses to an order with items is passed with the local order to OrderHelper.cutOrder.
        showLoadingDialog();

        RequestParams params = new RequestParams();
        params.put("data", AppManager.getGson().toJson(submitOrder));
        String url = "/clouderp-cgt-order-rest/api/cgt/order/updateOrder";
        addCancelRequest(AppHttpRequests.getInstance()
                .updateOrderRequestPost(url, params,
                        new AppHttpCallBack() {
                            @Override
                            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                                hideLoadingDialog();
                                LogUtil.info(TAG, response.toString());

                                JSONObject jsonObject = null;
                                try {
                                    if(response.getString("code").equals("000")){
                                        if(response.has("data")){
                                            jsonObject = response.getJSONObject("data");
                                            if(jsonObject != null && !TextUtils.isEmpty(jsonObject.toString())){
                                                OrderDetail svrOrder = AppManager.getGson().fromJson(jsonObject.toString(), OrderDetail.class);

                                                if(orderDetail != null && orderDetail.getItems() != null && orderDetail.getItems().size() > 0
                                                        && svrOrder != null && svrOrder.getItems() != null && svrOrder.getItems().size() > 0){
                                                    // Both orders must have at least one item; otherwise
                                                    // a "数据异常" toast is shown and OrderHelper.cutOrder
                                                    // is not called.
                                                    OrderHelper.cutOrder(mActivity, orderDetail, svrOrder);
                                                }else{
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
                            public void onError(String code, String msg) {
                                ToastUtil.TextToast(mActivity, msg);
                                hideLoadingDialog();
                            }

                            @Override
                            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                                ToastUtil.TextToast(mActivity, "网络异常");
                                hideLoadingDialog();
                            }
                        }));
    }

    /**
     * 新建订单
     */
    private void insertOrder(){
        // Same request body and reply handling as updateOrder, but sent to the insert endpoint; it
        // also serves as the second step of deleteWPOrder.
        showLoadingDialog();

        RequestParams params = new RequestParams();
        params.put("data", AppManager.getGson().toJson(submitOrder));
        String url = "/clouderp-cgt-order-rest/api/cgt/order/insertOrder";
        // Unlike the other requests here, this one is not passed to addCancelRequest.
        AppHttpRequests.getInstance()
                .updateOrderRequestPost(url, params,
                        new AppHttpCallBack() {
                            @Override
                            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                                hideLoadingDialog();
                                LogUtil.info(TAG, response.toString());

                                JSONObject jsonObject = null;
                                try {
                                    if(response.getString("code").equals("000")){
                                        if(response.has("data")){
                                            jsonObject = response.getJSONObject("data");
                                            if(jsonObject != null && !TextUtils.isEmpty(jsonObject.toString())){
                                                OrderDetail svrOrder = AppManager.getGson().fromJson(jsonObject.toString(), OrderDetail.class);

                                                if(orderDetail != null && orderDetail.getItems() != null && orderDetail.getItems().size() > 0
                                                        && svrOrder != null && svrOrder.getItems() != null && svrOrder.getItems().size() > 0){
                                                    OrderHelper.cutOrder(mActivity, orderDetail, svrOrder);
                                                }else{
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
                            public void onError(String code, String msg) {
                                ToastUtil.TextToast(mActivity, msg);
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
     * 删除网配订单
     */
    private void deleteWPOrder(String coNum){
        // First step of re-submitting a type "20" order: the old order is deleted through the same
        // endpoint as deleteOrder.
        showLoadingDialog();

        RequestParams params = new RequestParams();
        params.put("custCode", AppManager.getCgtCustInfo().getCustCode());
        params.put("coNum", coNum);

        String url = "/clouderp-cgt-order-rest/api/cgt/order/deleteOrder";
        addCancelRequest(AppHttpRequests.getInstance()
                .sendOrderRequestPost(url, params,
                        new AppHttpCallBack() {
                            @Override
                            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                                // Moves on to the insert on any onSuccess without reading the
                                // reply's code field.
                                hideLoadingDialog();
                                LogUtil.info(TAG, response.toString());
                                // Clearing coNum makes the re-submitted order go out without the
                                // deleted order's number, so the server creates a new one.
                                submitOrder.setCoNum("");
                                insertOrder();

                            }

                            @Override
                            public void onError(String code, String msg) {
                                ToastUtil.TextToast(mActivity, msg);
                                hideLoadingDialog();
                            }

                            @Override
                            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                                ToastUtil.TextToast(mActivity, "网络异常");
                                hideLoadingDialog();
                            }
                        }));
    }



    /**
     * 订单明细列表的adapter
     */
    private static class OrderGoodAdapter extends BaseQuickAdapter<OrderItem, BaseViewHolder> {

        /**
         * Binds each OrderItem to the adapter_cgt_order_good row layout; the list passed in may be
         * null and is replaced later through setNewData.
         */
        public OrderGoodAdapter(@Nullable List<OrderItem> data) {
            super(R.layout.adapter_cgt_order_good, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderItem item) {
            ImageView flagImage = helper.getView(R.id.flagImage);
            ImageView goodImage = helper.getView(R.id.goodImage);
            NumEditText numEditText = helper.getView(R.id.numEditText);

            // The flag image is hidden only when isColMulti is exactly "1"; any other value, null
            // included, shows it.
            if("1".equals(item.getIsColMulti())){
                flagImage.setVisibility(View.GONE);
            }else{
                flagImage.setVisibility(View.VISIBLE);
            }

            // CgtHelper.showCgtImage receives both the product code and the image URL to fill
            // goodImage.
            CgtHelper.showCgtImage(mContext, item.getProductCode(), item.getImageUrl(), goodImage);
            helper.setText(R.id.nameText, item.getProductName());
            // The price row shows the price followed by "/条", and the size and colour calls style
            // the "/条" suffix.
            helper.setText(R.id.priceInfoText,
                    new SpanUtils().append("" + item.getPrice())
                            .append("/条")
                            .setFontSize(12, true)
                            .setForegroundColor(Color.parseColor("#a2a2a2"))
                            .create());

            item.getOrdQty();
        }
    }
}
