/*
 * insertAuthInfo empties the table and then inserts the given CustInfo, so getInfo sees that
 * record. getInfo returns the first loaded row, or null when none exists. deleteInfo clears the
 * table, and setDao must run before any of these.
 */
package com.greendao.dblib.logic;

import com.greendao.dblib.bean.CustInfo;
import com.greendao.dblib.db.CustInfoDao;

import java.util.List;

/**
 * The one tobacco customer record of the signed-in user.
 */
public class CustInfoDaoInstance {
    private static CustInfoDaoInstance instance;
    private CustInfoDao dao;

    public static synchronized CustInfoDaoInstance getInstance() {
        if (instance == null) {
            instance = new CustInfoDaoInstance();
        }
        return instance;
    }

    public void setDao(CustInfoDao dao) {
        this.dao = dao;
    }

    public CustInfo getInfo() {
        List<CustInfo> list = dao.loadAll();
        return list.isEmpty() ? null : list.get(0);
    }

    /** Keeps only this record. */
    public void insertAuthInfo(CustInfo info) {
        dao.deleteAll();
        dao.insert(info);
    }

    public void deleteInfo() {
        dao.deleteAll();
    }
}
