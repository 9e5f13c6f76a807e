/*
 * Serializable bean of three strings, DEPT_CODE, DEPT_NAME and ORG_CODE, each null until set, with
 * accessors that only read or write the field; the upper-case names carry over into the accessor
 * names, such as getDEPT_CODE.
 */
package com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring;

import java.io.Serializable;

public class FirstEntity implements Serializable{
    private String DEPT_CODE;
    private String DEPT_NAME;
    private String ORG_CODE;

    public String getDEPT_CODE() {
        return DEPT_CODE;
    }

    public void setDEPT_CODE(String DEPT_CODE) {
        this.DEPT_CODE = DEPT_CODE;
    }

    public String getDEPT_NAME() {
        return DEPT_NAME;
    }

    public void setDEPT_NAME(String DEPT_NAME) {
        this.DEPT_NAME = DEPT_NAME;
    }

    public String getORG_CODE() {
        return ORG_CODE;
    }

    public void setORG_CODE(String ORG_CODE) {
        this.ORG_CODE = ORG_CODE;
    }
}
