/*
 * A Serializable product record that combines text details (bar code, image URL, name, code,
 * scale) with a stock level and a scan count, exposed through plain getters and setters.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class ScanCountProductInfo implements Serializable {
    private String barCode;
    private String imageUrl;
    private String prodName;
    private String productCode;
    private String scale;
    /**
     * A boxed Double, so it is null when no stock was set, and unboxing it then throws a
     * NullPointerException.
     */
    private Double stock;
    /**
     * A primitive int that starts at 0; no method here increments it, so callers must set the new
     * count themselves.
     */
    private int scanCount;

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public Double getStock() {
        return stock;
    }

    public void setStock(Double stock) {
        this.stock = stock;
    }

    public int getScanCount() {
        return scanCount;
    }

    public void setScanCount(int scanCount) {
        this.scanCount = scanCount;
    }
}
