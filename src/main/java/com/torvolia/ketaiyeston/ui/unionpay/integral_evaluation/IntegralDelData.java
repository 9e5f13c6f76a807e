/*
 * Holds string values as a serializable bean: an id, a single cancleData value and seven named
 * pairs, each a base field with a matching Val field. The fields are plain storage, so getters
 * return what the setters stored, or null before any set. Nothing parses, validates or links the
 * two halves of a pair. The id field is declared between ipExchange and ipExchangeVal, but the
 * pairs go by name, not by position.
 */
package com.torvolia.ketaiyeston.ui.unionpay.integral_evaluation;

import java.io.Serializable;

public class IntegralDelData implements Serializable {
    /**
     * A single value with no Val partner, unlike the pairs below.
     */
    private String cancleData;
    private String ipExchange;
    /**
     * Kept as a string like every other field. It sits inside the ipExchange pair in the
     * declaration but belongs to no pair.
     */
    private String id;
    private String ipExchangeVal;
    private String tobaccoSalePrice;
    private String tobaccoSalePriceVal;
    private String manualUpdateStock;
    private String manualUpdateStockVal;
    private String tobaccoWeekRatio;
    private String tobaccoWeekRatioVal;
    private String singleTobaccoStock;
    private String singleTobaccoStockVal;
    /**
     * Held as text like the rest, so any unit or number format is whatever the setter was given.
     */
    private String noscanInterval;
    private String noscanIntervalVal;
    private String fivemOrders;
    private String fivemOrdersVal;

    /**
     * The getters and setters below each touch only their own field, so adding a value means
     * adding its field and its own pair of accessors.
     */
    public String getCancleData() {
        return cancleData;
    }

    public void setCancleData(String cancleData) {
        this.cancleData = cancleData;
    }

    public String getIpExchange() {
        return ipExchange;
    }

    public void setIpExchange(String ipExchange) {
        this.ipExchange = ipExchange;
    }

    /**
     * The only identifier in the bean. Nothing here derives it from the other fields.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIpExchangeVal() {
        return ipExchangeVal;
    }

    public void setIpExchangeVal(String ipExchangeVal) {
        this.ipExchangeVal = ipExchangeVal;
    }

    public String getTobaccoSalePrice() {
        return tobaccoSalePrice;
    }

    public void setTobaccoSalePrice(String tobaccoSalePrice) {
        this.tobaccoSalePrice = tobaccoSalePrice;
    }

    public String getTobaccoSalePriceVal() {
        return tobaccoSalePriceVal;
    }

    public void setTobaccoSalePriceVal(String tobaccoSalePriceVal) {
        this.tobaccoSalePriceVal = tobaccoSalePriceVal;
    }

    public String getManualUpdateStock() {
        return manualUpdateStock;
    }

    public void setManualUpdateStock(String manualUpdateStock) {
        this.manualUpdateStock = manualUpdateStock;
    }

    public String getManualUpdateStockVal() {
        return manualUpdateStockVal;
    }

    public void setManualUpdateStockVal(String manualUpdateStockVal) {
        this.manualUpdateStockVal = manualUpdateStockVal;
    }

    public String getTobaccoWeekRatio() {
        return tobaccoWeekRatio;
    }

    public void setTobaccoWeekRatio(String tobaccoWeekRatio) {
        this.tobaccoWeekRatio = tobaccoWeekRatio;
    }

    public String getTobaccoWeekRatioVal() {
        return tobaccoWeekRatioVal;
    }

    public void setTobaccoWeekRatioVal(String tobaccoWeekRatioVal) {
        this.tobaccoWeekRatioVal = tobaccoWeekRatioVal;
    }

    public String getSingleTobaccoStock() {
        return singleTobaccoStock;
    }

    public void setSingleTobaccoStock(String singleTobaccoStock) {
        this.singleTobaccoStock = singleTobaccoStock;
    }

    public String getSingleTobaccoStockVal() {
        return singleTobaccoStockVal;
    }

    public void setSingleTobaccoStockVal(String singleTobaccoStockVal) {
        this.singleTobaccoStockVal = singleTobaccoStockVal;
    }

    public String getNoscanInterval() {
        return noscanInterval;
    }

    public void setNoscanInterval(String noscanInterval) {
        this.noscanInterval = noscanInterval;
    }

    public String getNoscanIntervalVal() {
        return noscanIntervalVal;
    }

    public void setNoscanIntervalVal(String noscanIntervalVal) {
        this.noscanIntervalVal = noscanIntervalVal;
    }

    public String getFivemOrders() {
        return fivemOrders;
    }

    public void setFivemOrders(String fivemOrders) {
        this.fivemOrders = fivemOrders;
    }

    public String getFivemOrdersVal() {
        return fivemOrdersVal;
    }

    public void setFivemOrdersVal(String fivemOrdersVal) {
        this.fivemOrdersVal = fivemOrdersVal;
    }
}
