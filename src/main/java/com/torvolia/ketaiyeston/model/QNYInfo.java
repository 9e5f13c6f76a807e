/*
 * Plain data holder for five string fields (appNo, merNo, sign, signType and token), each read and
 * written through a getter and setter with no checks. Implementing Serializable lets instances be
 * written with Java serialization.
 */
package com.torvolia.ketaiyeston.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and changing
 * the fields changes that value.
 */
public class QNYInfo implements Serializable {
    private String appNo;
    private String merNo;
    private String sign;
    private String signType;
    private String token;

    public String getAppNo() {
        return appNo;
    }

    public void setAppNo(String appNo) {
        this.appNo = appNo;
    }

    public String getMerNo() {
        return merNo;
    }

    public void setMerNo(String merNo) {
        this.merNo = merNo;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
