/*
 * Wraps one String, empCode, with a getter and setter; it stays null until set.
 */
package com.torvolia.ketaiyeston.model.service.response;

import java.io.Serializable;

public class SaleManInfoResponse implements Serializable {
    private String empCode;

    public String getEmpCode() {
        return empCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }
}
