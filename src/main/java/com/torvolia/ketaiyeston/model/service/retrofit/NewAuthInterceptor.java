/*
 * OkHttp interceptor that adds a Bearer Authorization header built from AppManager's access token.
 */
package com.torvolia.ketaiyeston.model.service.retrofit;

import android.text.TextUtils;

import com.torvolia.ketaiyeston.model.data_manager.AppManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the OAuth access token of the newer services as a Bearer Authorization header.
 */
public class NewAuthInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String accessToken = AppManager.getAccessToken();
        // A request that already carries Authorization passes on unchanged, so a per-call header
        // wins; an empty token adds nothing, while a token abc yields Bearer abc.
        if (TextUtils.isEmpty(accessToken) || request.header("Authorization") != null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder()
                .header("Authorization", "Bearer " + accessToken)
                .build());
    }
}
