/*
 * Holds two serializable flags, suc and expire, each with a plain getter and setter; both start
 * false.
 */
package com.torvolia.ketaiyeston.util.cust;

import java.io.Serializable;

public class XSMInfo implements Serializable {
    private boolean suc;
    private boolean expire;

    public boolean isSuc() {
        return suc;
    }

    public void setSuc(boolean suc) {
        this.suc = suc;
    }

    public boolean isExpire() {
        return expire;
    }

    public void setExpire(boolean expire) {
        this.expire = expire;
    }
}
