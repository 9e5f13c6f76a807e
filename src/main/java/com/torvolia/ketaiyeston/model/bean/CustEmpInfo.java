package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

/**
 * Serializable pair of Strings, empMobile and slsmanName, each stored and returned unchanged.
 */
public class CustEmpInfo implements Serializable {
    /**
     * Phone text is kept as given; no format is enforced.
     */
    private String empMobile;
    private String slsmanName;

    public String getEmpMobile() {
        return empMobile;
    }

    public void setEmpMobile(String empMobile) {
        this.empMobile = empMobile;
    }

    public String getSlsmanName() {
        return slsmanName;
    }

    public void setSlsmanName(String slsmanName) {
        this.slsmanName = slsmanName;
    }
}
