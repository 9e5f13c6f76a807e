/*
 * Serializable value for a screen header: title text, a back-button visibility switch, an int
 * resource value and a right-hand function string. The constructors fill only the first three, and
 * the setters cover all four.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class TitleInfo implements Serializable {
    private String rightFunc;
    private boolean backVisible;
    private int res;
    private String title;

    public String getRightFunc() {
        return rightFunc;
    }

    public void setRightFunc(String rightFunc) {
        this.rightFunc = rightFunc;
    }

    public boolean isBackVisible() {
        return backVisible;
    }

    public void setBackVisible(boolean backVisible) {
        this.backVisible = backVisible;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaves title and rightFunc null, res 0 and backVisible false, which are the Java defaults.
     */
    public TitleInfo() {
    }

    public TitleInfo(String title) {
        this.title = title;
    }

    /**
     * rightFunc is not a parameter here. It stays null unless setRightFunc is called afterwards.
     */
    public TitleInfo(String title, int res, boolean backVisible) {
        this.title = title;
        this.res = res;
        this.backVisible = backVisible;
    }
}
