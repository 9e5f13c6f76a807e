/*
 * Holds one warehouse record as plain strings. It covers the customer's name and identity number,
 * a product id string, the delivery, package and security codes, and the names and times recorded
 * at each handling step: stock-in, shelving, stock-out, delivery, box opening and signing. Each
 * field is a String with a getter and setter that only assign or return it, so text, empty values
 * and null are kept exactly as given. Implementing Serializable lets an instance be written as a
 * whole through Java serialization, since every field is a String.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import java.io.Serializable;

public class AllWarehouseEntity implements Serializable {
    private String customerName;//客户老板名字
    /**
     * The identity number is stored as raw text with no format check or masking, so callers decide
     * how it is shown or sent.
     */
    private String customerCertCode;//老板身份证号
    /**
     * Per its note, several product ids are packed into one string; nothing here splits or joins
     * them, so any separator is chosen by the code that fills it.
     */
    private String productionString;//商品id字符串拼接
    private String outstockUserName;//出库人姓名
    private String organicCode;
    /**
     * Every time field is a String rather than a date type, so ordering or comparing times depends
     * on the text format the producer uses.
     */
    private String instockTime;//入库时间
    private String deliverUserName;//上货人姓名
    private String deliverTime;//上货时间
    private String deliveryCode;//发货单号
    private String packageCode;
    private String operatorTime;//处理时间
    private String shelvesOnTime;//上架时间
    private String openBoxUserName;//开箱人姓名
    private String securityCode;
    private String signUserName;//签收人姓名
    private String salemanName;//销售人姓名
    private String instockUserName;//入库人名字
    private String outstockTime;//出库时间
    /**
     * The delivery vehicle number is the last field; the accessor pairs below follow a different
     * order from these declarations.
     */
    private String deliverCarNo;//送货车牌号

    /**
     * None of the setters trims, validates or rejects input, so a later reader must handle null or
     * empty values itself.
     */
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerCertCode(String customerCertCode) {
        this.customerCertCode = customerCertCode;
    }

    public String getCustomerCertCode() {
        return customerCertCode;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public void setOrganicCode(String organicCode) {
        this.organicCode = organicCode;
    }

    public String getOrganicCode() {
        return organicCode;
    }

    public void setOutstockUserName(String outstockUserName) {
        this.outstockUserName = outstockUserName;
    }

    public String getOutstockUserName() {
        return outstockUserName;
    }

    public void setProductionString(String productionString) {
        this.productionString = productionString;
    }

    public String getProductionString() {
        return productionString;
    }

    public void setDeliverUserName(String deliverUserName) {
        this.deliverUserName = deliverUserName;
    }

    public String getDeliverUserName() {
        return deliverUserName;
    }

    public void setShelvesOnTime(String shelvesOnTime) {
        this.shelvesOnTime = shelvesOnTime;
    }

    public String getShelvesOnTime() {
        return shelvesOnTime;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public void setOpenBoxUserName(String openBoxUserName) {
        this.openBoxUserName = openBoxUserName;
    }

    public String getOpenBoxUserName() {
        return openBoxUserName;
    }

    public void setSignUserName(String signUserName) {
        this.signUserName = signUserName;
    }

    public String getSignUserName() {
        return signUserName;
    }

    public void setInstockUserName(String instockUserName) {
        this.instockUserName = instockUserName;
    }

    public String getInstockUserName() {
        return instockUserName;
    }

    public void setInstockTime(String instockTime) {
        this.instockTime = instockTime;
    }

    public String getInstockTime() {
        return instockTime;
    }

    public void setSalemanName(String salemanName) {
        this.salemanName = salemanName;
    }

    public String getSalemanName() {
        return salemanName;
    }

    public void setOperatorTime(String operatorTime) {
        this.operatorTime = operatorTime;
    }

    public String getOperatorTime() {
        return operatorTime;
    }

    public void setDeliverTime(String deliverTime) {
        this.deliverTime = deliverTime;
    }

    public String getDeliverTime() {
        return deliverTime;
    }

    public void setOutstockTime(String outstockTime) {
        this.outstockTime = outstockTime;
    }

    public String getOutstockTime() {
        return outstockTime;
    }

    public void setDeliverCarNo(String deliverCarNo) {
        this.deliverCarNo = deliverCarNo;
    }

    public String getDeliverCarNo() {
        return deliverCarNo;
    }
}
