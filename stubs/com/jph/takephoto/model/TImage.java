// Stand-in for the TakePhoto library (com.jph.takephoto): a taken picture, by its file path.
package com.jph.takephoto.model;

public class TImage {

    private final String path;

    public TImage(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
