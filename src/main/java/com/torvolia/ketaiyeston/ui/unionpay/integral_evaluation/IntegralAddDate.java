/*
 * Holds six named quantities, each as a pair of strings: a base field and a matching field with
 * the Val suffix. Each getter and setter only reads or writes its own field, so the bean does no
 * parsing, rounding or pairing checks. Whoever fills it must keep the two halves of each pair in
 * step. All twelve fields start null and are serialized with the object.
 */
package com.torvolia.ketaiyeston.ui.unionpay.integral_evaluation;

import java.io.Serializable;

public class IntegralAddDate implements Serializable {
    /**
     * First pair. Each later pair follows the same layout, the name field followed by its Val
     * field.
     */
    private String normalProfit;
    private String normalProfitVal;
    private String normalInstock;
    private String normalInstockVal;
    private String addMembers;
    private String addMembersVal;
    private String takeStock;
    private String takeStockVal;
    private String updateProdInfo;
    private String updateProdInfoVal;
    /**
     * Last pair. The accessors below follow the same field order, one getter and one setter per
     * field.
     */
    private String unionpayOrders;
    private String unionpayOrdersVal;

    /**
     * Returns null until setNormalProfit is called. The same holds for every getter in this class.
     */
    public String getNormalProfit() {
        return normalProfit;
    }

    public void setNormalProfit(String normalProfit) {
        this.normalProfit = normalProfit;
    }

    public String getNormalProfitVal() {
        return normalProfitVal;
    }

    public void setNormalProfitVal(String normalProfitVal) {
        this.normalProfitVal = normalProfitVal;
    }

    public String getNormalInstock() {
        return normalInstock;
    }

    public void setNormalInstock(String normalInstock) {
        this.normalInstock = normalInstock;
    }

    public String getNormalInstockVal() {
        return normalInstockVal;
    }

    public void setNormalInstockVal(String normalInstockVal) {
        this.normalInstockVal = normalInstockVal;
    }

    public String getAddMembers() {
        return addMembers;
    }

    public void setAddMembers(String addMembers) {
        this.addMembers = addMembers;
    }

    public String getAddMembersVal() {
        return addMembersVal;
    }

    public void setAddMembersVal(String addMembersVal) {
        this.addMembersVal = addMembersVal;
    }

    public String getTakeStock() {
        return takeStock;
    }

    public void setTakeStock(String takeStock) {
        this.takeStock = takeStock;
    }

    public String getTakeStockVal() {
        return takeStockVal;
    }

    public void setTakeStockVal(String takeStockVal) {
        this.takeStockVal = takeStockVal;
    }

    public String getUpdateProdInfo() {
        return updateProdInfo;
    }

    public void setUpdateProdInfo(String updateProdInfo) {
        this.updateProdInfo = updateProdInfo;
    }

    public String getUpdateProdInfoVal() {
        return updateProdInfoVal;
    }

    public void setUpdateProdInfoVal(String updateProdInfoVal) {
        this.updateProdInfoVal = updateProdInfoVal;
    }

    public String getUnionpayOrders() {
        return unionpayOrders;
    }

    public void setUnionpayOrders(String unionpayOrders) {
        this.unionpayOrders = unionpayOrders;
    }

    public String getUnionpayOrdersVal() {
        return unionpayOrdersVal;
    }

    public void setUnionpayOrdersVal(String unionpayOrdersVal) {
        this.unionpayOrdersVal = unionpayOrdersVal;
    }
}
