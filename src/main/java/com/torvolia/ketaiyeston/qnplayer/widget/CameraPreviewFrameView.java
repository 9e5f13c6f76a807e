package com.torvolia.ketaiyeston.qnplayer.widget;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * The surface the push-stream session draws the camera preview on.
 */
public class CameraPreviewFrameView extends GLSurfaceView {
    public CameraPreviewFrameView(Context context) {
        super(context);
    }

    public CameraPreviewFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
