// Stand-in for the AMap location SDK: startLocation() reports, on the main thread, the place that
// the system property "ketaiyeston.location" gives ("lat,lng[,address[,cityCode]]").
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * The option is ignored here, while AMap uses it for the mode, the interval and one-shot
     * requests.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    private void report() {
        if (listener != null) {
            listener.onLocationChanged(AMapLocation.fromSetting());
        }
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
