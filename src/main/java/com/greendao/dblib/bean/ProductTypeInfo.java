/*
 * A Serializable record of a product type's id, name and time stamp, all strings. The
 * three-argument constructor takes them in field order, and the no-argument constructor leaves
 * every field null for setters to fill.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class ProductTypeInfo implements Serializable {
    private String prodTypeId;
    private String prodTypeName;
    /**
     * Text, not a number, so comparing two stamps compares their characters.
     */
    private String timeStamp;

    public String getProdTypeId() {
        return prodTypeId;
    }

    public void setProdTypeId(String prodTypeId) {
        this.prodTypeId = prodTypeId;
    }

    public String getProdTypeName() {
        return prodTypeName;
    }

    public void setProdTypeName(String prodTypeName) {
        this.prodTypeName = prodTypeName;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public ProductTypeInfo() {
    }

    public ProductTypeInfo(String prodTypeId, String prodTypeName, String timeStamp) {
        this.prodTypeId = prodTypeId;
        this.prodTypeName = prodTypeName;
        this.timeStamp = timeStamp;
    }
}
