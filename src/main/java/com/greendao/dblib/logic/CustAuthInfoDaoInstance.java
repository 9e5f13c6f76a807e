/*
 * When written only through insertAuthInfo, the table holds at most one auth row, because that
 * method clears the table before inserting. getInfo returns the first loaded row, or null on an
 * empty table. setDao must be called before any of these methods.
 */
package com.greendao.dblib.logic;

import com.greendao.dblib.bean.CustAuthInfo;
import com.greendao.dblib.db.CustAuthInfoDao;

import java.util.List;

/**
 * The one tobacco account and password kept for signing in again.
 */
public class CustAuthInfoDaoInstance {
    private static CustAuthInfoDaoInstance instance;
    private CustAuthInfoDao dao;

    public static synchronized CustAuthInfoDaoInstance getInstance() {
        if (instance == null) {
            instance = new CustAuthInfoDaoInstance();
        }
        return instance;
    }

    public void setDao(CustAuthInfoDao dao) {
        this.dao = dao;
    }

    public CustAuthInfo getInfo() {
        List<CustAuthInfo> list = dao.loadAll();
        return list.isEmpty() ? null : list.get(0);
    }

    /** Keeps only this account. */
    public void insertAuthInfo(CustAuthInfo info) {
        dao.deleteAll();
        dao.insert(info);
    }

    public void deleteInfo() {
        dao.deleteAll();
    }
}
