package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

/**
 * Serializable holder of one product's data, mixing boolean, long, int and double fields with
 * String fields, all behind plain getters and setters that do no checking. Numeric fields default
 * to 0 and the boolean to false when never set, while String fields default to null, so an unset
 * number can't be told apart from a real 0.
 */
public class CgtProduct implements Serializable {
    /**
     * Exposed as isHasCheckLimt and setHasCheckLimt; Gson matches JSON keys against field names by
     * default, so renaming the field changes the key it reads and writes.
     */
    private boolean hasCheckLimt;
    private String productCode;
    private String filter;
    /**
     * A long, unlike recommendNum and limit, so counts past Integer.MAX_VALUE fit here.
     */
    private long orderNum;
    private int recommendNum;
    private int index;
    private String demand;
    private String productName;
    /**
     * price is a double while rtlPrice is a String; binary doubles can't hold most decimal
     * fractions exactly, e.g. 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double price;
    private String rtlPrice;
    private String imageUrl;
    /**
     * An int with default 0; nothing here checks orderNum against it.
     */
    private int limit;
    /**
     * isTop15 and isColMutil are Strings, not booleans, so their getters are getIsTop15 and
     * getIsColMutil and callers must compare the text.
     */
    private String isTop15;
    private String isColMutil;
    private String unit;
    private String qrCode;
    private String shortCode;
    private String helpCode;

    public boolean isHasCheckLimt() {
        return hasCheckLimt;
    }

    public void setHasCheckLimt(boolean hasCheckLimt) {
        this.hasCheckLimt = hasCheckLimt;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public long getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(long orderNum) {
        this.orderNum = orderNum;
    }

    public int getRecommendNum() {
        return recommendNum;
    }

    public void setRecommendNum(int recommendNum) {
        this.recommendNum = recommendNum;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getDemand() {
        return demand;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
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

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getIsTop15() {
        return isTop15;
    }

    public void setIsTop15(String isTop15) {
        this.isTop15 = isTop15;
    }

    public String getIsColMutil() {
        return isColMutil;
    }

    public void setIsColMutil(String isColMutil) {
        this.isColMutil = isColMutil;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getShortCode() {
        return shortCode;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    public String getHelpCode() {
        return helpCode;
    }

    public void setHelpCode(String helpCode) {
        this.helpCode = helpCode;
    }
}
