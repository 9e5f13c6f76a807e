package com.torvolia.ketaiyeston.util;

import android.animation.ValueAnimator;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Number animations: a text view counts up from 0 to a value.
 */
public class AnimUtils {
    private static final AnimUtils instance = new AnimUtils();

    public static AnimUtils getInstance() {
        return instance;
    }

    /**
     * Counts the view's text up from 0 to value over duration ms; a whole value shows without
     * decimals, any other with two.
     */
    public void numAnim(TextView view, double value, long duration) {
        DecimalFormat format = new DecimalFormat(value == Math.rint(value) ? "0" : "0.00");
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> view.setText(format.format(value * (float) a.getAnimatedValue())));
        animator.start();
        view.setText(format.format(0));
    }
}
