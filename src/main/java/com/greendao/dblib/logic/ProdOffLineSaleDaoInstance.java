/*
 * Offline sale rows are read all at once and removed by their timeDate value; no insert is defined
 * here. deleteProductInfo removes every row whose timeDate equals the argument, so sales that
 * share one timeDate are removed together.
 */
package com.greendao.dblib.logic;

import com.greendao.dblib.bean.ProdOffLineSale;
import com.greendao.dblib.db.ProdOffLineSaleDao;

import java.util.List;

/**
 * Sales made offline, sent when the network is back.
 */
public class ProdOffLineSaleDaoInstance {
    private static ProdOffLineSaleDaoInstance instance;
    private ProdOffLineSaleDao dao;

    public static synchronized ProdOffLineSaleDaoInstance getInstance() {
        if (instance == null) {
            instance = new ProdOffLineSaleDaoInstance();
        }
        return instance;
    }

    public void setDao(ProdOffLineSaleDao dao) {
        this.dao = dao;
    }

    public List<ProdOffLineSale> getProductInfoList() {
        return dao.loadAll();
    }

    public void deleteProductInfo(String timeDate) {
        // Deletes without detaching greenDAO's cached entities, so objects returned by
        // getProductInfoList stay usable in memory.
        dao.queryBuilder().where(ProdOffLineSaleDao.Properties.TimeDate.eq(timeDate))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
