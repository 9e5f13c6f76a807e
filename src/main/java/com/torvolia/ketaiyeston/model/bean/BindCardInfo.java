package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

/**
 * Serializable holder of sixteen public String fields that callers read and write directly; only
 * bindId and txnTime also have getters and setters.
 */
public class BindCardInfo implements Serializable {
    public String name;
    public String certCode;
    public String phone;
    public String smsCode;
    public String bingType;
    public String merId;
    public String customerId;
    public String accNo;
    public String cardType;
    public String tradeSubType;
    public String cvn2;
    public String expireDate;
    public String bindId;
    public String txnTime;
    public String merOrderId;
    public String txnAmt;

    /**
     * Returns the same public field that callers may also read directly, so both paths always see
     * one value.
     */
    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public String getTxnTime() {
        return txnTime;
    }

    public void setTxnTime(String txnTime) {
        this.txnTime = txnTime;
    }
}
