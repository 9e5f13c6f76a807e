/*
 * Serializable news entry with text fields, an int reading count and a Joda LocalDateTime creation
 * time. When Gson reads or writes this class, the creation time goes through
 * LocalDateTimeTypeAdapter instead of Gson's default reflection.
 */
package com.torvolia.ketaiyeston.model.data;

import com.google.gson.annotations.JsonAdapter;
import com.torvolia.ketaiyeston.model.adapter.gson.LocalDateTimeTypeAdapter;
import java.io.Serializable;
import org.joda.time.LocalDateTime;

public class GroupNews implements Serializable {
    private String newsUrl;
    private String title;
    private String id;
    @JsonAdapter(LocalDateTimeTypeAdapter.class)
    private LocalDateTime createTime;
    /**
     * A primitive int, so when it is absent from the input it stays 0 rather than null.
     */
    private int readingNum;
    private String imageUrl;

    public String getNewsUrl() {
        return newsUrl;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
    }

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

    public LocalDateTime getCreateTime() {
        return createTime;
    }

    public void setCreateTime(LocalDateTime createTime) {
        this.createTime = createTime;
    }

    public int getReadingNum() {
        return readingNum;
    }

    public void setReadingNum(int readingNum) {
        this.readingNum = readingNum;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
