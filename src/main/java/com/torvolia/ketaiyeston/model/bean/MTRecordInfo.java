/*
 * Serializable record with lot, product code and name, production date, package code, creation
 * time and two quantity totals, all as strings, plus a CommodityChoiceEntity. Serializing it needs
 * info to be null or of a Serializable type; otherwise ObjectOutputStream throws
 * NotSerializableException.
 */
package com.torvolia.ketaiyeston.model.bean;

import com.torvolia.ketaiyeston.activity.newcenter.CommodityChoiceEntity;

import java.io.Serializable;

public class MTRecordInfo implements Serializable {
    private String lot;
    /**
     * Both quantity totals start as "0", so their getters give "0" rather than null until a setter
     * replaces them. A setter can still store null.
     */
    private String unInQuantitySum = "0";
    private String productCode;
    private String produceDate;
    private String quantitySum = "0";
    private String productName;
    private CommodityChoiceEntity info;

    private String packageCode;

    /**
     * Kept as a plain string; nothing here parses or formats it.
     */
    private String createTime;


    public String getLot() {
        return lot;
    }

    public void setLot(String lot) {
        this.lot = lot;
    }

    public String getProduceDate() {
        return produceDate;
    }

    public void setProduceDate(String produceDate) {
        this.produceDate = produceDate;
    }

    public String getUnInQuantitySum() {
        return unInQuantitySum;
    }

    public void setUnInQuantitySum(String unInQuantitySum) {
        this.unInQuantitySum = unInQuantitySum;
    }

    public CommodityChoiceEntity getInfo() {
        return info;
    }

    public void setInfo(CommodityChoiceEntity info) {
        this.info = info;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getQuantitySum() {
        return quantitySum;
    }

    public void setQuantitySum(String quantitySum) {
        this.quantitySum = quantitySum;
    }
}
