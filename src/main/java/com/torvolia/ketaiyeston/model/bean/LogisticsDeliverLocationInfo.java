/*
 * Holds a longitude and a latitude as int values with plain getters and setters.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class LogisticsDeliverLocationInfo implements Serializable {
    /**
     * An int holds whole numbers only, so a value such as 120.5 cannot be stored as it is. Both
     * fields default to 0.
     */
    private int longitude;
    private int latitude;

    public int getLongitude() {
        return longitude;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    public int getLatitude() {
        return latitude;
    }

    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }
}
