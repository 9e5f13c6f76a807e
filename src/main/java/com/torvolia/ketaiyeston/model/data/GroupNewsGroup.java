/*
 * Gson-read bucket of group news that share one creation time. The list comes from the newsList
 * key and stays null if that key is absent, so check it before iterating.
 */
package com.torvolia.ketaiyeston.model.data;

import com.torvolia.ketaiyeston.model.adapter.gson.LocalDateTimeTypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.LocalDateTime;

/**
 * Group of {@link GroupNews}.
 */

public class GroupNewsGroup {

    @JsonAdapter(LocalDateTimeTypeAdapter.class)
    private LocalDateTime createTime;
    @SerializedName("newsList")
    private List<GroupNews> news;

    public LocalDateTime getCreateTime() {
        return createTime;
    }

    public List<GroupNews> getNews() {
        return news;
    }
}
