package com.torvolia.ketaiyeston.ui.infomanage.bean;

import java.io.Serializable;
import java.util.List;


public class CustViewPageBean implements Serializable {
    private int count;
    private List list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List getList() {
        return list;
    }

    public void setList(List list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
    }
}
