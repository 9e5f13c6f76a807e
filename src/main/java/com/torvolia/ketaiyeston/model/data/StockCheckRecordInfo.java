package com.torvolia.ketaiyeston.model.data;

import java.io.Serializable;
import java.util.List;


public class StockCheckRecordInfo implements Serializable {
    private List data;

    public List getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
    }
}
