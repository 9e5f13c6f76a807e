/*
 * Contract the camera scan activity drives: lifecycle calls, the preview SurfaceView on resume,
 * and the light toggle.
 */
package com.torvolia.ketaiyeston.activity.scanbarcode;

import android.view.SurfaceView;

public interface ScanCodeCamarePresenter {
    void onResume(SurfaceView surfaceView);
    void onPause();
    void onDestroy();
    void camareLightState();
}
