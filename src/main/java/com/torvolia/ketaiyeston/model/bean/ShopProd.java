/*
 * Pairs a product's name and code with the id of a shop, as three Strings with direct getters and
 * setters and no checks.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class ShopProd implements Serializable {
    private String productName;
    /**
     * Holds the shop's id as text; no shop object is referenced.
     */
    private String shopId;
    private String productCode;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
