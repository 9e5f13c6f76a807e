package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable wrapper around a list of TaskBean; the list is stored and returned by reference, so
 * callers share it.
 */
public class BigTaskBean implements Serializable {
    private List<TaskBean> data;

    public List<TaskBean> getData() {
        return data;
    }

    public void setData(List<TaskBean> data) {
        this.data = data;
    }
}
