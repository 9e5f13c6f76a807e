/*
 * Serializable holder for five text values: an update flag, two version strings, a description and
 * a download address. Each accessor reads or writes its field with no checks.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class UpgradeInfo implements Serializable {
    /**
     * The flag is text, not a boolean. Which values mean "update" is decided by the caller, and
     * null is returned if it was never set.
     */
    private String updateFlag;
    private String versionName;
    private String describe;
    private String appVersion;
    /**
     * Kept as a plain string. It is not parsed or validated as a URL here.
     */
    private String downloadUrl;

    public String getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(String updateFlag) {
        this.updateFlag = updateFlag;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
