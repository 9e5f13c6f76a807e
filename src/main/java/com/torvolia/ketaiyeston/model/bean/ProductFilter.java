/*
 * Pairs a filterLabel with a filterKey, both plain strings with getters and setters.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class ProductFilter implements Serializable {
    private String filterLabel;
    /**
     * Nothing here links the key to the label, so one key may appear with different labels.
     */
    private String filterKey;

    public String getFilterLabel() {
        return filterLabel;
    }

    public void setFilterLabel(String filterLabel) {
        this.filterLabel = filterLabel;
    }

    public String getFilterKey() {
        return filterKey;
    }

    public void setFilterKey(String filterKey) {
        this.filterKey = filterKey;
    }
}
