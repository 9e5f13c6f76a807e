/*
 * Holds three counts as strings: collected, not collected and total. The values are stored and
 * returned as given, with no parsing and no check that they add up.
 */
package com.torvolia.ketaiyeston.ui.infomanage.bean;

import java.io.Serializable;

public class ManageStartBean implements Serializable {
    /**
     * Null until set, so a getter returns null rather than "0" for an unset count.
     */
    private String collectedCount;
    private String notCollectedCount;
    private String totalCount;

    public String getCollectedCount() {
        return collectedCount;
    }

    public void setCollectedCount(String collectedCount) {
        this.collectedCount = collectedCount;
    }

    public String getNotCollectedCount() {
        return notCollectedCount;
    }

    public void setNotCollectedCount(String notCollectedCount) {
        this.notCollectedCount = notCollectedCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
