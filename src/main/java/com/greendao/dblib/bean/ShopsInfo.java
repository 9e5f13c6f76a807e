/*
 * A Serializable description of a shop as seen by one user. It holds the shop's name, address,
 * state, area and id, plus the user's id, name, employee type, image and a token string. Its two
 * flags are primitive booleans that default to false, and every String starts as null. The getters
 * and setters pass values straight through with no checks.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class ShopsInfo implements Serializable {
    private String state;
    private String shopName;
    private String address;
    /**
     * A primitive boolean read through isZhiYing; it is false unless set, so a value that was
     * never given looks the same as false.
     */
    private boolean zhiYing;
    private String shopId;
    private String mobile;
    /**
     * Also false by default; it is read through isOrderQuestionEnable, following the bean naming
     * rule for boolean getters.
     */
    private boolean orderQuestionEnable;
    private String empType;
    private String areaId;
    private String userId;
    private String userName;
    private String imageUrl;
    /**
     * A plain, non-transient field, so it is serialized with the rest of the object and every
     * serialized copy carries this token.
     */
    private String ssoToken;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isZhiYing() {
        return zhiYing;
    }

    public void setZhiYing(boolean zhiYing) {
        this.zhiYing = zhiYing;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isOrderQuestionEnable() {
        return orderQuestionEnable;
    }

    public void setOrderQuestionEnable(boolean orderQuestionEnable) {
        this.orderQuestionEnable = orderQuestionEnable;
    }

    public String getEmpType() {
        return empType;
    }

    public void setEmpType(String empType) {
        this.empType = empType;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSsoToken() {
        return ssoToken;
    }

    public void setSsoToken(String ssoToken) {
        this.ssoToken = ssoToken;
    }
}
