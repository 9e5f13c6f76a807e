package com.torvolia.ketaiyeston.util.amap.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;

import java.util.List;

/**
 * A driving route on the map: a line from the start through the given points to the target; it
 * can be taken off again and the camera fitted to it.
 */
public class DrivingRouteOverlay {

    private final AMap aMap;
    private final LatLonPoint start;
    private final LatLonPoint target;
    private final List<LatLonPoint> throughPoints;
    private boolean colorfulLine = true;
    private Polyline polyline;

    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath path, LatLonPoint start,
                               LatLonPoint target, List<LatLonPoint> throughPoints) {
        this.aMap = aMap;
        this.start = start;
        this.target = target;
        this.throughPoints = throughPoints;
    }

    /** Node markers are not drawn by this overlay, so there is nothing to show or hide. */
    public void setNodeIconVisibility(boolean visible) {
    }

    public void setIsColorfulline(boolean colorful) {
        colorfulLine = colorful;
    }

    public void addToMap() {
        removeFromMap();
        PolylineOptions options = new PolylineOptions().add(toLatLng(start));
        if (throughPoints != null) {
            for (LatLonPoint point : throughPoints) {
                options.add(toLatLng(point));
            }
        }
        options.add(toLatLng(target)).color(colorfulLine ? Color.GREEN : Color.BLUE).width(12f);
        polyline = aMap.addPolyline(options);
    }

    public void removeFromMap() {
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
    }

    public void zoomToSpan() {
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
                (start.getLatitude() + target.getLatitude()) / 2,
                (start.getLongitude() + target.getLongitude()) / 2), 12f));
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
