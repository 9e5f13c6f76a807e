/*
 * A Serializable record that ties a payment URL to a shop and a user, with type, id and index
 * strings; build it empty and use the setters, or pass all six values at once.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class ShopReceiveCodeInfo implements Serializable {
    private String type;
    private String userId;
    private String shopId;
    private String payUrl;
    private String id;
    /**
     * A String, so ordering records by index is lexical: "10" sorts before "9".
     */
    private String index;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public ShopReceiveCodeInfo() {
    }

    /**
     * The parameters run type, index, shopId, userId, id, payUrl, which is not the field order;
     * all are Strings, so a swap is not caught at compile time.
     */
    public ShopReceiveCodeInfo(String type, String index, String shopId, String userId, String id, String payUrl) {
        this.type = type;
        this.index = index;
        this.shopId = shopId;
        this.userId = userId;
        this.id = id;
        this.payUrl = payUrl;
    }
}
