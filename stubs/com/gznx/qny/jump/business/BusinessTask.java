// Stand-in for the QNY jump SDK: there is no partner app to jump to, so every jump answers that
// nothing was opened (status "6001"), on the main thread.
package com.gznx.qny.jump.business;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class BusinessTask {

    public interface BusinessCallBack {
        void onResult(String result);
    }

    public BusinessTask(Activity activity) {
    }

    public void businessV2(BusinessRequest request, BusinessCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> callBack.onResult("resultStatus=6001"));
    }
}
