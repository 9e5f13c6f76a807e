/*
 * A mutable holder of six optional strings with a getter and setter for each. Every field is null
 * until set, and nothing is checked.
 */
package com.torvolia.ketaiyeston.activity.scanbarcode;

/**
 * Extra order fields (customer, merchant, score, order type) handed to the presenter with a sale.
 */
public class OrderFieldHelper {
    private String customerName;
    private String customerMobile;
    private String customerAddress;
    private String bmMerId;
    /**
     * The score is kept as text, so any number it holds must be parsed by whoever reads it.
     */
    private String score;
    /**
     * The type is free text, and nothing here limits its values.
     */
    private String type;

    public String getCustomerName() { return customerName; }
    public void setCustomerName(String customerName) { this.customerName = customerName; }
    public String getCustomerMobile() { return customerMobile; }
    public void setCustomerMobile(String customerMobile) { this.customerMobile = customerMobile; }
    public String getCustomerAddress() { return customerAddress; }
    public void setCustomerAddress(String customerAddress) { this.customerAddress = customerAddress; }
    public String getBmMerId() { return bmMerId; }
    public void setBmMerId(String bmMerId) { this.bmMerId = bmMerId; }
    public String getScore() { return score; }
    public void setScore(String score) { this.score = score; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
