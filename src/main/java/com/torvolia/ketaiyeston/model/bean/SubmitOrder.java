/*
 * Gathers an order for submission: a list of OrderSubItem entries, an order number, total quantity
 * and amount, and a customer code.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;
import java.util.List;

public class SubmitOrder implements Serializable {
    private List<OrderSubItem> items;
    private String coNum;
    /**
     * An int and a double set separately from items; nothing here recomputes them, so callers must
     * keep them in step with the list.
     */
    private int ordQtySum;
    /**
     * A double, so amounts such as 0.1 may not be held exactly in binary.
     */
    private double ordAmtSum;
    private String custCode;

    public List<OrderSubItem> getItems() {
        return items;
    }

    public void setItems(List<OrderSubItem> items) {
        this.items = items;
    }

    public String getCoNum() {
        return coNum;
    }

    public void setCoNum(String coNum) {
        this.coNum = coNum;
    }

    public int getOrdQtySum() {
        return ordQtySum;
    }

    public void setOrdQtySum(int ordQtySum) {
        this.ordQtySum = ordQtySum;
    }

    public double getOrdAmtSum() {
        return ordAmtSum;
    }

    public void setOrdAmtSum(double ordAmtSum) {
        this.ordAmtSum = ordAmtSum;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }
}
