package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

/**
 * Holds one point of a statistics line: a time-zone label plus quantity, profit and amount values
 * for that zone, all as Strings with unchecked accessors.
 */
public class StatisticsLineInfo implements Serializable {
    private String timeZones;
    /**
     * Numbers are kept as text, so callers parse quantity, profit and amount before plotting or
     * summing; a null or non-numeric value passes through unchanged here.
     */
    private String zoneQuantity;
    private String zoneProfit;
    private String zoneAmt;

    public String getTimeZones() {
        return timeZones;
    }

    public void setTimeZones(String timeZones) {
        this.timeZones = timeZones;
    }

    public String getZoneQuantity() {
        return zoneQuantity;
    }

    public void setZoneQuantity(String zoneQuantity) {
        this.zoneQuantity = zoneQuantity;
    }

    public String getZoneProfit() {
        return zoneProfit;
    }

    public void setZoneProfit(String zoneProfit) {
        this.zoneProfit = zoneProfit;
    }

    public String getZoneAmt() {
        return zoneAmt;
    }

    public void setZoneAmt(String zoneAmt) {
        this.zoneAmt = zoneAmt;
    }
}
