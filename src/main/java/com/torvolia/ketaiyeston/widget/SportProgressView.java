package com.torvolia.ketaiyeston.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A ring that fills clockwise with the progress (0 to 100) and shows it as a percentage.
 */
public class SportProgressView extends CircularProgressView {

    public SportProgressView(Context context) {
        this(context, null);
    }

    public SportProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        setProgress((int) progress);
    }
}
