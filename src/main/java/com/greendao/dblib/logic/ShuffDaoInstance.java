/*
 * Lazily created singleton holding the ShuffDao passed to setDao; no queries are defined here.
 */
package com.greendao.dblib.logic;

import com.greendao.dblib.bean.Shuff;
import com.greendao.dblib.db.ShuffDao;

public class ShuffDaoInstance {
    private static ShuffDaoInstance instance;
    private ShuffDao dao;

    public static synchronized ShuffDaoInstance getInstance() {
        if (instance == null) {
            instance = new ShuffDaoInstance();
        }
        return instance;
    }

    public void setDao(ShuffDao dao) {
        this.dao = dao;
    }
}
