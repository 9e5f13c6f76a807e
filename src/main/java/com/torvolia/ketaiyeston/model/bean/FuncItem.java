package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

/**
 * Serializable holder of four int values, filled either two at a time through the two-argument
 * constructor or one at a time through setters.
 */
public class FuncItem implements Serializable {
    private int nameId;
    private int iconId;
    private int backgroundBg;
    private int backgroundColor;

    public int getNameId() {
        return nameId;
    }

    public void setNameId(int nameId) {
        this.nameId = nameId;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public int getBackgroundBg() {
        return backgroundBg;
    }

    public void setBackgroundBg(int backgroundBg) {
        this.backgroundBg = backgroundBg;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Leaves all four ints at 0 for callers that fill them by setter.
     */
    public FuncItem() {
    }

    /**
     * Sets only nameId and iconId; backgroundBg and backgroundColor stay 0.
     */
    public FuncItem(int nameId, int iconId) {
        this.nameId = nameId;
        this.iconId = iconId;
    }
}
