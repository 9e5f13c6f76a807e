/*
 * Serializable holder of ten String fields with a plain getter and setter each; values come back
 * exactly as set, and nothing here parses, orders or validates them.
 */
package com.torvolia.ketaiyeston.model.service.response;

import java.io.Serializable;

public class TerminalDetails implements Serializable {
    /**
     * approveFilePath is stored as given; nothing checks that it names an existing file or a valid
     * URL.
     */
    private String approveFilePath;
    private String activityId;
    /**
     * The begin and end times are raw strings, and nothing checks that a begin time comes before
     * its end; callers comparing them must parse first, since text order matches time order only
     * for fixed-width formats.
     */
    private String activityBeginTime;
    /**
     * preheatBeginTime and preheatEndTime are independent of the activity times; no overlap or
     * ordering rule is kept between them here.
     */
    private String preheatBeginTime;
    private String activityEndTime;
    private String preheatEndTime;
    /**
     * shelveZone is free text with no allowed values enforced.
     */
    private String shelveZone;
    private String applyDate;
    private String activityName;
    private String approvePublishEndTime;

    public String getApproveFilePath() {
        return approveFilePath;
    }

    public void setApproveFilePath(String approveFilePath) {
        this.approveFilePath = approveFilePath;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityBeginTime() {
        return activityBeginTime;
    }

    public void setActivityBeginTime(String activityBeginTime) {
        this.activityBeginTime = activityBeginTime;
    }

    public String getPreheatBeginTime() {
        return preheatBeginTime;
    }

    public void setPreheatBeginTime(String preheatBeginTime) {
        this.preheatBeginTime = preheatBeginTime;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public String getPreheatEndTime() {
        return preheatEndTime;
    }

    public void setPreheatEndTime(String preheatEndTime) {
        this.preheatEndTime = preheatEndTime;
    }

    public String getShelveZone() {
        return shelveZone;
    }

    public void setShelveZone(String shelveZone) {
        this.shelveZone = shelveZone;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getApprovePublishEndTime() {
        return approvePublishEndTime;
    }

    public void setApprovePublishEndTime(String approvePublishEndTime) {
        this.approvePublishEndTime = approvePublishEndTime;
    }
}
