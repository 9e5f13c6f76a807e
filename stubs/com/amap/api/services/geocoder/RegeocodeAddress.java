// Stand-in for the AMap search SDK: the address a reverse geocode finds (the stand-in finds none).
package com.amap.api.services.geocoder;

public class RegeocodeAddress {

    public String getFormatAddress() {
        return "";
    }

    public String getAdCode() {
        return "";
    }

    public String getCity() {
        return "";
    }
}
