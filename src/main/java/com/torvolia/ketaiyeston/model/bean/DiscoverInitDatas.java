/*
 * Serializable grouping of three DiscoverNewItem lists, myItems, cgtItems and shopItems, so they
 * can be passed as one object. The three-argument constructor and the setters store the given list
 * references without copying, so later changes to those lists show through. The no-argument
 * constructor leaves all three null, and callers must allow for that.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;
import java.util.List;

public class DiscoverInitDatas implements Serializable {
    private List<DiscoverNewItem> myItems;
    private List<DiscoverNewItem> cgtItems;
    private List<DiscoverNewItem> shopItems;

    public DiscoverInitDatas() {
    }

    public DiscoverInitDatas(List<DiscoverNewItem> myItems, List<DiscoverNewItem> cgtItems, List<DiscoverNewItem> shopItems) {
        this.myItems = myItems;
        this.cgtItems = cgtItems;
        this.shopItems = shopItems;
    }

    public List<DiscoverNewItem> getMyItems() {
        return myItems;
    }

    public void setMyItems(List<DiscoverNewItem> myItems) {
        this.myItems = myItems;
    }

    public List<DiscoverNewItem> getCgtItems() {
        return cgtItems;
    }

    public void setCgtItems(List<DiscoverNewItem> cgtItems) {
        this.cgtItems = cgtItems;
    }

    public List<DiscoverNewItem> getShopItems() {
        return shopItems;
    }

    public void setShopItems(List<DiscoverNewItem> shopItems) {
        this.shopItems = shopItems;
    }
}
