/*
 * Serializable holder for five text values: a title, an image address, a target address, a code
 * and a type string deciding nothing by itself. Every accessor is a direct read or write.
 */
package com.torvolia.ketaiyeston.model.data;

import java.io.Serializable;

public class Banner implements Serializable {
    private String title;
    /**
     * Two separate addresses are kept: imageUrl and url are never derived from each other.
     */
    private String imageUrl;
    private String url;
    private String code;
    /**
     * Plain text. Any branching on this type happens in callers, not in this class.
     */
    private String urlType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUrlType() {
        return urlType;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }
}
