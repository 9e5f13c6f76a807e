/*
 * A Serializable holder of a quantity, a QR code and a product name, so it can be put in an Intent
 * extra or a Bundle; each field is a String with a plain getter and setter.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import java.io.Serializable;

public class CommodityChoiceEntity implements Serializable {
    /**
     * The quantity is text, so any arithmetic on it has to parse it first.
     */
    private String quantity;
    private String qrCode;
    private String productName;

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
