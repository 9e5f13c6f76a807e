/*
 * Serializable holder of ten String fields with plain getters and setters; every value, including
 * the flag and the times, is stored and returned unchanged.
 */
package com.torvolia.ketaiyeston.model.service.response;

import java.io.Serializable;

public class TerminalLevelInfo implements Serializable {
    private String activityName;
    private String activityId;
    /**
     * activityLevel is a String, so callers must parse it before they can order levels.
     */
    private String activityLevel;
    /**
     * invesFlag is a String rather than a boolean, so it can be null or any text; callers must
     * decide which values count as set.
     */
    private String invesFlag;
    /**
     * The six time fields are raw strings with no parsing and no rule tying them into a sequence;
     * comparing two of them needs parsing first.
     */
    private String invesTime;
    private String confirmTime;
    private String applyTime;
    private String applyPublishTime;
    /**
     * confirmApplyTime and confirmTime are separate fields; setting one does not set the other.
     */
    private String confirmApplyTime;
    private String applyApprovePublishTime;

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityLevel() {
        return activityLevel;
    }

    public void setActivityLevel(String activityLevel) {
        this.activityLevel = activityLevel;
    }

    public String getInvesFlag() {
        return invesFlag;
    }

    public void setInvesFlag(String invesFlag) {
        this.invesFlag = invesFlag;
    }

    public String getInvesTime() {
        return invesTime;
    }

    public void setInvesTime(String invesTime) {
        this.invesTime = invesTime;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getApplyPublishTime() {
        return applyPublishTime;
    }

    public void setApplyPublishTime(String applyPublishTime) {
        this.applyPublishTime = applyPublishTime;
    }

    public String getConfirmApplyTime() {
        return confirmApplyTime;
    }

    public void setConfirmApplyTime(String confirmApplyTime) {
        this.confirmApplyTime = confirmApplyTime;
    }

    public String getApplyApprovePublishTime() {
        return applyApprovePublishTime;
    }

    public void setApplyApprovePublishTime(String applyApprovePublishTime) {
        this.applyApprovePublishTime = applyApprovePublishTime;
    }
}
