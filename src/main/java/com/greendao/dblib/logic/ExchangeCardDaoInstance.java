/*
 * Lazily created singleton that only keeps the ExChangeCardDao given to setDao; no reads or writes
 * are defined here.
 */
package com.greendao.dblib.logic;

import com.greendao.dblib.bean.ExChangeCard;
import com.greendao.dblib.db.ExChangeCardDao;

public class ExchangeCardDaoInstance {
    private static ExchangeCardDaoInstance instance;
    private ExChangeCardDao dao;

    public static synchronized ExchangeCardDaoInstance getInstance() {
        if (instance == null) {
            instance = new ExchangeCardDaoInstance();
        }
        return instance;
    }

    public void setDao(ExChangeCardDao dao) {
        this.dao = dao;
    }
}
