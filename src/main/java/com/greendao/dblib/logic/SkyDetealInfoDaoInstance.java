/*
 * Keeps the coin record list as a whole: insertSkyDetealInfoList empties the table and inserts the
 * new list in one transaction, and getSkyDetealInfoList returns all stored rows. setDao must run
 * before either call.
 */
package com.greendao.dblib.logic;

import com.greendao.dblib.bean.SkyDetealInfo;
import com.greendao.dblib.db.SkyDetealInfoDao;

import java.util.List;

/**
 * Cached coin records.
 */
public class SkyDetealInfoDaoInstance {
    private static SkyDetealInfoDaoInstance instance;
    private SkyDetealInfoDao dao;

    public static synchronized SkyDetealInfoDaoInstance getInstance() {
        if (instance == null) {
            instance = new SkyDetealInfoDaoInstance();
        }
        return instance;
    }

    public void setDao(SkyDetealInfoDao dao) {
        this.dao = dao;
    }

    public List<SkyDetealInfo> getSkyDetealInfoList() {
        return dao.loadAll();
    }

    /** Replaces the cached records with these. */
    public void insertSkyDetealInfoList(List<SkyDetealInfo> list) {
        dao.deleteAll();
        dao.insertInTx(list);
    }
}
