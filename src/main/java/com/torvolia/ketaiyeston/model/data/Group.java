/*
 * Gson-read group record whose JSON keys match the field names. Only createTime goes through
 * LocalDateTimeTypeAdapter. There are no setters, so values come only from parsing.
 */
package com.torvolia.ketaiyeston.model.data;

import com.torvolia.ketaiyeston.model.adapter.gson.LocalDateTimeTypeAdapter;
import com.google.gson.annotations.JsonAdapter;

import org.joda.time.LocalDateTime;

/**
 * Group with its meta data.
 */

public class Group {

    private String groupId;

    private String groupName;

    private String groupType;//普通用户填写 1-个人分组 2-门店分组

    private String masterId;

    @JsonAdapter(LocalDateTimeTypeAdapter.class)
    private LocalDateTime createTime;

    /**
     * noticeFlag and topFlag are kept as the strings received; no value is interpreted in this
     * class.
     */
    private String noticeFlag;

    private String remarkName;

    /**
     * Both scores default to 0 when their key is missing, which looks the same as a real score of
     * 0.
     */
    private int groupScore;

    private int userScore;

    private String character;

    private String topFlag;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getMasterId() {
        return masterId;
    }

    public LocalDateTime getCreateTime() {
        return createTime;
    }

    public String getNoticeFlag() {
        return noticeFlag;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public int getGroupScore() {
        return groupScore;
    }

    public int getUserScore() {
        return userScore;
    }

    public String getCharacter() {
        return character;
    }

    public String getTopFlag() {
        return topFlag;
    }
}
