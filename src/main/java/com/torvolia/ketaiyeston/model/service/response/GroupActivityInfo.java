/*
 * Serializable holder of three String fields and two int fields, each with a plain getter and
 * setter.
 */
package com.torvolia.ketaiyeston.model.service.response;

import java.io.Serializable;

public class GroupActivityInfo implements Serializable {
    private String description;
    /**
     * groupType is a free String; no set of allowed values is enforced here.
     */
    private String groupType;
    private String title;
    /**
     * The two int fields cannot be null; if never set they read 0, so a 0 here can't be told apart
     * from an unset value.
     */
    private int backgroundBg;
    private int backgroundColor;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getBackgroundBg() {
        return backgroundBg;
    }

    public void setBackgroundBg(int backgroundBg) {
        this.backgroundBg = backgroundBg;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
