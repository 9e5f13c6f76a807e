package com.torvolia.ease.domain;

import java.io.Serializable;


public class BigInfo implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
