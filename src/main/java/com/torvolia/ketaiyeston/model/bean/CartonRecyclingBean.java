package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable result holding a list of DataBean rows plus two counts kept as Strings; each nested
 * DataBean holds three String fields for one row. The class never computes the counts from the
 * list, so nothing keeps them consistent with its contents.
 */
public class CartonRecyclingBean implements Serializable {
    private List<DataBean> data;
    /**
     * Text, not a number: callers must parse it and handle null or non-numeric values.
     */
    private String hasRecycledCount;
    private String noRecoveryCount;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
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

    /**
     * Static nested, so rows exist without an outer instance and serialize on their own.
     */
    public static class DataBean implements Serializable {
        /**
         * A flag held as text; no values are checked here.
         */
        private String packageRecycleFlag;
        private String packageCode;
        private String receiveTime;

        public String getPackageRecycleFlag() {
            return packageRecycleFlag;
        }

        public void setPackageRecycleFlag(String packageRecycleFlag) {
            this.packageRecycleFlag = packageRecycleFlag;
        }

        public String getPackageCode() {
            return packageCode;
        }

        public void setPackageCode(String packageCode) {
            this.packageCode = packageCode;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }
    }
}
