package com.greendao.dblib.bean;

import java.io.Serializable;


public class ShopDetelInfo implements Serializable {
    private String barCode;
    private String takeNumber;
    private String state;

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getTakeNumber() {
        return takeNumber;
    }

    public void setTakeNumber(String takeNumber) {
        this.takeNumber = takeNumber;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
