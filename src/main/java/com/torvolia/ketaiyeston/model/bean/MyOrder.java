/*
 * Summarises one order: coNum, a date, a customer name, amt, qty, several status fields and a
 * nested DeliverBean. waitPay and rec are booleans and the other flags are strings. No method ties
 * the flags together or derives one from another; each is set and read on its own.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class MyOrder implements Serializable {
    private String orderDate;
    /**
     * logistics is null until set, so callers must check for null before reading it.
     */
    private DeliverBean logistics;
    /**
     * instockFlag, commentFlag, pmtStatus and confirmFlag are strings with no fixed values defined
     * here, unlike the booleans waitPay and rec, which default to false.
     */
    private String instockFlag;
    private String commentFlag;
    /**
     * Because waitPay is a boolean, its getter is named isWaitPay, following the JavaBeans naming
     * rule for boolean properties.
     */
    private boolean waitPay;
    private String coNum;
    private boolean rec;
    /**
     * amt is a double and qty an int. Neither is checked against the other or against zero.
     */
    private double amt;
    private String pmtStatus;
    private int qty;
    private String custName;
    private String confirmFlag;

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public DeliverBean getLogistics() {
        return logistics;
    }

    public void setLogistics(DeliverBean logistics) {
        this.logistics = logistics;
    }

    public String getInstockFlag() {
        return instockFlag;
    }

    public void setInstockFlag(String instockFlag) {
        this.instockFlag = instockFlag;
    }

    public String getCommentFlag() {
        return commentFlag;
    }

    public void setCommentFlag(String commentFlag) {
        this.commentFlag = commentFlag;
    }

    public boolean isWaitPay() {
        return waitPay;
    }

    public void setWaitPay(boolean waitPay) {
        this.waitPay = waitPay;
    }

    public String getCoNum() {
        return coNum;
    }

    public void setCoNum(String coNum) {
        this.coNum = coNum;
    }

    public boolean isRec() {
        return rec;
    }

    public void setRec(boolean rec) {
        this.rec = rec;
    }

    public double getAmt() {
        return amt;
    }

    public void setAmt(double amt) {
        this.amt = amt;
    }

    public String getPmtStatus() {
        return pmtStatus;
    }

    public void setPmtStatus(String pmtStatus) {
        this.pmtStatus = pmtStatus;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getConfirmFlag() {
        return confirmFlag;
    }

    public void setConfirmFlag(String confirmFlag) {
        this.confirmFlag = confirmFlag;
    }
}
