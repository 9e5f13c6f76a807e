package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

/**
 * Serializable holder of fourteen String fields for one customer, each with a plain getter and
 * setter; getShopNameStr is a second getter over shopName. Nothing validates or links the fields,
 * so times, codes and identifiers are kept as whatever text was set.
 */
public class CgtCustInfo implements Serializable {
    private String custCode;
    /**
     * Held as plain text in a Serializable object, so it is carried along whenever the object is
     * serialized.
     */
    private String custPwd;
    private String beginDate;
    /**
     * Stored as text; no check here ensures it comes before orderEndTime or matches any format.
     */
    private String orderBeginTime;
    private String orderEndTime;
    private String saleCenterCode;
    private String orgCode;
    private String custId;
    private String slsmanCode;
    private String custName;
    /**
     * shopId and shopName are independent; changing one leaves the other as it was.
     */
    private String shopId;
    private String gbCode;
    private String custLmtType;
    private String shopName;

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public String getCustPwd() {
        return custPwd;
    }

    public void setCustPwd(String custPwd) {
        this.custPwd = custPwd;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getOrderBeginTime() {
        return orderBeginTime;
    }

    public void setOrderBeginTime(String orderBeginTime) {
        this.orderBeginTime = orderBeginTime;
    }

    public String getOrderEndTime() {
        return orderEndTime;
    }

    public void setOrderEndTime(String orderEndTime) {
        this.orderEndTime = orderEndTime;
    }

    public String getSaleCenterCode() {
        return saleCenterCode;
    }

    public void setSaleCenterCode(String saleCenterCode) {
        this.saleCenterCode = saleCenterCode;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getSlsmanCode() {
        return slsmanCode;
    }

    public void setSlsmanCode(String slsmanCode) {
        this.slsmanCode = slsmanCode;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getGbCode() {
        return gbCode;
    }

    public void setGbCode(String gbCode) {
        this.gbCode = gbCode;
    }

    public String getCustLmtType() {
        return custLmtType;
    }

    public void setCustLmtType(String custLmtType) {
        this.custLmtType = custLmtType;
    }

    /** The ordering page's shop name: the shop the authorisation chose. */
    public String getShopNameStr() {
        // Reads the same shopName field as getShopName, so the two always return the same value
        // and setShopName changes both.
        return shopName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
