/*
 * Read-only order totals: two int counts and a float amount. A float holds decimals only
 * approximately, so 0.1 is stored as a nearby binary value.
 */
package com.torvolia.ketaiyeston.model.data;

/**
 * 订单总数量对象
 */

public class OrderStat {
    private int orderNum;
    private int orderQuantity;
    private float orderAmt;

    public int getOrderNum() {
        return orderNum;
    }

    public int getOrderQuantity() {
        return orderQuantity;
    }

    public float getOrderAmt() {
        return orderAmt;
    }
}
