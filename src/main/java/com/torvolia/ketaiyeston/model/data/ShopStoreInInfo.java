/*
 * Serializable holder for four text values: an id, a second id, a status and a creation time, each
 * stored and returned unchanged.
 */
package com.torvolia.ketaiyeston.model.data;

import java.io.Serializable;

public class ShopStoreInInfo implements Serializable {
    private String id;
    private String requireId;
    /**
     * Status and createTime are free text. Nothing here restricts them to known values or formats.
     */
    private String status;
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRequireId() {
        return requireId;
    }

    public void setRequireId(String requireId) {
        this.requireId = requireId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
