/*
 * A Serializable entry with a description, an operator time, an integral value and a product name
 * as strings, plus one boolean flag.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class SkyDetealInfo implements Serializable {
    private String describe;
    /**
     * Read through isAdd; integral keeps the value it was given whichever way this flag is set, so
     * callers decide how to combine the two.
     */
    private boolean add;
    private String operatorTime;
    private String integral;
    private String productName;

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public String getOperatorTime() {
        return operatorTime;
    }

    public void setOperatorTime(String operatorTime) {
        this.operatorTime = operatorTime;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
