/*
 * Serializable pair of a title and an int icon, set through the setters or the two-argument
 * constructor.
 */
package com.torvolia.ease.domain;

import java.io.Serializable;

public class BigInfo implements Serializable {
    private String title;
    private int icon;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public BigInfo() {
    }

    /**
     * Takes the icon before the title.
     */
    public BigInfo(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }
}
