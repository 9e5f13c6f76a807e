/*
 * Records one shop exception: shop and customer names, a date, a picture reference and an
 * exception type, all as Strings with unchecked accessors that return null until set.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class ShopExceptionInfo implements Serializable {
    private String shopName;
    /**
     * Stored as text; nothing here parses it as a date.
     */
    private String dateDt;
    private String custName;
    private String picture;
    /**
     * A free-form String, so the set of possible types is fixed only by whoever sets it.
     */
    private String excepType;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getDateDt() {
        return dateDt;
    }

    public void setDateDt(String dateDt) {
        this.dateDt = dateDt;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getExcepType() {
        return excepType;
    }

    public void setExcepType(String excepType) {
        this.excepType = excepType;
    }
}
