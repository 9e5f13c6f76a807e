/*
 * Keeps the address list as a whole: insertAddressList empties the table and then inserts the
 * given list in one greenDAO transaction, so the stored set is the last list written. No read
 * method is defined here, and setDao must run before writing.
 */
package com.greendao.dblib.logic;

import com.greendao.dblib.bean.PayOrderAddressInfo;
import com.greendao.dblib.db.PayOrderAddressInfoDao;

import java.util.List;

/**
 * The user's delivery addresses.
 */
public class PayOrderAddressDaoInstance {
    private static PayOrderAddressDaoInstance instance;
    private PayOrderAddressInfoDao dao;

    public static synchronized PayOrderAddressDaoInstance getInstance() {
        if (instance == null) {
            instance = new PayOrderAddressDaoInstance();
        }
        return instance;
    }

    public void setDao(PayOrderAddressInfoDao dao) {
        this.dao = dao;
    }

    /** Replaces the stored addresses with these. */
    public void insertAddressList(List<PayOrderAddressInfo> list) {
        dao.deleteAll();
        dao.insertInTx(list);
    }
}
