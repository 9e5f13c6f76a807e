/*
 * A Throwable that carries either transport failure details (status code, headers, cause, error
 * body) or a server error code with a message; the callbacks in this package create it and pass it
 * to onError.
 */
package com.torvolia.ketaiyeston.model.adapter;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class HttpErrorResponse extends Throwable {
    private int code;
    private Header[] headers;
    private Throwable throwable;
    private JSONObject errorResponse;

    /**
     * No message and no cause are passed to Throwable here, so getMessage returns null and the
     * underlying error is reachable only through getThrowable.
     */
    HttpErrorResponse(int code, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        this.code = code;
        this.headers = headers;
        this.throwable = throwable;
        this.errorResponse = errorResponse;
    }

    /**
     * Headers, throwable and error body stay null in this form.
     */
    HttpErrorResponse(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public Header[] getHeaders() {
        return headers;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public JSONObject getErrorResponse() {
        return errorResponse;
    }
}
