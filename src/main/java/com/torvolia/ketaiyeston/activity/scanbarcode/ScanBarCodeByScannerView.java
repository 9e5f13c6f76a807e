/*
 * Callbacks for the scanner barcode screen. Every method has an empty default body, so an
 * implementer overrides only the ones it needs. MyBarCodeHandler calls sendBarCodeToHandler with
 * each decoded scan.
 */
package com.torvolia.ketaiyeston.activity.scanbarcode;

import com.greendao.dblib.bean.ProdOffLineSale;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;

import java.util.List;
import java.util.Map;

public interface ScanBarCodeByScannerView {
    default void onScanSuccess(String barcodeStr) {}
    default void onScanSuccess(ProductInfo info) {}
    default void getProdSaveInSrockResult() {}
    default void getSaveOrderResult(ProdOffLineSale order,String orderName,boolean isCreate) {}
    default void getProdInfoList(List<ProductInfo> productList,List<ProductTypeInfo> typeList) {}
    default void getProdTotalPrice(int count,int limitNum,double totalPrice, Map<String,String> map) {}
    default void getToastInfo(String msg) {}
    default void getResponse(String actionName,String msg) {}
    default void sendBarCodeToHandler(String barcodeStr) {}
}
