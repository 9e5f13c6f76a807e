/*
 * Combines an int type, a title, a filterKey and a CgtProduct, each set on its own through plain
 * accessors.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class ProductTypeItem implements Serializable {
    /**
     * type defaults to 0. Nothing here says which other fields are filled for a given type, so
     * readers should check cgtProduct and title for null.
     */
    private int type;
    private String title;
    private String filterKey;
    private CgtProduct cgtProduct;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFilterKey() {
        return filterKey;
    }

    public void setFilterKey(String filterKey) {
        this.filterKey = filterKey;
    }

    public CgtProduct getCgtProduct() {
        return cgtProduct;
    }

    public void setCgtProduct(CgtProduct cgtProduct) {
        this.cgtProduct = cgtProduct;
    }
}
