/*
 * Serializable holder of fourteen fields, twelve strings and two ints, each with its own getter
 * and setter, plus a static nested ProdListBean that holds two strings.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class NearbyShops implements Serializable {
    private String shopName;
    private String shopId;
    private String userId;
    /**
     * Coordinates are strings, so any distance maths needs parsing; nothing here computes a
     * distance from them.
     */
    private String latitude;
    private String longitude;
    /**
     * distance and stock are ints, 0 until set; distance is stored as given and not derived from
     * the coordinates.
     */
    private int distance;
    private int stock;
    private String mobile;
    /**
     * Stored as given and not checked as a URL.
     */
    private String imageUrl;
    private String address;
    /**
     * A string, so ordering shops by score needs parsing.
     */
    private String evaluationScore;
    /**
     * The three flag fields are strings, with no fixed set of values checked here.
     */
    private String minuxFlag;
    private String couponFlag;
    /**
     * Its accessors are getIsExp and setIsExp.
     */
    private String isExp;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEvaluationScore() {
        return evaluationScore;
    }

    public void setEvaluationScore(String evaluationScore) {
        this.evaluationScore = evaluationScore;
    }

    public String getMinuxFlag() {
        return minuxFlag;
    }

    public void setMinuxFlag(String minuxFlag) {
        this.minuxFlag = minuxFlag;
    }

    public String getCouponFlag() {
        return couponFlag;
    }

    public void setCouponFlag(String couponFlag) {
        this.couponFlag = couponFlag;
    }

    public String getIsExp() {
        return isExp;
    }

    public void setIsExp(String isExp) {
        this.isExp = isExp;
    }

    /**
     * Static nested, so instances exist without an outer NearbyShops; it is Serializable in its
     * own right.
     */
    public static class ProdListBean implements Serializable {
        /**
         * Both fields are strings, null until set, read and written only through the accessors
         * below.
         */
        private String productName;
        private String prodTypeId;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProdTypeId() {
            return prodTypeId;
        }

        public void setProdTypeId(String prodTypeId) {
            this.prodTypeId = prodTypeId;
        }
    }
}
