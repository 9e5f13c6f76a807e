package com.torvolia.ketaiyeston.model.service.base;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Texts shown for the server's error codes, and the message to show for a failed call.
 */
public class HttpError {
    public static final Map<Integer, String> error = new HashMap<>();

    static {
        error.put(20001, "登录已过期，请重新登录");
    }

    /** The failure's own message, or defaultMessage when it has none. */
    public static String getErrorMessage(Throwable throwable, String defaultMessage) {
        if (throwable == null || TextUtils.isEmpty(throwable.getMessage())) {
            return defaultMessage;
        }
        return throwable.getMessage();
    }
}
