/*
 * Tints the status bar, turning a 0..1 transparency into the colour's opacity.
 */
package com.torvolia.ketaiyeston.util;

import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

public class SystemBarHelper {
    /** Colours the status bar; alpha 0 is opaque, 1 fully transparent. */
    public static void tintStatusBar(Window window, int color, float alpha) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // alpha is clamped to 0..1 and inverted: 0.25 gives round(255 * 0.75) = 191.
        int a = Math.round(255 * (1 - Math.max(0f, Math.min(1f, alpha))));
        window.setStatusBarColor(Color.argb(a, Color.red(color), Color.green(color), Color.blue(color)));
    }
}
