// Stand-in for the AMap map SDK: the look of the my-location dot (never drawn).
package com.amap.api.maps.model;

public class MyLocationStyle {

    public MyLocationStyle myLocationType(int type) {
        return this;
    }
}
