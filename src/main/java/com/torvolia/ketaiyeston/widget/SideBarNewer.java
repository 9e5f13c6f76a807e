/*
 * A vertical index of the 27 entries in LETTERS, each drawn in an equal slice of the view's
 * height, with the touched one highlighted. dispatchTouchEvent maps each touch's y to a slice and
 * stores it in chosen, which onDraw reads to pick each letter's colour. The listener hears the
 * letter and raw screen position only when the slice changes, and hears onDismiss when the gesture
 * ends or is cancelled.
 */
package com.torvolia.ketaiyeston.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A to Z (and #) index beside a contact list. A touch reports the letter under the finger
 * and where it is.
 */
public class SideBarNewer extends View {
    /**
     * Array order is the top-to-bottom drawing order, so an index into this array is also a slice
     * number.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnTouchingLetterChangedListener {
        /**
         * x and y come from getRawX and getRawY, so they are screen coordinates, not coordinates
         * inside this view.
         */
        void onTouchingLetterChanged(float x, float y, String letter);

        /** The finger left the index. */
        void onDismiss();
    }

    private OnTouchingLetterChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no letter is touched, so onDraw highlights none.
     */
    private int chosen = -1;

    public SideBarNewer(Context context) {
        this(context, null);
    }

    public SideBarNewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 11sp is converted to pixels, so the letters follow the user's font scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With a height of 540, each cell is 20 pixels and baselines sit at 0.75 of a cell: letter
        // 0 at y=15, letter 1 at 35.
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == chosen ? Color.parseColor("#FF3F8CFF") : Color.parseColor("#FF666666"));
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell * 0.75f, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With a height of 540, y=100 gives 100/540*27 = 5, which is "F". The zero-height check
        // avoids dividing by a zero height.
        int index = getHeight() == 0 ? 0 : (int) (event.getY() / getHeight() * LETTERS.length);
        // A finger above the view (negative y) clamps to 0 ("A"), and one below it clamps to 26
        // ("#").
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        // Up and cancel clear the highlight whatever slice the finger was in.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            chosen = -1;
            if (listener != null) {
                listener.onDismiss();
            }
        } else if (index != chosen) {
            chosen = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(event.getRawX(), event.getRawY(), LETTERS[index]);
            }
        }
        invalidate();
        // Every event is claimed, and onTouchEvent is never reached because super is not called.
        return true;
    }
}
