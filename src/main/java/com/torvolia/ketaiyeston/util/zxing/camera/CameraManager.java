/*
 * Keeps one app-wide instance that wraps the camera: init must run before get, which returns null
 * until then, and a caller then runs openDriver with a surface, startPreview, requestPreviewFrame
 * per wanted frame, stopPreview and closeDriver. The previewing flag keeps start and stop from
 * being repeated and lets frame requests be ignored while no preview runs.
 */
package com.torvolia.ketaiyeston.util.zxing.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * Opens the back camera for the scan screen, shows its preview and hands preview frames on.
 */
public final class CameraManager {
    private static CameraManager cameraManager;

    private final Context context;
    private Camera camera;
    private boolean previewing;

    private CameraManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            // Only the application context is stored, and later init calls are ignored, so the
            // first context wins.
            cameraManager = new CameraManager(context.getApplicationContext());
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            // Opens the first back-facing camera; it returns null on a device without one, which
            // is turned into an IOException.
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
        }
        // Runs on every call, so an already open camera can be moved to a new surface without
        // reopening it.
        camera.setPreviewDisplay(holder);
    }

    public void closeDriver() {
        if (camera != null) {
            // The preview is stopped before release so the flag and pending callback are cleared
            // first.
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            // Clears any pending frame request so no frame is delivered after the preview has
            // stopped.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * The next preview frame goes to the callback once.
     */
    public void requestPreviewFrame(Camera.PreviewCallback callback) {
        if (camera != null && previewing) {
            // One-shot: only the next frame is delivered, so a scanner must call this again for
            // each frame it wants.
            camera.setOneShotPreviewCallback(callback);
        }
    }

    public Camera.Size getPreviewSize() {
        // Null while the camera is closed; callers must check before reading width and height.
        return camera == null ? null : camera.getParameters().getPreviewSize();
    }

    public void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        String flashMode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        List<String> supportedFlashModes = parameters.getSupportedFlashModes();
        // A device without a flash reports null or lacks the mode; then nothing changes and no
        // error is raised.
        if (supportedFlashModes == null || !supportedFlashModes.contains(flashMode)) {
            return;
        }
        parameters.setFlashMode(flashMode);
        camera.setParameters(parameters);
    }
}
