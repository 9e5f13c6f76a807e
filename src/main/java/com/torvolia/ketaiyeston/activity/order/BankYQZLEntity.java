/*
 * Holds three strings for a bank entry (a merchant code, a bank type and a bank number) that can
 * be serialized. They are read and written only through plain getters and setters, and nothing is
 * checked.
 */
package com.torvolia.ketaiyeston.activity.order;

import java.io.Serializable;

/**
 * Each field starts as null and stays null until its setter runs. A getter returns whatever was
 * last set, even null or empty.
 */
public class BankYQZLEntity implements Serializable {
    private String merchantCode;
    private String bankType;
    private String bankNum;

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public String getBankNum() {
        return bankNum;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }
}
