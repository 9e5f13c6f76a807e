package com.torvolia.ketaiyeston.util.finger;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

/**
 * Fingerprint sign-in through the device's fingerprint reader.
 */
@SuppressWarnings("deprecation")
public class FingerUtils {

    private static FingerprintManager manager(Context context) {
        return (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
    }

    /** True when the device has a reader and at least one finger is enrolled. */
    public static boolean isFingerprintAvailable(Context context) {
        try {
            FingerprintManager manager = manager(context);
            return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    /** Waits for a finger; the callback hears a match, or the reader's message when it fails. */
    public static CancellationSignal authenticate(Context context, FingerAuthenticationCallBack callBack) {
        CancellationSignal cancel = new CancellationSignal();
        FingerprintManager manager = manager(context);
        if (manager == null) {
            callBack.onFail("设备不支持指纹");
            return cancel;
        }
        try {
            manager.authenticate(null, cancel, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    callBack.success();
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    callBack.onFail(String.valueOf(errString));
                }

                @Override
                public void onAuthenticationFailed() {
                    callBack.onFail("指纹验证失败");
                }
            }, null);
        } catch (SecurityException e) {
            callBack.onFail("没有使用指纹的权限");
        }
        return cancel;
    }
}
