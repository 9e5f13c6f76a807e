// Stand-in for the Tencent Cloud face verification SDK: told how a verification ended.
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

public interface WbFaceVerifyResultListener {
    void onFinish(WbFaceVerifyResult result);
}
