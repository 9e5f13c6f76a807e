/*
 * Holds the figures for one line: productCode, three long quantities, qtyLmt, price, rtlPrice, a
 * unit and an amount that can be null, each with a plain accessor.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class OrderSubItem implements Serializable {
    private long ordQty;
    private double price;
    private String productCode;
    /**
     * qtyLmt is stored as given. Nothing here stops ordQty or reqQty from going above it.
     */
    private long qtyLmt;
    private long reqQty;
    private double rtlPrice;
    private String unit;
    private long vfyQty;
    /**
     * amount is a boxed Double, unlike the primitive prices, so it reads null until set. Unboxing
     * it while it is null, for example in amount + price, throws NullPointerException.
     */
    private Double amount;

    public long getOrdQty() {
        return ordQty;
    }

    public void setOrdQty(long ordQty) {
        this.ordQty = ordQty;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public long getQtyLmt() {
        return qtyLmt;
    }

    public void setQtyLmt(long qtyLmt) {
        this.qtyLmt = qtyLmt;
    }

    public long getReqQty() {
        return reqQty;
    }

    public void setReqQty(long reqQty) {
        this.reqQty = reqQty;
    }

    public double getRtlPrice() {
        return rtlPrice;
    }

    public void setRtlPrice(double rtlPrice) {
        this.rtlPrice = rtlPrice;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public long getVfyQty() {
        return vfyQty;
    }

    public void setVfyQty(long vfyQty) {
        this.vfyQty = vfyQty;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
