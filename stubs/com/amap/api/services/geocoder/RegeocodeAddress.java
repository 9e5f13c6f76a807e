// Stand-in for the AMap search SDK: the address a reverse geocode finds, that of the nearest of the
// stand-in's places (Places).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

public class RegeocodeAddress {

    private final PoiItem place;

    RegeocodeAddress(PoiItem place) {
        this.place = place;
    }

    public String getFormatAddress() {
        return place.getProvinceName() + place.getCityName() + place.getAdName() + place.getSnippet();
    }

    public String getAdCode() {
        return place.getAdCode();
    }

    public String getCity() {
        return place.getCityName();
    }
}
