/*
 * Bundles collected retailer information and a files value as two Strings, together with a list of
 * audit entries held in the nested CollectAuditsBean.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;
import java.util.List;

public class RetailerInfoCollectEntity implements Serializable {
    private String collectInfo;
    private String collectFiles;
    /**
     * Null until setCollectAudits runs; the setter keeps the caller's list object, so later
     * changes to that list show here.
     */
    private List<CollectAuditsBean> collectAudits;

    public String getCollectInfo() {
        return collectInfo;
    }

    public void setCollectInfo(String collectInfo) {
        this.collectInfo = collectInfo;
    }

    public String getCollectFiles() {
        return collectFiles;
    }

    public void setCollectFiles(String collectFiles) {
        this.collectFiles = collectFiles;
    }

    public List<CollectAuditsBean> getCollectAudits() {
        return collectAudits;
    }

    public void setCollectAudits(List<CollectAuditsBean> collectAudits) {
        this.collectAudits = collectAudits;
    }

    /**
     * Static and Serializable, so entries can be built without an outer instance and serialize
     * along with the list.
     */
    public static class CollectAuditsBean implements Serializable {
        private String auditNotes;

        public String getAuditNotes() {
            return auditNotes;
        }

        public void setAuditNotes(String auditNotes) {
            this.auditNotes = auditNotes;
        }
    }
}
