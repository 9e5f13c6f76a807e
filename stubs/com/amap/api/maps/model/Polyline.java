// Stand-in for the AMap map SDK: a line on a map that draws nothing.
package com.amap.api.maps.model;

public final class Polyline {

    final PolylineOptions options;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }

    public void remove() {
    }
}
