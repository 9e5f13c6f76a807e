/*
 * Exposes six String fields through getters only. No constructor or method here assigns them, so
 * values arrive only through deserialization or reflective field access, and each field is null
 * otherwise.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

/** A settlement bank account, as the clearing paths list and save it. */
public class StatementBankInfo implements Serializable {
    private String seqId;
    private String bankCardNo;
    private String bankOfDeposit;
    private String cardHolder;
    private String idCardNo;
    private String clearingType;

    public String getSeqId() {
        return seqId;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBankOfDeposit() {
        return bankOfDeposit;
    }

    public String getCardHolder() {
        return cardHolder;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getClearingType() {
        return clearingType;
    }
}
