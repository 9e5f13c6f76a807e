/*
 * Stores pay types with at most one row per payMethod when written through insertPayType, which
 * deletes rows of the same method before inserting. getPayTypeList returns all rows, and
 * getAvailablePayTypeList returns only rows whose status equals the string "1".
 */
package com.greendao.dblib.logic;

import com.greendao.dblib.bean.PayTypeInfo;
import com.greendao.dblib.db.PayTypeInfoDao;

import java.util.List;

/**
 * Pay types of the shop; status "1" marks one that is switched on.
 */
public class PayTypeInfoDaoInstance {
    private static PayTypeInfoDaoInstance instance;
    private PayTypeInfoDao dao;

    public static synchronized PayTypeInfoDaoInstance getInstance() {
        if (instance == null) {
            instance = new PayTypeInfoDaoInstance();
        }
        return instance;
    }

    public void setDao(PayTypeInfoDao dao) {
        this.dao = dao;
    }

    public List<PayTypeInfo> getPayTypeList() {
        return dao.loadAll();
    }

    public List<PayTypeInfo> getAvailablePayTypeList() {
        // Compares against the string "1", so any other status value, including null, is left out.
        return dao.queryBuilder().where(PayTypeInfoDao.Properties.Status.eq("1")).list();
    }

    /** Inserts the pay type, or replaces the row with the same method. */
    public void insertPayType(PayTypeInfo info) {
        dao.queryBuilder().where(PayTypeInfoDao.Properties.PayMethod.eq(info.getPayMethod()))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        dao.insert(info);
    }

    public void insertPayTypeList(List<PayTypeInfo> list) {
        // Items are written one at a time, so a later item with the same payMethod replaces an
        // earlier one from the same list.
        for (PayTypeInfo info : list) {
            insertPayType(info);
        }
    }
}
