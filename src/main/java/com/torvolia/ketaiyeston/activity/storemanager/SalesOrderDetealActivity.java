/*
 * Shows the detail screen for one sales order, passed in as a serialized CommodityInfo, and lets
 * staff ship, track, refund or redeem it. onCreate reads the "info" and "data" extras. initView
 * then fills the header from info and prepares the item list, and initData posts the order id to
 * the server and fills the items, totals and status. The status shown comes from the first
 * returned item, and showOrderState followed by showIntegralView decides which action views
 * appear. Shipping and redemption both end in sendGoodByOrderId, which reloads on success. Refund
 * shares its request handle. Results from the scanner and code screens feed back through
 * onActivityResult.
 */
package com.torvolia.ketaiyeston.activity.storemanager;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.scanbarcode.ScanCodeCamareActivity;
import com.torvolia.ketaiyeston.adapter.OrderDetelsAdapter;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.mypage.MemberIdCodeActivity;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.PermissionUtils;
import com.torvolia.ketaiyeston.util.StringUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.listener.OnNoticeDialogClick;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.RecycleViewDivider;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.CommodityInfo;
import com.greendao.dblib.bean.ShopDetelInfo;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SalesOrderDetealActivity extends BaseActivity {
    @Bind(R.id.order_num)
    TextView order_num;
    @Bind(R.id.order_numTv)
    TextView order_numTv;
    @Bind(R.id.order_date)
    TextView order_date;
    @Bind(R.id.person)
    TextView person;
    @Bind(R.id.person_name)
    TextView person_name;
    @Bind(R.id.sale_num)
    TextView sale_num;
    @Bind(R.id.recycleView)
    RecyclerView mRecyclerView;
    @Bind(R.id.total_money)
    TextView total_money;
    @Bind(R.id.pay_money)
    TextView pay_money;

    @Bind(R.id.tv_benefit)
    TextView tvBenefit;

    @Bind(R.id.rl_benefit)
    View rlBenefit;

    @Bind(R.id.total_layout)
    LinearLayout total_layout;

    @Bind(R.id.order_tv_sendout)
    TextView orderTvSendout;
    @Bind(R.id.order_tv_logistics)
    TextView orderTvLogistics;
    @Bind(R.id.order_tv_return)
    TextView orderTvReturn;
    @Bind(R.id.order_tv_firmorder)
    TextView orderTvFirmorder;
    @Bind(R.id.order_stateTv)
    TextView orderStateTv;
    @Bind(R.id.order_rev_name)
    TextView orderRevName;
    @Bind(R.id.ll_order_rev)
    LinearLayout llOrderRev;
    @Bind(R.id.ll_order_rev_addr)
    LinearLayout llOrderRevAddr;
    @Bind(R.id.ll_order_rev_phone)
    LinearLayout llOrderRevPhone;
    @Bind(R.id.order_rev_phone)
    TextView orderRevPhone;
    @Bind(R.id.order_rev_addr)
    TextView orderRevAddr;

    @Bind(R.id.tv_show_code)
    TextView tvShowCode;

    /**
     * Order-type values that arrive in the "data" extra.
     */
    public static final String TYPE_ONLINE = "1";
    public static final String TYPE_SALELIST = "2";
    public static final String TYPE_ALL_MINE = "3";

    /**
     * Request codes matched in onActivityResult: REQUESTCAMARE marks a return from the scanner,
     * and REQUESTCAMARE_RETURN marks a return from the member code screen.
     */
    private static final int REQUESTCAMARE = 10001;

    private static final int REQUESTCAMARE_RETURN = 10002;

    @Bind(R.id.order_ll_wxordermana)
    View vOnline;

    @Bind(R.id.iv_right_fir)
    ImageView ivRight;

    /**
     * Holds the "data" extra. When it is null, every equals check against the TYPE_ constants
     * fails, and no type-specific label or control is shown.
     */
    private String orderType;

    /**
     * Both handles are kept so that onDestroy can cancel them. The sendGoodByOrderId handle is
     * shared by shipping and refund, so starting either cancels the other if it is still pending.
     */
    private RequestHandle orDerDetealsRequest;
    private RequestHandle sendGoodByOrderId;

    /**
     * Stays null when the "info" extra is missing; initView then stops after a toast.
     */
    private CommodityInfo info = null;
    private List<ShopDetelInfo> shopInfos = new ArrayList<>();
    private OrderDetelsAdapter mAdapter;

    /**
     * Parsed from info's price strings in initView and left at 0 when a string is null. initData's
     * callback uses both to compute the amount paid.
     */
    private double price = 0; //总金额
    private double benefitPrice = 0; //优惠金额
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordernew_deteals);
        // Must follow setContentView, because binding looks up the views in the layout that was
        // just inflated.
        ButterKnife.bind(this);
        setToolBarTitle("订单详情");
        Intent intent = getIntent();
        if (intent == null) {
            ToastUtil.TextToast(mActivity,"数据异常，请稍后重试");
            finish();
            return;
        }
        info = (CommodityInfo) intent.getSerializableExtra("info");
        orderType = intent.getStringExtra("data");
        initView();
        initData();
    }

    /**
     * Fills the static header from info: order id, a time derived from the id, the cashier, the
     * receiver rows and the total. It also attaches the adapter that initData later fills. Returns
     * early with a toast when info is null.
     */
    private void initView() {
        if (info == null) {
            ToastUtil.TextToast(mActivity,"数据异常");
            return;
        }
        order_num.setText("订单编号：");
        person.setText("收银员");
        try {
            // Each price is parsed only when it is non-null. A non-numeric string throws
            // NumberFormatException, which skips the rest of this block and leaves the total text
            // unset.
            if (info.getTotalPrice() != null) {
                price = Double.parseDouble(info.getTotalPrice());
            }
            if (info.getBenefitPrice() != null) {
                benefitPrice = Double.parseDouble(info.getBenefitPrice());
            }
            // The first branch is reached only when totalPrice is null, so price is still 0 and
            // the total shows 0 − benefitPrice. Otherwise the total is parsed again: "25.8" is
            // passed to BigDec as 25.8.
            if (TextUtils.isEmpty(info.getTotalPrice())) {
                total_money.setText("" + StringUtils.BigDec(price - benefitPrice));
            } else {
                total_money.setText("" + StringUtils.BigDec(Double.parseDouble(info.getTotalPrice())));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        order_numTv.setText(info.getOrderId());
        // Reads fixed positions from the end of the order id, so the id needs at least 12
        // characters. For "XS240315143022" the last 12 are "240315143022": pairs 1 to 5 give
        // "24-03-15 14:30", and the final pair "22" is dropped.
        order_date.setText("下单时间："+ info.getOrderId().substring(info.getOrderId().length() - 12, info.getOrderId().length() - 10) + "-" +
                info.getOrderId().substring(info.getOrderId().length() - 10, info.getOrderId().length() - 8) + "-" +
                info.getOrderId().substring(info.getOrderId().length() - 8, info.getOrderId().length() - 6) + " " +
                info.getOrderId().substring(info.getOrderId().length() - 6, info.getOrderId().length() - 4) + ":" +
                info.getOrderId().substring(info.getOrderId().length() - 4, info.getOrderId().length() - 2));
        // Falls back to the mobile number only when the user name is null; an empty name is shown
        // as is.
        person_name.setText(info.getUserName() == null ? info.getMobile() : info.getUserName());

        // Each receiver row is hidden when its value is null or empty, so an order with no
        // receiver details shows none of the three rows.
        if(!TextUtils.isEmpty(info.getCustomerName())){
            orderRevName.setText(info.getCustomerName());
        }else {
            llOrderRev.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(info.getCustomerMobile())){
            orderRevPhone.setText(info.getCustomerMobile());
        }else {
            llOrderRevPhone.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(info.getCustomerAddress())){
            orderRevAddr.setText(info.getCustomerAddress());
        }else {
            llOrderRevAddr.setVisibility(View.GONE);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, 1));
        mAdapter = new OrderDetelsAdapter(mActivity);
        mRecyclerView.setAdapter(mAdapter);

        // For mall-wide orders the person row is relabelled to show the shop name, overriding the
        // cashier label set earlier. A null shop name shows as empty.
        if (TYPE_ALL_MINE.equals(orderType)) { //如果是全商场的订单，则需要显示对应的店铺
            person.setText("店铺名称");
            person_name.setText(info.getShopName() != null ? info.getShopName() : "");
        }
    }

    private void showOrderState() {
        // Hides the code and scan controls first, so each call starts from a known state before
        // showIntegralView may reveal one of them.
        tvShowCode.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);

        String status = info.getStatus();
        String remark = info.getRemark(); //退货时有此参数
//        status  -1 整单退货，status  3  发货成功  4  收货成功
        if (!TextUtils.isEmpty(status)) {
            // vOnline is visible only for online-type orders with status "1". Otherwise it is
            // INVISIBLE, which keeps its layout space.
            vOnline.setVisibility(TYPE_ONLINE.equals(orderType) && "1".equals(status) ? View.VISIBLE : View.INVISIBLE);
            switch (status) {
                case "1":
                    // Status "1" with a non-empty remark is shown as a partial return in yellow;
                    // without a remark it is shown as paid.
                    if (!TextUtils.isEmpty(remark)) { //部分退货
                        orderStateTv.setTextColor(getResources().getColor(R.color.wuliu_yellow));
                        orderStateTv.setText("部分退货");
                    } else {
                        orderStateTv.setText("已支付");
                    }
                    break;
                case "-1":
                    orderStateTv.setTextColor(getResources().getColor(R.color.wuliu_yellow));
                    orderStateTv.setText("整单退货");
                    break;
                case "3":
                    orderStateTv.setText("已发货");
                    break;
                case "4":
                    orderStateTv.setText("已收货");
                    break;
                case "0":
                    orderStateTv.setTextColor(Color.RED);
                    orderStateTv.setText("未支付");
                    break;
                default:
                    break;
            }
        }
        // The return button survives only when the status is exactly "2". Any other value,
        // including null, hides it, and nothing here makes it visible again.
        if(!"2".equals(status)){
            orderTvReturn.setVisibility(View.GONE);
        }
        // Runs last so that its rules for integral orders can override the vOnline visibility set
        // above.
        showIntegralView();//积分相关view
    }

    /**
     * Acts only when type is "9", status is "1" and BmMerId is non-empty. In every other case it
     * returns, leaving the controls as showOrderState set them.
     */
    private void showIntegralView() {
        String type = info.getType();
        String status = info.getStatus();
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(status) ||
                !"9".equals(type) || !"1".equals(status) || TextUtils.isEmpty(info.getBmMerId())) {
            return;
        }
        vOnline.setVisibility(View.INVISIBLE);
        // For mall-wide orders, the code view opens MemberIdCodeActivity for this order id.
        // Returning from it reloads the order through onActivityResult.
        if (TYPE_ALL_MINE.equals(orderType)) { //点击进入码详情
            tvShowCode.setVisibility(View.VISIBLE);
            tvShowCode.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if(TextUtils.isEmpty(info.getOrderId())){
                        ToastUtil.TextToast(mActivity,"数据异常，订单号为空");
                        return;
                    }
                    Intent camareCodeIntent = MemberIdCodeActivity.of(mActivity,info.getOrderId(),"1");
                    startActivityForResult(camareCodeIntent, REQUESTCAMARE_RETURN);
                }
            });
        } else if (TYPE_ONLINE.equals(orderType)) {//扫码
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(R.mipmap.ic_scan_black);
            ivRight.setOnClickListener(new OnNoDoubleClickListener() {
                // Created on the first tap and reused on later taps, so the permission dialog
                // state carries over between clicks.
                private PermissionDialogState permissionDialogState;

                @Override
                public void onNoDoubleClick(View v) {
                    if (permissionDialogState==null){
                        permissionDialogState = new PermissionDialogState();
                    }
                    // The scanner is opened only from the callback passed for the camera
                    // permission.
                    PermissionUtils.requestPermission(v, Manifest.permission.CAMERA, "扫码功能", permissionDialogState,()->{
                        IntentUtils.gotoActivity(mActivity, ScanCodeCamareActivity.class, REQUESTCAMARE);
                    });
                }
            });
        }
    }

    /**
     * Shows the loading dialog and posts the order id. On success it fills the list, item count,
     * discount and amount paid, then refreshes the status from the first item. On an error or
     * failure it renders the status that info already has. Also called again after shipping
     * succeeds and after the code screen returns.
     */
    private void initData() {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("orderId", info.getOrderId());
        orDerDetealsRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/commodity/getOrderCommodityInfo", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                try {
                    // Only code "000" together with a data field counts as success. Any other
                    // response ends here with the loading dialog already hidden and no further
                    // change.
                    if ("000".equals(response.getString("code")) && response.has("data")) {
                        String data = response.getString("data");
                        LogUtil.error("response", data);
                        if (!TextUtils.isEmpty(data)) {
                            TypeToken<List<ShopDetelInfo>> token = new TypeToken<List<ShopDetelInfo>>() {
                            };
                            // Gson parses the data string as a JSON array of ShopDetelInfo through
                            // the TypeToken, which keeps the generic list type.
                            List<ShopDetelInfo> shopInfo = AppManager.getGson().fromJson(data, token.getType());
                            if (shopInfo != null) {
                                shopInfos = shopInfo;
                                // For example, three returned items show "共3种商品".
                                sale_num.setText("共" + shopInfos.size() + "种商品");
                                mAdapter.setDatas(shopInfos);
                                tvBenefit.setText(""+benefitPrice);
                                // A discount of 0 gives 0 and hides the discount view, while 1.5
                                // gives 150 and shows it.
                                tvBenefit.setVisibility(benefitPrice * 100 == 0 ? View.GONE : View.VISIBLE);
                                // Amount paid is price − benefitPrice; for example, 30 and 5 pass
                                // 25 to BigDec.
                                pay_money.setText("" + StringUtils.BigDec(price - benefitPrice));
                                if(shopInfo.size()>0){
                                    // The first item's state overwrites info's status before
                                    // rendering. An empty list or an empty state leaves the status
                                    // untouched, and showOrderState is not called on this path.
                                    String state = shopInfo.get(0).getState();
                                    if(!TextUtils.isEmpty(state)){
                                        info.setStatus(state);
                                        showOrderState();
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
            public void onError(String code, String message) {
                hideLoadingDialog();
                // Code "100" gets a fixed message, and other codes show the server's message.
                // Either way, the status is rendered from info as it came in.
                if (code.equals("100")) {
                    ToastUtil.TextToast(mActivity, "未知商品");
                } else {
                    ToastUtil.TextToast(mActivity,message);
                }
                showOrderState();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络异常");
                showOrderState();
            }
        });
    }

    //参数orderId，userId，deliveryId
    private void sendGoodByOrderId(String orderNum) {
        // Cancels any pending request on the shared handle first. A type "9" order sends only
        // orderNum as orderId; from onActivityResult this is the scanned code already matched to
        // the order id. Other types send info's order id, the current user id ("" when no user is
        // stored), and orderNum as deliveryId, which is the tracking number typed in
        // showOrderDialog.
        cancelHttpRequestHandle(sendGoodByOrderId);
        RequestParams params = new RequestParams();
        if ("9".equals(info.getType())) {//积分订单取出时只需上传订单号
            params.put("orderId", orderNum);
        } else {
            params.put("orderId", info.getOrderId());
            params.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
            params.put("deliveryId", orderNum);
        }
        sendGoodByOrderId = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/shop/sendGoodByOrderId", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                // Only a response with a msg field is acted on. It is shown, and the order is
                // reloaded so the status and buttons reflect the shipment; a response without msg
                // changes nothing.
                if (response.has("msg")) {
                    try {
                        ToastUtil.TextToast(mActivity, response.getString("msg"));
                        initData();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onError(String code, String message) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, message);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });
    }

    //退货
    private void refund() {
        // Sends a full refund through the payment endpoint, reusing the sendGoodByOrderId handle,
        // so a pending ship request is cancelled. A toast appears only when the response has a
        // data field, and its msg is shown.
        cancelHttpRequestHandle(sendGoodByOrderId);
        RequestParams params = new RequestParams();
        // Total and refund are the same whole amount in integer cents, rounded: "12.34" becomes
        // 1234. A null or empty total sends the string "0".
        params.put("total", TextUtils.isEmpty(info.getTotalPrice()) ? "0" : (int) Math.round(Double.parseDouble(info.getTotalPrice()) * 100));
        params.put("refund", TextUtils.isEmpty(info.getTotalPrice()) ? "0" : (int) Math.round(Double.parseDouble(info.getTotalPrice()) * 100));
        params.put("outTrade", info.getOrderId());
        // The refund number is the order id with every "XS" replaced by "TK", for example
        // "XS2403151430" becomes "TK2403151430".
        params.put("outRefund", info.getOrderId().replace("XS", "TK"));//相当于是订单号的基础上，将XS改为TK
        sendGoodByOrderId = AppHttpRequests.getInstance().wxPayRequestPost("/clouderp-platform-web/wechat/refund", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                if (response.has("data")) {
                    try {
                        ToastUtil.TextToast(mActivity, response.getString("msg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onError(String code, String message) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, message);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });
    }

    @OnClick({R.id.order_tv_sendout, R.id.order_tv_logistics, R.id.order_tv_return, R.id.order_tv_firmorder})
    public void onClick(View view) {
        // Dispatches the four bound buttons by view id: ship opens the tracking number dialog,
        // logistics opens a web page, and return starts the refund.
        switch (view.getId()) {
            //发货
            case R.id.order_tv_sendout:
                showOrderDialog();
                break;
            //物流
            case R.id.order_tv_logistics:
                // The tracking page is the user base URL plus the check path, with code=EMS and
                // postNo taken from the order's SUB_MER_ID, opened in the H5 screen.
                String url = HttpConstants.BASE_URL_USER + "/clouderp-platform-web/Honest/postCheck";
                String param = "?code=EMS&postNo=" + info.getSUB_MER_ID();
                String logisticsUrl = url + param;
                LogUtil.info(TAG, logisticsUrl);
                IntentUtils.gotoH5Activity(mActivity, logisticsUrl, "物流跟踪");
                break;
            //退货
            case R.id.order_tv_return:
                refund();
                break;
            //确认收货
            case R.id.order_tv_firmorder:

                break;
        }


    }

    //发货
    private void showOrderDialog() {
        // Asks for a tracking number in a plain EditText dialog. Confirming with empty input just
        // closes the dialog, and any other input is passed to sendGoodByOrderId.
        final EditText inputServer = new EditText(this);
        inputServer.setHint("请输入快递单号");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inputServer).setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (!TextUtils.isEmpty(inputServer.getText().toString())) {
                    sendGoodByOrderId(inputServer.getText().toString());
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        // getButton returns the dialog's buttons only once the dialog is shown, so the colours are
        // set after the first show call.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.toolbar_bg));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.gray_normol));
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // After unbind has cleared the view fields, both requests are cancelled, because their
        // callbacks write to those views.
        super.onDestroy();
        ButterKnife.unbind(this);
        cancelHttpRequestHandle(orDerDetealsRequest, sendGoodByOrderId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner result is used only with RESULT_OK. The scanned "data" must equal this
        // order's id, so for order "XS1" a scan of "XS2" is rejected. Only after the user confirms
        // the dialog is the scanned value sent to sendGoodByOrderId.
        if (resultCode == RESULT_OK && requestCode == REQUESTCAMARE) {//扫一扫
            final String integralOrder = data.getStringExtra("data");
            final String orderId = info.getOrderId();
            if (TextUtils.isEmpty(orderId) || TextUtils.isEmpty(integralOrder)) {
                ToastUtil.TextToast(mActivity,"订单号不存在");
                return;
            }
            if (!orderId.equals(integralOrder)) {
                ToastUtil.TextToast(mActivity,"订单号不匹配，不能兑换");
                return;
            }
            DialogUtil.getInstance().showNoticeDialog(this, "是否确认进行商品兑换", "取消", "确定", new OnNoticeDialogClick() {
                @Override
                public void operate(boolean confirmInfo) {
                    if (!confirmInfo) return;
                    sendGoodByOrderId(integralOrder);
                }
            });
        }else if(requestCode == REQUESTCAMARE_RETURN){
            initData();
        }
    }
}
