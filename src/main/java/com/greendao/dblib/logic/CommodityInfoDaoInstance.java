/*
 * Reads and writes commodity rows through a greenDAO DAO held by a lazily created singleton.
 * setDao must run before either method, since both use dao directly. Reads are filtered by shop
 * id, and writes stamp each row with one.
 */
package com.greendao.dblib.logic;

import com.greendao.dblib.bean.CommodityInfo;
import com.greendao.dblib.db.CommodityInfoDao;

import java.util.List;

/**
 * Inbound and sales records of a shop, paged for the lists.
 */
public class CommodityInfoDaoInstance {
    private static CommodityInfoDaoInstance instance;
    private CommodityInfoDao dao;

    public static synchronized CommodityInfoDaoInstance getInstance() {
        if (instance == null) {
            instance = new CommodityInfoDaoInstance();
        }
        return instance;
    }

    public void setDao(CommodityInfoDao dao) {
        this.dao = dao;
    }

    public List<CommodityInfo> getCommodityInfoList(int type, int page, int pageSize, String shopId) {
        // Both conditions must hold. Pages count from 1, and page 0 or below reads as page 1.
        // Example: page 3 with pageSize 20 gives offset 40, so rows 41 to 60 come back.
        return dao.queryBuilder().where(CommodityInfoDao.Properties.CommodityType.eq(type),
                CommodityInfoDao.Properties.ShopId.eq(shopId))
                .offset(Math.max(page - 1, 0) * pageSize).limit(pageSize).list();
    }

    public void insertCommodityInfoList(List<CommodityInfo> list, String shopId) {
        for (CommodityInfo info : list) {
            // Sets the shop id on the caller's own objects, so they change too.
            info.setShopId(shopId);
        }
        dao.insertInTx(list);
    }
}
