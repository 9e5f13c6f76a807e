/*
 * Holds an image address, a title and applyId as strings, and instances can be copied through
 * clone.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class ImagePicInfo implements Serializable, Cloneable {
    private String imgUrl;
    private String title;
    private String applyId;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    /** Keeps the title the entry was cloned with. */
    public void setTitle() {
        this.title = getTitle();
    }

    /**
     * Object.clone makes a shallow, field-by-field copy. It does not throw here because the class
     * implements Cloneable. The copy shares the same String objects, but calling a setter on the
     * copy only replaces its own reference and leaves the original unchanged.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
