package com.torvolia.ketaiyeston.model.service.response.vo;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list: the page's items, the page number and the count of all items.
 */
public class PageListData<T> implements Serializable {
    private int index;
    private int count;
    private List<T> list;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
