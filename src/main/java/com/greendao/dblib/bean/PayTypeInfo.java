/*
 * A Serializable holder for four string values that describe a payment method entry; it can be
 * built empty and filled by setters, or filled at once by the four-argument constructor.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class PayTypeInfo implements Serializable {
    private String status;
    private String seqId;
    private String payMethod;
    private String shopId;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSeqId() {
        return seqId;
    }

    public void setSeqId(String seqId) {
        this.seqId = seqId;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public PayTypeInfo() {
    }

    /**
     * The arguments run payMethod, status, shopId, seqId, which is not the field order, so
     * positional calls must follow this list and not the fields.
     */
    public PayTypeInfo(String payMethod, String status, String shopId, String seqId) {
        this.payMethod = payMethod;
        this.status = status;
        this.shopId = shopId;
        this.seqId = seqId;
    }
}
