/*
 * Combines two int tags, type and dataType, with a title string, a MyOrder and an OrderDetail.
 * Nothing here ties a tag value to which of those objects is set, so readers must check each one
 * for null.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class HistoryTypeItem implements Serializable {
    /**
     * Both tags default to 0 when never set, so a real value of 0 cannot be told apart from an
     * unset tag.
     */
    private int type;
    private int dataType;
    private MyOrder historyItem;
    private String title;
    private OrderDetail orderDetail;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public MyOrder getHistoryItem() {
        return historyItem;
    }

    public void setHistoryItem(MyOrder historyItem) {
        this.historyItem = historyItem;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public OrderDetail getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }
}
