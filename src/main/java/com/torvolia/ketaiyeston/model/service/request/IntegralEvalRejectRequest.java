/*
 * Request object of eleven String fields, each read and written through its own getter and setter
 * with no checks, conversion or defaults, so any field left unset stays null.
 */
package com.torvolia.ketaiyeston.model.service.request;

import java.io.Serializable;

/**
 * It implements Serializable but declares no serialVersionUID, so Java computes the version from
 * the class shape; adding, removing or renaming a field means copies serialized before the change
 * can no longer be read.
 */
public class IntegralEvalRejectRequest implements Serializable {
    private String userId;
    private String shopId;
    private String custCode;
    private String custName;
    private String cancleData;
    private String orgCode;
    /**
     * orderDate is kept as the raw string set on it; nothing here parses it or checks its format.
     */
    private String orderDate;
    private String reason;
    private String id;
    /**
     * reJectName and reJectValue are independent fields; nothing here keeps them set together or
     * checks that one matches the other.
     */
    private String reJectName;
    private String reJectValue;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCancleData() {
        return cancleData;
    }

    public void setCancleData(String cancleData) {
        this.cancleData = cancleData;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReJectName() {
        return reJectName;
    }

    public void setReJectName(String reJectName) {
        this.reJectName = reJectName;
    }

    public String getReJectValue() {
        return reJectValue;
    }

    public void setReJectValue(String reJectValue) {
        this.reJectValue = reJectValue;
    }
}
