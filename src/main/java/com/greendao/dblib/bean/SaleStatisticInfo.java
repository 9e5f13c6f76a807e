/*
 * Holds a sales summary: the overall quantity, total amount and profit as strings, plus one list
 * of per-employee rows (EmpList) and one of per-transaction-type rows (MethodList). The nested
 * classes are static and Serializable, so a whole summary can be serialized with its lists. The
 * setters store the list references they are given, and nothing here sums the rows into the
 * totals.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;
import java.util.List;

public class SaleStatisticInfo implements Serializable {
    private String quantity;
    private String totalAmt;
    /**
     * Held by reference: the getter returns this same list, so changes made through it show here;
     * it is null until set.
     */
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

    /**
     * One row per employee, holding a user id and name with that employee's quantity and total
     * amount as strings.
     */
    public static class EmpList implements Serializable {
        private String userId;
        /**
         * The only numeric field in these rows; as a primitive int it is 0, not null, when never
         * set.
         */
        private int number;
        private String userName;
        private String quantity;
        private String totalAmt;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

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
    }

    /**
     * One row per transaction type, pairing a type code with its display name and the quantity and
     * total amount for that type.
     */
    public static class MethodList implements Serializable {
        private String tranType;
        private String tranTypeName;
        private String quantity;
        private String totalAmt;

        public String getTranType() {
            return tranType;
        }

        public void setTranType(String tranType) {
            this.tranType = tranType;
        }

        public String getTranTypeName() {
            return tranTypeName;
        }

        public void setTranTypeName(String tranTypeName) {
            this.tranTypeName = tranTypeName;
        }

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
    }
}
