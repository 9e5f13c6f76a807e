/*
 * Stores receive codes by type through two write paths. insertShopReceiveCodeInfo replaces only
 * the row of the given type, while insertShopReceiveCodeInfoList empties the table and inserts the
 * whole list in one transaction. getShopReceive returns the first row of a type or null, and
 * getShopReceiveList returns all rows.
 */
package com.greendao.dblib.logic;

import com.greendao.dblib.bean.ShopReceiveCodeInfo;
import com.greendao.dblib.db.ShopReceiveCodeInfoDao;

import java.util.List;

/**
 * The shop's payment codes, one per pay type.
 */
public class ShopReceiveCodeDaoInstance {
    private static ShopReceiveCodeDaoInstance instance;
    private ShopReceiveCodeInfoDao dao;

    public static synchronized ShopReceiveCodeDaoInstance getInstance() {
        if (instance == null) {
            instance = new ShopReceiveCodeDaoInstance();
        }
        return instance;
    }

    public void setDao(ShopReceiveCodeInfoDao dao) {
        this.dao = dao;
    }

    public List<ShopReceiveCodeInfo> getShopReceiveList() {
        return dao.loadAll();
    }

    public ShopReceiveCodeInfo getShopReceive(String type) {
        List<ShopReceiveCodeInfo> list = dao.queryBuilder().where(ShopReceiveCodeInfoDao.Properties.Type.eq(type)).list();
        return list.isEmpty() ? null : list.get(0);
    }

    /** Inserts the code, or replaces the one of the same type. */
    public void insertShopReceiveCodeInfo(ShopReceiveCodeInfo info) {
        dao.queryBuilder().where(ShopReceiveCodeInfoDao.Properties.Type.eq(info.getType()))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        dao.insert(info);
    }

    /** Replaces all stored codes with these. */
    public void insertShopReceiveCodeInfoList(List<ShopReceiveCodeInfo> list) {
        dao.deleteAll();
        // Unlike the single insert, this path removes no rows per type, so the list itself decides
        // how many rows each type ends up with.
        dao.insertInTx(list);
    }
}
