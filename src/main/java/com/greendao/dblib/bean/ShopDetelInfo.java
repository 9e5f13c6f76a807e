/*
 * A Serializable line item with a bar code, a take number, a state, a product name, a price and a
 * quantity, each a string with plain accessors.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class ShopDetelInfo implements Serializable {
    private String barCode;
    private String takeNumber;
    private String state;
    private String productName;
    /**
     * Price and quantity are both text, and the class never multiplies them, so any line total has
     * to be parsed and computed by the caller.
     */
    private String price;
    private String quantity;

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getTakeNumber() {
        return takeNumber;
    }

    public void setTakeNumber(String takeNumber) {
        this.takeNumber = takeNumber;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
