package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable wrapper for a ProductFilter list, which stays null until set, so callers must check
 * before iterating.
 */
public class CgtProductFilter implements Serializable {
    private List<ProductFilter> filter;

    public List<ProductFilter> getFilter() {
        return filter;
    }

    public void setFilter(List<ProductFilter> filter) {
        this.filter = filter;
    }
}
