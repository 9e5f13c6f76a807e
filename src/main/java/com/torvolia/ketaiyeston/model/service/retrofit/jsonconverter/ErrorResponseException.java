/*
 * Unchecked exception that the response converter builds from an error body with Gson, exposing
 * its code and msg.
 */
package com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter;

public class ErrorResponseException extends RuntimeException {

    private String code;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }
}
