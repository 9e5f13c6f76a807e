/*
 * Holds a customer name, a customer code and a user id as strings, with plain getters and setters;
 * being Serializable, an instance can be written out whole.
 */
package com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.white;

import java.io.Serializable;

public class CgtCustUserInfo implements Serializable {
    /**
     * All three fields start as null and change only through their setters.
     */
    private String custName;
    private String custCode;
    private String userId;

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
