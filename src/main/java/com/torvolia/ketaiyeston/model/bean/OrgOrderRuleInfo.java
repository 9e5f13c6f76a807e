/*
 * Holds rule settings for one orgCode: beginNormalCount, beginMultiCount and minTotalCount as
 * strings, normalTimes, and two booleans, normalMust and multiMust. Since the counts arrive as
 * text, a caller must parse them. Integer.parseInt throws NumberFormatException when given null or
 * an empty string.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class OrgOrderRuleInfo implements Serializable {
    private String orgCode;
    private String beginNormalCount;
    private String normalTimes;
    /**
     * normalMust and multiMust read false when they have never been set, and a real false looks
     * the same as an unset value.
     */
    private boolean normalMust;
    private String beginMultiCount;
    private boolean multiMust;
    private String minTotalCount;

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getBeginNormalCount() {
        return beginNormalCount;
    }

    public void setBeginNormalCount(String beginNormalCount) {
        this.beginNormalCount = beginNormalCount;
    }

    public String getNormalTimes() {
        return normalTimes;
    }

    public void setNormalTimes(String normalTimes) {
        this.normalTimes = normalTimes;
    }

    public boolean isNormalMust() {
        return normalMust;
    }

    public void setNormalMust(boolean normalMust) {
        this.normalMust = normalMust;
    }

    public String getBeginMultiCount() {
        return beginMultiCount;
    }

    public void setBeginMultiCount(String beginMultiCount) {
        this.beginMultiCount = beginMultiCount;
    }

    public boolean isMultiMust() {
        return multiMust;
    }

    public void setMultiMust(boolean multiMust) {
        this.multiMust = multiMust;
    }

    public String getMinTotalCount() {
        return minTotalCount;
    }

    public void setMinTotalCount(String minTotalCount) {
        this.minTotalCount = minTotalCount;
    }
}
