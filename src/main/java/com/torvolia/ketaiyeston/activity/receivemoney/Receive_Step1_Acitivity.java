/*
 * Step one of taking a payment: lists the available payment types in a grid and sends the user to
 * the screen for the chosen type. initView reads the amount, order id and order data from the
 * intent and builds the adapter. It then asks the presenter for the receive types and barcode
 * payment, and shows a QR dialog when an image path is given. Grid clicks come back through the
 * adapter listener. The listener either opens the next screen directly or, when no shop receive
 * code is stored, asks for camera permission and scans one. Presenter results arrive through the
 * ReveiveStep1View callbacks and scan results through onActivityResult; cancel or pay-done events
 * close the screen.
 */
package com.torvolia.ketaiyeston.activity.receivemoney;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.mposreceivables.MPosReceivablesActivity;
import com.torvolia.ketaiyeston.activity.scanbarcode.ScanCodeCamareActivity;
import com.torvolia.ketaiyeston.adapter.ReceiveStepAdapter;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.PermissionUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.PayDoneEvent;
import com.torvolia.ketaiyeston.util.eventbus.SendQRCodeEvent;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.QRpayDialog;
import com.torvolia.ketaiyeston.widget.ScrollGridView;
import com.torvolia.ketaiyeston.widget.alertview.AlertView;
import com.torvolia.ketaiyeston.widget.alertview.OnItemClickListener;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.greendao.dblib.bean.PayTypeInfo;
import com.greendao.dblib.bean.ProdOffLineSale;
import com.greendao.dblib.bean.ShopReceiveCodeInfo;
import com.greendao.dblib.logic.PayTypeInfoDaoInstance;
import com.greendao.dblib.logic.ShopReceiveCodeDaoInstance;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 *  收款第一步
 */

public class Receive_Step1_Acitivity extends BaseActivity
        implements ReveiveStep1View{

    /**
     * Request code whose result reloads the available payment types from the local database.
     */
    public static final int SEETINGTYPECODE = 1007;
    @Bind(R.id.receive_step_gvitem)
    ScrollGridView receiveStepGvitem;
    /**
     * WXPAY and ALIPAY are the keys for looking up the stored shop receive code, and the type
     * passed to addBarCode after a scan.
     */
    private static final String WXPAY = "WX";
    private static final String ALIPAY = "ALIPAY";
    /**
     * Request code for ScanCodeCamareActivity; its result carries the scanned text in the "data"
     * extra.
     */
    private static final int REQUEST_CAMERA = 5;
    private Context mContext;
    private Receive_Step1_Presenter receiveStep1Presenter;
    private String payMoney;
    private String orderId;
    private ProdOffLineSale orderInfo;
    private ReceiveStepAdapter stepAdapter;
    private AlertView alertView;
    /**
     * Counts the order ids issued by this screen; it is incremented before each use, so the lowest
     * possible serial is "001".
     */
    private int orderIdIndex = 0;
    /**
     * Set just before the scanner starts, so onActivityResult knows which type the scanned code
     * belongs to.
     */
    private String currentType;
    /**
     * Holds the result of the latest wechat or alipay lookup; it is null when no code was stored
     * for that type.
     */
    private ShopReceiveCodeInfo codeInfo = null;
    /**
     * Created on first need and reused for later permission requests.
     */
    private PermissionDialogState permissionDialogState;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_step1);
        mContext = this;
        // Registered before the views are set up, so events can arrive from onCreate onward;
        // onDestroy unregisters it.
        EventBusInstance.getInstance().registerEvent(this);
        setToolBarTitle("收款");
        ButterKnife.bind(this);
        receiveStep1Presenter = new Receive_Step1_PresenterImpl(this);
        initView();

    }

    private void initView() {
        String state = "";
        String imageUrl = "";
        Intent intent = getIntent();
        if (intent != null) {
            state = intent.getStringExtra("state");
            payMoney = intent.getStringExtra("data");
            orderId = intent.getStringExtra("orderid");
            imageUrl = intent.getStringExtra("imageurl");
            orderInfo = (ProdOffLineSale) intent.getSerializableExtra("order_info");
        }
        // The "state" extra must hold a decimal integer; otherwise Integer.parseInt throws
        // NumberFormatException, including when the extra is absent.
        stepAdapter = new ReceiveStepAdapter(this,Integer.parseInt(state));
        receiveStepGvitem.setAdapter(stepAdapter);
        receiveStep1Presenter.requestSetReceiveType();
        // The loading dialog is hidden by whichever of getToastInfo, getResponseData or
        // getReceiveType runs first.
        showLoadingDialog();
        receiveStep1Presenter.getBarCodePay();
        // The literal "null" is checked as well as the empty string, so a path that was written
        // out from a null value shows no dialog.
        if(!TextUtils.isEmpty(imageUrl)&& !"null".equals(imageUrl)){ //如果有地址显示二维码
            // Appends the shop id and the order id as query parameters to the pay base URL
            // followed by the image path.
            String OnlinePayURl =HttpConstants.PAY_URL+imageUrl + "&shopId=" + PreferenceManager.getInstance().getUserShopId()+"&orderId="+orderId;
            QRpayDialog qRpayDialog = new QRpayDialog(mActivity, OnlinePayURl);
            qRpayDialog.setCanceledOnTouchOutside(true);
            qRpayDialog.show();
        }
        // Every click builds intent1 with the next serial, even when the chosen case then builds
        // its own intent.
        stepAdapter.setListener((type) -> {
            // The orderid extra is orderId plus a three-digit serial; for example, base id "A1"
            // with index 1 gives "A1001".
            Intent intent1 = new Intent()
                    .putExtra("data", payMoney)
                    .putExtra("order", orderId)
                    .putExtra("order_info", orderInfo)
                    .putExtra("orderid", orderId+setSerialNumber(++orderIdIndex));
            switch (type) {
                // Type "0" is WeChat: a stored code opens Receive_Step3_Activity with it; without
                // one, camera permission is requested and a new code is scanned.
                case "0":
                    codeInfo = ShopReceiveCodeDaoInstance.getInstance().getShopReceive(WXPAY);
                    if (codeInfo!= null) {
                        intent1.putExtra("qrcode", codeInfo.getPayUrl());
                        startActivity(intent1.setClass(mActivity, Receive_Step3_Activity.class).putExtra("fromType", "wechat"));
                    } else {
                        if (permissionDialogState == null){
                            permissionDialogState = new PermissionDialogState();
                        }
                        // The lambda runs once the permission is available, so currentType is set
                        // just before the scanner starts.
                        PermissionUtils.requestPermission(receiveStepGvitem,Manifest.permission.CAMERA,"扫码功能", permissionDialogState, () -> {
                            currentType = WXPAY;
                            IntentUtils.gotoActivity(mActivity, ScanCodeCamareActivity.class,REQUEST_CAMERA);
                        });
                    }
                    break;
                // Type "1" follows the same path as "0", with the ALIPAY key and fromType
                // "alipay".
                case "1":
                    codeInfo = ShopReceiveCodeDaoInstance.getInstance().getShopReceive(ALIPAY);
                    if (codeInfo != null) {
                        intent1.putExtra("qrcode", codeInfo.getPayUrl());
                        startActivity(intent1.setClass(mActivity, Receive_Step3_Activity.class).putExtra("fromType", "alipay"));
                    } else {
                        if (permissionDialogState == null){
                            permissionDialogState = new PermissionDialogState();
                        }
                        PermissionUtils.requestPermission(receiveStepGvitem,Manifest.permission.CAMERA,"扫码功能", permissionDialogState, () -> {
                            currentType = ALIPAY;
                            IntentUtils.gotoActivity(mActivity, ScanCodeCamareActivity.class,REQUEST_CAMERA);
                        });
                    }
                    break;
                // Cases "3", "4" and "5" increment the index again after the listener's own
                // increment, so the first such click sends serial "002".
                case "3":
                    startActivity(new Intent(mActivity, MPosReceivablesActivity.class)
                            .putExtra("money", payMoney)
                            .putExtra("orderid", orderId+setSerialNumber(++orderIdIndex))
                            .putExtra("remoney", "0")
                            .putExtra("order", orderId));
                    break;
                case "4":
                    // remoney is fixed at "0", so paysucTvRemoney on the cash success screen shows
                    // ￥0.
                    startActivity(new Intent(mActivity, PayByCashSuccessActivity.class)
                            .putExtra("money", payMoney)
                            .putExtra("orderid", orderId+setSerialNumber(++orderIdIndex))
                            .putExtra("remoney", "0")
                            .putExtra("order", orderId + ""));
                    break;
                case "5":
                    // PayByCashActivity gets no remoney extra, unlike the two cases above.
                    startActivity(new Intent(mActivity,PayByCashActivity.class)
                                    .putExtra("money", payMoney)
                                    .putExtra("orderid", orderId+setSerialNumber(++orderIdIndex))
                                    .putExtra("order", orderId + ""));
                    break;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBusInstance.getInstance().unRegisterEvent(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThead(SendQRCodeEvent sendQRCodeEvent) {
        // Closes on message "1" with payload "cancle", which PayByCashSuccessActivity posts after
        // a cash or wechat response.
        if (sendQRCodeEvent != null && sendQRCodeEvent.getMsg().equals("1")) {
            if (!TextUtils.isEmpty(sendQRCodeEvent.getmStr()) && sendQRCodeEvent.getmStr().equals("cancle") ) {
                finish();
            }
        }
    }

    @Override
    public void getToastInfo(String message) {
        hideLoadingDialog();
        // The dialog is hidden even when the message is empty, but a toast appears only for a
        // non-empty message.
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.TextToast(this, message);
        }
    }

    @Override
    public void getResponseData(String qr_code, String fromType,String order) {
        hideLoadingDialog();
        // Unlike the grid clicks, this intent carries no orderid or order_info extras; order comes
        // from the presenter.
        startActivity(new Intent(mActivity,Receive_Step3_Activity.class)
        .putExtra("data",payMoney).putExtra("order",order)
        .putExtra("fromType",fromType)
        .putExtra("qrcode",qr_code));
    }

    @Override
    public void getReceiveType(List<PayTypeInfo> returnData) {
        hideLoadingDialog();
        // The list passed in is not used; the available types are read again from the local
        // database.
        List<PayTypeInfo> payTypeInfos = PayTypeInfoDaoInstance.getInstance().getAvailablePayTypeList();
        stepAdapter.addPayTypeList(payTypeInfos);
    }


    private AlertView showAlertDialog(String msg) {
        LinearLayout linearLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(15, 35, 0, 35);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(layoutParams);
        String[] showTv ={
                "微信支付宝手续费：0.5%",
                "银联手续费：储蓄卡 0.4%,信用卡 0.62%",
                "清算费：0.5元每笔或每满300元免费",
                "每日结算，第二个工作日到帐"
        };
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
        for (int i = 0; i < showTv.length; i++) {
            TextView textView = new TextView(mContext);
            textView.setTextSize(14);
            textView.setText(""+showTv[i]);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            linearLayout.addView(textView);
        }
        RadioButton radioButton = new RadioButton(mContext);
        radioButton.setChecked(true);
        radioButton.setText(Html.fromHtml("我已阅读并同意 <font color=\"#3795ff\">《用户协议》</font>"));
        radioButton.setOnClickListener(v -> {
            IntentUtils.gotoH5Activity(Receive_Step1_Acitivity.this.mActivity, HttpConstants.BASE_URL_USER+"/clouderp-sys-web/htmls/helpCenter/protocol.html", "用户协议");
        });
        radioButton.setButtonDrawable(R.mipmap.statetype_select);
        linearLayout.addView(radioButton);
        AlertView alertView = new AlertView(msg, null, null, null, new String[]{
                "同意", "拒绝"}, mContext, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                switch (position) {
                    case 0:
                        PreferenceManager.getInstance().setFirstUseQRPay("1");
                        break;

                }
            }
        });
        alertView.addExtView(linearLayout);
        alertView.setCancelable(true);
        return alertView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the settings screen reloads the type list in the same way as
        // getReceiveType.
        if (requestCode == SEETINGTYPECODE) {
            List<PayTypeInfo> payTypeInfos = PayTypeInfoDaoInstance.getInstance().getAvailablePayTypeList();
            stepAdapter.addPayTypeList(payTypeInfos);
        } else if (requestCode == REQUEST_CAMERA) {
            // A cancelled scan or empty text does nothing; the scanned text is read only when the
            // result is RESULT_OK.
            if (resultCode == RESULT_OK  && !TextUtils.isEmpty(data.getStringExtra("data"))) {
                String id = null;
                // The id is passed only when the latest lookup found a stored code; otherwise null
                // is sent.
                if (codeInfo != null) {
                    id = codeInfo.getId();
                }
                receiveStep1Presenter.addBarCode(currentType, data.getStringExtra("data"),id);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayDoneEvent(PayDoneEvent payDoneEvent) {
        // Any pay-done event closes this screen; PayByCashSuccessActivity reacts to the same event
        // by returning to the scanner.
        if (payDoneEvent != null) {
            finish();
        }
    }
    private String setSerialNumber(int number){
        // Pads to three digits: 7 gives "007", 42 gives "042", 123 stays "123", and 1000 or more
        // is returned unpadded.
        String numberStr = ""+number;
        if(numberStr.length() == 1)
            return "00" + numberStr;
        if(numberStr.length() == 2 )
            return "0" + numberStr;
        return numberStr;
    }
}
