/*
 * Holds one image URL and can be copied with clone.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class StandardViewInfo implements Serializable, Cloneable {

    /**
     * Shallow copy via super.clone; imgUrl is an immutable String, so copies are independent. The
     * class implements Cloneable, so the catch cannot run.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
