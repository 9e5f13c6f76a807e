/*
 * Holds an activityId and a publishType as two unchecked Strings; publishType accepts any text,
 * since no allowed values are enforced here.
 */
package com.torvolia.ketaiyeston.model.service.response;

import java.io.Serializable;

public class TerminalBanner implements Serializable {
    private String activityId;
    private String publishType;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getPublishType() {
        return publishType;
    }

    public void setPublishType(String publishType) {
        this.publishType = publishType;
    }
}
