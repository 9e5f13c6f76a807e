/*
 * Observable holder of three string counts, goodShops, totalShops and wdb, each starting as "0" so
 * bound views show 0 before any value arrives. Each setter stores its value and calls
 * notifyPropertyChanged with the BR id generated from its @Bindable getter, which makes bound
 * layouts refresh; the three-argument constructor sets all three without any notification.
 */
package com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.torvolia.ketaiyeston.BR;

public class GoodShopEntity extends BaseObservable {
    private String goodShops="0"; /** 扫码积极门店数*/
    private String totalShops="0"; /** 被督办门店数*/
    private String wdb = "0";

    public GoodShopEntity() {

    }

    public GoodShopEntity(String goodShops, String totalShops, String wdb) {
        this.goodShops = goodShops;
        this.totalShops = totalShops;
        this.wdb = wdb;
    }

    @Bindable
    public String getWdb() {
        return wdb;
    }

    public void setWdb(String wdb) {
        this.wdb = wdb;
        notifyPropertyChanged(BR.wdb);
    }

    @Bindable
    public String getGoodShops() {
        return goodShops;
    }

    public void setGoodShops(String goodShops) {
        this.goodShops = goodShops;
        notifyPropertyChanged(BR.goodShops);
    }

    @Bindable
    public String getTotalShops() {
        return totalShops;
    }

    public void setTotalShops(String totalShops) {
        this.totalShops = totalShops;
        notifyPropertyChanged(BR.totalShops);
    }
}
