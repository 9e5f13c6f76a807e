/*
 * Chainable description of one menu button; SwipeMenuView turns it into a TextView.
 */
package com.torvolia.ketaiyeston.widget.swipe;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * One button of a row's swipe menu: background, text, text colour and size, width and height.
 */
public class SwipeMenuItem {
    private final Context context;
    private Drawable background;
    private String text;
    /**
     * Stays 0, a fully transparent colour, unless it is set.
     */
    private int textColor;
    /**
     * The text size defaults to 16 sp, and width and height default to -2, Android's WRAP_CONTENT;
     * both go straight into the button's layout params, as pixels or as such constants.
     */
    private int textSize = 16;
    private int width = -2;
    private int height = -2;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setBackgroundDrawable(int resId) {
        // Resolved at once through the item's context, so an unknown id throws here rather than
        // when the menu is drawn.
        this.background = ContextCompat.getDrawable(context, resId);
        return this;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    /** In sp. */
    public SwipeMenuItem setTextSize(int sp) {
        this.textSize = sp;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    public Drawable getBackground() {
        return background;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
