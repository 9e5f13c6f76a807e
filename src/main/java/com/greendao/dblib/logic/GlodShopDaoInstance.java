/*
 * Lazily created singleton holding the GlodShopDao passed to setDao; it defines no query methods.
 */
package com.greendao.dblib.logic;

import com.greendao.dblib.bean.GlodShop;
import com.greendao.dblib.db.GlodShopDao;

public class GlodShopDaoInstance {
    private static GlodShopDaoInstance instance;
    private GlodShopDao dao;

    public static synchronized GlodShopDaoInstance getInstance() {
        if (instance == null) {
            instance = new GlodShopDaoInstance();
        }
        return instance;
    }

    public void setDao(GlodShopDao dao) {
        this.dao = dao;
    }
}
