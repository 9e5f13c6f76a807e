/*
 * Draws one straight blue line, 12 px wide, from the start to the target. addToMap and
 * removeFromMap share the polyline field, so this overlay keeps at most one line on the map at a
 * time.
 */
package com.torvolia.ketaiyeston.util.amap.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;

/**
 * A walking route on the map: a line from the start to the target; it can be taken off again.
 */
public class WalkRouteOverlay {

    private final AMap aMap;
    private final LatLonPoint start;
    private final LatLonPoint target;
    private Polyline polyline;

    public WalkRouteOverlay(Context context, AMap aMap, WalkPath path, LatLonPoint start, LatLonPoint target) {
        this.aMap = aMap;
        this.start = start;
        this.target = target;
    }

    public void addToMap() {
        // Taking off the earlier line first means a second addToMap replaces the line instead of
        // drawing another.
        removeFromMap();
        polyline = aMap.addPolyline(new PolylineOptions()
                .add(new LatLng(start.getLatitude(), start.getLongitude()),
                        new LatLng(target.getLatitude(), target.getLongitude()))
                .color(Color.BLUE)
                .width(12f));
    }

    public void removeFromMap() {
        if (polyline != null) {
            polyline.remove();
            // Clearing the field makes a later removeFromMap call do nothing.
            polyline = null;
        }
    }
}
