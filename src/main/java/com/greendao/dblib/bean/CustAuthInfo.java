/*
 * Serializable pair of a customer code and a password.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class CustAuthInfo implements Serializable {
    private String custCode;
    private String password;

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Leaves both fields null.
     */
    public CustAuthInfo() {
    }

    /**
     * Stores both values as given, nulls included; both fields are non-transient, so Java
     * serialization writes them out.
     */
    public CustAuthInfo(String custCode, String password) {
        this.custCode = custCode;
        this.password = password;
    }
}
