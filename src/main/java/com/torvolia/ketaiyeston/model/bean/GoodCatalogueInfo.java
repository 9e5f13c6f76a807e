package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

/**
 * Serializable holder of thirteen String fields for one catalogue entry, each with a plain getter
 * and setter and no validation. Several fields come in pairs that the class never syncs, namely
 * state and stateStr, prodTypeId and prodTypeName, and typeName beside prodTypeName, so updating
 * one leaves the other as it was.
 */
public class GoodCatalogueInfo implements Serializable {
    /**
     * Stored as given; nothing here loads or checks it.
     */
    private String imageUrl;
    private String productName;
    private String supplierName;
    private String typeName;
    /**
     * Text field; nothing here builds or checks a code image.
     */
    private String qrCode;
    private String unit;
    private String spec;
    /**
     * cstPrice and rtlPrice are text; parse them as decimals before comparing, since as Strings
     * "9.5" sorts after "10".
     */
    private String cstPrice;
    private String rtlPrice;
    /**
     * Not derived from state; set both or the two can disagree.
     */
    private String stateStr;
    private String prodTypeName;
    private String state;
    /**
     * An identifier held as text, so "07" and "7" count as different values.
     */
    private String prodTypeId;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getCstPrice() {
        return cstPrice;
    }

    public void setCstPrice(String cstPrice) {
        this.cstPrice = cstPrice;
    }

    public String getRtlPrice() {
        return rtlPrice;
    }

    public void setRtlPrice(String rtlPrice) {
        this.rtlPrice = rtlPrice;
    }

    public String getStateStr() {
        return stateStr;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    public String getProdTypeName() {
        return prodTypeName;
    }

    public void setProdTypeName(String prodTypeName) {
        this.prodTypeName = prodTypeName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getProdTypeId() {
        return prodTypeId;
    }

    public void setProdTypeId(String prodTypeId) {
        this.prodTypeId = prodTypeId;
    }
}
