/*
 * Pairs a product name with a total, both Strings, so ranking by total needs parsing first; the
 * accessors do no checks.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class TOPInfo implements Serializable {
    private String total;
    private String prodName;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }
}
