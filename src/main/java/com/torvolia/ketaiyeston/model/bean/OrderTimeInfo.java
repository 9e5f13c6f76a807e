/*
 * Holds a begin date and a begin time as two separate strings with plain accessors.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class OrderTimeInfo implements Serializable {
    /**
     * Date and time are kept apart and unparsed, so joining or comparing them is left to the
     * caller.
     */
    private String beginDate;
    private String beginTime;

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }
}
