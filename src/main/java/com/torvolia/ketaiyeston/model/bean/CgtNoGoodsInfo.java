package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

/**
 * Serializable holder of one goods line, with bar code, count, price, name, total and unit all
 * held as Strings behind plain accessors.
 */
public class CgtNoGoodsInfo implements Serializable {
    private String barCode;
    /**
     * Text, so a count like "3" must be parsed before use.
     */
    private String num;
    private String price;
    private String goodsName;
    /**
     * Stored as given, not computed from num and price, so it can disagree with their product;
     * parse as decimals before doing arithmetic.
     */
    private String total;
    private String unitName;

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
