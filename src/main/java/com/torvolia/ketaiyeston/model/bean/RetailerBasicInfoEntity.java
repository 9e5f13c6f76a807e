/*
 * Carries one retailer's basic profile as nine plain String fields. Each getter returns the stored
 * reference and each setter replaces it with no trimming, format check or null check, so a field
 * read before its setter runs returns null. Codes, grade, key and phone numbers are kept as text,
 * so values with leading zeros or separators pass through unchanged.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class RetailerBasicInfoEntity implements Serializable {
    private String marketCenterCode;
    private String custManagerCode;
    private String custGrade;
    private String licenseKey;
    private String userName;
    private String userMobile;
    private String custName;
    /**
     * Free text; setCustAddress stores it exactly as passed, including null or an empty string.
     */
    private String custAddress;
    /**
     * Separate from userMobile; setting one phone field never changes the other.
     */
    private String orderPhone;

    public String getMarketCenterCode() {
        return marketCenterCode;
    }

    public void setMarketCenterCode(String marketCenterCode) {
        this.marketCenterCode = marketCenterCode;
    }

    public String getCustManagerCode() {
        return custManagerCode;
    }

    public void setCustManagerCode(String custManagerCode) {
        this.custManagerCode = custManagerCode;
    }

    public String getCustGrade() {
        return custGrade;
    }

    public void setCustGrade(String custGrade) {
        this.custGrade = custGrade;
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCustAddress() {
        return custAddress;
    }

    public void setCustAddress(String custAddress) {
        this.custAddress = custAddress;
    }

    public String getOrderPhone() {
        return orderPhone;
    }

    public void setOrderPhone(String orderPhone) {
        this.orderPhone = orderPhone;
    }
}
