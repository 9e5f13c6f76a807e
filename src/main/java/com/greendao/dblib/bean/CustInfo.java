/*
 * Serializable holder of a customer code and three date or time values, all kept as strings.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class CustInfo implements Serializable {
    private String custCode;
    /**
     * Stored as text and null until set.
     */
    private String beginDate;
    /**
     * Begin and end are set separately; nothing checks that the end falls after the begin.
     */
    private String orderBeginTime;
    private String orderEndTime;

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getOrderBeginTime() {
        return orderBeginTime;
    }

    public void setOrderBeginTime(String orderBeginTime) {
        this.orderBeginTime = orderBeginTime;
    }

    public String getOrderEndTime() {
        return orderEndTime;
    }

    public void setOrderEndTime(String orderEndTime) {
        this.orderEndTime = orderEndTime;
    }
}
