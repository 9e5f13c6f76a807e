package com.torvolia.ketaiyeston.util.network;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * Answer of an AppHttpRequests call: onSuccess when the envelope's code is the success code,
 * onError with the server's code and msg otherwise, onFailure when the HTTP call itself fails.
 */
public interface AppHttpCallBack {
    void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException;

    void onError(String code, String msg);

    void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse);
}
