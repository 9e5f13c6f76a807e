package com.baselibrary.common.imageloader;

import android.graphics.drawable.Drawable;

/**
 * What to load into an image view and how: the picture (a path, a resource or a drawable), the
 * placeholder, the picture shown on failure and the corner radius.
 */
public class ImageOptions {
    private String picPath;
    private int picRes;
    private Drawable picDrawable;
    private Drawable placeholder;
    private int placeImage;
    private int errorImage;
    private int radius;

    public static ImageOptions create() {
        return new ImageOptions();
    }

    public ImageOptions picPath(String picPath) {
        this.picPath = picPath;
        return this;
    }

    public ImageOptions picRes(int picRes) {
        this.picRes = picRes;
        return this;
    }

    public ImageOptions picResDrawable(Drawable drawable) {
        this.picDrawable = drawable;
        return this;
    }

    public ImageOptions placeholderRes(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public ImageOptions placeImage(int placeImage) {
        this.placeImage = placeImage;
        return this;
    }

    public ImageOptions errorImage(int errorImage) {
        this.errorImage = errorImage;
        return this;
    }

    /** The corner radius in dp. */
    public ImageOptions radius(int radius) {
        this.radius = radius;
        return this;
    }

    public String getPicPath() {
        return picPath;
    }

    /** What to load: the drawable, else the resource, else the path. */
    Object getSource() {
        if (picDrawable != null) {
            return picDrawable;
        }
        if (picRes != 0) {
            return picRes;
        }
        return picPath;
    }

    Drawable getPlaceholder() {
        return placeholder;
    }

    public int getPlaceImage() {
        return placeImage;
    }

    public int getErrorImage() {
        return errorImage;
    }

    public int getRadius() {
        return radius;
    }
}
