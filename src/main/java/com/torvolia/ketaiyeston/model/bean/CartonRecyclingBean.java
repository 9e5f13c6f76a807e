package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;
import java.util.List;


public class CartonRecyclingBean implements Serializable {
    private List data;
    private String hasRecycledCount;
    private String noRecoveryCount;

    public List getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data;
    }

    public String getHasRecycledCount() {
        return hasRecycledCount;
    }

    public void setHasRecycledCount(String hasRecycledCount) {
        this.hasRecycledCount = hasRecycledCount;
    }

    public String getNoRecoveryCount() {
        return noRecoveryCount;
    }

    public void setNoRecoveryCount(String noRecoveryCount) {
        this.noRecoveryCount = noRecoveryCount;
    }

    public static class DataBean implements Serializable {
    }
}
