/*
 * Records a receipt for one delivery task: the user marks it done, shipped or received, with a
 * remark and an optional cropped photo. onCreate starts a location lookup, reads the task from the
 * intent, fills the screen and wires the buttons; initData must run before initListener because
 * the latter reads mOrderDetail. A photo goes from the camera permission to a TakePhoto capture
 * and then to showImg, which leaves a Base64 copy in mStrPath. Online, modifyIcon uploads the
 * photo and passes the returned value to saveOrderLogistics; offline, initDeliverDatas stores a
 * DeliverBean in AppManager. Both save paths end in saveBigTaskBean, which marks the task status
 * "1", followed by finish.
 */
package com.torvolia.ketaiyeston.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.BigTaskBean;
import com.torvolia.ketaiyeston.model.bean.DeliverBean;
import com.torvolia.ketaiyeston.model.bean.DeliverBigBean;
import com.torvolia.ketaiyeston.model.bean.MyLatlng;
import com.torvolia.ketaiyeston.model.bean.MyOrder;
import com.torvolia.ketaiyeston.model.bean.TaskBean;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.AMapUtils;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.NetWorkUtil;
import com.torvolia.ketaiyeston.util.StorageUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.DoneTaskEvent;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;
import com.zhy.m.permission.ShowRequestPermissionRationale;

import cz.msebera.android.httpclient.Header;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传当前任务回执信息
 */
public class UploadTaskActivity extends BaseActivity implements InvokeListener {

    @Bind(R.id.order_num_tv)
    TextView mOrderNumTv;//客户名称

    @Bind(R.id.ord_qty_tv)
    TextView mOrderQtyTv;   //数量

    @Bind(R.id.ord_amt_sum_tv)
    TextView mOrdAmtSumTv;//金额

    @Bind(R.id.goto_detail_rl)
    RelativeLayout mGotoDetailRl;//订单详情

    @Bind(R.id.img_iv)
    ImageView mImgIv;//回执图片

    @Bind(R.id.desc_et)
    EditText mDescEt;//回执描述

    @Bind(R.id.send_tv)
    TextView mSendTv;//发货

    @Bind(R.id.rev_tv)
    TextView mRevTv;//收货

    @Bind(R.id.stutas_tv)
    TextView mStatusTv;

    @Bind(R.id.done_LL)
    LinearLayout mDoneLL;//确认回执


    /**
     * Task passed in as the "taskBean" extra; an empty or non-empty status decides whether the
     * screen is editable, and its orderId, sums and custCode feed every request and offline
     * record.
     */
    private TaskBean mOrderDetail = null;
    /**
     * Handle of the latest logistics lookup, kept so getOrdersByPeriod can pass the previous one
     * to cancelHttpRequestHandle before starting another.
     */
    private RequestHandle mPeriodRequestHandle;
    /**
     * Both stay 0 until the location callback succeeds; both save paths treat latitude 0 as no fix
     * and fall back to AppManager's cached location.
     */
    private double mLatitude = 0;//纬度
    private double mLongitude = 0;//经度

    /**
     * Shared by the permission request, the annotated callbacks and the proxy, which dispatches
     * only code 1.
     */
    private static final int REQUECT_CODE_CRAMER = 1;

    /**
     * Holds the Base64 text of the shown photo, not a file path; empty means no photo, so the
     * receive button refuses and the other buttons save without an image.
     */
    private String mStrPath = "";
    /**
     * Last decoded bitmap shown in mImgIv; recycled in onDestroy.
     */
    private Bitmap mBitmap = null;

    /**
     * Filled from the task's custCode in initData; used to match offline records, to query the
     * server and as custCode in every save.
     */
    private String mCustCode = "";//客户code：这个是跳转过来的，点击行进客户
    private String mScanType = "";//点击行进客户的类型
    /**
     * orderDate and deliverLineCode are read from the intent in onCreate and sent unchanged by
     * saveOrderLogistics; getStringExtra gives null when an extra is missing.
     */
    private String orderDate = "";//点击行进的订单日期
    private String deliverLineCode = "";
    /**
     * File path of the last captured photo, stored in offline records so initData can show it
     * again from disk.
     */
    private String locImagePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_task);
        ButterKnife.bind(this);
        setToolBarTitle("物流支付");//设置标题

        // The callback may arrive after the user saves, or never. Coordinates are taken only when
        // getErrorCode() is 0, so a failed fix leaves them at 0 and triggers the cached-location
        // fallback.
        AMapUtils.getLoc(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        //定位成功回调信息，设置相关消息
                        amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                        mLatitude = amapLocation.getLatitude();//获取纬度
                        mLongitude = amapLocation.getLongitude();//获取经度
                    }
                }
            }
        });

        orderDate = getIntent().getStringExtra("orderDate");
        deliverLineCode = getIntent().getStringExtra("deliverLineCode");

        // initData must come first: initListener reads mOrderDetail to hide the Done action for
        // confirmed tasks.
        initData();
        initListener();
    }

    private void initListener() {
        // A non-empty status means the task was already confirmed, so the Done action is hidden;
        // its text and listener are still set below.
        if (mOrderDetail != null && !TextUtils.isEmpty(mOrderDetail.getStatus())) {//任务已完成，状态应该已经确认过了
            tvRight.setVisibility(View.GONE);
        }
        tvRight.setText("完成");
        //订单完成
        tvRight.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Unlike remarksIsNull, this check does not trim, so a remark of only spaces
                // passes here but is refused by the send and receive buttons.
                if (!TextUtils.isEmpty(mDescEt.getText().toString())) {
                    if (NetWorkUtil.isNetworkConnected(mActivity)) {//有网情况下
                        // Done (status "2") with a photo uploads first and then saves with the
                        // returned value; without a photo the save runs with an empty imageUrl.
                        if (!TextUtils.isEmpty(mStrPath)) {//带有照片的，则将照片上传了再保存订单
                            //上传回执图片
                            modifyIcon(mStrPath, 2 + "");
                        } else {//不带照片的直接保存订单信息
                            saveOrderLogistics("", "2");
                        }
                    } else {//无网,保存本地
                        // Offline records carry mStrPath, the Base64 photo or empty, as their
                        // imageUrl.
                        initDeliverDatas("2", mStrPath);
                    }

                } else {
                    ToastUtil.TextToast(mActivity, "备注不能为空，请填写！");
                }
            }
        });

        //开启摄像机
        mImgIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //摄像机判断，存储权限判断
                if (!MPermissions.shouldShowRequestPermissionRationale(UploadTaskActivity.this, Manifest.permission.CAMERA, REQUECT_CODE_CRAMER)
                        || !MPermissions.shouldShowRequestPermissionRationale(UploadTaskActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUECT_CODE_CRAMER)) {
                    // Reached unless both rationale checks return true. The outcome comes back
                    // through onRequestPermissionsResult and is dispatched by code 1 to
                    // requestCramerSuccess or requestCramerFailed.
                    MPermissions.requestPermissions(UploadTaskActivity.this, REQUECT_CODE_CRAMER, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        });

        //点击发货
        mSendTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Send (status "4") takes the same photo-optional path as Done, but with the
                // trimmed remark check.
                if (!remarksIsNull()) return;

                if (NetWorkUtil.isNetworkConnected(mActivity)) {//有网情况下
                    if (!TextUtils.isEmpty(mStrPath)) {//带有照片的，则将照片上传了再保存订单
                        //上传回执图片
                        modifyIcon(mStrPath, 4 + "");
                    } else {//不带照片的直接保存订单信息
                        saveOrderLogistics("", "4");
                    }
                } else {//无网,保存本地
                    initDeliverDatas(4 + "", mStrPath);
                }
            }
        });

        //点击收货
        mRevTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (!remarksIsNull()) return;

                // Receive (status "3") requires a photo, so when online it always uploads first.
                if (TextUtils.isEmpty(mStrPath)) {
                    ToastUtil.TextToast(mActivity, "请先拍照上传相片！");

                } else {
                    if (NetWorkUtil.isNetworkConnected(mActivity)) {//有网情况下
                        //上传回执图片
                        modifyIcon(mStrPath, "3");
                    } else {//无网,保存本地
                        initDeliverDatas("3", mStrPath);
                    }
                }
            }
        });

        //点击查看订单详情
        mGotoDetailRl.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Builds a minimal MyOrder for the detail screen. amountSum and quantitySum must
                // be numeric text such as "12.50" and "3", because parseDouble and parseInt throw
                // on anything else, including null.
                MyOrder mo = new MyOrder();
                mo.setCoNum(mOrderDetail.getOrderId());
                mo.setAmt(Double.parseDouble(mOrderDetail.getAmountSum()));
                mo.setOrderDate("");
                mo.setQty(Integer.parseInt(mOrderDetail.getQuantitySum()));
                IntentUtils.gotoMyOrderDetailActivity(mActivity, mo, "task", mCustCode);
            }
        });
    }

    /**
     * 初始化物流支付订单数据并保存到本地
     */
    private void initDeliverDatas(String status, String imageUrl) {
        //1,组装物流数据
        DeliverBean db = new DeliverBean();
        // Example: if no fix arrived, mLatitude is 0 and the cached MyLatlng is used; if the cache
        // is also null, the record stores "0.0" through string concatenation.
        if (mLatitude == 0) {//定位失败，采用上次缓存定位
            MyLatlng ml = AppManager.getAMapLocation();
            if (ml != null) {
                mLatitude = ml.getLatitude();
                mLongitude = ml.getLongitude();
            }
        }

        db.setLatitude(mLatitude + "");
        db.setLongitude(mLongitude + "");
        db.setUserId(AppManager.getUserInfo().getUserId());
        db.setCoNum(mOrderDetail.getOrderId());
        db.setScanType(mScanType);            //扫码状态
        db.setStatus(status);                //物流状态
        db.setCustCode(mCustCode);            //客户Id
        //订单备注
        if (!TextUtils.isEmpty(mDescEt.getText().toString())) {
            db.setRemark(mDescEt.getText().toString());
        } else {
            db.setRemark("");
        }
        //订单物流支付方式与银行名称
        db.setPayType("");
        db.setBankName("");
        // imageUrl holds the Base64 photo text or is empty, while locImagePath keeps the file path
        // for later display.
        db.setImageUrl(imageUrl);             //物流图片
        db.setLocImagePath(locImagePath);     //物流本地图片路径
        db.setOrdAmtSum(mOrderDetail.getAmountSum() + "");        //订单总金额

        //2，保存到本地盒子
        if (AppManager.getDeliverDatas() != null) {
            DeliverBigBean deliverDatas = AppManager.getDeliverDatas();
            List<DeliverBean> deliverBeans = deliverDatas.getDeliverBeans();
            if (deliverBeans != null && deliverBeans.size() >= 0) {
                deliverBeans.add(db);
                deliverDatas.setDeliverBeans(deliverBeans);
                AppManager.putDeliverDatas(deliverDatas);
            } else {//列表为空时新建列表保存
                List<DeliverBean> list = new ArrayList<>();
                list.add(db);
                deliverDatas.setDeliverBeans(list);
                AppManager.putDeliverDatas(deliverDatas);
            }
        } else {
            List<DeliverBean> list = new ArrayList<>();
            list.add(db);
            DeliverBigBean deliverDatas = new DeliverBigBean();
            deliverDatas.setDeliverBeans(list);
            AppManager.putDeliverDatas(deliverDatas);
        }


        ToastUtil.TextToast(mActivity, "离线任务已保存");
        // The task is marked done locally even though the record exists only in the local store.
        saveBigTaskBean();
        finish();//关闭当前界面
    }
    /**
     * 上传回执图片
     */
    private void modifyIcon(String fileStr, final String stutas) {
        // Each callback hides the loading dialog; on success, saveOrderLogistics shows it again
        // for the second request.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        // fileStr carries the Base64 PNG text produced by showImg.
        params.put("fileStr", (fileStr == null ? null : fileStr));
        params.put("fileType", "png");
        params.put("type", "user");


        AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-upload-rest/api/upload/upload", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statuCode, Header[] headers, JSONObject object) {
                hideLoadingDialog();
                // The save runs only when the response has a "data" field, whose string value
                // becomes imageUrl; otherwise the dialog closes and the screen stays open without
                // a message.
                if (object.has("data")) {
                    String datas = null;
                    try {
                        datas = object.getString("data");
                        if (datas != null) {
                            //保存
                            saveOrderLogistics(datas, stutas);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String code, String errorMsg) {
                // Errors keep the screen open, so the user can press the button again.
                hideLoadingDialog();
                ToastUtil.TextToast(getApplicationContext(), errorMsg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(getApplicationContext(), "网络异常");
                hideLoadingDialog();
            }
        });
    }

    /**
     * Returns true when the trimmed remark has text, and false after showing a toast, so callers
     * stop on false.
     */
    private boolean remarksIsNull() {//判断订单备注是否为空
        String remarks = mDescEt.getText().toString().trim();
        if (remarks.length() == 0 || remarks.equals("")) {
            Toast.makeText(UploadTaskActivity.this, "备注不能为空，请填写！", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 保存图片并更新回执入库
     *
     * @param imgUrl  图片地址
     * @param stutas "2"是完成，，，“3”是收货，，，“4”是发货
     */
    private void saveOrderLogistics(String imgUrl, String stutas) {
        // Without a task there is no order id to save, so the screen closes.
        if (mOrderDetail == null) {
            ToastUtil.TextToast(mActivity, "订单数据异常，请重试");
            finish();
            return;
        }
        if (mLatitude == 0) {//定位失败，采用上次缓存定位
            MyLatlng ml = AppManager.getAMapLocation();
            if (ml != null) {
                mLatitude = ml.getLatitude();
                mLongitude = ml.getLongitude();
            }
        }

        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo().getUserId());
        params.put("coNum", mOrderDetail.getOrderId());
        params.put("scanType", mScanType);            //扫码状态
        params.put("status", stutas);                //物流状态
        params.put("custCode", mCustCode);            //客户Id
        //订单备注
        if (!TextUtils.isEmpty(mDescEt.getText().toString())) {
            params.put("remark", mDescEt.getText().toString());
        } else {
            params.put("remark", "");
        }
        //订单物流支付方式与银行名称
        params.put("payType", "");
        params.put("bankName", "");
        // imgUrl is the upload response's data value, or empty for a save without a photo.
        params.put("imageUrl", imgUrl);             //物流图片

        params.put("longitude", mLongitude + "");       //经度
        params.put("latitude", mLatitude + "");        //纬度
        params.put("ordAmtSum", mOrderDetail.getAmountSum() + "");        //订单总金额

        params.put("orderDate", orderDate);             //点击过来的订单时间
        params.put("deliverLineCode", deliverLineCode);  //路线编号：上个界面有
        params.put("quantity", mOrderDetail.getQuantitySum() + "");             //订单总数量

        // On success the task is marked done and the screen closes; errors only show a toast and
        // keep the input for a retry.
        AppHttpRequests.getInstance().sendDeliveryRequestPost("/clouderp-cgt-order-rest/api/cgt/other/saveOrderLogistics", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statuCode, Header[] headers, JSONObject object) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "保存订单物流成功");

                //1,修改实体信息
                saveBigTaskBean();

                finish();//关闭当前界面
            }

            @Override
            public void onError(String code, String errorMsg) {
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

    /**
     * 保存当前订单完成状态至对象中
     */
    private void saveBigTaskBean() {
        // Finds the first task with this screen's order id, sets its status to "1" and writes the
        // whole BigTaskBean back. DoneTaskEvent is posted whenever the list is non-empty, even if
        // no order matched.
        if (AppManager.getBigTaskBean() != null) {
            BigTaskBean taskBean = AppManager.getBigTaskBean();
            List<TaskBean> datas = taskBean.getData();
            List<TaskBean> data = taskBean.getData();
            if (datas != null && datas.size() > 0) {
                for (int i = 0; i < datas.size(); i++) {
                    TaskBean tb = datas.get(i);
                    // Requires a non-null order id on this screen's task; the loop stops at the
                    // first match.
                    if (mOrderDetail.getOrderId() != null && mOrderDetail.getOrderId().equals(tb.getOrderId())) {//需要是同一个订单号
                        tb.setStatus("1");
                        data.set(i, tb);
                        break;
                    }
                }
                taskBean.setData(data);
                AppManager.putBigTaskBean(taskBean);

                EventBusInstance.getInstance().post(new DoneTaskEvent());
            }
        }
    }

    /**
     * 填充数据并加载
     */
    private void initData() {
        // getSerializable returns null when the extra is absent, and then none of the fields below
        // are filled.
        mOrderDetail = (TaskBean) getIntent().getExtras().getSerializable("taskBean");

        if (mOrderDetail != null) {
            mCustCode = mOrderDetail.getCustCode();
             /*
             此为从任务列表点击进行离职总任务界面*/
            mOrderNumTv.setText(mOrderDetail.getCustName());
            mOrderQtyTv.setText(mOrderDetail.getQuantitySum() + "");
            mOrdAmtSumTv.setText(mOrderDetail.getAmountSum());
            // An empty status means pending and leaves the form editable; any other value locks
            // the photo, the remark and the Done controls.
            if (TextUtils.isEmpty(mOrderDetail.getStatus())) {//未完成的任务
                mStatusTv.setText("未完成");
            } else {//已完成
                mStatusTv.setText("已确认");
                mDoneLL.setVisibility(View.GONE);//关闭确认回执按钮
                if (tvRight != null) {
                    tvRight.setVisibility(View.GONE);//右上角关闭
                }
                mImgIv.setEnabled(false);   //设置图片不可点击
                mDescEt.setEnabled(false);//设置订单备注不可修改
                // For confirmed tasks the remark and photo come from the local offline store
                // first; the server is asked only when no store exists at all.
                DeliverBigBean deliverDatas = AppManager.getDeliverDatas();
                if (deliverDatas != null) {
                    List<DeliverBean> deliverBeans = deliverDatas.getDeliverBeans();
                    if (deliverBeans != null && deliverBeans.size() > 0) {
                        for (int i = 0; i < deliverBeans.size(); i++) {//遍历
                            // Matched by customer code and order id. The first match wins.
                            if (!TextUtils.isEmpty(mCustCode) && mCustCode.equals(deliverBeans.get(i).getCustCode())
                                    && mOrderDetail.getOrderId() != null && mOrderDetail.getOrderId().equals(deliverBeans.get(i).getCoNum())) {
                                mDescEt.setText(deliverBeans.get(i).getRemark());
                                if (!TextUtils.isEmpty(deliverBeans.get(i).getLocImagePath())) {
                                    // Showing the photo from its file path also refills mStrPath
                                    // with its Base64 text.
                                    showImg(deliverBeans.get(i).getLocImagePath());
                                }
                                return;
                            }
                        }
                    }
                } else {
                    //2.1 发送请求获取物流数据
                    getOrdersByPeriod(mCustCode);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycles the shown bitmap before unbinding, so its pixel memory is freed along with the
        // screen.
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
            System.gc();
        }
        ButterKnife.unbind(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto save its pending capture state, so a result can still be delivered after
        // the activity is recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes camera and crop results to TakePhoto, which reports them through takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // MPermissions dispatches the result through UploadTaskActivity$$PermissionProxy to the
        // methods annotated with code 1.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void takeSuccess(TResult result) {

        // The file path is kept for offline records, and showImg turns the same file into the
        // shown bitmap and its Base64 copy.
        locImagePath = result.getImage().getPath();
        showImg(locImagePath);
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
        Log.w("info", "用户取消");
    }

    @ShowRequestPermissionRationale(value = REQUECT_CODE_CRAMER)
    public void whyNeedCramer() {
        // No explanation is shown; the same two permissions are requested again at once.
        MPermissions.requestPermissions(this, REQUECT_CODE_CRAMER, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @PermissionGrant(REQUECT_CODE_CRAMER)
    public void requestCramerSuccess() {
        try {
            // Opens camera capture; any exception from the photo setup is only printed.
            doPic(1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @PermissionDenied(REQUECT_CODE_CRAMER)
    public void requestCramerFailed() {
        ToastUtil.TextToast(this, "权限获取失败");
    }

    private void doPic(int which) {//1-拍照，2-相册
        // Each call targets a new file under temp in the cache directory, named by the current
        // time in milliseconds, so earlier captures are not overwritten.
        File path = new File(StorageUtils.getCacheDirectory(this), "/temp/" + System.currentTimeMillis() + ".jpg");

        // Creates the temp folder if it is missing, so the target file can be written.
        if (!path.getParentFile().exists()) {
            path.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(path);
        // Compression aims for at most 50 * 1024 = 51200 bytes and a pixel limit of 800.
        CompressConfig config = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();
        // The crop is fixed to a 1:1 ratio and uses the library's own crop screen.
        CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
        // A which value of 1 captures from the camera and 2 picks from the gallery; any other
        // value does nothing, and only 1 is passed here.
        if (which == 1) {
            // The false argument turns off TakePhoto's compression progress dialog.
            getTakePhoto().onEnableCompress(config, false);
            getTakePhoto().onPickFromCaptureWithCrop(imageUri, cropOptions);
        } else if (which == 2) {
            getTakePhoto().onEnableCompress(config, false);
            getTakePhoto().onPickFromGalleryWithCrop(imageUri, cropOptions);
        }
    }



    /**
     * 展示拍照图片的
     */
    private void showImg(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at half the width and height: a 1600 x 1200 photo becomes 800 x 600, a quarter
        // of the pixels.
        options.inSampleSize = 2;   // width，hight设为原来的二分一

        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // If decoding fails, the previous bitmap and mStrPath stay as they were.
        if (bitmap == null) {
            return;
        }
        mBitmap = bitmap;
        mImgIv.setImageBitmap(mBitmap);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The bitmap is re-encoded as PNG and then as Base64 with DEFAULT flags, which wrap lines;
        // modifyIcon uploads this text.
        mBitmap.compress(Bitmap.CompressFormat.PNG, 35, baos);
        byte[] buffer = baos.toByteArray();
        String photoBase64 = Base64.encodeToString(buffer, Base64.DEFAULT);

        mStrPath = photoBase64;
    }



    /**
     * 2.1 获取物流信息
     */
    private void getOrdersByPeriod(String custCode) {
        // Asks the server for the stored logistics of this customer; only the image and the remark
        // are used.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("custCode", custCode);//客户Id

        cancelHttpRequestHandle(mPeriodRequestHandle);
        mPeriodRequestHandle = AppHttpRequests.getInstance().sendDeliveryRequestPost("/clouderp-cgt-order-rest/api/cgt/other/getOrderLogistics", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statuCode, Header[] headers, JSONObject object) {
                hideLoadingDialog();
                LogUtil.info(TAG, object.toString());

                if (object != null && object.has("data")) {
                    try {
                        // A non-empty data value is parsed with Gson as a MyOrder; an empty string
                        // skips parsing.
                        String data = object.getString("data");
                        if (!TextUtils.isEmpty(data)) {
                            MyOrder mo = AppManager.getGson().fromJson(data, MyOrder.class);
                            if (mo != null) {
                                // The relative image path is appended to HttpConstants.APP_URL,
                                // with no_pic shown if loading fails; the image is then made
                                // unclickable so no new photo can replace it.
                                if (null != mo.getLogistics() && null != mo.getLogistics().getImageUrl()) {
                                    //图片
                                    ImageOptions options = ImageOptions.create().picPath(HttpConstants.APP_URL + mo.getLogistics().getImageUrl()).errorImage(R.mipmap.no_pic);
                                    ImageLoaderUtil.load(mImgIv, options);
                                    mImgIv.setEnabled(false);//设置图片不可点击
                                }

                                // A server remark replaces the text only when it is non-empty.
                                if (null != mo.getLogistics() && !TextUtils.isEmpty(mo.getLogistics().getRemark())) {
                                    mDescEt.setText(mo.getLogistics().getRemark());
                                }
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String code, String errorMsg) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "无法获取有效订单");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });

    }
}
