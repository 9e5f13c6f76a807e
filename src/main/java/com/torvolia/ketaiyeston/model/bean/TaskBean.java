/*
 * Holds one task's order summary: status, order id, amount and quantity sums, and customer code
 * and name, all Strings with getters and setters that neither validate nor convert.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class TaskBean implements Serializable {
    /**
     * Free text; any status value is accepted.
     */
    private String status;
    private String orderId;
    /**
     * The sums are Strings, so callers parse them before arithmetic and see null if they were
     * never set.
     */
    private String amountSum;
    private String quantitySum;
    private String custCode;
    private String custName;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAmountSum() {
        return amountSum;
    }

    public void setAmountSum(String amountSum) {
        this.amountSum = amountSum;
    }

    public String getQuantitySum() {
        return quantitySum;
    }

    public void setQuantitySum(String quantitySum) {
        this.quantitySum = quantitySum;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }
}
