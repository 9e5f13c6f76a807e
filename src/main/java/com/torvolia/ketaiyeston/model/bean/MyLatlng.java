/*
 * Holds a latitude and a longitude as doubles with plain getters and setters.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class MyLatlng implements Serializable {
    /**
     * Both default to 0.0, which is also a valid coordinate, so an unset point cannot be told
     * apart from one at 0, 0.
     */
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
