package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

/**
 * Serializable holder of a contact's text fields plus an int type, all with plain getters and
 * setters. phone and mobile are separate fields, as are status and type, and nothing copies one
 * into the other.
 */
public class ContactBean implements Serializable {
    private String status;
    private String phone;
    private String userName;
    private String mobile;
    private String userId;
    private String headUrl;
    /**
     * An int that defaults to 0 when never set, so 0 can't be told apart from an explicit value
     * here.
     */
    private int type;
    /**
     * Stored and returned as given; no other field depends on it.
     */
    private String abcd;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAbcd() {
        return abcd;
    }

    public void setAbcd(String abcd) {
        this.abcd = abcd;
    }
}
