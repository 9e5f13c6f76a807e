package com.torvolia.ketaiyeston.activity.scanbarcode;

import com.greendao.dblib.bean.ProdOffLineSale;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;

import java.util.List;
import java.util.Map;

/**
 * Callbacks through which the presenter and MyBarCodeHandler deliver scan, product and order
 * results to the screen.
 */
public interface ScanBarCodeByScannerView {
    void onScanSuccess(String barcodeStr);
    void onScanSuccess(ProductInfo info);
    void getProdSaveInSrockResult();
    void getSaveOrderResult(ProdOffLineSale order,String orderName,boolean isCreate);
    void getProdInfoList(List<ProductInfo> productList,List<ProductTypeInfo> typeList);
    void getProdTotalPrice(int count,int limitNum,double totalPrice, Map<String,String> map);
    void getToastInfo(String msg);
    void getResponse(String actionName,String msg);
    /**
     * Called from MyBarCodeHandler.handleMessage with each read, only while the handler is not
     * stopped.
     */
    void sendBarCodeToHandler(String barcodeStr);
}
