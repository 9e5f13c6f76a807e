/*
 * Draws two translucent white sine-wave bands, each filled down to the bottom edge. Both are
 * animated by advancing a shared phase on every frame while the view is shown. The back wave runs
 * 1.5 radians ahead of the front one.
 */
package com.torvolia.ketaiyeston.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The moving waves along the bottom of the login header: two sine waves that drift sideways
 * while the view is shown.
 */
public class DynamicWaveLog extends View {
    private final Paint front = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint back = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float phase;

    public DynamicWaveLog(Context context) {
        this(context, null);
    }

    public DynamicWaveLog(Context context, AttributeSet attrs) {
        super(context, attrs);
        front.setColor(Color.parseColor("#66FFFFFF"));
        back.setColor(Color.parseColor("#33FFFFFF"));
    }

    /**
     * Samples the curve every 4 px, with one full sine period across the width around a line at
     * 60% of the height. Math.max guards against a zero width before layout.
     */
    private void wave(Canvas canvas, Paint paint, float shift, float amplitude) {
        int w = getWidth();
        int h = getHeight();
        path.reset();
        path.moveTo(0, h);
        for (int x = 0; x <= w; x += 4) {
            double y = h * 0.6 + amplitude * Math.sin(2 * Math.PI * x / Math.max(1, w) + shift);
            path.lineTo(x, (float) y);
        }
        path.lineTo(w, h);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float amplitude = getHeight() * 0.15f;
        wave(canvas, back, phase + 1.5f, amplitude);
        wave(canvas, front, phase, amplitude);
        // Advances 0.05 rad per frame. Asking for the next frame only while shown lets the loop
        // stop once the view is hidden.
        phase += 0.05f;
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
