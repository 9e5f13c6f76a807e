/*
 * Declares the presenter calls the receive-money screens make: requesting types, sending scanned
 * codes, and releasing on lifecycle end.
 */
package com.torvolia.ketaiyeston.activity.receivemoney;

public interface Receive_Step1_Presenter {

    void requestPayType(String type, String orderId, String order,String amount);

    void requestSetReceiveType();
    void addBarCode(String type, String data, String codeId);

    void getBarCodePay();

    void onDestroy();

    void onResume();
}
