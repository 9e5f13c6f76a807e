package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

/**
 * Serializable holder for a single String, txnTime, returned and stored as given with no parsing.
 */
public class BankVerifyCodeResult implements Serializable {
    private String txnTime;

    public String getTxnTime() {
        return txnTime;
    }

    public void setTxnTime(String txnTime) {
        this.txnTime = txnTime;
    }
}
