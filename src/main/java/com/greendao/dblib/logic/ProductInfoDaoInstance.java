/*
 * Caches products with one row per bar code: insertProductInfo calls deleteProductInfo on the bar
 * code before inserting, and insertProdList does this for each item. Lookups by bar code or
 * product code return the first match or null. getProductInfoList returns all rows when called
 * without an argument and runs a LIKE search when given text. deleteProdList empties the table.
 */
package com.greendao.dblib.logic;

import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.db.ProductInfoDao;

import java.util.List;

/**
 * The shop's products, kept for offline scanning and sales.
 */
public class ProductInfoDaoInstance {
    private static ProductInfoDaoInstance instance;
    private ProductInfoDao dao;

    public static synchronized ProductInfoDaoInstance getInstance() {
        if (instance == null) {
            instance = new ProductInfoDaoInstance();
        }
        return instance;
    }

    public void setDao(ProductInfoDao dao) {
        this.dao = dao;
    }

    public ProductInfo getProdInfoByBarCode(String barCode) {
        List<ProductInfo> list = dao.queryBuilder().where(ProductInfoDao.Properties.BarCode.eq(barCode)).list();
        return list.isEmpty() ? null : list.get(0);
    }

    public ProductInfo getProdInfoByProductCode(String productCode) {
        // The replace-on-insert path checks only the bar code, so several rows may share one
        // product code; this returns whichever one greenDAO lists first.
        List<ProductInfo> list = dao.queryBuilder().where(ProductInfoDao.Properties.ProductCode.eq(productCode)).list();
        return list.isEmpty() ? null : list.get(0);
    }

    /** Inserts the product, or replaces the row with the same bar code. */
    public void insertProductInfo(ProductInfo info) {
        deleteProductInfo(info.getBarCode());
        dao.insert(info);
    }

    public void insertProdList(List<ProductInfo> list) {
        // A later item with the bar code of an earlier one replaces it.
        for (ProductInfo info : list) {
            insertProductInfo(info);
        }
    }

    public List<ProductInfo> getProductInfoList() {
        return dao.loadAll();
    }

    /** Products whose bar code or name contains the text. */
    public List<ProductInfo> getProductInfoList(String prodCodeOrName) {
        // Wraps the text in SQL wildcards, so "690" becomes "%690%" and matches any bar code or
        // name containing 690. A % or _ inside the text also acts as a wildcard.
        String like = "%" + prodCodeOrName + "%";
        return dao.queryBuilder().whereOr(ProductInfoDao.Properties.BarCode.like(like),
                ProductInfoDao.Properties.ProdName.like(like)).list();
    }

    public void deleteProductInfo(String barCode) {
        dao.queryBuilder().where(ProductInfoDao.Properties.BarCode.eq(barCode))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void deleteProdList() {
        dao.deleteAll();
    }
}
