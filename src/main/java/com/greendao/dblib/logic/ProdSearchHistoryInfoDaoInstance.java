/*
 * Keeps the search history with one row per content text. insertProdSearchHistory deletes rows
 * with the same content and then inserts, so repeating a search replaces its old row instead of
 * adding a copy. getProdSearchHistory returns every stored row.
 */
package com.greendao.dblib.logic;

import com.greendao.dblib.bean.ProdSearchHistoryInfo;
import com.greendao.dblib.db.ProdSearchHistoryInfoDao;

import java.util.List;

/**
 * Texts the user searched products with.
 */
public class ProdSearchHistoryInfoDaoInstance {
    private static ProdSearchHistoryInfoDaoInstance instance;
    private ProdSearchHistoryInfoDao dao;

    public static synchronized ProdSearchHistoryInfoDaoInstance getInstance() {
        if (instance == null) {
            instance = new ProdSearchHistoryInfoDaoInstance();
        }
        return instance;
    }

    public void setDao(ProdSearchHistoryInfoDao dao) {
        this.dao = dao;
    }

    public List<ProdSearchHistoryInfo> getProdSearchHistory() {
        return dao.loadAll();
    }

    /** Stores the search, once per text. */
    public void insertProdSearchHistory(ProdSearchHistoryInfo info) {
        dao.queryBuilder().where(ProdSearchHistoryInfoDao.Properties.Content.eq(info.getContent()))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        dao.insert(info);
    }
}
