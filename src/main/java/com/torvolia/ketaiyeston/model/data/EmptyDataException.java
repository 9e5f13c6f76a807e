/*
 * A SimpleHttpException subtype whose two constructors pass their arguments straight up, letting
 * catch blocks tell the empty-data case apart from other HTTP failures.
 */
package com.torvolia.ketaiyeston.model.data;

import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;

public class EmptyDataException extends SimpleHttpException {
    public EmptyDataException(int i, String s) {
        super(i, s);
    }

    public EmptyDataException(String requestUrl, String response) {
        super(requestUrl, response);
    }
}
