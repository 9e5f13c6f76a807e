/*
 * Describes one swipe menu entry: width, title text, title size, title color, background and an
 * Android Context, each read and written directly.
 */
package com.torvolia.ketaiyeston.model.bean;

import android.content.Context;
import java.io.Serializable;

public class SwipeMenuItem implements Serializable {
    /**
     * The int fields (width, titleSize, titleColor, background) default to 0 when unset, and
     * nothing here converts units.
     */
    private int width;
    private String title;
    private int titleSize;
    private int titleColor;
    /**
     * Held as an int; this class never interprets it.
     */
    private int background;
    private Context context;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public SwipeMenuItem() {
    }

    /**
     * Sets only the context; every other field keeps its default, a null title and 0 for the ints.
     */
    public SwipeMenuItem(Context context) {
        this.context = context;
    }
}
