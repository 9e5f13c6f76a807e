/*
 * Unchecked exception for a JSON path whose selected node is null; only this package can construct
 * it.
 */
package com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter;

public class JsonNullValueException extends RuntimeException {
    JsonNullValueException(String message) {
        super(message);
    }
}
