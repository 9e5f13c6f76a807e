/*
 * Serializable item with two int values, resImg and resStr, an int flag, and text and code
 * strings, each read and written through its own getter and setter.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class DiscoverNewItem implements Serializable {

    /**
     * flag starts at 0, which equals DIS_ABLE, until setFlag is called. These constants only name
     * the values 0 and 1; nothing here checks flag against them.
     */
    public static final int DIS_ABLE = 0;
    public static final int EN_ABLE = 1;

    private int resImg;
    private int resStr;
    private int flag;
    private String text;
    private String code;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
