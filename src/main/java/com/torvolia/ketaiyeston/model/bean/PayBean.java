/*
 * Gathers the fields of one payment request: coCode, coNum, bindId, txnVerifyCode, ordQty, ordAmt,
 * uniquePayId and txnType, plus optional bankType and merId. It can be built empty and filled
 * through setters, or set in one call through either of two constructors. No constructor sets
 * txnTime, so it stays null until setTxnTime is called.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class PayBean implements Serializable {
    private String txnTime;
    private String coCode;
    private String coNum;
    private String bindId;
    private String txnVerifyCode;
    private int ordQty;
    /**
     * ordAmt is a double, so a value like 19.99 has no exact binary form. Turning it into text may
     * need rounding, just as 0.1 + 0.2 prints 0.30000000000000004.
     */
    private double ordAmt;
    private String uniquePayId;
    private String txnType;
    private String bankType;
    private String merId;

    public String getTxnTime() {
        return txnTime;
    }

    public void setTxnTime(String txnTime) {
        this.txnTime = txnTime;
    }

    public String getCoCode() {
        return coCode;
    }

    public void setCoCode(String coCode) {
        this.coCode = coCode;
    }

    public String getCoNum() {
        return coNum;
    }

    public void setCoNum(String coNum) {
        this.coNum = coNum;
    }

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public String getTxnVerifyCode() {
        return txnVerifyCode;
    }

    public void setTxnVerifyCode(String txnVerifyCode) {
        this.txnVerifyCode = txnVerifyCode;
    }

    public int getOrdQty() {
        return ordQty;
    }

    public void setOrdQty(int ordQty) {
        this.ordQty = ordQty;
    }

    public double getOrdAmt() {
        return ordAmt;
    }

    public void setOrdAmt(double ordAmt) {
        this.ordAmt = ordAmt;
    }

    public String getUniquePayId() {
        return uniquePayId;
    }

    public void setUniquePayId(String uniquePayId) {
        this.uniquePayId = uniquePayId;
    }

    public String getTxnType() {
        return txnType;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }

    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public String getMerId() {
        return merId;
    }

    public void setMerId(String merId) {
        this.merId = merId;
    }

    /**
     * No-argument form that leaves every string null and ordQty and ordAmt at 0, ready to be
     * filled through the setters.
     */
    public PayBean() {
    }

    /**
     * Eight-argument form that sets every field except txnTime, bankType and merId, which stay
     * null.
     */
    public PayBean(String coCode, String coNum, String bindId, String txnVerifyCode, int ordQty, double ordAmt, String uniquePayId, String txnType) {
        this.coCode = coCode;
        this.coNum = coNum;
        this.bindId = bindId;
        this.txnVerifyCode = txnVerifyCode;
        this.ordQty = ordQty;
        this.ordAmt = ordAmt;
        this.uniquePayId = uniquePayId;
        this.txnType = txnType;
    }

    /**
     * Adds bankType and merId to the eight-argument set. The arguments are positional and several
     * neighbouring ones are Strings, so swapping two of them still compiles but stores each value
     * in the wrong field.
     */
    public PayBean(String coCode, String coNum, String bindId, String txnVerifyCode, int ordQty, double ordAmt, String uniquePayId, String txnType, String bankType, String merId) {
        this.coCode = coCode;
        this.coNum = coNum;
        this.bindId = bindId;
        this.txnVerifyCode = txnVerifyCode;
        this.ordQty = ordQty;
        this.ordAmt = ordAmt;
        this.uniquePayId = uniquePayId;
        this.txnType = txnType;
        this.bankType = bankType;
        this.merId = merId;
    }
}
