/*
 * Lazily created singleton that only keeps the NearbyShopsDao passed to setDao; no queries are
 * defined here.
 */
package com.greendao.dblib.logic;

import com.greendao.dblib.bean.NearbyShops;
import com.greendao.dblib.db.NearbyShopsDao;

public class NearByShopListDaoInstance {
    private static NearByShopListDaoInstance instance;
    private NearbyShopsDao dao;

    public static synchronized NearByShopListDaoInstance getInstance() {
        if (instance == null) {
            instance = new NearByShopListDaoInstance();
        }
        return instance;
    }

    public void setDao(NearbyShopsDao dao) {
        this.dao = dao;
    }
}
