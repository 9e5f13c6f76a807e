/*
 * Serializable record of fourteen values about one product: flags, three mt-prefixed strings,
 * codes, sale time, customer and shop details, plus a nested Attach object carrying a mobile, a
 * code and a name. All leaf values are Strings that start as null. Callers reach the nested values
 * through getAttach(), which may return null, so they must check it before calling its getters.
 */
package com.torvolia.ketaiyeston.model.bean.vo;

import java.io.Serializable;

public class BottleRecycleEntity implements Serializable {
    private String recycleFlag;
    /**
     * May be null when never set. Since the field type is Attach, that class must stay
     * Serializable for Java serialization of this object to succeed.
     */
    private Attach attach;
    private String mtBottle;
    private String mtBody;
    private String mtPackage;
    private String id;
    private String productName;
    private String packageCode;
    private String organicCode;
    /**
     * Sale time is text with no enforced format.
     */
    private String saleTime;
    private String innerSecurityCode;
    /**
     * Mobile and name are stored as given, with no format check.
     */
    private String customerMobile;
    private String customerName;
    private String shopName;

    public String getRecycleFlag() {
        return recycleFlag;
    }

    public void setRecycleFlag(String recycleFlag) {
        this.recycleFlag = recycleFlag;
    }

    public Attach getAttach() {
        return attach;
    }

    public void setAttach(Attach attach) {
        this.attach = attach;
    }

    public String getMtBottle() {
        return mtBottle;
    }

    public void setMtBottle(String mtBottle) {
        this.mtBottle = mtBottle;
    }

    public String getMtBody() {
        return mtBody;
    }

    public void setMtBody(String mtBody) {
        this.mtBody = mtBody;
    }

    public String getMtPackage() {
        return mtPackage;
    }

    public void setMtPackage(String mtPackage) {
        this.mtPackage = mtPackage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getOrganicCode() {
        return organicCode;
    }

    public void setOrganicCode(String organicCode) {
        this.organicCode = organicCode;
    }

    public String getSaleTime() {
        return saleTime;
    }

    public void setSaleTime(String saleTime) {
        this.saleTime = saleTime;
    }

    public String getInnerSecurityCode() {
        return innerSecurityCode;
    }

    public void setInnerSecurityCode(String innerSecurityCode) {
        this.innerSecurityCode = innerSecurityCode;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Static, so an Attach holds no reference to an outer BottleRecycleEntity and can be created
     * and serialized on its own. Its accessor names keep the underscores of its fields.
     */
    public static class Attach implements Serializable {
        private String waiter_mobile;
        private String code;
        private String waiter_name;

        public String getWaiter_mobile() {
            return waiter_mobile;
        }

        public void setWaiter_mobile(String waiter_mobile) {
            this.waiter_mobile = waiter_mobile;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getWaiter_name() {
            return waiter_name;
        }

        public void setWaiter_name(String waiter_name) {
            this.waiter_name = waiter_name;
        }
    }
}
