package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

/**
 * Serializable holder of four String fields, code, orderTime, amtReceive and state, each stored
 * and returned unchanged through plain accessors.
 */
public class CgtNoInfo implements Serializable {
    private String code;
    private String orderTime;
    /**
     * Kept as a String, so an amount keeps whatever formatting was set.
     */
    private String amtReceive;
    /**
     * State is free text; the class defines no set of allowed values.
     */
    private String state;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getAmtReceive() {
        return amtReceive;
    }

    public void setAmtReceive(String amtReceive) {
        this.amtReceive = amtReceive;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
