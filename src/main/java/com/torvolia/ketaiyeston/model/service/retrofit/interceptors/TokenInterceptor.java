/*
 * Reads each non-null response body as JSON and acts on its "code" field. For 40001 or 401 it
 * fetches new tokens synchronously, stores them in AppManager and replays the request with a
 * Bearer Authorization header. For 40002 it posts a ReLoginEvent on the default EventBus. The body
 * is buffered and read only through clones of the buffer, so downstream code can still read it.
 * Bodies that are not JSON or have no "code" key pass through unchanged.
 */
package com.torvolia.ketaiyeston.model.service.retrofit.interceptors;

import android.text.TextUtils;

import com.torvolia.ketaiyeston.model.data.TokenInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ApiNewInfoService;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody responseBody = response.body();
        if (responseBody == null)
            return response;
        BufferedSource source = responseBody.source();
        // Loads the whole body into the source's buffer so the clones below can read it without
        // consuming what the caller will later read.
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();
        try {
            Buffer clone = buffer.clone();
            String jsonString = clone.readString(StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(jsonString);
            // getString throws JSONException when "code" is absent or the body is not a JSON
            // object; the outer catch then returns the response untouched.
            String code = jsonObject.getString("code");
            // 判断是否要刷新 token
            if ("40001".equals(code) ||
                    "401".equals(code)) {
                try {
                    // Blocking call on this interceptor's thread; any exception it throws lands in
                    // the inner catch below.
                    TokenInfo result =
                            ApiNewInfoService.instance().api().syncRefreshToken()
                                    .execute().body();
                    if (result != null
                            && !TextUtils.isEmpty(result.getAccess_token())) {
                        // All three values are saved before the retry so that the new header reads
                        // the freshly stored access token.
                        AppManager.putAccessToken(result.getAccess_token());
                        AppManager.putRefreshToken(result.getRefresh_token());
                        AppManager.putSessionKey(result.getSession_key());
                        //构造一个新的请求
                        Request newRequest = chain.request().newBuilder()
                                .addHeader("Authorization", "Bearer " + AppManager.getAccessToken())  //添加token
                                .build();
                        // The first response is closed before proceeding again; the retried
                        // response is returned as is and its code is not examined by this
                        // interceptor.
                        response.close();
                        return chain.proceed(newRequest);
                    } else {
                        EventBus.getDefault().post(new ReLoginEvent("授权接口返回信息为空，请重新登录！"));
                        // The copy gets a new body from a clone of the buffer, so closing the
                        // original response on the next line does not empty it.
                        Response copy = response.newBuilder().body(ResponseBody.create(responseBody.contentType(), buffer.size(), buffer.clone())).build();
                        response.close();
                        return copy;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // After posting, control falls through to return the original response, whose
                    // body is still unread.
                    EventBus.getDefault().post(new ReLoginEvent("授权接口调用失败，请重新登录！"));
                }
            } else if ("40002".equals(code)) {
                // No-argument event, so its message is the empty default.
                EventBus.getDefault().post(new ReLoginEvent());
                Response copy = response.newBuilder().body(ResponseBody.create(responseBody.contentType(), buffer.size(), buffer.clone())).build();
                response.close();
                return copy;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for other codes, for parse failures and after a failed refresh call.
        return response;
    }
}
