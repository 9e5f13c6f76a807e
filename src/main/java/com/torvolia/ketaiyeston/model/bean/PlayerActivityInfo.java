/*
 * Holds four strings, prodImg, id, state and giftName, each read and written through a plain
 * getter and setter.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class PlayerActivityInfo implements Serializable {
    private String prodImg;
    private String id;
    /**
     * state is free text. No allowed values are defined or checked here.
     */
    private String state;
    private String giftName;

    public String getProdImg() {
        return prodImg;
    }

    public void setProdImg(String prodImg) {
        this.prodImg = prodImg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }
}
