package com.torvolia.ketaiyeston.model.service.base;

import java.util.List;

/**
 * The server's envelope around a list of T.
 */
public class AppCallback<T> extends BaseAppCallback {
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
