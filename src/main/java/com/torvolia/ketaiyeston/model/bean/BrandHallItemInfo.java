package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;


public class BrandHallItemInfo implements Serializable {
    private CgtProduct cgtProduct;
    private int itemType;
    private String title;

    public CgtProduct getCgtProduct() {
        return cgtProduct;
    }

    public void setCgtProduct(CgtProduct cgtProduct) {
        this.cgtProduct = cgtProduct;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BrandHallItemInfo() {
    }

    public BrandHallItemInfo(String title, CgtProduct cgtProduct) {
        this.title = title;
        this.cgtProduct = cgtProduct;
    }
}
