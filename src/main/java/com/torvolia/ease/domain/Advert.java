/*
 * Serializable bean for an advert: a title, a summary, an image URL and a link URL, each with a
 * plain getter and setter and each null until set.
 */
package com.torvolia.ease.domain;

import java.io.Serializable;

public class Advert implements Serializable {
    private String title;
    private String summary;
    private String imgUrl;
    /**
     * Like the other fields, it has no default and no checks.
     */
    private String linkUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
