/*
 * Holds one group record as ten string fields, each read and written through a plain getter and
 * setter with no checks or conversion. Scores, flags and the creation time are kept as text, so a
 * caller that needs a number, a boolean or a date has to parse it. Every field is null until its
 * setter is called.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class GroupMenber implements Serializable {
    private String groupId;
    private String groupName;
    private String masterId;
    /**
     * groupScore and userScore are strings, not numbers. Compared as text they sort wrongly: "9"
     * comes after "10". Parse them before comparing or adding.
     */
    private String groupScore;
    private String userScore;
    private String character;
    private String groupType;
    /**
     * noticeFlag and topFlag are stored as raw text, and no allowed values are defined here, so
     * any string, including null, is accepted.
     */
    private String noticeFlag;
    private String topFlag;
    private String createTime;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public String getGroupScore() {
        return groupScore;
    }

    public void setGroupScore(String groupScore) {
        this.groupScore = groupScore;
    }

    public String getUserScore() {
        return userScore;
    }

    public void setUserScore(String userScore) {
        this.userScore = userScore;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getNoticeFlag() {
        return noticeFlag;
    }

    public void setNoticeFlag(String noticeFlag) {
        this.noticeFlag = noticeFlag;
    }

    public String getTopFlag() {
        return topFlag;
    }

    public void setTopFlag(String topFlag) {
        this.topFlag = topFlag;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
