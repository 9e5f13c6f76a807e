/*
 * Wraps a list of product lines in the data field. Each line is a nested DataBean holding an image
 * address, a product code and name, a unit, a price, a quantity and isColMulti. Both classes only
 * hold values through getters and setters and do no arithmetic.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;
import java.util.List;

public class HisOrderDetailItem implements Serializable {
    /**
     * Null until setData is called. The getter returns the stored list itself, so any change a
     * caller makes to it shows up here.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so it needs no outer instance. It implements Serializable itself,
     * because serializing the outer data list also writes each element.
     */
    public static class DataBean implements Serializable {
        private String imageUrl;
        private String isColMulti;
        /**
         * price is a double and qty a long, and no line total is stored. A caller computing price
         * * qty in doubles can see binary rounding: 0.1 * 3 gives 0.30000000000000004.
         */
        private double price;
        private long qty;
        private String productCode;
        private String productName;
        private String unit;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getIsColMulti() {
            return isColMulti;
        }

        public void setIsColMulti(String isColMulti) {
            this.isColMulti = isColMulti;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public long getQty() {
            return qty;
        }

        public void setQty(long qty) {
            this.qty = qty;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
