// Stand-in for the AMap search SDK: a reverse-geocode answer; the stand-in finds no address.
package com.amap.api.services.geocoder;

public class RegeocodeResult {

    public RegeocodeAddress getRegeocodeAddress() {
        return null;
    }
}
