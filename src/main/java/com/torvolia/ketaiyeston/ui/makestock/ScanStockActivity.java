/*
 * Runs a camera-based stock count that keeps one scan record per barcode in a local table. The
 * floating button asks for camera permission and then opens ScanCodeCamareActivity for a result.
 * The returned barcode is stored in currentBarCode and given to the presenter, and
 * onScanSuccess(ProductInfo) then opens a dialog that shows the product and the increment to add.
 * Saving adds that increment to the record's scan count and stores it, while a long press deletes
 * one record and the right title action deletes all of them. After each change the view model
 * reloads the list from the database.
 */
package com.torvolia.ketaiyeston.ui.makestock;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.scanbarcode.MyBarCodeHandler;
import com.torvolia.ketaiyeston.activity.scanbarcode.ScanBarCodeByScannerPresenterImpl;
import com.torvolia.ketaiyeston.activity.scanbarcode.ScanBarCodeByScannerView;
import com.torvolia.ketaiyeston.activity.scanbarcode.ScanCodeCamareActivity;
import com.torvolia.ketaiyeston.databinding.ActivityScanStockBinding;
import com.torvolia.ketaiyeston.databinding.DialogMakeScanStockBinding;
import com.torvolia.ketaiyeston.databinding.ItemScanStockBinding;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.PermissionUtils;
import com.torvolia.ketaiyeston.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter;
import com.torvolia.ketaiyeston.widget.base.StateActivity;
import com.greendao.dblib.bean.ProdOffLineSale;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.bean.ScanCountProductInfo;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.greendao.dblib.logic.ScanCountProductInfoDaoInstance;

import java.util.List;
import java.util.Map;

/**
 * 扫码盘库
 */

public class ScanStockActivity extends StateActivity<ScanStockViewModel, ActivityScanStockBinding> implements ScanBarCodeByScannerView {
    /**
     * Created in onCreate together with myHandler, and receives each barcode returned by the
     * camera screen.
     */
    private ScanBarCodeByScannerPresenterImpl presenter;
    private MyBarCodeHandler myHandler;


    /**
     * Binds each row; a long press asks for confirmation, deletes the record with that row's
     * barcode and reloads the list.
     */
    public SimpleRecyclerViewAdapter.ItemBinding<ItemScanStockBinding, ScanCountProductInfo> onBindItemView = (binding, info) -> {
        binding.setInfo(info);

        binding.consItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                String barCode = info.getBarCode();
                // cancelDialog is shared with showClearAllDialog, so it always holds the most
                // recently opened confirmation.
                cancelDialog = DialogUtil.getInstance().showNoticeOperDialog(ScanStockActivity.this,
                        "您即将删除当前数据，是否继续删除？", "取消", "确定", b -> {
                            if (b) {
                                ScanCountProductInfoDaoInstance.getInstance().deleteScanCountProductInfo(barCode);
                                viewModel.refresh();
                            } else {
                                cancelDialog.dismiss();
                            }
                        });
                return false;
            }
        });
    };

    /**
     * Matched in onActivityResult to recognise the camera scan result.
     */
    private static final int REQUESTCAMARE = 0x2711;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is used only after this call.
        setBindLayout(R.layout.activity_scan_stock);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.tvRight.setOnClickListener(onViewClick);
        // The right title action is hidden by default here and opens the clear-all confirmation.
        binding.consTitle.tvRight.setVisibility(View.VISIBLE);
        binding.setView(this);
        binding.setViewModel(viewModel);

        myHandler = new MyBarCodeHandler(this);
        presenter = new ScanBarCodeByScannerPresenterImpl(this, myHandler);
        binding.fabAdd.setOnClickListener(onViewClick);

        // First load of the saved scan records.
        viewModel.refresh();
    }

    PermissionDialogState permissionDialogState;
    Dialog cancelDialog;
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // The title text and the back icon both close the screen.
            switch (v.getId()) {
                case R.id.iv_left:
                case R.id.tv_title:
                    finish();
                    break;
                case R.id.tv_right:
                    showClearAllDialog();
                    break;
                case R.id.fab_add:
                    //跳转到扫码
                    if (permissionDialogState == null) {
                        permissionDialogState = new PermissionDialogState();
                    }
                    // The camera screen opens only from the granted callback, with REQUESTCAMARE
                    // as the request code.
                    PermissionUtils.requestPermission(v, Manifest.permission.CAMERA, "扫码功能", permissionDialogState,
                            () -> IntentUtils.gotoActivity(ScanStockActivity.this, ScanCodeCamareActivity.class, REQUESTCAMARE));

                    break;
            }

        }
    };

    /**
     * Confirming deletes every scan record and reloads; cancelling only closes the dialog.
     */
    final void showClearAllDialog() {
        cancelDialog = DialogUtil.getInstance().showNoticeOperDialog(this,
                "您即将删除当前所有数据，是否继续删除？", "取消", "确定", b -> {
                    if (b) {
                        ScanCountProductInfoDaoInstance.getInstance().deleteProdList();
                        viewModel.refresh();
                    } else {
                        cancelDialog.dismiss();
                    }
                });
    }

    /**
     * Last barcode returned by the camera screen; onScanSuccess does nothing while it is empty.
     */
    private String currentBarCode;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled scans are ignored; the barcode is read from the "data"
        // extra.
        if (requestCode == REQUESTCAMARE && resultCode == RESULT_OK) {
            currentBarCode = data.getStringExtra("data");
            presenter.getCamareData(currentBarCode);
        }
    }

    /**
     * This callback and the other empty ones below are required by the view interface; this screen
     * reacts only to onScanSuccess(ProductInfo).
     */
    @Override
    public void getProdInfoList(List<ProductInfo> datas, List<ProductTypeInfo> productTypeInfoList) {

    }

    @Override
    public void onScanSuccess(ProductInfo info) {
        if (TextUtils.isEmpty(currentBarCode)) {
            return;
        }
        ProductInfo productInfo = ProductInfoDaoInstance.getInstance().getProdInfoByProductCode(currentBarCode);
        // The increment comes from the product's scale, cut to an int: 2.9 gives 2 and 0.5 gives
        // 0, and an unknown product code gives 1.
        int addStock = productInfo == null ? 1 : Double.valueOf(productInfo.getScale()).intValue();//小数位直接下取整

        // An existing record keeps its scan count and fields; a new one is filled from info. Stock
        // is always refreshed from info.
        ScanCountProductInfo scanCountProductInfo = ScanCountProductInfoDaoInstance.getInstance().getProdInfoByBarCode(info.getBarCode());
        if (scanCountProductInfo == null) {
            scanCountProductInfo = new ScanCountProductInfo();
            scanCountProductInfo.setBarCode(info.getBarCode());
            scanCountProductInfo.setImageUrl(info.getImageUrl());
            scanCountProductInfo.setProdName(info.getProdName());
            scanCountProductInfo.setProductCode(info.getProductCode());
            scanCountProductInfo.setScale(info.getScale());
        }
        scanCountProductInfo.setStock(info.getStock());

        showProdDialog(scanCountProductInfo, addStock);
    }

    /**
     * The scan count changes only when Save is pressed; closing or cancelling discards the scan.
     */
    private void showProdDialog(ScanCountProductInfo scanCountProductInfo, int addStock) {
        final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(this);
        View layout = inflater.inflate(R.layout.dialog_make_scan_stock, null);
        DialogMakeScanStockBinding binding = DataBindingUtil.bind(layout);
        // With no binding for the layout, no dialog is shown and the scan is dropped.
        if (binding == null) return;
        binding.setInfo(scanCountProductInfo);
        binding.tvAddStock.setText(addStock + "");

        binding.tvClose.setOnClickListener(v -> dialog.dismiss());
        binding.makestockBtnCancel.setOnClickListener(v -> dialog.dismiss());
        binding.makestockBtnSave.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Example: a record with scan count 3 and an increment of 2 is stored with 5, then
                // the list is reloaded.
                int totalCount = scanCountProductInfo.getScanCount() + addStock;
                scanCountProductInfo.setScanCount(totalCount);
                ScanCountProductInfoDaoInstance.getInstance().insertScanCountProductInfo(scanCountProductInfo);
                viewModel.refresh();
                dialog.dismiss();
            }
        });

        dialog.setContentView(layout);
        // Touching outside does not close the dialog, so only close, cancel or save end it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void getProdTotalPrice(int bakOrderIntegralMin, int bakOrderIntegralPoint, double bakOrderUseIntegral, Map<String, String> productMap) {

    }

    @Override
    public void getSaveOrderResult(ProdOffLineSale prodOffLineSale, String requestNo, boolean from) {

    }

    @Override
    public void getProdSaveInSrockResult() {

    }

    @Override
    public void getResponse(String requestNo, String response) {

    }

    @Override
    public void sendBarCodeToHandler(String barCode) {
    }

    /**
     * The string variant is unused here because the barcode arrives through onActivityResult.
     */
    @Override
    public void onScanSuccess(String barCode) {

    }
}
