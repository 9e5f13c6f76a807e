/*
 * Tracks stock-count entries with one row per bar code: insertScanCountProductInfo removes that
 * bar code's row through deleteScanCountProductInfo before inserting, so scanning again replaces
 * the count instead of adding a second row. getProdInfoByBarCode returns the first match or null,
 * getScanCountProductInfoList returns all rows, and deleteProdList clears the whole count.
 */
package com.greendao.dblib.logic;

import com.greendao.dblib.bean.ScanCountProductInfo;
import com.greendao.dblib.db.ScanCountProductInfoDao;

import java.util.List;

/**
 * Products counted while taking stock by scanning.
 */
public class ScanCountProductInfoDaoInstance {
    private static ScanCountProductInfoDaoInstance instance;
    private ScanCountProductInfoDao dao;

    public static synchronized ScanCountProductInfoDaoInstance getInstance() {
        if (instance == null) {
            instance = new ScanCountProductInfoDaoInstance();
        }
        return instance;
    }

    public void setDao(ScanCountProductInfoDao dao) {
        this.dao = dao;
    }

    public ScanCountProductInfo getProdInfoByBarCode(String barCode) {
        List<ScanCountProductInfo> list = dao.queryBuilder().where(ScanCountProductInfoDao.Properties.BarCode.eq(barCode)).list();
        return list.isEmpty() ? null : list.get(0);
    }

    /** Inserts the count, or replaces the row with the same bar code. */
    public void insertScanCountProductInfo(ScanCountProductInfo info) {
        // The old row is gone before the insert and nothing is merged, so info must carry the full
        // new count.
        deleteScanCountProductInfo(info.getBarCode());
        dao.insert(info);
    }

    public List<ScanCountProductInfo> getScanCountProductInfoList() {
        return dao.loadAll();
    }

    public void deleteScanCountProductInfo(String barCode) {
        dao.queryBuilder().where(ScanCountProductInfoDao.Properties.BarCode.eq(barCode))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void deleteProdList() {
        dao.deleteAll();
    }
}
