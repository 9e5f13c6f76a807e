/*
 * Records how one order, passed in as the "OrderDetail" extra, was paid, and submits it as status
 * "1" (submit button) or "2" (return button). initListener must run before initData, because
 * initData refreshes the adapter that initListener creates, and its setChecked calls fire the
 * radio listeners. The two pay-type rows and the three bank radio buttons exclude each other
 * through selectBankCardPosition, payType and bankName. With a network, an optional photo is
 * uploaded first, then GPS and location permission are checked before saveOrderLogistics posts the
 * record. Without one, the record is appended to AppManager's offline deliver data and the
 * matching task is marked done.
 */
package com.torvolia.ketaiyeston.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.SelectPayTypeAdapter;
import com.torvolia.ketaiyeston.model.bean.BigTaskBean;
import com.torvolia.ketaiyeston.model.bean.DeliverBean;
import com.torvolia.ketaiyeston.model.bean.DeliverBigBean;
import com.torvolia.ketaiyeston.model.bean.MyLatlng;
import com.torvolia.ketaiyeston.model.bean.MyOrder;
import com.torvolia.ketaiyeston.model.bean.PayTypeBean;
import com.torvolia.ketaiyeston.model.bean.TaskBean;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.AMapUtils;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.NetWorkUtil;
import com.torvolia.ketaiyeston.util.PermissionUtils;
import com.torvolia.ketaiyeston.util.StorageUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaiyeston.util.eventbus.DoneTaskEvent;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.ScrollListView;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传支出
 */
public class UploadLocActivity extends BaseActivity implements InvokeListener {
    /**
     * Views filled by UploadLocActivity$$ViewBinder when ButterKnife.bind runs in onCreate; they
     * are null again after onDestroy unbinds them.
     */
    @Bind(R.id.order_num_tv)
    TextView mOrderNumTv;
    @Bind(R.id.ord_qty_tv)
    TextView mOrderQtyTv;
    @Bind(R.id.ord_amt_sum_tv)
    TextView mOrdAmtSumTv;
    @Bind(R.id.pay_type_lv)
    ScrollListView mPayTypeLv;
    @Bind(R.id.pay_amt_tv)
    TextView mPayAmtTv;
    @Bind(R.id.submit_tv)
    TextView mSubmitTv;
    @Bind(R.id.icbc_bank)
    RadioButton mIcbcBank;
    @Bind(R.id.abc_back)
    RadioButton mAbcBack;
    @Bind(R.id.yz_back)
    RadioButton mYzBack;
    @Bind(R.id.radioGroupID)
    RadioGroup mRadioGroupID;
    @Bind(R.id.img_iv)
    ImageView mImgIv;
    @Bind(R.id.goto_detail_rl)
    RelativeLayout mGotoDetailRl;
    @Bind(R.id.return_tv)
    TextView mReturnTv;


    /**
     * This is the same list handed to mAdapter, so the handlers refill it in place instead of
     * replacing it, and then call notifyDataSetChanged. Row 0 is cash and row 1 is online payment.
     */
    private List<PayTypeBean> mList = new ArrayList<>();
    private SelectPayTypeAdapter mAdapter;
    /**
     * Turned into payType only when a request is built: 0 gives "3" and 1 gives "1". At -1,
     * whatever payType the bank radio buttons last set is kept.
     */
    private int selectBankCardPosition = -1;  //0现金 1线上支付 -1银行卡或未选择
    private MyOrder mOrderDetail = null; //父界面传入的订单详情

    /**
     * Sent unchanged as scanType, both online and offline.
     */
    private String mScanType;
    /**
     * A latitude of 0 counts as "no fix yet". Both senders then fall back to AppManager's stored
     * location.
     */
    private double mLatitude = 0, mLongitude = 0;

    /**
     * payType uses the codes "1" for online, "2" for bank and "3" for cash. bankName is set only
     * by the bank radio buttons and is cleared when a list row is tapped.
     */
    String payType = "", bankName = "";

    /**
     * Holds the Base64 text of the picked photo, not a file path. It is null until showImg
     * succeeds, and an empty value means no photo is attached.
     */
    private String mStrPath = null;
    /**
     * Kept only so onDestroy can recycle it.
     */
    private Bitmap mBitmap = null;
    PermissionDialogState picPermissionDialogState;

    /**
     * Extras read in onCreate and forwarded as request fields. Intent extras that are missing
     * leave these null rather than "".
     */
    private String mCustCode = "";
    private String orderDate = "", deliverLineCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_loc);
        ButterKnife.bind(this);
        setToolBarTitle("物流支付");
        mCustCode = getIntent().getStringExtra("custCode");  //顾客编号

        //扫码确认类型(0.判定客户合法性(验码) 1.交货确认(生成应收明细) 2.退货确认(生成实收负数明细))
        mScanType = getIntent().getStringExtra("scanType");
        orderDate = getIntent().getStringExtra("orderDate");  //订单日期
        deliverLineCode = getIntent().getStringExtra("deliverLineCode"); //送货路线编码
        // Listeners and the adapter are set up before initData, which depends on both.
        initListener();

        initData();
    }

    private void initListener() {
        // The ScrollListView shows mList through this adapter; initData fills the rows later.
        mAdapter = new SelectPayTypeAdapter(mActivity, mList);
        mPayTypeLv.setAdapter(mAdapter);
        mPayTypeLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An empty list means initData has not added the pay-type rows, so a tap does
                // nothing.
                if (mList == null || mList.size() <= 0) {
                    return;
                }
                // The same bean objects are copied out, the selection flag is set only on the
                // tapped index, and they are put back in the original order. For example, tapping
                // position 1 leaves row 0 unselected, row 1 selected, and selectBankCardPosition
                // at 1.
                List<PayTypeBean> list = new ArrayList<>();
                list.addAll(mList);
                mList.clear();
                for (int i = 0; i < list.size(); i++) {
                    PayTypeBean bean = list.get(i);
                    if (i != position) {
                        bean.setIsSelect(false);
                    } else {
                        bean.setIsSelect(true);
                    }
                    selectBankCardPosition = position;
                    mList.add(bean);
                }
                // Unchecking the radio buttons fires their listeners with false, which they
                // ignore. bankName is cleared here so a list choice never carries a bank name.
                mRadioGroupID.clearCheck();
                bankName = "";
                mAdapter.notifyDataSetChanged();
            }
        });

        mIcbcBank.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only the newly checked button acts. It clears every list row, resets
                // selectBankCardPosition to -1 so payType "2" survives the mapping at send time,
                // and records this bank's name.
                if (b == true) {
                    if (mList != null && mList.size() > 0) {
                        List<PayTypeBean> list = new ArrayList<>();
                        list.addAll(mList);
                        mList.clear();
                        for (int i = 0; i < list.size(); i++) {
                            PayTypeBean bean = list.get(i);
                            bean.setIsSelect(false);
                            selectBankCardPosition = -1;
                            mList.add(bean);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                    payType = "2";
                    bankName = "工商银行";
                }
            }
        });
        // Same handling as the first bank button, with this bank's name.
        mAbcBack.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    if (mList != null && mList.size() > 0) {
                        List<PayTypeBean> list = new ArrayList<>();
                        list.addAll(mList);
                        mList.clear();
                        for (int i = 0; i < list.size(); i++) {
                            PayTypeBean bean = list.get(i);
                            bean.setIsSelect(false);
                            selectBankCardPosition = -1;
                            mList.add(bean);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                    payType = "2";
                    bankName = "农业银行";
                }
            }
        });
        // Same handling as the first bank button, with this bank's name.
        mYzBack.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    if (mList != null && mList.size() > 0) {
                        List<PayTypeBean> list = new ArrayList<>();
                        list.addAll(mList);
                        mList.clear();
                        for (int i = 0; i < list.size(); i++) {
                            PayTypeBean bean = list.get(i);
                            bean.setIsSelect(false);
                            selectBankCardPosition = -1;
                            mList.add(bean);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                    payType = "2";
                    bankName = "邮政储蓄";
                }
            }
        });


        // Asks for camera and storage permission each time, reusing one PermissionDialogState.
        // Once granted it starts a camera capture, and any exception from starting it is only
        // printed.
        mImgIv.setOnClickListener(v -> {
            if (picPermissionDialogState == null) {
                picPermissionDialogState = new PermissionDialogState();
            }
            PermissionUtils.requestPermission(mImgIv,
                    new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"},
                    "获取交接照片", picPermissionDialogState, () -> {
                        try {
                            doPic(1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });

        });
        // With a network, an attached photo is uploaded first and the uploaded reference becomes
        // the image url; without a photo, the GPS check runs directly with an empty url. Offline,
        // the record is queued locally with the Base64 text itself as its image value.
        mSubmitTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (NetWorkUtil.isNetworkConnected(mActivity)) {
                    if (TextUtils.isEmpty(mStrPath)) {
                        checkGpsAndContinue("", "1");
                    } else {
                        modifyIcon(mStrPath, "1");
                    }
                } else {
                    initDeliverDatas("1", mStrPath);
                }
            }
        });
        // Same three-way flow as the submit button, but sends status "2".
        mReturnTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (NetWorkUtil.isNetworkConnected(mActivity)) {
                    if (TextUtils.isEmpty(mStrPath)) {
                        checkGpsAndContinue("", "2");
                    } else {
                        modifyIcon(mStrPath, "2");
                    }
                } else {
                    initDeliverDatas("2", mStrPath);
                }
            }
        });

        // Opens the order detail screen with the "scan" source and customer code; it does nothing
        // if no order was loaded.
        mGotoDetailRl.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (mOrderDetail != null) {
                    IntentUtils.gotoMyOrderDetailActivity(mActivity, mOrderDetail, "scan",mCustCode);
                }
            }
        });


        //地图定位
        AMapUtils.getLoc(aMapLocation -> {
            // Error code 0 means a successful fix. Only then are the coordinates stored and the
            // address shown, so a failed fix leaves latitude at 0 and the send paths fall back to
            // the cached location.
            if (aMapLocation != null) {
                //可在其中解析amapLocation获取相应内容。
                if (aMapLocation.getErrorCode() == 0) {
                    mLatitude = aMapLocation.getLatitude();
                    mLongitude = aMapLocation.getLongitude();

                    ToastUtil.TextToast(mActivity, aMapLocation.getAddress());
                }
            }
        });
    }

    /**
     * Builds the same fields as the online request, minus orderDate, deliverLineCode and quantity.
     * It appends the record to the stored offline list, or creates that list, then marks the task
     * done and closes the screen. No pay-type check is made here, so an empty payType is stored as
     * it is.
     */
    private void initDeliverDatas(String status, String imgUrl) {
        DeliverBean bean = new DeliverBean();
        // Falls back to AppManager's last saved location when no fix arrived. If none is saved
        // either, 0,0 is stored.
        if (mLatitude == 0.0) {
            MyLatlng aMapLocation = AppManager.getAMapLocation();
            if (aMapLocation != null) {
                mLatitude = aMapLocation.getLatitude();
                mLongitude = aMapLocation.getLongitude();
            }
        }
        bean.setLatitude("" + mLatitude);
        bean.setLongitude("" + mLongitude);
        bean.setUserId(AppManager.getUserInfo().getUserId());
        bean.setCoNum(mOrderDetail.getCoNum());
        bean.setScanType(mScanType);
        bean.setStatus(status);
        bean.setCustCode(mCustCode);
        // Same mapping as in saveOrderLogistics: row 0 gives "3" and row 1 gives "1".
        if (selectBankCardPosition == 0) {  //现金
            payType = "3";
        } else if (selectBankCardPosition == 1) {  //线上支付
            payType = "1";
        }
        bean.setPayType(payType);
        bean.setBankName(bankName);
        bean.setImageUrl(imgUrl);
        bean.setOrdAmtSum("" + mOrderDetail.getAmt());
        // The new record is added to the existing list when there is one. Otherwise a new list, or
        // a new DeliverBigBean, is created around it, and the result is written back through
        // putDeliverDatas either way.
        if (AppManager.getDeliverDatas() != null) {
            DeliverBigBean deliverDatas = AppManager.getDeliverDatas();
            List<DeliverBean> deliverBeans = deliverDatas.getDeliverBeans();
            if (deliverBeans == null || deliverBeans.size() < 0) {
                deliverBeans = new ArrayList<DeliverBean>();
                deliverBeans.add(bean);
                deliverDatas.setDeliverBeans(deliverBeans);
                AppManager.putDeliverDatas(deliverDatas);
            } else {
                deliverBeans.add(bean);
                deliverDatas.setDeliverBeans(deliverBeans);
                AppManager.putDeliverDatas(deliverDatas);
            }
        } else {
            List<DeliverBean> deliverBeans = new ArrayList<DeliverBean>();
            deliverBeans.add(bean);
            DeliverBigBean deliverBig = new DeliverBigBean();
            deliverBig.setDeliverBeans(deliverBeans);
            AppManager.putDeliverDatas(deliverBig);
        }
        ToastUtil.TextToast(mActivity, "离线任务已保存");
        // Runs after the record is stored, so the task list shows the order as done even though
        // nothing was sent.
        saveBigTaskBean();//设置离线完成标志  去掉离线标签

        finish();
    }

    /**
     * 保存任务变更状态为已完成
     */
    private void saveBigTaskBean() {
        // Scans the stored task list for the task whose orderId equals this order's coNum and sets
        // its status to "1". Only the first match changes. The list is written back and a
        // DoneTaskEvent is posted whenever the list is non-empty, even if nothing matched.
        if (AppManager.getBigTaskBean() == null) {
            return;
        }
        BigTaskBean bigTaskBean = AppManager.getBigTaskBean();
        List<TaskBean> data = bigTaskBean.getData();
        List<TaskBean> dataList = bigTaskBean.getData();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                TaskBean bean = data.get(i);
                if (mOrderDetail.getCoNum() != null && mOrderDetail.getCoNum().equals(bean.getOrderId())) {
                    bean.setStatus("1");//把任务修改为已完成状态
                    dataList.set(i, bean);
                    break;
                }
            }
            bigTaskBean.setData(dataList);
            AppManager.putBigTaskBean(bigTaskBean);
            EventBusInstance.getInstance().post(new DoneTaskEvent());
        }

    }

    /**
     * 图片上传
     *
     */
    private void modifyIcon(String base64, String status) {
        // Uploads the Base64 text as a png file with type "user". On success the "data" string
        // from the response is passed on as the image url; on error or failure a toast is shown
        // and nothing is saved.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("fileStr", base64 == null ? null : base64);
        params.put("fileType", "png");
        params.put("type", "user");
        AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-upload-rest/api/upload/upload", params, new AppHttpCallBack() {
            @Override
            public
            void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                // A response without "data" just ends the flow after the dialog is hidden, with no
                // message to the user.
                if (response.has("data")) {
                    try {
                        String data = response.getString("data");
                        if (data != null) {
                            checkGpsAndContinue(data, status);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public
            void onError(String code, String msg) {
                hideLoadingDialog();
                ToastUtil.TextToast(getApplicationContext(), msg);
            }

            @Override
            public
            void onFailure(int statusCode, Header[] headers, Throwable throwable,
                           JSONObject errorResponse) {
                ToastUtil.TextToast(getApplicationContext(), "网络异常");
                hideLoadingDialog();
            }
        });
    }

    /**
     * 保存订单物流
     */
    private void saveOrderLogistics(String imgUrl, String status) {
        // Checks run in this order: the order must exist, the location falls back to the cached
        // one, and a pay type must be chosen. Failing checks return before the loading dialog is
        // shown.
        if (mOrderDetail == null) {
            ToastUtil.TextToast(mActivity, "订单数据异常，请重试");
            return;
        }
        if (mLatitude == 0.0) {
            if (AppManager.getAMapLocation() != null) {
                mLatitude = AppManager.getAMapLocation().getLatitude();
                mLongitude = AppManager.getAMapLocation().getLongitude();
            }
        }

        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo().getUserId());
        params.put("coNum", mOrderDetail.getCoNum());
        params.put("scanType", mScanType); //扫码确认类型(0.判定客户合法性(验码) 1.交货确认(生成应收明细) 2.退货确认(生成实收负数明细))
        params.put("status", status); //物流状态
        params.put("custCode", mCustCode); //顾客编码

        params.put("orderDate", orderDate);
        params.put("deliverLineCode", deliverLineCode);
        params.put("quantity", "" + mOrderDetail.getQty());
        // Example: with the cash row tapped, selectBankCardPosition is 0, so payType becomes "3".
        // With a bank radio checked, it stays -1 and payType keeps "2".
        if (selectBankCardPosition == 0) {  //现金
            payType = "3";
        } else if (selectBankCardPosition == 1) {  //线上支付
            payType = "1";
        }

        // Reached with an empty payType only when no row and no bank was ever chosen.
        if (TextUtils.isEmpty(payType)) {
            ToastUtil.TextToast(mActivity, "请选择付款方式");
            return;
        }
        params.put("payType", payType); //付款方式
        params.put("bankName", bankName); //银行名称

        params.put("imageUrl", imgUrl); //图片url

        params.put("longitude", "" + mLongitude); //经度
        params.put("latitude", "" + mLatitude); //纬度

        // Both the quantity and the amount come from the order itself, not from anything the user
        // typed.
        params.put("ordAmtSum", "" + mOrderDetail.getAmt()); //付款金额

        showLoadingDialog();
        AppHttpRequests.getInstance().sendDeliveryRequestPost("/clouderp-cgt-order-rest/api/cgt/other/saveOrderLogistics", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "保存订单物流成功");
                // The screen closes only after the server accepts the record; on error it stays
                // open so the user can retry.
                finish();
            }

            @Override
            public void onError(String code, String msg) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });
    }

    private PermissionDialogState permissionDialogState;

    /**
     * If GPS is off it returns without saving or showing any message. Otherwise it asks for fine
     * location permission, anchored on the submit button, and saves only once permission is
     * granted.
     */
    private void checkGpsAndContinue(String imgUrl, String status) {
        if (!PermissionUtils.isGPSOpen(this)) {
            return;
        }
        if (permissionDialogState == null) {
            permissionDialogState = new PermissionDialogState();
        }
        PermissionUtils.requestPermission(mSubmitTv, "android.permission.ACCESS_FINE_LOCATION", "保存订单物流", permissionDialogState, () -> {
            saveOrderLogistics(imgUrl, status);
        });
    }

    /**
     * Fills the labels from the order, shows any stored photo, and builds the two pay-type rows
     * according to whether the order is confirmed or already paid. The adapter is refreshed at the
     * end.
     */
    private void initData() {
        // Reads the "OrderDetail" extra; the later branches read from the order without a null
        // check.
        mOrderDetail = (MyOrder) getIntent().getExtras().getSerializable("OrderDetail");
        LogUtil.info("xxx", mOrderDetail.toString());
        if (mOrderDetail != null) {
            mOrderNumTv.setText(mOrderDetail.getCustName());
            mOrdAmtSumTv.setText("" + mOrderDetail.getAmt());
            mPayAmtTv.setText("" + mOrderDetail.getAmt());
            mOrderQtyTv.setText("" + mOrderDetail.getQty());
        }

        //加载出物流图片
        if (mOrderDetail.getLogistics() != null && mOrderDetail.getLogistics().getImageUrl() != null) {
            // The stored image path is relative and is appended to HttpConstants.APP_URL. The
            // image view is then disabled so no new photo can replace it.
            ImageOptions options = ImageOptions.create().picPath(HttpConstants.APP_URL + mOrderDetail.getLogistics().getImageUrl()).errorImage(R.mipmap.no_pic);
            ImageLoaderUtil.load(mImgIv, options);
            mImgIv.setEnabled(false);
        }

        //已确认 ，获取物流信息
        if ("1".equals(mOrderDetail.getConfirmFlag())) {
            // A confirmed order has its pay-type controls and submit button disabled, and its
            // saved choice is shown again. When logistics is missing or its payType is not "1",
            // "2" or "3", no rows are added and the list stays empty.
            mPayTypeLv.setEnabled(false);
            mIcbcBank.setEnabled(false);
            mAbcBack.setEnabled(false);
            mYzBack.setEnabled(false);
            mSubmitTv.setEnabled(false);

            // The matching bank button is checked before the rows exist. Its listener therefore
            // skips the list loop and sets only payType "2" and the bank name; both rows are then
            // added unselected.
            if (mOrderDetail.getLogistics() != null && "2".equals(mOrderDetail.getLogistics().getPayType())) {
                if ("工商银行".equals((mOrderDetail.getLogistics().getBankName()))) {
                    mIcbcBank.setChecked(true);
                } else if ("农业银行".equals(mOrderDetail.getLogistics().getBankName())) {
                    mAbcBack.setChecked(true);
                } else if ("邮政储蓄".equals(mOrderDetail.getLogistics().getBankName())) {
                    mYzBack.setChecked(true);
                }
                PayTypeBean bean = new PayTypeBean(PayTypeBean.TYPE_MONEY, "现金", false);
                PayTypeBean bean2 = new PayTypeBean(PayTypeBean.TYPE_ONLINE, "线上支付", false);
                mList.add(bean);
                mList.add(bean2);

            } else if (mOrderDetail.getLogistics() != null && "1".equals(mOrderDetail.getLogistics().getPayType())) {
                PayTypeBean bean = new PayTypeBean(PayTypeBean.TYPE_MONEY, "现金", false);
                PayTypeBean bean2 = new PayTypeBean(PayTypeBean.TYPE_ONLINE, "线上支付", true);
                selectBankCardPosition = 1;
                mList.add(bean);
                mList.add(bean2);

            } else if (mOrderDetail.getLogistics() != null && "3".equals(mOrderDetail.getLogistics().getPayType())) {
                PayTypeBean bean = new PayTypeBean(PayTypeBean.TYPE_MONEY, "现金", true);
                selectBankCardPosition = 0;
                PayTypeBean bean2 = new PayTypeBean(PayTypeBean.TYPE_ONLINE, "线上支付", false);
                mList.add(bean);
                mList.add(bean2);

            }
        } else {
            // A paid but unconfirmed order is fixed to online payment: the row is preselected,
            // payType is set to "1", and the pay controls are disabled, but submit stays enabled.
            if ("1".equals(mOrderDetail.getPmtStatus())) {
                mPayTypeLv.setEnabled(false);
                mIcbcBank.setEnabled(false);
                mAbcBack.setEnabled(false);
                mYzBack.setEnabled(false);

                PayTypeBean bean = new PayTypeBean(PayTypeBean.TYPE_MONEY, "现金", false);
                PayTypeBean bean2 = new PayTypeBean(PayTypeBean.TYPE_ONLINE, "线上支付", true);
                selectBankCardPosition = 1;
                payType = "1";
                mList.add(bean);
                mList.add(bean2);
            } else {
                //正常显示现金付款和线上支付
                PayTypeBean bean = new PayTypeBean(PayTypeBean.TYPE_MONEY, "现金", false);
                PayTypeBean bean2 = new PayTypeBean(PayTypeBean.TYPE_ONLINE, "线上支付", false);
                mList.add(bean);
                mList.add(bean2);
            }
        }
        // Needed because rows were added straight into mList after the adapter was created.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the photo bitmap before the views are unbound.
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
            System.gc();
        }
        ButterKnife.unbind(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Forwards to the TakePhoto helper so it can keep its capture state across recreation;
        // onActivityResult below hands it the camera or gallery result.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Decodes the returned image file path and converts it to Base64 for upload.
        showImg(result.getImage().getPath());
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {
        // Cancelling keeps any earlier photo and its mStrPath.
        Log.w("info", "用户取消");
    }

    /**
     * @param pickType 1为拍照 2为相册
     * @function 选择图片源
     */
    final void doPic(int pickType) {
        // Each pick gets a new timestamp-named jpg under the cache directory's temp folder, and
        // the folder is created first if missing.
        File file = new File(StorageUtils.getCacheDirectory(this), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        // The compressed output is limited to 50 * 1024 = 51200 bytes and 800 pixels.
        CompressConfig config = new CompressConfig.Builder().setMaxSize(50 * 1024)
                .setMaxPixel(800)
                .create();
        // Crops to a square (1:1) using TakePhoto's own crop screen.
        CropOptions options = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
        // 1 captures from the camera, 2 picks from the gallery, and any other value starts
        // nothing.
        if (pickType == 1) {
            getTakePhoto().onEnableCompress(config, false);
            getTakePhoto().onPickFromCaptureWithCrop(imageUri, options);
        } else {
            if (pickType == 2) {
                getTakePhoto().onEnableCompress(config, false);
                getTakePhoto().onPickFromGalleryWithCrop(imageUri, options);
            }
        }
    }

    private void showImg(String filePath) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // A sample size of 2 halves each side, so an 800 x 800 file decodes to 400 x 400, a
        // quarter of the pixels. A file that cannot be decoded leaves the earlier photo and
        // mStrPath unchanged.
        opt.inSampleSize = 2;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, opt);
        if (bitmap == null) {
            return;
        }
        mImgIv.setImageBitmap(bitmap);

        // The earlier bitmap is replaced without being recycled; only the latest one is freed in
        // onDestroy.
        mBitmap = bitmap;
        //把图片转成 BASE64
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 35 has no effect on the output.
        mBitmap.compress(Bitmap.CompressFormat.PNG, 35, bos);
        // Base64.DEFAULT wraps the text with line breaks. A non-empty result makes the buttons
        // upload the photo before saving.
        mStrPath = Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);

    }
}
