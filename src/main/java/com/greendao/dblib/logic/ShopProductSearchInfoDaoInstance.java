/*
 * Lazily created singleton that only holds the ShopProductSearchInfoDao passed to setDao; it
 * defines no queries or writes.
 */
package com.greendao.dblib.logic;

import com.greendao.dblib.bean.ShopProductSearchInfo;
import com.greendao.dblib.db.ShopProductSearchInfoDao;

public class ShopProductSearchInfoDaoInstance {
    private static ShopProductSearchInfoDaoInstance instance;
    private ShopProductSearchInfoDao dao;

    public static synchronized ShopProductSearchInfoDaoInstance getInstance() {
        if (instance == null) {
            instance = new ShopProductSearchInfoDaoInstance();
        }
        return instance;
    }

    public void setDao(ShopProductSearchInfoDao dao) {
        this.dao = dao;
    }
}
