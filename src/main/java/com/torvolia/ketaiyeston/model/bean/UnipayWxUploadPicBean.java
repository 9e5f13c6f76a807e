/*
 * Serializable pair of a type string and a path string, built empty or from both values at once.
 * Neither value is checked.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class UnipayWxUploadPicBean implements Serializable {
    private String type;
    private String path;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public UnipayWxUploadPicBean() {
    }

    /**
     * Stores both arguments as given. A null path or type is accepted and returned later
     * unchanged.
     */
    public UnipayWxUploadPicBean(String type, String path) {
        this.type = type;
        this.path = path;
    }
}
