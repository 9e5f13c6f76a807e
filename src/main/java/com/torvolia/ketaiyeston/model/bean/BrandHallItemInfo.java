package com.torvolia.ketaiyeston.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

public class BrandHallItemInfo implements Serializable, MultiItemEntity {
    private CgtProduct cgtProduct;
    private String title;

    public CgtProduct getCgtProduct() {
        return cgtProduct;
    }

    public void setCgtProduct(CgtProduct cgtProduct) {
        this.cgtProduct = cgtProduct;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BrandHallItemInfo() {
    }

    /** A title row when product is null, else a product row. */
    public BrandHallItemInfo(String title, CgtProduct cgtProduct) {
        this.title = title;
        this.cgtProduct = cgtProduct;
    }

    /** 1 for a title row, 2 for a product row. */
    @Override
    public int getItemType() {
        return cgtProduct == null ? 1 : 2;
    }
}
