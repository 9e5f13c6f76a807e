/*
 * Serializable holder of six strings whose snake_case names carry into the accessors, as in
 * getShort_name.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class LabelInfo implements Serializable {
    private String short_name;
    /**
     * money, rtl_price and vip_price are separate strings; none is computed from another.
     */
    private String money;
    /**
     * Free text, null until set.
     */
    private String spec;
    private String rtl_price;
    private String vip_price;
    /**
     * Any text is stored; the value is not checked as a bar code.
     */
    private String bar_code;

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getRtl_price() {
        return rtl_price;
    }

    public void setRtl_price(String rtl_price) {
        this.rtl_price = rtl_price;
    }

    public String getVip_price() {
        return vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }

    public String getBar_code() {
        return bar_code;
    }

    public void setBar_code(String bar_code) {
        this.bar_code = bar_code;
    }
}
