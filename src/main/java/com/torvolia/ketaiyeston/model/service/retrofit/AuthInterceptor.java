/*
 * OkHttp interceptor that rebuilds each request with fixed app key and platform headers, then adds
 * the user id and the session token when AppManager has them.
 */
package com.torvolia.ketaiyeston.model.service.retrofit;

import android.text.TextUtils;

import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app key, the signed-in user's id and the session token, as the async-http senders do.
 */
public class AuthInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any same-named header already on the request instead of adding a
        // second one.
        Request.Builder builder = chain.request().newBuilder()
                .header("appkey", "clouderp-app")
                .header("platform", "app_android");
        ClientUser user = AppManager.getUserInfo();
        // A missing user or an empty id leaves the header off instead of sending an empty value.
        if (user != null && !TextUtils.isEmpty(user.getUserId())) {
            builder.header("userId", user.getUserId());
        }
        String token = AppManager.getToken();
        if (!TextUtils.isEmpty(token)) {
            builder.header("usersession", token);
        }
        return chain.proceed(builder.build());
    }
}
