/*
 * Holds seven named quantities as pairs of strings, each a base field with a matching field
 * carrying the Val suffix. Every accessor reads or writes only its own field, so the bean does no
 * parsing, rounding, unit handling or pairing checks. Both halves of a pair must be set separately
 * and kept in step by whoever fills it. All fourteen fields start null and are serialized with the
 * object.
 */
package com.torvolia.ketaiyeston.ui.unionpay.integral_evaluation;

import java.io.Serializable;

public class IntegralNormalDataEntity implements Serializable {
    /**
     * First pair. Every later pair keeps the same layout, the base field followed by its Val
     * field.
     */
    private String perHourOrders;
    private String perHourOrdersVal;
    private String perOrderProds;
    private String perOrderProdsVal;
    private String perOrderTobaccos;
    private String perOrderTobaccosVal;
    /**
     * Stored independently of the per-order pairs above. Nothing here computes one pair from
     * another.
     */
    private String normalOrders;
    private String normalOrdersVal;
    private String systemOnlineTimes;
    private String systemOnlineTimesVal;
    private String tobaccoOrders;
    private String tobaccoOrdersVal;
    /**
     * Last pair. The getters and setters below follow the field order.
     */
    private String tobaccoStock;
    private String tobaccoStockVal;

    /**
     * Returns null until setPerHourOrders is called. The same holds for each getter in this class.
     */
    public String getPerHourOrders() {
        return perHourOrders;
    }

    public void setPerHourOrders(String perHourOrders) {
        this.perHourOrders = perHourOrders;
    }

    public String getPerHourOrdersVal() {
        return perHourOrdersVal;
    }

    public void setPerHourOrdersVal(String perHourOrdersVal) {
        this.perHourOrdersVal = perHourOrdersVal;
    }

    public String getPerOrderProds() {
        return perOrderProds;
    }

    public void setPerOrderProds(String perOrderProds) {
        this.perOrderProds = perOrderProds;
    }

    public String getPerOrderProdsVal() {
        return perOrderProdsVal;
    }

    public void setPerOrderProdsVal(String perOrderProdsVal) {
        this.perOrderProdsVal = perOrderProdsVal;
    }

    public String getPerOrderTobaccos() {
        return perOrderTobaccos;
    }

    public void setPerOrderTobaccos(String perOrderTobaccos) {
        this.perOrderTobaccos = perOrderTobaccos;
    }

    public String getPerOrderTobaccosVal() {
        return perOrderTobaccosVal;
    }

    public void setPerOrderTobaccosVal(String perOrderTobaccosVal) {
        this.perOrderTobaccosVal = perOrderTobaccosVal;
    }

    public String getNormalOrders() {
        return normalOrders;
    }

    public void setNormalOrders(String normalOrders) {
        this.normalOrders = normalOrders;
    }

    public String getNormalOrdersVal() {
        return normalOrdersVal;
    }

    public void setNormalOrdersVal(String normalOrdersVal) {
        this.normalOrdersVal = normalOrdersVal;
    }

    public String getSystemOnlineTimes() {
        return systemOnlineTimes;
    }

    public void setSystemOnlineTimes(String systemOnlineTimes) {
        this.systemOnlineTimes = systemOnlineTimes;
    }

    public String getSystemOnlineTimesVal() {
        return systemOnlineTimesVal;
    }

    public void setSystemOnlineTimesVal(String systemOnlineTimesVal) {
        this.systemOnlineTimesVal = systemOnlineTimesVal;
    }

    public String getTobaccoOrders() {
        return tobaccoOrders;
    }

    public void setTobaccoOrders(String tobaccoOrders) {
        this.tobaccoOrders = tobaccoOrders;
    }

    public String getTobaccoOrdersVal() {
        return tobaccoOrdersVal;
    }

    public void setTobaccoOrdersVal(String tobaccoOrdersVal) {
        this.tobaccoOrdersVal = tobaccoOrdersVal;
    }

    public String getTobaccoStock() {
        return tobaccoStock;
    }

    public void setTobaccoStock(String tobaccoStock) {
        this.tobaccoStock = tobaccoStock;
    }

    public String getTobaccoStockVal() {
        return tobaccoStockVal;
    }

    public void setTobaccoStockVal(String tobaccoStockVal) {
        this.tobaccoStockVal = tobaccoStockVal;
    }
}
