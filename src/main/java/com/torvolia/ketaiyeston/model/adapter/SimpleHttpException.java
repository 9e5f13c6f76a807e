/*
 * A Throwable holding a numeric error code and a message, created by SimpleHttpCallback for server
 * error codes.
 */
package com.torvolia.ketaiyeston.model.adapter;

import com.torvolia.ketaiyeston.model.service.base.HttpError;

public class SimpleHttpException extends Throwable {

    private static final long serialVersionUID = 6325413693295365930L;
    private int code;
    private String message;

    public SimpleHttpException(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public SimpleHttpException(String errorCode, String msg) {
        // A non-numeric code string makes this constructor throw NumberFormatException.
        this.code = Integer.parseInt(errorCode);
        this.message = msg;
    }

    public int getCode() {
        return code;
    }

    public String getCodeStr() {
        return code + "";
    }

    @Override
    public String getMessage() {
        // For code 20001 the text comes from the HttpError.error lookup instead of the stored
        // message; the stored field stands in for Throwable's own message, which stays null.
        if (code == 20001) {
            return HttpError.error.get(code);
        } else {
            return message;
        }
    }
}
