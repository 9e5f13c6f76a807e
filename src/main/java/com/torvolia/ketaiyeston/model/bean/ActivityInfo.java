package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

/**
 * Serializable holder of seven String fields for one activity record; every accessor stores or
 * returns its field unchanged, so null and empty values pass straight through.
 */
public class ActivityInfo implements Serializable {
    private String id;
    private String title;
    /**
     * Held as text rather than a date type, so no format is checked or parsed here.
     */
    private String createTime;
    private String character;
    private String address;
    private String content;
    private String situation;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns a String field; it is unrelated to java.lang.Character.
     */
    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSituation() {
        return situation;
    }

    /**
     * Setters accept null, and nothing here records whether a field was ever set.
     */
    public void setSituation(String situation) {
        this.situation = situation;
    }
}
