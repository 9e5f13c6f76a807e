package com.greendao.dblib.bean;

import java.io.Serializable;
import java.util.List;


public class SaleStatisticInfo implements Serializable {
    private String quantity;
    private String totalAmt;
    private List<EmpList> empList;
    private List<MethodList> methodList;
    private String profit;

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public List<EmpList> getEmpList() {
        return empList;
    }

    public void setEmpList(List<EmpList> empList) {
        this.empList = empList;
    }

    public List<MethodList> getMethodList() {
        return methodList;
    }

    public void setMethodList(List<MethodList> methodList) {
        this.methodList = methodList;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public static class EmpList implements Serializable {
    }

    public static class MethodList implements Serializable {
    }
}
