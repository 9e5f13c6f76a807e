/*
 * Wraps a single int image resource value, set through the one-argument constructor or setImgRes.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class ShufflingData implements Serializable {
    private int imgRes;

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    /**
     * Leaves imgRes at its int default of 0.
     */
    public ShufflingData() {
    }

    public ShufflingData(int imgRes) {
        this.imgRes = imgRes;
    }
}
