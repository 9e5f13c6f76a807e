package com.greendao.dblib.logic;

import com.greendao.dblib.bean.EmployeeInfo;
import com.greendao.dblib.db.EmployeeInfoDao;

import java.util.List;

/**
 * Employees of the shops, cached for the employee screen.
 */
public class EmployeeInfoDaoInstance {
    private static EmployeeInfoDaoInstance instance;
    private EmployeeInfoDao dao;

    public static synchronized EmployeeInfoDaoInstance getInstance() {
        if (instance == null) {
            instance = new EmployeeInfoDaoInstance();
        }
        return instance;
    }

    public void setDao(EmployeeInfoDao dao) {
        this.dao = dao;
    }

    public List<EmployeeInfo> getEmployeeSec(String shopId) {
        return dao.queryBuilder().where(EmployeeInfoDao.Properties.ShopId.eq(shopId)).list();
    }

    /** Forgets the stored rows of a shop, before the list the back end gives for it is stored. */
    public void deleteEmployeeInfos(String shopId) {
        dao.queryBuilder().where(EmployeeInfoDao.Properties.ShopId.eq(shopId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /** Stores the listed employees; returns how many were stored. */
    public int insertEmployeeInfoList(List<EmployeeInfo> list) {
        dao.insertInTx(list);
        return list.size();
    }

    /** The stored rows of the shop the listed employees belong to. */
    public List<EmployeeInfo> getEmpInfoSec(List<EmployeeInfo> list) {
        if (list == null || list.isEmpty()) {
            return list;
        }
        return getEmployeeSec(list.get(0).getShopId());
    }
}
