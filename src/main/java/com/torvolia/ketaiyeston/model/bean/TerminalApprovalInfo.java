/*
 * Holds one terminal approval record: customer and operator details, shop characteristics, sales
 * figures, ids, and five approval flag fields. All 29 fields are Strings reached through plain
 * getters and setters, so the class never validates, converts or cross-checks them, and each reads
 * null until its setter runs. Fields sharing names with TerminalApplicationInfo are separate
 * values; nothing here copies between the two types.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class TerminalApprovalInfo implements Serializable {
    private String custCode;
    private String custName;
    private String address;
    /**
     * Kept apart from createUser; the class does not relate the two.
     */
    private String operator;
    private String mobile;
    /**
     * Stored as given, with no checksum or length test.
     */
    private String identityNo;
    private String seg;
    /**
     * A date kept as a String; nothing here parses it, so its format is whatever the setter
     * received.
     */
    private String beginSaleDate;
    /**
     * Counts and areas (employeesNum, tobaccoArea, shopArea) are Strings, so callers parse them
     * before any comparison or arithmetic; non-numeric text passes through unchanged.
     */
    private String employeesNum;
    private String shopEnvironment;
    /**
     * Free text; no range or time format is enforced.
     */
    private String businessHours;
    private String tobaccoArea;
    private String shopArea;
    /**
     * Stored as given; the class attaches no meaning to its contents.
     */
    private String modernFlowTrait;
    /**
     * One String rather than a boolean or enum, so any value is accepted.
     */
    private String shopfrontOrCounter;
    /**
     * Text only; no group id is kept alongside it.
     */
    private String joinGroupName;
    private String terminalType;
    /**
     * Monthly average quantity and amount are kept in separate fields; nothing recomputes one from
     * the other or from specPurchaseQty.
     */
    private String saleMonthAvgQty;
    /**
     * Free text; no fixed list of levels is enforced here.
     */
    private String educationalLevel;
    private String specPurchaseQty;
    private String saleMonthAvgAmt;
    /**
     * Held next to activityId; the two ids are independent, and setting one never changes the
     * other.
     */
    private String invesId;
    private String activityId;
    /**
     * Set by the caller like every other field; the class never fills it in itself.
     */
    private String createUser;
    /**
     * The five approve flags are independent Strings; no field or method here orders them or
     * derives an overall result, so callers read each one separately.
     */
    private String terminalApproveFlag;
    private String specialistApproveFlag;
    private String custServicesApproveFlag;
    private String citySquadronApproveFlag;
    /**
     * Last of the five flags; as with the others, null means its setter has not been called on
     * this object.
     */
    private String saleDepartmentApproveFlag;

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

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getSeg() {
        return seg;
    }

    public void setSeg(String seg) {
        this.seg = seg;
    }

    public String getBeginSaleDate() {
        return beginSaleDate;
    }

    public void setBeginSaleDate(String beginSaleDate) {
        this.beginSaleDate = beginSaleDate;
    }

    public String getEmployeesNum() {
        return employeesNum;
    }

    public void setEmployeesNum(String employeesNum) {
        this.employeesNum = employeesNum;
    }

    public String getShopEnvironment() {
        return shopEnvironment;
    }

    public void setShopEnvironment(String shopEnvironment) {
        this.shopEnvironment = shopEnvironment;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    public String getTobaccoArea() {
        return tobaccoArea;
    }

    public void setTobaccoArea(String tobaccoArea) {
        this.tobaccoArea = tobaccoArea;
    }

    public String getShopArea() {
        return shopArea;
    }

    public void setShopArea(String shopArea) {
        this.shopArea = shopArea;
    }

    public String getModernFlowTrait() {
        return modernFlowTrait;
    }

    public void setModernFlowTrait(String modernFlowTrait) {
        this.modernFlowTrait = modernFlowTrait;
    }

    public String getShopfrontOrCounter() {
        return shopfrontOrCounter;
    }

    public void setShopfrontOrCounter(String shopfrontOrCounter) {
        this.shopfrontOrCounter = shopfrontOrCounter;
    }

    public String getJoinGroupName() {
        return joinGroupName;
    }

    public void setJoinGroupName(String joinGroupName) {
        this.joinGroupName = joinGroupName;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getSaleMonthAvgQty() {
        return saleMonthAvgQty;
    }

    public void setSaleMonthAvgQty(String saleMonthAvgQty) {
        this.saleMonthAvgQty = saleMonthAvgQty;
    }

    public String getEducationalLevel() {
        return educationalLevel;
    }

    public void setEducationalLevel(String educationalLevel) {
        this.educationalLevel = educationalLevel;
    }

    public String getSpecPurchaseQty() {
        return specPurchaseQty;
    }

    public void setSpecPurchaseQty(String specPurchaseQty) {
        this.specPurchaseQty = specPurchaseQty;
    }

    public String getSaleMonthAvgAmt() {
        return saleMonthAvgAmt;
    }

    public void setSaleMonthAvgAmt(String saleMonthAvgAmt) {
        this.saleMonthAvgAmt = saleMonthAvgAmt;
    }

    public String getInvesId() {
        return invesId;
    }

    public void setInvesId(String invesId) {
        this.invesId = invesId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getTerminalApproveFlag() {
        return terminalApproveFlag;
    }

    /**
     * setTerminalApproveFlag replaces only this flag; the other four keep their values.
     */
    public void setTerminalApproveFlag(String terminalApproveFlag) {
        this.terminalApproveFlag = terminalApproveFlag;
    }

    public String getSpecialistApproveFlag() {
        return specialistApproveFlag;
    }

    public void setSpecialistApproveFlag(String specialistApproveFlag) {
        this.specialistApproveFlag = specialistApproveFlag;
    }

    public String getCustServicesApproveFlag() {
        return custServicesApproveFlag;
    }

    public void setCustServicesApproveFlag(String custServicesApproveFlag) {
        this.custServicesApproveFlag = custServicesApproveFlag;
    }

    public String getCitySquadronApproveFlag() {
        return citySquadronApproveFlag;
    }

    public void setCitySquadronApproveFlag(String citySquadronApproveFlag) {
        this.citySquadronApproveFlag = citySquadronApproveFlag;
    }

    public String getSaleDepartmentApproveFlag() {
        return saleDepartmentApproveFlag;
    }

    public void setSaleDepartmentApproveFlag(String saleDepartmentApproveFlag) {
        this.saleDepartmentApproveFlag = saleDepartmentApproveFlag;
    }
}
