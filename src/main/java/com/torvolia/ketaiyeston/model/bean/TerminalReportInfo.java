/*
 * Flat serializable record of thirty-two text values about one customer site, from code, name,
 * address and contact to areas, display quantities, ordering and payment habits, sales averages
 * and several yes/no style answers. Every field is a String that starts as null, and each accessor
 * pair only reads or writes its own field. Nothing here converts, validates or ties one value to
 * another, so consistency between related fields is the caller's concern.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

/**
 * Holds no logic beyond the fields themselves. Adding a field means adding its getter and setter,
 * because nothing in this class reads the fields directly.
 */
public class TerminalReportInfo implements Serializable {
    private String id;
    private String custCode;
    private String custName;
    private String address;
    private String contacts;
    /**
     * Kept as a String, so leading zeros and a leading plus sign survive, which a numeric type
     * would drop. No length or digit check is made.
     */
    private String mobile;
    private String marketType;
    private String businessType;
    private String educationalLevel;
    private String seg;
    /**
     * Both area values are text. Comparing them, for example tobaccoArea against shopArea,
     * requires parsing first, and either value may be null or non-numeric.
     */
    private String shopArea;
    private String tobaccoArea;
    private String renovationPlan;
    private String reformFlag;
    private String shopNature;
    private String leaseTerm;
    private String distanceSchool;
    /**
     * Front and back display quantities are separate strings. A total must be computed by the
     * caller, for example "12" and "8" parsed and added to 20.
     */
    private String tobaccoDisplayFrontQty;
    private String tobaccoDisplayBackQty;
    private String tobaccoBarExchange;
    private String orderWay;
    private String payWay;
    /**
     * This and the other yes/no style fields are Strings, not booleans. Whatever value is set,
     * including null or an empty string, is kept as is, and the caller decides which text counts
     * as yes.
     */
    private String hasComputer;
    private String scanDeviceWill;
    private String scanSaleWill;
    /**
     * The monthly averages are text as received. Rounding, units and number format are not fixed
     * by this class.
     */
    private String saleMonthAvgQty;
    private String saleMonthAvgAmt;
    private String specPurchaseQty;
    private String breachPrinciple;
    private String terminalType;
    private String buildWill;
    /**
     * Stored like every other field, with no link enforced between it and id.
     */
    private String invesId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMarketType() {
        return marketType;
    }

    public void setMarketType(String marketType) {
        this.marketType = marketType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getEducationalLevel() {
        return educationalLevel;
    }

    public void setEducationalLevel(String educationalLevel) {
        this.educationalLevel = educationalLevel;
    }

    public String getSeg() {
        return seg;
    }

    public void setSeg(String seg) {
        this.seg = seg;
    }

    public String getShopArea() {
        return shopArea;
    }

    public void setShopArea(String shopArea) {
        this.shopArea = shopArea;
    }

    public String getTobaccoArea() {
        return tobaccoArea;
    }

    public void setTobaccoArea(String tobaccoArea) {
        this.tobaccoArea = tobaccoArea;
    }

    public String getRenovationPlan() {
        return renovationPlan;
    }

    public void setRenovationPlan(String renovationPlan) {
        this.renovationPlan = renovationPlan;
    }

    public String getReformFlag() {
        return reformFlag;
    }

    public void setReformFlag(String reformFlag) {
        this.reformFlag = reformFlag;
    }

    public String getShopNature() {
        return shopNature;
    }

    public void setShopNature(String shopNature) {
        this.shopNature = shopNature;
    }

    public String getLeaseTerm() {
        return leaseTerm;
    }

    public void setLeaseTerm(String leaseTerm) {
        this.leaseTerm = leaseTerm;
    }

    public String getDistanceSchool() {
        return distanceSchool;
    }

    public void setDistanceSchool(String distanceSchool) {
        this.distanceSchool = distanceSchool;
    }

    public String getTobaccoDisplayFrontQty() {
        return tobaccoDisplayFrontQty;
    }

    public void setTobaccoDisplayFrontQty(String tobaccoDisplayFrontQty) {
        this.tobaccoDisplayFrontQty = tobaccoDisplayFrontQty;
    }

    public String getTobaccoDisplayBackQty() {
        return tobaccoDisplayBackQty;
    }

    public void setTobaccoDisplayBackQty(String tobaccoDisplayBackQty) {
        this.tobaccoDisplayBackQty = tobaccoDisplayBackQty;
    }

    public String getTobaccoBarExchange() {
        return tobaccoBarExchange;
    }

    public void setTobaccoBarExchange(String tobaccoBarExchange) {
        this.tobaccoBarExchange = tobaccoBarExchange;
    }

    public String getOrderWay() {
        return orderWay;
    }

    public void setOrderWay(String orderWay) {
        this.orderWay = orderWay;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getHasComputer() {
        return hasComputer;
    }

    public void setHasComputer(String hasComputer) {
        this.hasComputer = hasComputer;
    }

    public String getScanDeviceWill() {
        return scanDeviceWill;
    }

    public void setScanDeviceWill(String scanDeviceWill) {
        this.scanDeviceWill = scanDeviceWill;
    }

    public String getScanSaleWill() {
        return scanSaleWill;
    }

    public void setScanSaleWill(String scanSaleWill) {
        this.scanSaleWill = scanSaleWill;
    }

    public String getSaleMonthAvgQty() {
        return saleMonthAvgQty;
    }

    public void setSaleMonthAvgQty(String saleMonthAvgQty) {
        this.saleMonthAvgQty = saleMonthAvgQty;
    }

    public String getSaleMonthAvgAmt() {
        return saleMonthAvgAmt;
    }

    public void setSaleMonthAvgAmt(String saleMonthAvgAmt) {
        this.saleMonthAvgAmt = saleMonthAvgAmt;
    }

    public String getSpecPurchaseQty() {
        return specPurchaseQty;
    }

    public void setSpecPurchaseQty(String specPurchaseQty) {
        this.specPurchaseQty = specPurchaseQty;
    }

    public String getBreachPrinciple() {
        return breachPrinciple;
    }

    public void setBreachPrinciple(String breachPrinciple) {
        this.breachPrinciple = breachPrinciple;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getBuildWill() {
        return buildWill;
    }

    public void setBuildWill(String buildWill) {
        this.buildWill = buildWill;
    }

    public String getInvesId() {
        return invesId;
    }

    public void setInvesId(String invesId) {
        this.invesId = invesId;
    }
}
