/*
 * Describes one status entry: an int status code plus its remark, name and date-time as strings,
 * each with a plain accessor.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class LogisticsTraceInfo implements Serializable {
    /**
     * An entry that was never filled reads status 0 and null text fields. Nothing here checks that
     * status and statusName agree with each other.
     */
    private int status;
    private String statusRemark;
    private String statusName;
    private String statusDateTime;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusRemark() {
        return statusRemark;
    }

    public void setStatusRemark(String statusRemark) {
        this.statusRemark = statusRemark;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusDateTime() {
        return statusDateTime;
    }

    public void setStatusDateTime(String statusDateTime) {
        this.statusDateTime = statusDateTime;
    }
}
