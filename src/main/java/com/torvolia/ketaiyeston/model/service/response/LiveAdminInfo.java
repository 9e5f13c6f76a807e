/*
 * Flat Serializable holder of twenty String fields with a plain getter and setter each; it does no
 * validation or conversion, so every value, numeric or not, comes back exactly as set and is null
 * until set.
 */
package com.torvolia.ketaiyeston.model.service.response;

import java.io.Serializable;

public class LiveAdminInfo implements Serializable {
    private String title;
    /**
     * id and adminId are separate fields; nothing here links them or checks that either is
     * present.
     */
    private String id;
    /**
     * liveIntroduce and introduction are two distinct fields with no sync between them; setting
     * one leaves the other untouched.
     */
    private String liveIntroduce;
    private String chatRoomId;
    private String liveRoomId;
    /**
     * watchUrl and playbackUrl are kept as given; nothing here checks that either is a well-formed
     * URL.
     */
    private String watchUrl;
    /**
     * totalLiveStatus and liveStatus are both free Strings; no allowed values and no relation
     * between them are enforced here.
     */
    private String totalLiveStatus;
    private String permissions;
    private String imgUrl;
    /**
     * liveDate and startDate are raw strings with no format check or parsing.
     */
    private String liveDate;
    /**
     * totalPerson and total are counts held as Strings, so arithmetic needs parsing, with null and
     * non-numeric text handled by the caller; for example "12" must become 12 before it can be
     * compared or summed.
     */
    private String totalPerson;
    /**
     * password is held in plain text as a normal field and is included when this object is
     * serialized.
     */
    private String password;
    private String playbackUrl;
    private String introduction;
    private String startDate;
    private String liveType;
    private String adminId;
    private String total;
    /**
     * keywords is one String; any splitting into several words is left to callers.
     */
    private String keywords;
    private String liveStatus;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLiveIntroduce() {
        return liveIntroduce;
    }

    public void setLiveIntroduce(String liveIntroduce) {
        this.liveIntroduce = liveIntroduce;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public String getLiveRoomId() {
        return liveRoomId;
    }

    public void setLiveRoomId(String liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public String getWatchUrl() {
        return watchUrl;
    }

    public void setWatchUrl(String watchUrl) {
        this.watchUrl = watchUrl;
    }

    public String getTotalLiveStatus() {
        return totalLiveStatus;
    }

    public void setTotalLiveStatus(String totalLiveStatus) {
        this.totalLiveStatus = totalLiveStatus;
    }

    public String getPermissions() {
        return permissions;
    }

    public void setPermissions(String permissions) {
        this.permissions = permissions;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLiveDate() {
        return liveDate;
    }

    public void setLiveDate(String liveDate) {
        this.liveDate = liveDate;
    }

    public String getTotalPerson() {
        return totalPerson;
    }

    public void setTotalPerson(String totalPerson) {
        this.totalPerson = totalPerson;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPlaybackUrl() {
        return playbackUrl;
    }

    public void setPlaybackUrl(String playbackUrl) {
        this.playbackUrl = playbackUrl;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getLiveType() {
        return liveType;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }
}
