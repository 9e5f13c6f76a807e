/*
 * Holds one terminal application record: customer code, name and address, certificate number,
 * terminal type, activity id, mobile and creating user, plus an approval flag and a refusal
 * reason. Every field is a String with a plain getter and setter, and none is validated or derived
 * from another.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class TerminalApplicationInfo implements Serializable {
    private String custCode;
    private String custName;
    private String address;
    /**
     * A String, not a boolean, so any text is accepted; no code here links it to refuseReason, and
     * setting one leaves the other unchanged.
     */
    private String approveFlag;
    /**
     * Kept as given, with no format or length check.
     */
    private String certNo;
    private String terminalType;
    /**
     * Null until set; this class never clears it when approveFlag changes.
     */
    private String refuseReason;
    private String activityId;
    private String mobile;
    private String createUser;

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

    public String getApproveFlag() {
        return approveFlag;
    }

    public void setApproveFlag(String approveFlag) {
        this.approveFlag = approveFlag;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }
}
