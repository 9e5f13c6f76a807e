/*
 * Holds one page of a customer list as a count plus the rows of that page, each row a ListBean of
 * four string values. Both classes only store values, and the getters return the stored references
 * as they are.
 */
package com.torvolia.ketaiyeston.ui.infomanage.bean;

import java.io.Serializable;
import java.util.List;

public class CustViewPageBean implements Serializable {
    /**
     * Set apart from list. Nothing here ties it to list.size().
     */
    private int count;
    /**
     * Null until setList is called. getList then returns that same list object, so changes made
     * through it change this bean.
     */
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row of the page. All four values are kept as plain strings, with no parsing or checking.
     */
    public static class ListBean implements Serializable {
        private String licenseKey;
        private String custName;
        private String custCollectId;
        private String auditStatus;

        public String getLicenseKey() {
            return licenseKey;
        }

        public void setLicenseKey(String licenseKey) {
            this.licenseKey = licenseKey;
        }

        public String getCustName() {
            return custName;
        }

        public String getCustCollectId() {
            return custCollectId;
        }

        public void setCustCollectId(String custCollectId) {
            this.custCollectId = custCollectId;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }
    }
}
