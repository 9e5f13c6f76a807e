/*
 * Serializable group work record read by Gson, with custom adapters for three fields. Image URLs
 * are parsed into an array, startTime into a LocalDateTime, and the status key into the active
 * flag.
 */
package com.torvolia.ketaiyeston.model.data;

import com.torvolia.ketaiyeston.model.adapter.gson.ImageUrlsAdapter;
import com.torvolia.ketaiyeston.model.adapter.gson.LocalDateTimeTypeAdapter;
import com.torvolia.ketaiyeston.model.adapter.gson.SimpleBoolAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.joda.time.LocalDateTime;

/**
 * Work submitted to the group, such as a pile of new products put on the shelf.
 */

public class GroupWork implements Serializable {

    private String id;
    private String title;

    /**
     * Parsed by ImageUrlsAdapter, so the array's contents depend on that adapter rather than on
     * Gson's default array rules.
     */
    @JsonAdapter(ImageUrlsAdapter.class)
    private String[] imageUrl;

    @JsonAdapter(LocalDateTimeTypeAdapter.class)
    private LocalDateTime startTime;

    private String character;
    private String address;
    @JsonAdapter(SimpleBoolAdapter.class)
    @SerializedName("status")
    private boolean active;
    private String situation;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the stored array itself, so changing its elements changes this object.
     */
    public String[] getImageUrl() {
        return imageUrl;
    }

    public LocalDateTime getStartTime() {
        return startTime;
    }

    public String getCharacter() {
        return character;
    }

    public String getAddress() {
        return address;
    }

    public boolean isActive() {
        return active;
    }

    public String getSituation() {
        return situation;
    }
}
