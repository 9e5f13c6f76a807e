/*
 * Holds product categories as a list replaced in two steps: deleteProdTypeList empties the table,
 * then insertProdTypeList adds the new list in one transaction. getProdInfoByBarCode returns the
 * first row whose prodTypeId matches, or null when none does.
 */
package com.greendao.dblib.logic;

import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.db.ProductTypeInfoDao;

import java.util.List;

/**
 * Product categories of the shop.
 */
public class ProductTypeInfoDaoInstance {
    private static ProductTypeInfoDaoInstance instance;
    private ProductTypeInfoDao dao;

    public static synchronized ProductTypeInfoDaoInstance getInstance() {
        if (instance == null) {
            instance = new ProductTypeInfoDaoInstance();
        }
        return instance;
    }

    public void setDao(ProductTypeInfoDao dao) {
        this.dao = dao;
    }

    public List<ProductTypeInfo> getProductTypeInfoList() {
        return dao.loadAll();
    }

    /** The category with this id. */
    public ProductTypeInfo getProdInfoByBarCode(String prodTypeId) {
        List<ProductTypeInfo> list = dao.queryBuilder().where(ProductTypeInfoDao.Properties.ProdTypeId.eq(prodTypeId)).list();
        return list.isEmpty() ? null : list.get(0);
    }

    public void insertProdTypeList(List<ProductTypeInfo> list) {
        // No rows are removed here, so call deleteProdTypeList first to avoid keeping the old list
        // next to the new one.
        dao.insertInTx(list);
    }

    public void deleteProdTypeList() {
        dao.deleteAll();
    }
}
