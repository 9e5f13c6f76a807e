/*
 * Groups a list of ProductInfo under one product type's id and name, with plain accessors.
 */
package com.torvolia.ketaiyeston.model.bean;

import com.greendao.dblib.bean.ProductInfo;
import java.io.Serializable;
import java.util.List;

public class ProdTypeInfoBean implements Serializable {
    /**
     * data is null until set. The getter returns the stored list itself, so caller edits change
     * this object's contents. Serializing this bean also writes the list's elements.
     */
    private List<ProductInfo> data;
    private String prodTypeName;
    private String prodTypeId;

    public List<ProductInfo> getData() {
        return data;
    }

    public void setData(List<ProductInfo> data) {
        this.data = data;
    }

    public String getProdTypeName() {
        return prodTypeName;
    }

    public void setProdTypeName(String prodTypeName) {
        this.prodTypeName = prodTypeName;
    }

    public String getProdTypeId() {
        return prodTypeId;
    }

    public void setProdTypeId(String prodTypeId) {
        this.prodTypeId = prodTypeId;
    }
}
