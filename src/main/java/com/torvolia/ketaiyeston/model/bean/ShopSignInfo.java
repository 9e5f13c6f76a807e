/*
 * Holds one sign record: customer name, step number, creation time and a latitude and longitude
 * pair, all as Strings set and read without conversion.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class ShopSignInfo implements Serializable {
    private String custName;
    /**
     * A String despite the name, so any arithmetic on it needs a parse first.
     */
    private String stepNumber;
    private String createTime;
    /**
     * Latitude and longitude are separate Strings; setting one never updates the other, so callers
     * set both to keep a point consistent.
     */
    private String latitude;
    private String longitude;

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getStepNumber() {
        return stepNumber;
    }

    public void setStepNumber(String stepNumber) {
        this.stepNumber = stepNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
