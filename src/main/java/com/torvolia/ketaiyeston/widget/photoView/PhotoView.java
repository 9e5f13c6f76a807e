/*
 * Lets an image be pinch-zoomed between 1x and 4x once enable() is called; before that, touches
 * get the plain image view's handling. The scale detector's callback multiplies a running scale,
 * clamps it, and installs a fresh matrix centred on the view, switching the scale type to MATRIX.
 */
package com.torvolia.ketaiyeston.widget.photoView;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that can be zoomed with two fingers once enabled.
 */
public class PhotoView extends AppCompatImageView {
    private boolean enabled;
    private float scale = 1f;
    private final ScaleGestureDetector scaleDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The clamp comes after multiplying: at 3x, a factor of 1.5 gives 4.5, which is
                // held at 4, and shrinking stops at 1.
                scale = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor()));
                Matrix matrix = new Matrix();
                matrix.setScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
                setScaleType(ScaleType.MATRIX);
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    /** Turns zooming on. */
    public void enable() {
        enabled = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While zooming is on, every touch is consumed and goes only to the scale detector, so the
        // image view's own click handling is skipped.
        if (enabled) {
            scaleDetector.onTouchEvent(event);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
