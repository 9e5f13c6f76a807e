/*
 * Serializable holder of ten fields, three booleans and seven strings, each with a getter and
 * setter.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class IntegralGoods implements Serializable {
    /**
     * False until set; its getter is getCanConvert, with a get prefix rather than is.
     */
    private boolean canConvert;
    /**
     * Points and stock are strings, so counting or comparing them needs parsing by the caller.
     */
    private String pointAmt;
    private String shelvesStock;
    /**
     * The is is part of the field name, so the accessors are getIsAllSuport and setIsAllSuport;
     * the same holds for isSingleSuportEms.
     */
    private boolean isAllSuport;
    private boolean isSingleSuportEms;
    private String barCode;
    private String shopId;
    private String prodName;
    /**
     * Price held as text; nothing ties it to pointAmt.
     */
    private String rtlPrice;
    /**
     * Stored as given and not checked as a URL.
     */
    private String imageUrl;

    public boolean getCanConvert() {
        return canConvert;
    }

    public void setCanConvert(boolean canConvert) {
        this.canConvert = canConvert;
    }

    public String getPointAmt() {
        return pointAmt;
    }

    public void setPointAmt(String pointAmt) {
        this.pointAmt = pointAmt;
    }

    public String getShelvesStock() {
        return shelvesStock;
    }

    public void setShelvesStock(String shelvesStock) {
        this.shelvesStock = shelvesStock;
    }

    public boolean getIsAllSuport() {
        return isAllSuport;
    }

    public void setIsAllSuport(boolean isAllSuport) {
        this.isAllSuport = isAllSuport;
    }

    public boolean getIsSingleSuportEms() {
        return isSingleSuportEms;
    }

    public void setIsSingleSuportEms(boolean isSingleSuportEms) {
        this.isSingleSuportEms = isSingleSuportEms;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getRtlPrice() {
        return rtlPrice;
    }

    public void setRtlPrice(String rtlPrice) {
        this.rtlPrice = rtlPrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
