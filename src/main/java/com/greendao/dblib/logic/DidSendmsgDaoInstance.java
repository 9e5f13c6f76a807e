/*
 * Lazily created singleton that only holds the DidSendmsgDao passed to setDao; it defines no
 * queries of its own.
 */
package com.greendao.dblib.logic;

import com.greendao.dblib.bean.DidSendmsg;
import com.greendao.dblib.db.DidSendmsgDao;

public class DidSendmsgDaoInstance {
    private static DidSendmsgDaoInstance instance;
    private DidSendmsgDao dao;

    public static synchronized DidSendmsgDaoInstance getInstance() {
        if (instance == null) {
            instance = new DidSendmsgDaoInstance();
        }
        return instance;
    }

    public void setDao(DidSendmsgDao dao) {
        this.dao = dao;
    }
}
