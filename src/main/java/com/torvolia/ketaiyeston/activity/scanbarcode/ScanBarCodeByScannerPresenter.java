/*
 * Presenter contract for the scanner barcode screen: lifecycle hooks, view and handler wiring,
 * scan-gun key-event detection, and requests for the product list, total price, stock-in saves and
 * order saves.
 */
package com.torvolia.ketaiyeston.activity.scanbarcode;

import android.app.Activity;
import android.os.Handler;
import android.view.KeyEvent;

import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;

import java.util.List;

public interface ScanBarCodeByScannerPresenter {
    void updateProdInfo(ProductInfo info);
    public void setView(Activity mView);
    void closeBTConnect();
    void onStop();
    void onResume();
    void onDestroy();
    void setmHandle(Handler mHandle);
    void getCamareData(String code);
    boolean isScanGunEvent(KeyEvent keyEvent);
    void analysisKeyEvent(KeyEvent event);
    void getProducctTotalPrice(List<ProductTypeInfo> typeList,List<ProductInfo> prodList,String remark);
    void requestSaveProdInSrock(List<ProductInfo> prodList,double freight);
    void requestSaveProdOrder(List<ProductInfo> prodList,double cash,double freight);
    /**
     * Overload of the order save that also takes a table number and an OrderFieldHelper.
     */
    void requestSaveProdOrder(List<ProductInfo> prodList,String tableNo,double cash,double freight,
                              OrderFieldHelper helper);
    void requestProdList();
}
