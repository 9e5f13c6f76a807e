// Stand-in for the Tencent Cloud face verification SDK: the outcome of a verification.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public class WbFaceVerifyResult {

    private final boolean success;
    private final WbFaceError error;

    public WbFaceVerifyResult(boolean success, WbFaceError error) {
        this.success = success;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public WbFaceError getError() {
        return error;
    }

    /**
     * Gives empty text here; the SDK returns the verification's own values.
     */
    public String getSign() {
        return "";
    }

    public String getLiveRate() {
        return "";
    }

    public String getSimilarity() {
        return "";
    }

    public String getUserImageString() {
        return "";
    }
}
