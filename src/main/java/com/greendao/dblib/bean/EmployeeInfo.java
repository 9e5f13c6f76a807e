/*
 * Serializable holder of eight strings, each set and read through its own getter and setter
 * without checks.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class EmployeeInfo implements Serializable {
    /**
     * empId, shopId and userId are three independent identifiers; none is derived from another.
     */
    private String empId;
    private String shopId;
    private String userId;
    /**
     * roleCode and roleName are set separately, so a caller changing one must change the other to
     * keep them matching.
     */
    private String roleCode;
    private String roleName;
    private String mobile;
    /**
     * Any string is stored; it is not checked as a URL.
     */
    private String headUrl;
    private String userName;

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
