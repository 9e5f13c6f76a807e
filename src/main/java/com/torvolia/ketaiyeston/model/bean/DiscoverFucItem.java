/*
 * Plain holder of two int values named resImg and resStr and a tipCount. They are set together by
 * the three-argument constructor or one at a time through setters, and the no-argument constructor
 * leaves all three at 0. Unlike its sibling beans it is not Serializable.
 */
package com.torvolia.ketaiyeston.model.bean;

public class DiscoverFucItem {
    private int resImg;
    private int resStr;
    private int tipCount;

    public DiscoverFucItem() {
    }

    public DiscoverFucItem(int resImg, int resStr, int tipCount) {
        this.resImg = resImg;
        this.resStr = resStr;
        this.tipCount = tipCount;
    }

    public int getResImg() {
        return resImg;
    }

    public void setResImg(int resImg) {
        this.resImg = resImg;
    }

    public int getResStr() {
        return resStr;
    }

    public void setResStr(int resStr) {
        this.resStr = resStr;
    }

    public int getTipCount() {
        return tipCount;
    }

    public void setTipCount(int tipCount) {
        this.tipCount = tipCount;
    }
}
