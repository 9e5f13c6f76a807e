/*
 * Record of one parcel going into or out of a shop. It is built either through the full
 * constructor or by Gson through the no-argument one. Only packageCode has a setter, so every
 * other field stays as first set. createTime is parsed by LocalDateTimeTypeAdapter.
 */
package com.torvolia.ketaiyeston.model.data;

import com.torvolia.ketaiyeston.model.adapter.gson.LocalDateTimeTypeAdapter;
import com.google.gson.annotations.JsonAdapter;

import org.joda.time.LocalDateTime;

/**
 * ExpressOrder(aka: 进出货 in chinese)
 */

public class ExpressOrder {

    /**
     * The STATUS_ and STATE_ constants reuse the same strings, "1" and "2", so comparing status
     * against a STATE_ constant still matches. Compare status only with STATUS_ values and state
     * only with STATE_ values to keep the meaning clear.
     */
    public static final String STATUS_OUT = "2";
    public static final String STATUS_IN = "1";
    public static final String STATE_RECEIVED = "2";
    public static final String STATE_NOT_RECEIVED = "1";

    private String id;
    private String shopId;

    private String userId;
    @JsonAdapter(LocalDateTimeTypeAdapter.class)
    private LocalDateTime createTime;

    private String packageCode;
    private String deliverCompanyCode;
    private String customerMobile;
    private String shelveCode;
    private String remark;
    private String state;//STATE_NOT_RECEIVED, STATE_RECEIVED
    private String status;//STATUS_IN, STATUS_OUT
    private String deliverCompanyName;

    /**
     * Eleven of the twelve arguments are Strings, so swapping two of them, such as state and
     * status, still compiles. Pass them in the declared field order.
     */
    public ExpressOrder(String id, String shopId, String userId, LocalDateTime createTime, String packageCode, String deliverCompanyCode, String customerMobile, String shelveCode, String remark, String state, String status, String deliverCompanyName) {
        this.id = id;
        this.shopId = shopId;
        this.userId = userId;
        this.createTime = createTime;
        this.packageCode = packageCode;
        this.deliverCompanyCode = deliverCompanyCode;
        this.customerMobile = customerMobile;
        this.shelveCode = shelveCode;
        this.remark = remark;
        this.state = state;
        this.status = status;
        this.deliverCompanyName = deliverCompanyName;
    }

    /**
     * Lets Gson create an instance before it fills the fields by reflection.
     */
    public ExpressOrder() {
    }

    public String getId() {
        return id;
    }

    public String getShopId() {
        return shopId;
    }

    public String getUserId() {
        return userId;
    }

    public LocalDateTime getCreateTime() {
        return createTime;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getDeliverCompanyCode() {
        return deliverCompanyCode;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getShelveCode() {
        return shelveCode;
    }

    public String getRemark() {
        return remark;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public String getDeliverCompanyName() {
        return deliverCompanyName;
    }

    /**
     * The only mutator. Changing the package code leaves every other field as it was parsed or
     * constructed.
     */
    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }
}
