// Stand-in for the PictureSelector library (com.luck.picture): one picked picture, by its file path.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    private String path;
    private String compressPath;
    private String cutPath;
    private int num;

    public LocalMedia() {
    }

    /**
     * Unlike the library, where the compress and cut paths stay null until compression or cropping
     * runs, this stub copies the path into both.
     */
    public LocalMedia(String path) {
        this.path = path;
        this.compressPath = path;
        this.cutPath = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
