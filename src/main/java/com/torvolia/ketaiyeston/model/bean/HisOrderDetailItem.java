package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;
import java.util.List;


public class HisOrderDetailItem implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
    }
}
