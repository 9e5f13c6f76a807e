package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable wrapper for a CgtProduct list; the getter hands out the stored list itself, not a
 * copy.
 */
public class CgtProductBase implements Serializable {
    private List<CgtProduct> products;

    public List<CgtProduct> getProducts() {
        return products;
    }

    public void setProducts(List<CgtProduct> products) {
        this.products = products;
    }
}
