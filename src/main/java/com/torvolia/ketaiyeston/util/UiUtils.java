/*
 * Converts dp to whole pixels by the screen density, rounding to the nearest pixel.
 */
package com.torvolia.ketaiyeston.util;

import android.content.Context;

public class UiUtils {
    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
