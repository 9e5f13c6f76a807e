package com.torvolia.ketaiyeston.util.eventbus;

import com.greendao.dblib.bean.NearbyShops;

public class MainShopEvent extends BaseEvent {
    private NearbyShops nearbyShops;

    public MainShopEvent(NearbyShops nearbyShops) {
        this.nearbyShops = nearbyShops;
    }

    public NearbyShops getNearbyShops() {
        return nearbyShops;
    }
}
