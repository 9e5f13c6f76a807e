/*
 * Wraps the user-host post call behind a two-method callback, shared through one instance. Each
 * outcome of the call becomes either onLoaded with the text under "data" or onFailed with a
 * message and an int code.
 */
package com.torvolia.ketaiyeston.coremodel;

import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * The presenters' data source: posts a request to the user host and hands back the envelope's
 * "data" as text, or the error message and its code (-1 when the call itself failed).
 */
public class TasksRepository {

    private static final TasksRepository INSTANCE = new TasksRepository();

    public interface LoadCallback {
        void onLoaded(String data);

        void onFailed(String msg, int code);
    }

    public static TasksRepository getInstance() {
        return INSTANCE;
    }

    public void post(String url, RequestParams params, LoadCallback callback) {
        AppHttpRequests.getInstance().sendUserRequestPost(url, params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // A response without "data" gives null, so callers must handle null as well as
                // empty text.
                callback.onLoaded(response.optString("data", null));
            }

            @Override
            public void onError(String code, String msg) {
                int errorCode;
                try {
                    // A server code such as "403" becomes 403; a code that is not a whole number,
                    // or is null, makes parseInt throw and becomes -1.
                    errorCode = Integer.parseInt(code);
                } catch (NumberFormatException e) {
                    errorCode = -1;
                }
                callback.onFailed(msg, errorCode);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                callback.onFailed("网络异常", -1);
            }
        });
    }
}
