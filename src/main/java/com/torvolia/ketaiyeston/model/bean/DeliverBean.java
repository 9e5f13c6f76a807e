package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

/**
 * Serializable holder of sixteen String fields, each with a plain getter and setter that neither
 * validates nor converts. Coordinates, amounts, counts and dates are all text here, so any
 * arithmetic, comparison or sorting needs parsing first, and a null or malformed value surfaces
 * only at that point.
 */
public class DeliverBean implements Serializable {
    /**
     * Latitude and longitude are separate Strings with no range check, so a value outside -90..90
     * or -180..180 is stored as given.
     */
    private String latitude;
    private String longitude;
    private String userId;
    private String scanType;
    private String status;
    private String custCode;
    private String remark;
    /**
     * payType and bankName are stored separately, so nothing clears bankName when payType changes.
     */
    private String payType;
    private String bankName;
    /**
     * imageUrl and locImagePath are independent; setting one does not fill in the other.
     */
    private String imageUrl;
    private String locImagePath;
    private String coNum;
    /**
     * Text, so "10" sorts before "9" when compared as Strings; parse to a decimal before summing
     * or comparing.
     */
    private String ordAmtSum;
    /**
     * Kept as text with no fixed pattern; the class neither parses nor checks it.
     */
    private String orderDate;
    private String deliverLineCode;
    /**
     * quantity and coNum are independent Strings; nothing ties the count to an order.
     */
    private String quantity;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getScanType() {
        return scanType;
    }

    public void setScanType(String scanType) {
        this.scanType = scanType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLocImagePath() {
        return locImagePath;
    }

    public void setLocImagePath(String locImagePath) {
        this.locImagePath = locImagePath;
    }

    public String getCoNum() {
        return coNum;
    }

    public void setCoNum(String coNum) {
        this.coNum = coNum;
    }

    public String getOrdAmtSum() {
        return ordAmtSum;
    }

    public void setOrdAmtSum(String ordAmtSum) {
        this.ordAmtSum = ordAmtSum;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getDeliverLineCode() {
        return deliverLineCode;
    }

    public void setDeliverLineCode(String deliverLineCode) {
        this.deliverLineCode = deliverLineCode;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
