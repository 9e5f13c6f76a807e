/*
 * Describes one product line of an order: codes, a name, a unit, an image address, a price, three
 * long quantities, ordAmt and recommendNum. Each member is a plain getter or setter. ordAmt is
 * stored, not derived from price and ordQty.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class OrderItem implements Serializable {
    private String barCode;
    private double price;
    /**
     * ordQty, vfyQty and reqQty are separate long counters. No ordering between them is enforced,
     * and each defaults to 0.
     */
    private long ordQty;
    /**
     * Because ordAmt is set on its own, a price of 2.5 with ordQty 4 does not make ordAmt 10.0
     * here. It keeps whatever was last set, which is 0.0 by default.
     */
    private double ordAmt;
    private String demand;
    private long vfyQty;
    private String productCode;
    private long reqQty;
    private String unit;
    private String isColMulti;
    private String imageUrl;
    private String productName;
    private String shortCode;
    /**
     * recommendNum is an int while the quantities are longs. Copying a quantity above 2147483647
     * into it needs a cast, which drops the high bits.
     */
    private int recommendNum;

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public long getOrdQty() {
        return ordQty;
    }

    public void setOrdQty(long ordQty) {
        this.ordQty = ordQty;
    }

    public double getOrdAmt() {
        return ordAmt;
    }

    public void setOrdAmt(double ordAmt) {
        this.ordAmt = ordAmt;
    }

    public String getDemand() {
        return demand;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public long getVfyQty() {
        return vfyQty;
    }

    public void setVfyQty(long vfyQty) {
        this.vfyQty = vfyQty;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public long getReqQty() {
        return reqQty;
    }

    public void setReqQty(long reqQty) {
        this.reqQty = reqQty;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getIsColMulti() {
        return isColMulti;
    }

    public void setIsColMulti(String isColMulti) {
        this.isColMulti = isColMulti;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getShortCode() {
        return shortCode;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    public int getRecommendNum() {
        return recommendNum;
    }

    public void setRecommendNum(int recommendNum) {
        this.recommendNum = recommendNum;
    }
}
