// Stand-in for the AMap search SDK's data: a small table of places in Guiyang, with their addresses
// and coordinates, that the stand-in's reverse geocoding and POI search answer from, nearest first.
package com.amap.api.services.core;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class Places {

    /** Name, street address, district, district code, latitude, longitude. */
    private static final String[][] TABLE = {
            {"南明便民烟酒店", "中华南路88号", "南明区", "520102", "26.5783", "106.7135"},
            {"中华南路公交站", "中华南路", "南明区", "520102", "26.5791", "106.7129"},
            {"南明惠民超市", "新华路56号", "南明区", "520102", "26.5752", "106.7160"},
            {"人民广场", "解放路1号", "南明区", "520102", "26.5712", "106.7118"},
            {"大十字商场", "中华中路1号", "云岩区", "520103", "26.5862", "106.7127"},
            {"喷水池广场", "中华北路2号", "云岩区", "520103", "26.5935", "106.7116"},
            {"花果园便利店", "花果园大街12号", "南明区", "520102", "26.5628", "106.6934"},
            {"观山湖公园", "林城西路", "观山湖区", "520115", "26.6253", "106.6310"},
            {"花溪烟酒行", "花溪大道中段8号", "花溪区", "520111", "26.4103", "106.6700"},
    };

    private Places() {
    }

    /** The places whose name holds the keyword, within radius metres of the point (any distance: radius 0), nearest first. */
    public static List<PoiItem> near(LatLonPoint point, int radius, String keyword) {
        List<PoiItem> found = new ArrayList<>();
        for (String[] row : TABLE) {
            PoiItem item = new PoiItem(row[0], new LatLonPoint(Double.parseDouble(row[4]), Double.parseDouble(row[5])), row[0], row[1]);
            item.provinceName = "贵州省";
            item.cityName = "贵阳市";
            item.adName = row[2];
            item.setAdCode(row[3]);
            if ((keyword == null || row[0].contains(keyword)) && (radius <= 0 || distance(point, item) <= radius)) {
                found.add(item);
            }
        }
        found.sort(Comparator.comparingDouble(item -> distance(point, item)));
        return found;
    }

    private static double distance(LatLonPoint point, PoiItem item) {
        return AMapUtils.calculateLineDistance(new LatLng(point.getLatitude(), point.getLongitude()),
                new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude()));
    }
}
