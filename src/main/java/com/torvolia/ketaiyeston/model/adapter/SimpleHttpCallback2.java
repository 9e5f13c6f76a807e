/*
 * AppHttpCallBack base that drops the status code on success and turns both server error codes and
 * transport failures into HttpErrorResponse for one onError. Unlike SimpleHttpCallback, it passes
 * the whole JSON response and none of its methods are final.
 */
package com.torvolia.ketaiyeston.model.adapter;

import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public abstract class SimpleHttpCallback2 implements AppHttpCallBack {

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
        onSuccess(headers,response);
    }

    public abstract void onSuccess(Header[] headers, JSONObject response);

    @Override
    public void onError(String errorCode, String msg) {
        // errorCode must parse as an int, otherwise NumberFormatException is thrown.
        onError(new HttpErrorResponse(Integer.parseInt(errorCode), msg));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {
        this.onError(new HttpErrorResponse(statusCode, headers, e, errorResponse));
    }

    public abstract void onError(HttpErrorResponse errorResponse);
}
