/*
 * Serializable list entry that pairs an int type with whichever payload it carries: a title, a
 * User, an EaseUser, a ProductTypeInfo or a ProductInfo, plus a check flag. The constants GROUP
 * (0) and CHILD (1) name the type values. Nothing here links a type to a particular payload, so
 * callers decide which fields to fill and read.
 */
package com.torvolia.ketaiyeston.model.bean;

import com.torvolia.ease.domain.EaseUser;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.bean.User;

import java.io.Serializable;

public class ContactsTypeItem implements Serializable{
    public static final int GROUP   = 0;
    public static final int CHILD = 1;
    /**
     * Defaults to 0, the value of GROUP, until setType is called.
     */
    private int     type;
    private String  title;
    private User    mUser;
    private EaseUser  mEaseUser;
    /**
     * Starts unchecked; only setCheck changes it.
     */
    private boolean isCheck = false;
    private ProductTypeInfo productTypeInfo;
    private ProductInfo productInfo;

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    public ProductTypeInfo getProductTypeInfo() {
        return productTypeInfo;
    }

    public void setProductTypeInfo(ProductTypeInfo productTypeInfo) {
        this.productTypeInfo = productTypeInfo;
    }

    public User getUser() {
        return mUser;
    }
    public void setUser(User mUser) {
        this.mUser = mUser;
    }
    public boolean isCheck() {
        return isCheck;
    }
    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }

    public EaseUser getEaseUser() {
        return mEaseUser;
    }

    public void setEaseUser(EaseUser mEaseUser) {
        this.mEaseUser = mEaseUser;
    }

    /**
     * Shows only productInfo, so an item that carries a user or a title prints as
     * productInfo=null.
     */
    @Override
    public String toString() {
        return "ContactsTypeItem{" +
                "productInfo=" + productInfo +
                '}';
    }
}
