/*
 * Tracks one touch over a square 3x3 grid sized from the view's shorter side. Touch-down and each
 * move add the point under the finger once. Lifting the finger turns the list into the pattern
 * string, hands it to the listener and clears the list. Every event triggers a redraw, and onDraw
 * reads the same touched list and last finger position, so the lines follow the finger.
 */
package com.torvolia.ketaiyeston.activity.gesturelock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 grid of points; a finger drawn across them gives the pattern as the string of the
 * touched points' numbers (1-9, row by row) when it is lifted.
 */
public class GestureLockView extends View {

    public interface OnGestureListener {
        void onGesture(String pattern);
    }

    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Point indices 0-8 in the order they were touched, without repeats; they are reported as 1-9.
     */
    private final List<Integer> touched = new ArrayList<>();
    private OnGestureListener listener;
    /**
     * The latest finger position; onDraw uses it for the trailing line from the last touched
     * point.
     */
    private float lastX, lastY;

    public GestureLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pointPaint.setColor(Color.parseColor("#0FB88D"));
        linePaint.setColor(Color.parseColor("#0FB88D"));
        linePaint.setStrokeWidth(8);
    }

    public void setOnGestureListener(OnGestureListener listener) {
        this.listener = listener;
    }

    private float cell() {
        // The cell side is a third of the shorter side; on a 300x450 view each cell is 100 and the
        // grid fills the top 300x300 square.
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float cx(int point) {
        // Index i sits in column i%3 and row i/3; with 100-px cells, point 5 is in column 2, row
        // 1, centred at (250, 150).
        return cell() * (point % 3) + cell() / 2;
    }

    private float cy(int point) {
        return cell() * (point / 3) + cell() / 2;
    }

    /** The point under (x, y), or -1 when none is within a third of a cell of it. */
    private int pointAt(float x, float y) {
        for (int i = 0; i < 9; i++) {
            // The hit radius is a third of a cell (33.3 px for 100-px cells), so a finger in the
            // gap between points touches none.
            if (Math.hypot(x - cx(i), y - cy(i)) < cell() / 3) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        lastX = event.getX();
        lastY = event.getY();
        switch (event.getAction()) {
            // There is no break here on purpose: down falls through to the move case, so the point
            // under the first touch counts too.
            case MotionEvent.ACTION_DOWN:
                touched.clear();
            case MotionEvent.ACTION_MOVE:
                int point = pointAt(lastX, lastY);
                if (point >= 0 && !touched.contains(point)) {
                    touched.add(point);
                }
                break;
            case MotionEvent.ACTION_UP:
                StringBuilder pattern = new StringBuilder();
                for (int p : touched) {
                    // Indices are shifted by one; touching 0, 4 and 8 gives "159".
                    pattern.append(p + 1);
                }
                touched.clear();
                // A lift with no point touched reports nothing, so a tap on empty space is
                // ignored.
                if (listener != null && pattern.length() > 0) {
                    listener.onGesture(pattern.toString());
                }
                break;
        }
        invalidate();
        // Returning true claims the gesture, so the move and up events keep coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < 9; i++) {
            // Touched points are drawn at twice the radius of untouched ones: a fifth of a cell
            // against a tenth.
            canvas.drawCircle(cx(i), cy(i), touched.contains(i) ? cell() / 5 : cell() / 10, pointPaint);
        }
        for (int i = 1; i < touched.size(); i++) {
            canvas.drawLine(cx(touched.get(i - 1)), cy(touched.get(i - 1)), cx(touched.get(i)), cy(touched.get(i)), linePaint);
        }
        if (!touched.isEmpty()) {
            int last = touched.get(touched.size() - 1);
            // The trailing line runs from the last touched point to the finger; the list is
            // cleared on lift, so the line disappears then.
            canvas.drawLine(cx(last), cy(last), lastX, lastY, linePaint);
        }
    }
}
