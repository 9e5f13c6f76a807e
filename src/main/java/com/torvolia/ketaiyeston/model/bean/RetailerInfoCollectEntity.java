package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;
import java.util.List;


public class RetailerInfoCollectEntity implements Serializable {
    private String collectInfo;
    private String collectFiles;
    private List collectAudits;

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

    public List getCollectAudits() {
        return collectAudits;
    }

    public void setCollectAudits(List collectAudits) {
        this.collectAudits = collectAudits;
    }
}
