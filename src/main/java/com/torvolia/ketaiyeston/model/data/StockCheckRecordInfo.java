/*
 * Serializable wrapper around a list of DataBean rows, each holding an approval flag, image
 * address, reason, creation time and customer code and name as text. The outer object only carries
 * the list, so callers iterate getData() and read each row's getters.
 */
package com.torvolia.ketaiyeston.model.data;

import java.io.Serializable;
import java.util.List;

public class StockCheckRecordInfo implements Serializable {
    /**
     * Null until set, so callers must check for null before iterating. getData returns this same
     * list object, so changes made through it show up in this wrapper.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested row type. Like the wrapper it is Serializable, which Java serialization of the
     * list's elements requires.
     */
    public static class DataBean implements Serializable {
        private String approveFlag;
        private String imgUrl;
        private String reason;
        private String createTime;
        private String custCode;
        private String custName;

        public String getApproveFlag() {
            return approveFlag;
        }

        public void setApproveFlag(String approveFlag) {
            this.approveFlag = approveFlag;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCustCode() {
            return custCode;
        }

        public void setCustCode(String custCode) {
            this.custCode = custCode;
        }

        public String getCustName() {
            return custName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }
    }
}
