/*
 * Stores users' shops keyed by the pair of userId and shopId. insertShopsInfo deletes the row
 * matching both before inserting, and insertShopsInfoList does this for each item. getShopInfo
 * returns the first row for the pair or null, getShopsInfos returns all rows of one user, and
 * deleteShopsInfos empties the table for every user.
 */
package com.greendao.dblib.logic;

import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.db.ShopsInfoDao;

import java.util.List;

/**
 * The shops a user works for.
 */
public class ShopsInfoDaoInstance {
    private static ShopsInfoDaoInstance instance;
    private ShopsInfoDao dao;

    public static synchronized ShopsInfoDaoInstance getInstance() {
        if (instance == null) {
            instance = new ShopsInfoDaoInstance();
        }
        return instance;
    }

    public void setDao(ShopsInfoDao dao) {
        this.dao = dao;
    }

    public ShopsInfo getShopInfo(String userId, String shopId) {
        // Both conditions must hold, so a shopId finds nothing unless the userId matches too.
        List<ShopsInfo> list = dao.queryBuilder().where(ShopsInfoDao.Properties.UserId.eq(userId),
                ShopsInfoDao.Properties.ShopId.eq(shopId)).list();
        return list.isEmpty() ? null : list.get(0);
    }

    public List<ShopsInfo> getShopsInfos(String userId) {
        return dao.queryBuilder().where(ShopsInfoDao.Properties.UserId.eq(userId)).list();
    }

    /** Inserts the shop, or replaces the row of the same user and shop. */
    public void insertShopsInfo(ShopsInfo info) {
        dao.queryBuilder().where(ShopsInfoDao.Properties.UserId.eq(info.getUserId()),
                ShopsInfoDao.Properties.ShopId.eq(info.getShopId()))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        dao.insert(info);
    }

    public void insertShopsInfoList(List<ShopsInfo> list) {
        // When one user's shop appears twice in the list, only the later entry stays.
        for (ShopsInfo info : list) {
            insertShopsInfo(info);
        }
    }

    public void deleteShopsInfos() {
        dao.deleteAll();
    }
}
