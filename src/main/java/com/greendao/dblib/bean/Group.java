/*
 * Serializable holder of fourteen fields: ten strings, one long and three booleans, each with its
 * own getter and setter. Boolean getters use the is prefix, as in isTop.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class Group implements Serializable {
    private String groupName;
    private String groupId;
    private String masterId;
    private String groupType;
    /**
     * A long, 0 until set; no unit is fixed here.
     */
    private long createTime;
    private String info;
    /**
     * Both scores are strings, so a caller must parse them to compare or add them.
     */
    private String groupScore;
    private String userScore;
    /**
     * topFlag and the boolean top are separate fields; setting one never changes the other, so
     * they can disagree.
     */
    private String topFlag;
    /**
     * noticeFlag and noNotice are likewise independent of each other.
     */
    private String noticeFlag;
    private boolean noNotice;
    private boolean top;
    /**
     * False until set, like top and noNotice.
     */
    private boolean selfDiscipline;
    /**
     * Any string, null until set.
     */
    private String character;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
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

    public String getTopFlag() {
        return topFlag;
    }

    public void setTopFlag(String topFlag) {
        this.topFlag = topFlag;
    }

    public String getNoticeFlag() {
        return noticeFlag;
    }

    public void setNoticeFlag(String noticeFlag) {
        this.noticeFlag = noticeFlag;
    }

    public boolean isNoNotice() {
        return noNotice;
    }

    public void setNoNotice(boolean noNotice) {
        this.noNotice = noNotice;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public boolean isSelfDiscipline() {
        return selfDiscipline;
    }

    public void setSelfDiscipline(boolean selfDiscipline) {
        this.selfDiscipline = selfDiscipline;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }
}
