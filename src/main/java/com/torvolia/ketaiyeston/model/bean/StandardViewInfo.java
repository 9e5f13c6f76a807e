package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class StandardViewInfo implements Serializable {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
