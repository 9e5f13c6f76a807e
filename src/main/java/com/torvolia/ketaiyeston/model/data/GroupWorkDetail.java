package com.torvolia.ketaiyeston.model.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The DTO for holding information of a group work item and comments under this item.
 */

public class GroupWorkDetail {

    /**
     * The count comes from totalComment and the list from data. Nothing here keeps the two in
     * step.
     */
    @SerializedName("totalComment")
    private int commentNumber;
    @SerializedName("data")
    private List<Comment> comments;
    private String content;

    public String getContent() {
        return content;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public List<Comment> getComments() {
        return comments;
    }
}
