/*
 * Holds one shared AuthInfoDao and looks up, replaces and deletes AuthInfo rows by custCode.
 * setDao must run before any query, or dao is null and the first call throws a
 * NullPointerException.
 */
package com.greendao.dblib.logic;

import com.greendao.dblib.bean.AuthInfo;
import com.greendao.dblib.db.AuthInfoDao;

import java.util.List;

/**
 * Sign-in state kept per tobacco account.
 */
public class AuthInfoDaoInstance {
    private static AuthInfoDaoInstance instance;
    private AuthInfoDao dao;

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized AuthInfoDaoInstance getInstance() {
        if (instance == null) {
            instance = new AuthInfoDaoInstance();
        }
        return instance;
    }

    public void setDao(AuthInfoDao dao) {
        this.dao = dao;
    }

    public AuthInfo getAuthInfoByAccount(String custCode) {
        List<AuthInfo> list = dao.queryBuilder().where(AuthInfoDao.Properties.CustCode.eq(custCode)).list();
        // Returns the first match, or null when none exists.
        return list.isEmpty() ? null : list.get(0);
    }

    /** Inserts the info, or replaces the row of the same account. */
    public void insertAuthInfo(AuthInfo info) {
        // Deleting first keeps one row per custCode for inserts made through this method.
        deleteAuthInfoByAccount(info.getCustCode());
        dao.insert(info);
    }

    public void deleteAuthInfoByAccount(String custCode) {
        dao.queryBuilder().where(AuthInfoDao.Properties.CustCode.eq(custCode))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
