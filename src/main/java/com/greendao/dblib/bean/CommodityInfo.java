/*
 * Serializable holder of seventeen fields, sixteen strings and one int, each with its own getter
 * and setter and with no checks or links between them. No serialVersionUID is declared, so the JVM
 * derives one from the class shape, and adding or renaming a field stops older serialized forms
 * from reading back.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class CommodityInfo implements Serializable {
    private String orderId;
    /**
     * Time held as text; no format is parsed.
     */
    private String operatorTime;
    /**
     * totalPrice and benefitPrice are separate strings; neither is derived from the other.
     */
    private String totalPrice;
    /**
     * userName and mobile form one name and phone pair, customerName and customerMobile another;
     * the class keeps no link between them.
     */
    private String userName;
    /**
     * The only int field, 0 until set; it is separate from the String type below, and neither
     * updates the other.
     */
    private int commodityType;
    private String mobile;
    private String benefitPrice;
    private String customerName;
    private String customerMobile;
    private String customerAddress;
    private String shopName;
    /**
     * Any string is accepted; no set of statuses is enforced.
     */
    private String status;
    private String remark;
    private String type;
    private String bmMerId;
    /**
     * Getter and setter keep this upper-case name as it stands: getSUB_MER_ID and setSUB_MER_ID.
     */
    private String SUB_MER_ID;
    /**
     * shopId and shopName are set independently.
     */
    private String shopId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOperatorTime() {
        return operatorTime;
    }

    public void setOperatorTime(String operatorTime) {
        this.operatorTime = operatorTime;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getCommodityType() {
        return commodityType;
    }

    public void setCommodityType(int commodityType) {
        this.commodityType = commodityType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBenefitPrice() {
        return benefitPrice;
    }

    public void setBenefitPrice(String benefitPrice) {
        this.benefitPrice = benefitPrice;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBmMerId() {
        return bmMerId;
    }

    public void setBmMerId(String bmMerId) {
        this.bmMerId = bmMerId;
    }

    public String getSUB_MER_ID() {
        return SUB_MER_ID;
    }

    public void setSUB_MER_ID(String SUB_MER_ID) {
        this.SUB_MER_ID = SUB_MER_ID;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
