/*
 * Summarises one product: total price and quantity, profit, stock, type id, name and retail price,
 * all kept as Strings and filled by the seven-argument constructor or the setters.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class SummaryProdInfo implements Serializable {
    /**
     * Every value, numeric or not, is a String, so sums and comparisons need parsing by the
     * caller.
     */
    private String totalPrice;
    private String profitAmt;
    private String totalQuantity;
    private String stock;
    private String prodTypeId;
    private String prodName;
    private String rtlPrice;

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getProfitAmt() {
        return profitAmt;
    }

    public void setProfitAmt(String profitAmt) {
        this.profitAmt = profitAmt;
    }

    public String getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getProdTypeId() {
        return prodTypeId;
    }

    public void setProdTypeId(String prodTypeId) {
        this.prodTypeId = prodTypeId;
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

    /**
     * Leaves all seven fields null.
     */
    public SummaryProdInfo() {
    }

    /**
     * The parameter order (quantity, name, stock, profit, type id, retail price, total price)
     * differs from the field order, and all seven are Strings, so a misplaced argument still
     * compiles and lands in the wrong field.
     */
    public SummaryProdInfo(String totalQuantity, String prodName, String stock, String profitAmt, String prodTypeId, String rtlPrice, String totalPrice) {
        this.totalQuantity = totalQuantity;
        this.prodName = prodName;
        this.stock = stock;
        this.profitAmt = profitAmt;
        this.prodTypeId = prodTypeId;
        this.rtlPrice = rtlPrice;
        this.totalPrice = totalPrice;
    }
}
