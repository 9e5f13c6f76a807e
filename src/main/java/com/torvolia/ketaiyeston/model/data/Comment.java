/*
 * Gson-mapped comment with read-only getters, filled by reflection. Three JSON keys map to fields
 * with different names: comments to content, operatorTime to time, userName to commentator.
 */
package com.torvolia.ketaiyeston.model.data;

import com.torvolia.ketaiyeston.model.adapter.gson.LocalDateTimeTypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import org.joda.time.LocalDateTime;

/**
 * Comment on a group work.
 */

public class Comment {

    private String id;
    private String userId;
    private String headUrl;

    @SerializedName("comments")
    private String content;
    /**
     * The time is parsed by LocalDateTimeTypeAdapter rather than by Gson's default handling, so
     * its format rules live in that adapter.
     */
    @JsonAdapter(LocalDateTimeTypeAdapter.class)
    @SerializedName("operatorTime")
    private LocalDateTime time;
    @SerializedName("userName")
    private String commentator;

    public String getId() {
        return id;
    }

    public LocalDateTime getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    public String getContent() {
        return content;
    }

    public String getCommentator() {
        return commentator;
    }

    public String getHeadUrl() {
        return headUrl;
    }
}
