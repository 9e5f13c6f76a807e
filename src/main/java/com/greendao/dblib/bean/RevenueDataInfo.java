/*
 * A Serializable row of revenue figures for one order type, all held as strings with plain getters
 * and setters; it is the element type that SummaryRevenueDataInfo lists.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class RevenueDataInfo implements Serializable {
    private String orderType;
    private String price;
    /**
     * No field is computed from another: profit, totalAmt and both quantities are stored as given,
     * so a caller who changes price must update them itself.
     */
    private String profit;
    private String totalAmt;
    private String orderQuantity;
    private String quantity;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public String getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(String orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
