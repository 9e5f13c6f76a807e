/*
 * Settlement menu screen where each row opens another screen. The Alipay and WeChat rows go
 * through a camera-permission step, open the code scanner and send the scanned receive code to
 * Receive_Step1_PresenterImpl. codeInfo and currentType are set in the permission callback and
 * read in onActivityResult, so the scanner has to be started through that callback for the result
 * to carry the right type. On start, the presenter fetches receive codes if none are stored
 * locally.
 */
package com.torvolia.ketaiyeston.activity.settlementmanage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.receivemoney.Receive_Step1_Presenter;
import com.torvolia.ketaiyeston.activity.receivemoney.Receive_Step1_PresenterImpl;
import com.torvolia.ketaiyeston.activity.receivemoney.ReveiveStep1View;
import com.torvolia.ketaiyeston.activity.receivetypesetting.ReceiveTypeSettingActivity;
import com.torvolia.ketaiyeston.activity.scanbarcode.ScanCodeCamareActivity;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.PermissionUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.greendao.dblib.bean.PayTypeInfo;
import com.greendao.dblib.bean.ShopReceiveCodeInfo;
import com.greendao.dblib.logic.ShopReceiveCodeDaoInstance;
import com.loopj.android.http.RequestHandle;

import java.util.List;

public class SettlementManager extends BaseActivity implements ReveiveStep1View {

    @Bind(R.id.toolbar_title)
    TextView mToolbarTitle;
    @Bind(R.id.stmanage_ll_unipaywx)
    LinearLayout mStmanageLlUnipaywx;
    @Bind(R.id.stmanage_ll_setalipaycode)
    LinearLayout stmanageLlSetalipaycode;
    @Bind(R.id.stmanage_ll_setweichatcode)
    LinearLayout stmanageLlSetweichatcode;
    @Bind(R.id.stmanage_ll_savecash)
    LinearLayout stmanageLlSavecash;
    @Bind(R.id.stmanage_ll_savecashhis)
    LinearLayout stmanageLlSavecashhis;
    private RequestHandle saveShopSaleAmt;
    /**
     * Stored code for the type being scanned, or null if none is stored. Its id is sent to
     * addBarCode with the scan result.
     */
    private ShopReceiveCodeInfo codeInfo = null;
    /**
     * Request code for the scanner; onActivityResult acts only when it matches.
     */
    private static final int REQUESTCAMARE = 5;
    /**
     * Type keys used both to look up a stored code and as the type passed to addBarCode.
     */
    private static final String ALIPAY = "ALIPAY";
    private static final String WXPAY = "WX";
    private Receive_Step1_Presenter receiveStep1Presenter;
    /**
     * ALIPAY or WXPAY, set just before the scanner opens. It is null until one of the two scan
     * rows reaches the permission callback.
     */
    private String currentType;
    /**
     * Created on the first scan-row click, then reused by both scan rows.
     */
    private PermissionDialogState permissionDialogState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stmanage_layout);
        ButterKnife.bind(this);
        setToolBarTitle("结算管理");
        receiveStep1Presenter = new Receive_Step1_PresenterImpl(this);
        ShopReceiveCodeDaoInstance instance = ShopReceiveCodeDaoInstance.getInstance();
        List<ShopReceiveCodeInfo> codes = instance.getShopReceiveList();
        // The presenter is asked for codes only when the local receive-code table is empty;
        // otherwise no request is made.
        if (codes.size() <= 0) {
            receiveStep1Presenter.getBarCodePay();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        cancelHttpRequestHandle(saveShopSaleAmt);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @OnClick({R.id.stmanage_ll_recetype,
            R.id.stmanage_ll_savecash,
            R.id.stmanage_ll_savecashhis,
            R.id.stmanage_ll_setalipaycode, R.id.stmanage_ll_setweichatcode, R.id.stmanage_ll_unipaywx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stmanage_ll_unipaywx:
                IntentUtils.gotoActivity(mActivity, UnipayWxRegister.class);
                break;
            case R.id.stmanage_ll_setalipaycode:
                if (permissionDialogState == null) {
                    permissionDialogState = new PermissionDialogState();
                }
                // The lambda passed to PermissionUtils.requestPermission looks up the stored
                // Alipay code, records the type and starts the scanner with REQUESTCAMARE, so all
                // three are set before the result comes back.
                PermissionUtils.requestPermission(view, Manifest.permission.CAMERA, "扫码功能", permissionDialogState, () -> {
                    codeInfo = ShopReceiveCodeDaoInstance.getInstance().getShopReceive(ALIPAY);
                    currentType = ALIPAY;
                    IntentUtils.gotoActivity(mActivity, ScanCodeCamareActivity.class, REQUESTCAMARE);
                });

                break;
            case R.id.stmanage_ll_setweichatcode:
                if (permissionDialogState == null) {
                    permissionDialogState = new PermissionDialogState();
                }
                // Same flow as the Alipay row, using the WX key.
                PermissionUtils.requestPermission(view, Manifest.permission.CAMERA, "扫码功能", permissionDialogState, () -> {
                    codeInfo = ShopReceiveCodeDaoInstance.getInstance().getShopReceive(WXPAY);
                    currentType = WXPAY;
                    IntentUtils.gotoActivity(mActivity, ScanCodeCamareActivity.class, REQUESTCAMARE);
                });
                break;
            case R.id.stmanage_ll_recetype:
                IntentUtils.gotoActivity(mActivity, ReceiveTypeSettingActivity.class);
                break;
            case R.id.stmanage_ll_savecash:
                IntentUtils.gotoActivity(mActivity, SaveCashActivity.class);
                break;
            case R.id.stmanage_ll_savecashhis:
                IntentUtils.gotoActivity(mActivity, SaveCashListActivity.class);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs the scanner's request code, an OK result and a non-empty "data" extra; a cancelled
        // scan or empty text does nothing. Example: with a stored WX code of id A, scanning text T
        // calls addBarCode("WX", T, A). With no stored code, the id passed is null.
        if (requestCode == REQUESTCAMARE && resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(data.getStringExtra("data"))) {
            String id = null;
            if (codeInfo != null) {
                id = codeInfo.getId();
            }
            receiveStep1Presenter.addBarCode(currentType, data.getStringExtra("data"), id);
        }
    }


    @Override
    public void getToastInfo(String toastInfo) {
        // Hides the loading dialog for any presenter message, and shows a toast only when the text
        // is not empty.
        hideLoadingDialog();
        if (!TextUtils.isEmpty(toastInfo))
            ToastUtil.TextToast(this, toastInfo);
    }

    @Override
    public void getReceiveType(List<PayTypeInfo> typeInfos) {

    }

    @Override
    public void getResponseData(String requestCode, String msg, String data) {

    }
}
