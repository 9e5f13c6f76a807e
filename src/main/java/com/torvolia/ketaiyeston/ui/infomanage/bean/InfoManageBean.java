/*
 * Describes one object as a serializable bean: its name, an integer level, three counts and a list
 * of child entries. The counts are held as strings exactly as set, so nothing here parses them or
 * checks that collected plus not-collected equals total. The getters hand back the stored
 * references, so the details list returned is the one that was set, not a copy.
 */
package com.torvolia.ketaiyeston.ui.infomanage.bean;

import java.io.Serializable;
import java.util.List;

public class InfoManageBean implements Serializable {
    private String objectName;
    private int objectLevel;
    /**
     * Stored as text, so a value such as "12" stays a string and any arithmetic on it is up to the
     * caller.
     */
    private String collectedCount;
    private String totalCount;
    private String notCollectedCount;
    /**
     * Null until setDetails is called. An empty list and null are different states here.
     */
    private List<DetailsBean> details;

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public int getObjectLevel() {
        return objectLevel;
    }

    public void setObjectLevel(int objectLevel) {
        this.objectLevel = objectLevel;
    }

    public String getCollectedCount() {
        return collectedCount;
    }

    public void setCollectedCount(String collectedCount) {
        this.collectedCount = collectedCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getNotCollectedCount() {
        return notCollectedCount;
    }

    public void setNotCollectedCount(String notCollectedCount) {
        this.notCollectedCount = notCollectedCount;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    /**
     * One child entry as a code and name pair of strings. Its objectName is a separate field from
     * the outer bean's objectName.
     */
    public static class DetailsBean implements Serializable {
        private String objectCode;
        private String objectName;

        public String getObjectCode() {
            return objectCode;
        }

        public void setObjectCode(String objectCode) {
            this.objectCode = objectCode;
        }

        public String getObjectName() {
            return objectName;
        }

        public void setObjectName(String objectName) {
            this.objectName = objectName;
        }
    }
}
