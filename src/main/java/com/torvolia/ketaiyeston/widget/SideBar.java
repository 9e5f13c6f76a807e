/*
 * Vertical touch strip drawn as a rounded bar a quarter of the view's width. Every touch event it
 * receives becomes a position fraction passed to the listener, and the bar darkens while pressed.
 */
package com.torvolia.ketaiyeston.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A slim vertical bar that reports, while touched, how far down the finger is (0 at the top,
 * 1 at the bottom), and when the touch ends.
 */
public class SideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(boolean isTouched, float percent);
    }

    private OnTouchingLetterChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean touching;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FFCCCCCC"));
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() / 4f;
        // The flag set in dispatchTouchEvent picks the colour. The corner radius is half the bar's
        // width, so the ends are round.
        paint.setColor(touching ? Color.parseColor("#FF999999") : Color.parseColor("#FFCCCCCC"));
        canvas.drawRoundRect(getWidth() / 2f - w / 2, 0, getWidth() / 2f + w / 2, getHeight(), w / 2, w / 2, paint);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Fraction of the height, clamped to 0..0.999 so it stays below 1. With height 400, y 200
        // gives 0.5 and y 450 gives 0.999; a zero height gives 0.
        float percent = getHeight() == 0 ? 0 : Math.max(0f, Math.min(0.999f, event.getY() / getHeight()));
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                if (listener != null) {
                    listener.onTouchingLetterChanged(false, percent);
                }
                break;
            // Down, move and every other action count as touching.
            default:
                touching = true;
                if (listener != null) {
                    listener.onTouchingLetterChanged(true, percent);
                }
                break;
        }
        invalidate();
        // Claims every event, so the whole gesture comes here rather than to onTouchEvent or a
        // touch listener.
        return true;
    }
}
