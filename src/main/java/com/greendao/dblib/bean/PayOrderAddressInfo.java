/*
 * Holds one delivery address as plain strings, with a getter and a setter per field and no checks,
 * so any field may be null until it is set; it implements Serializable, and nothing here derives
 * one field from another.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class PayOrderAddressInfo implements Serializable {
    /**
     * Kept as a String, not a boolean; the class gives its values no meaning, so callers compare
     * it themselves.
     */
    private String defaultFlag;
    private String userName;
    private String mobile;
    /**
     * Stored on its own beside zoneName and detailAddress; setting those two never changes this
     * field, and setting this field never changes them.
     */
    private String address;
    private String addressId;
    private String zoneName;
    private String detailAddress;

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }
}
