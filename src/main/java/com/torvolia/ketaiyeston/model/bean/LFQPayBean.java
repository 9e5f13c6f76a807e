/*
 * Serializable bundle of six string values, custCode, userId, coNum, ordQtySum, ordAmtSum and
 * txnTerms, filled either by the six-argument constructor or by setters. No field is parsed or
 * checked here, so quantities and amounts travel as text exactly as given.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class LFQPayBean implements Serializable {
    private String custCode;

    private String userId;

    private String coNum;

    private String ordQtySum;

    private String ordAmtSum;

    private String txnTerms;

    public LFQPayBean() {
    }

    /**
     * Every parameter is a String, so passing them in the wrong order still compiles. The order is
     * custCode, userId, coNum, ordQtySum, ordAmtSum, txnTerms.
     */
    public LFQPayBean(String custCode, String userId, String coNum, String ordQtySum, String ordAmtSum, String txnTerms) {
        this.custCode = custCode;
        this.userId = userId;
        this.coNum = coNum;
        this.ordQtySum = ordQtySum;
        this.ordAmtSum = ordAmtSum;
        this.txnTerms = txnTerms;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCoNum() {
        return coNum;
    }

    public void setCoNum(String coNum) {
        this.coNum = coNum;
    }

    public String getOrdQtySum() {
        return ordQtySum;
    }

    public void setOrdQtySum(String ordQtySum) {
        this.ordQtySum = ordQtySum;
    }

    public String getOrdAmtSum() {
        return ordAmtSum;
    }

    public void setOrdAmtSum(String ordAmtSum) {
        this.ordAmtSum = ordAmtSum;
    }

    public String getTxnTerms() {
        return txnTerms;
    }

    public void setTxnTerms(String txnTerms) {
        this.txnTerms = txnTerms;
    }
}
