// Stand-in for the QNY pay SDK: there is no pay service, so every payment answers unpaid
// (resultStatus "6001"), on the main thread. Only a test's own call to setAnswer changes that.
package com.gznx.qny.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String answerStatus = "6001";
    private static String answerText = "未支付";

    public interface PayCallBack {
        void onResult(Map<String, String> result);
    }

    public PayTask(Activity activity) {
    }

    /** For tests only: the status and text the next payments answer with. */
    public static void setAnswer(String resultStatus, String result) {
        answerStatus = resultStatus;
        answerText = result;
    }

    public void payV2(PayRequest request, PayCallBack callBack) {
        final Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answerStatus);
        result.put("result", answerText);
        new Handler(Looper.getMainLooper()).post(() -> callBack.onResult(result));
    }
}
