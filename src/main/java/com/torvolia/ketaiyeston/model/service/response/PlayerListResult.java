/*
 * Serializable holder of five String fields with plain getters and setters, each null until set.
 */
package com.torvolia.ketaiyeston.model.service.response;

import java.io.Serializable;

public class PlayerListResult implements Serializable {
    /**
     * members is a single String, so any count or list it carries must be parsed by callers, who
     * also handle null.
     */
    private String members;
    private String liveTitle;
    /**
     * liveImageUrl and headUrl are stored as given; nothing here checks that they are URLs.
     */
    private String liveImageUrl;
    private String headUrl;
    private String userName;

    public String getMembers() {
        return members;
    }

    public void setMembers(String members) {
        this.members = members;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public String getLiveImageUrl() {
        return liveImageUrl;
    }

    public void setLiveImageUrl(String liveImageUrl) {
        this.liveImageUrl = liveImageUrl;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
