/*
 * A Serializable record of eight String fields with a plain getter and setter each and no checks,
 * so it can travel in an Intent or a Bundle. The fields are an id, a product name and code, a
 * create time, a user name, and organic, package and delivery codes.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import java.io.Serializable;

public class VMHistoryEntity implements Serializable {
    /**
     * The id is a String, so ids compare with equals and never numerically.
     */
    private String id;
    private String productName;
    /**
     * Kept as text: nothing here parses or formats the time, so any ordering by it compares
     * strings.
     */
    private String createTime;
    private String organicCode;
    private String packageCode;
    private String deliveryCode;
    private String userName;
    private String productCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrganicCode() {
        return organicCode;
    }

    public void setOrganicCode(String organicCode) {
        this.organicCode = organicCode;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
