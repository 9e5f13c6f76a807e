/*
 * Carries one record as eight string fields, covering two ids, shopId, a user name, an operate
 * time, a status, a type and prodLists, with plain accessors and no validation.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class MakeProdStockInfo implements Serializable {
    private String id;
    private String shopId;
    private String operateTime;
    private String userName;
    /**
     * status and type are free text. No constants or checks here limit what values they can hold.
     */
    private String status;
    private String type;
    /**
     * prodLists is a single String rather than a List, so any list structure inside it must be
     * parsed by the caller. This class does no parsing.
     */
    private String prodLists;
    /**
     * takeId and id are separate fields, and no link between them is enforced here.
     */
    private String takeId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProdLists() {
        return prodLists;
    }

    public void setProdLists(String prodLists) {
        this.prodLists = prodLists;
    }

    public String getTakeId() {
        return takeId;
    }

    public void setTakeId(String takeId) {
        this.takeId = takeId;
    }
}
