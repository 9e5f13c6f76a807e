/*
 * Drives barcode scanning for ScanCodeCamareActivity. onResume opens the camera once the preview
 * surface exists, either at once or from surfaceCreated, and then asks CameraManager for one
 * preview frame at a time. Each frame is decoded with zxing on a new thread. Its result is posted
 * back to the main thread, which either hands the text to the activity and stops, or requests the
 * next frame. The done flag is set only on the main thread and ends the loop after the first
 * result or after onDestroy.
 */
package com.torvolia.ketaiyeston.activity.scanbarcode;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.zxing.camera.CameraManager;

import java.io.IOException;

/**
 * Runs the camera preview while the scan screen is shown and decodes preview frames with zxing;
 * the first decoded text goes to the screen.
 */
public class ScanCodeCamarePresenterImpl implements ScanCodeCamarePresenter, SurfaceHolder.Callback,
        Camera.PreviewCallback {
    private final ScanCodeCamareActivity activity;
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Decode results are posted here so that done and the activity are touched only on the main
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SurfaceHolder surfaceHolder;
    /**
     * True between surfaceCreated and surfaceDestroyed. It decides whether onResume can open the
     * camera now or must wait for the callback.
     */
    private boolean hasSurface;
    private boolean lightOn;
    /**
     * Once set, no more frames are decoded and no result is delivered.
     */
    private boolean done;

    public ScanCodeCamarePresenterImpl(ScanCodeCamareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResume(SurfaceView surfaceView) {
        surfaceHolder = surfaceView.getHolder();
        // On the first resume the surface does not exist yet, so the camera opens from
        // surfaceCreated. On later resumes the surface may still exist, so it opens here.
        if (hasSurface) {
            initCamera();
        } else {
            surfaceHolder.addCallback(this);
        }
    }

    private void initCamera() {
        // The driver must be open before the preview starts, and a frame is requested only once
        // the preview is running. Any failure is only logged, so the screen shows no preview and
        // does not scan.
        try {
            CameraManager.get().openDriver(surfaceHolder);
            CameraManager.get().startPreview();
            // This asks for a single frame; the loop goes on only when decode asks again.
            CameraManager.get().requestPreviewFrame(this);
            activity.drawViewfinder();
        } catch (IOException | RuntimeException e) {
            LogUtil.error("ScanCodeCamare", "" + e.getMessage());
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = CameraManager.get().getPreviewSize();
        // A frame is dropped when it has no data, when the preview size is unknown, or after a
        // result. No new frame is requested then.
        if (data == null || size == null || done) {
            return;
        }
        // Decoding runs off the main thread, and the next frame is requested only after this
        // frame's outcome has been posted back.
        new Thread(() -> decode(data, size.width, size.height)).start();
    }

    private void decode(byte[] data, int width, int height) {
        String text = null;
        try {
            // The whole frame is used: the crop starts at 0,0 with the full width and height, and
            // the image is not mirrored. The luminance is the first width×height bytes, so a
            // 1280×720 frame reads 921600 bytes.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0,
                    width, height, false);
            // decodeWithState keeps the reader's current hints; when none are set, zxing uses its
            // default formats.
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            text = result.getText();
        } catch (NotFoundException | RuntimeException e) {
            // no code in this frame
        } finally {
            // reset runs whether or not a code was found, clearing the reader's state for the next
            // frame.
            reader.reset();
        }
        final String found = text;
        mainHandler.post(() -> {
            // done is checked again here because a result or onDestroy may have set it while this
            // decode was running.
            if (done) {
                return;
            }
            if (found != null) {
                done = true;
                activity.returnResult(found);
            } else {
                // No code was found, so the next frame is requested and the loop continues.
                CameraManager.get().requestPreviewFrame(this);
            }
        });
    }

    @Override
    public void onPause() {
        // The camera is closed on every pause and opened again by the next onResume.
        CameraManager.get().closeDriver();
        // The surface callback is removed only if the surface was never created. Otherwise it
        // stays registered and keeps hasSurface current.
        if (!hasSurface && surfaceHolder != null) {
            surfaceHolder.removeCallback(this);
        }
    }

    @Override
    public void onDestroy() {
        done = true;
        // Drops decode results that were posted but have not run yet.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void camareLightState() {
        // lightOn only records what was last requested, starting from off.
        lightOn = !lightOn;
        CameraManager.get().setTorch(lightOn);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard keeps a repeated surfaceCreated from opening the camera twice.
        if (!hasSurface) {
            hasSurface = true;
            initCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is not closed here; onPause does that.
        hasSurface = false;
    }
}
