/*
 * Holds four strings, organicCode, innerSecurityCode, createTime and deliveryCode, each with a
 * plain getter and setter. No format is checked, so empty or null values pass through unchanged.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class MTBoxDetailsInfo implements Serializable {
    private String organicCode;
    private String innerSecurityCode;
    /**
     * createTime is kept as text. Sorting by it matches time order only when every value uses one
     * fixed-width format.
     */
    private String createTime;
    private String deliveryCode;

    public String getOrganicCode() {
        return organicCode;
    }

    public void setOrganicCode(String organicCode) {
        this.organicCode = organicCode;
    }

    public String getInnerSecurityCode() {
        return innerSecurityCode;
    }

    public void setInnerSecurityCode(String innerSecurityCode) {
        this.innerSecurityCode = innerSecurityCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }
}
