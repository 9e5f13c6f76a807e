package com.torvolia.ketaiyeston.util;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.torvolia.ketaiyeston.UnionPayApplication;

/**
 * One shared location client: getLoc replaces any earlier request, stopLocation ends it.
 */
public class AMapUtils {

    private static AMapLocationClient client;

    public static void getLoc(AMapLocationListener listener) {
        getLoc(listener, false);
    }

    /**
     * @param once true for a single fix, false to keep locating until stopLocation
     */
    public static void getLoc(AMapLocationListener listener, boolean once) {
        stopLocation();
        client = new AMapLocationClient(UnionPayApplication.getAppContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setOnceLocation(once);
        client.setLocationOption(option);
        client.setLocationListener(listener);
        client.startLocation();
    }

    public static void stopLocation() {
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            client = null;
        }
    }
}
