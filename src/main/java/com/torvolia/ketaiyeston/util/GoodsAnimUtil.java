/*
 * Draws the start view into a bitmap and adds an ImageView holding that bitmap as an extra child
 * of the window's decor view, placed at the start view's window position. Over 500 ms the copy
 * moves to the end view's position while shrinking to 30 percent. When it lands, the copy is
 * removed and the single static listener is called.
 */
package com.torvolia.ketaiyeston.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The "add to cart" animation: a copy of the tapped view flies from it to the cart badge; the
 * listener hears when it has landed.
 */
public class GoodsAnimUtil {

    public interface OnEndAnimListener {
        void onEndAnim();
    }

    /**
     * This field is static, so each call to setOnEndAnimListener replaces the listener for every
     * caller, and it is kept until it is replaced.
     */
    private static OnEndAnimListener endAnimListener;

    public static void setOnEndAnimListener(OnEndAnimListener listener) {
        endAnimListener = listener;
    }

    public static void setAnim(Activity activity, View startView, View endView) {
        int[] start = new int[2];
        int[] end = new int[2];
        startView.getLocationInWindow(start);
        endView.getLocationInWindow(end);
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        ImageView flying = new ImageView(activity);
        // A view that has not been laid out has zero size, which createBitmap rejects, so in that
        // case the copy gets no image.
        if (startView.getWidth() > 0 && startView.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(startView.getWidth(), startView.getHeight(), Bitmap.Config.ARGB_8888);
            startView.draw(new android.graphics.Canvas(bitmap));
            flying.setImageBitmap(bitmap);
        }
        root.addView(flying, new ViewGroup.LayoutParams(startView.getWidth(), startView.getHeight()));
        // Both positions come from getLocationInWindow, matching the decor view that the copy is
        // added to.
        flying.setX(start[0]);
        flying.setY(start[1]);
        flying.animate().x(end[0]).y(end[1]).scaleX(0.3f).scaleY(0.3f).setDuration(500)
                .withEndAction(() -> {
                    root.removeView(flying);
                    if (endAnimListener != null) {
                        endAnimListener.onEndAnim();
                    }
                }).start();
    }
}
