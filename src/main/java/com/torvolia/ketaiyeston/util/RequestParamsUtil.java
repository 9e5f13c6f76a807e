package com.torvolia.ketaiyeston.util;

import com.loopj.android.http.RequestParams;

/**
 * Request parameters from key, value, key, value, ...; pairs whose value is null are left out.
 */
public class RequestParamsUtil {
    public static RequestParams ofNonNullable(Object... keysAndValues) {
        if (keysAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("keys and values must come in pairs");
        }
        RequestParams params = new RequestParams();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            if (value != null) {
                params.put(String.valueOf(keysAndValues[i]), String.valueOf(value));
            }
        }
        return params;
    }
}
