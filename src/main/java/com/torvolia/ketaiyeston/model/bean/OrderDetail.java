/*
 * Holds one order as totals, codes, status text and two lists of OrderItem, items and
 * currentOrderItems. Totals such as ordAmtSum, ordQtySum, vfyQtySum and jifenSum are stored as
 * given, not computed from the lists. They stay in step with the items only if the code that sets
 * them keeps them so. Every member is a plain getter or setter.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;
import java.util.List;

public class OrderDetail implements Serializable {
    /**
     * ordAmtSum is a double, so amounts added up elsewhere can carry binary rounding: 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    private double ordAmtSum;
    private String coNum;
    private String custCode;
    /**
     * ordQtySum, vfyQtySum, jifenSum and orderOldReqSum are ints, so a total above 2147483647
     * wraps around to a negative number.
     */
    private int ordQtySum;
    private int vfyQtySum;
    private String pmtStatus;
    /**
     * items and currentOrderItems are independent lists. Nothing here requires one to be part of
     * the other, and either may be null.
     */
    private List<OrderItem> items;
    private String status;
    private String stateDate;
    /**
     * There are two separate boolean fields, currentOrder and isCurrentOrder, each with its own
     * accessors. isCurrentOrder() reads currentOrder, while getIsCurrentOrder() reads
     * isCurrentOrder. Setting one leaves the other unchanged.
     */
    private boolean currentOrder;
    private String type;
    private boolean isCurrentOrder;
    private String orderDate;
    private int jifenSum;
    private List<OrderItem> currentOrderItems;
    private int orderOldReqSum;

    public double getOrdAmtSum() {
        return ordAmtSum;
    }

    public void setOrdAmtSum(double ordAmtSum) {
        this.ordAmtSum = ordAmtSum;
    }

    public String getCoNum() {
        return coNum;
    }

    public void setCoNum(String coNum) {
        this.coNum = coNum;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public int getOrdQtySum() {
        return ordQtySum;
    }

    public void setOrdQtySum(int ordQtySum) {
        this.ordQtySum = ordQtySum;
    }

    public int getVfyQtySum() {
        return vfyQtySum;
    }

    public void setVfyQtySum(int vfyQtySum) {
        this.vfyQtySum = vfyQtySum;
    }

    public String getPmtStatus() {
        return pmtStatus;
    }

    public void setPmtStatus(String pmtStatus) {
        this.pmtStatus = pmtStatus;
    }

    public List<OrderItem> getItems() {
        return items;
    }

    public void setItems(List<OrderItem> items) {
        this.items = items;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStateDate() {
        return stateDate;
    }

    public void setStateDate(String stateDate) {
        this.stateDate = stateDate;
    }

    public boolean isCurrentOrder() {
        return currentOrder;
    }

    public void setCurrentOrder(boolean currentOrder) {
        this.currentOrder = currentOrder;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean getIsCurrentOrder() {
        return isCurrentOrder;
    }

    public void setIsCurrentOrder(boolean isCurrentOrder) {
        this.isCurrentOrder = isCurrentOrder;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public int getJifenSum() {
        return jifenSum;
    }

    public void setJifenSum(int jifenSum) {
        this.jifenSum = jifenSum;
    }

    public List<OrderItem> getCurrentOrderItems() {
        return currentOrderItems;
    }

    public void setCurrentOrderItems(List<OrderItem> currentOrderItems) {
        this.currentOrderItems = currentOrderItems;
    }

    public int getOrderOldReqSum() {
        return orderOldReqSum;
    }

    public void setOrderOldReqSum(int orderOldReqSum) {
        this.orderOldReqSum = orderOldReqSum;
    }
}
