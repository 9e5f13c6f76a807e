/*
 * Serializable line record with five text values: a serial number, a waybill number, a check flag,
 * a product name and an item id. No value is validated or derived from another.
 */
package com.torvolia.ketaiyeston.model.data;

import java.io.Serializable;

public class ShopStoreInItemInfo implements Serializable {
    private String serialNumber;
    private String waybillNo;
    /**
     * Text, not a boolean. Null or any other string is kept as set, and the caller decides its
     * meaning.
     */
    private String checkFlag;
    private String prodName;
    private String itemId;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getCheckFlag() {
        return checkFlag;
    }

    public void setCheckFlag(String checkFlag) {
        this.checkFlag = checkFlag;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
