// Stand-in for the AMap map SDK: a circle on a map that draws nothing.
package com.amap.api.maps.model;

public final class Circle {

    final CircleOptions options;

    public Circle(CircleOptions options) {
        this.options = options;
    }
}
