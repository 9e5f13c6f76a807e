/*
 * Carries one sale record as strings: the time, the shop, the amounts, a batch and an order id. It
 * is built either empty and then filled through setters, or all at once by the eight-argument
 * constructor. Money and counts are kept as text, so nothing here adds, rounds or validates them,
 * and every field starts as null.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;
import java.util.List;

public class ProdOffLineSale implements Serializable {
    private String amt;
    private String orderId;
    private String timeDate;
    private String shopId;
    private String total;
    private String benefitPrice;
    private String batchNo;
    /**
     * A single String despite its name, so any list of products is held as text that the caller
     * must produce and read back.
     */
    private String productInfoList;

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTimeDate() {
        return timeDate;
    }

    public void setTimeDate(String timeDate) {
        this.timeDate = timeDate;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getBenefitPrice() {
        return benefitPrice;
    }

    public void setBenefitPrice(String benefitPrice) {
        this.benefitPrice = benefitPrice;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getProductInfoList() {
        return productInfoList;
    }

    public void setProductInfoList(String productInfoList) {
        this.productInfoList = productInfoList;
    }

    public ProdOffLineSale() {
    }

    /**
     * The parameters run timeDate, shopId, amt, total, benefitPrice, productInfoList, batchNo,
     * orderId, which is not the field order; because all eight are Strings, a swapped argument
     * still compiles.
     */
    public ProdOffLineSale(String timeDate, String shopId, String amt, String total, String benefitPrice, String productInfoList, String batchNo, String orderId) {
        this.timeDate = timeDate;
        this.shopId = shopId;
        this.amt = amt;
        this.total = total;
        this.benefitPrice = benefitPrice;
        this.productInfoList = productInfoList;
        this.batchNo = batchNo;
        this.orderId = orderId;
    }
}
