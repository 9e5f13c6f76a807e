/*
 * Deprecated AppHttpCallBack base that reduces the three transport callbacks to two: onSuccess
 * with the text of one JSON field, or onError with a Throwable. The transport overrides are final,
 * so subclasses only pick the field by overriding getJsonRootElement.
 */
package com.torvolia.ketaiyeston.model.adapter;

import android.text.TextUtils;

import com.torvolia.ketaiyeston.model.data.EmptyDataException;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public abstract class SimpleHttpCallback implements AppHttpCallBack {
    public abstract void onSuccess(String jsonResult);

    public abstract void onError(Throwable error);

    protected String getJsonRootElement(JSONObject json) throws JSONException {
        return json.getString("data");
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        try {
            String result = getJsonRootElement(response);
            // Empty text or "null" counts as no data and becomes an EmptyDataException built from
            // the response's code and msg fields.
            if (!TextUtils.isEmpty(result) && !"null".equals(result)) {
                onSuccess(result);
            } else {
                onError(new EmptyDataException(response.getInt("code"),
                        response.getString("msg")));
            }
        } catch (Exception e) {
            // Any exception in this block, including one thrown by the subclass onSuccess, ends up
            // here and is reported as an EmptyDataException with code "000" and an empty message.
            e.printStackTrace();
            onError(new EmptyDataException("000", ""));
        }
    }

    @Override
    public final void onError(String errorCode, String msg) {
        // errorCode must be numeric, otherwise Integer.parseInt throws NumberFormatException.
        onError(new SimpleHttpException(Integer.parseInt(errorCode), msg));
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, Throwable e,
                                JSONObject errorResponse) {
        this.onError(new HttpErrorResponse(statusCode, headers, e, errorResponse));
    }
}
