/*
 * Keeps one shared manager that opens a separate greenDAO database for each user id and hands each
 * DAO from the new session to its matching DaoInstance holder. createDbByUserId must run before
 * getSession or getDb, which return null until then. The DaoInstance holders also receive their
 * DAOs only in that call. Calling createDbByUserId again with another id opens that user's file
 * and replaces the session and every listed holder's DAO. release only clears the stored user id;
 * the database handle, master and session stay set.
 */
package com.greendao.dblib;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.greendao.dblib.db.DaoMaster;
import com.greendao.dblib.db.DaoSession;
import com.greendao.dblib.logic.AuthInfoDaoInstance;
import com.greendao.dblib.logic.CommodityInfoDaoInstance;
import com.greendao.dblib.logic.CustAuthInfoDaoInstance;
import com.greendao.dblib.logic.CustInfoDaoInstance;
import com.greendao.dblib.logic.DidSendmsgDaoInstance;
import com.greendao.dblib.logic.EmployeeInfoDaoInstance;
import com.greendao.dblib.logic.ExchangeCardDaoInstance;
import com.greendao.dblib.logic.GlodShopDaoInstance;
import com.greendao.dblib.logic.GroupDaoInstance;
import com.greendao.dblib.logic.MessageDaoInstance;
import com.greendao.dblib.logic.NearByShopListDaoInstance;
import com.greendao.dblib.logic.PayOrderAddressDaoInstance;
import com.greendao.dblib.logic.PayTypeInfoDaoInstance;
import com.greendao.dblib.logic.ProdOffLineSaleDaoInstance;
import com.greendao.dblib.logic.ProdSearchHistoryInfoDaoInstance;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.greendao.dblib.logic.ProductTypeInfoDaoInstance;
import com.greendao.dblib.logic.ScanCountProductInfoDaoInstance;
import com.greendao.dblib.logic.ShopProductSearchInfoDaoInstance;
import com.greendao.dblib.logic.ShopReceiveCodeDaoInstance;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;
import com.greendao.dblib.logic.ShuffDaoInstance;
import com.greendao.dblib.logic.SkyDetealInfoDaoInstance;
import com.greendao.dblib.logic.UserDaoInstance;

/**
 * DB管理类
 */

public class DbManager {

    /**
     * Readable handle returned by getDb; set only in createDb.
     */
    private SQLiteDatabase mDb;
    /**
     * Built on the writable handle, so the session's DAOs write through it.
     */
    private DaoMaster mMaster;
    /**
     * Source of every DAO handed out in createDb; replaced on each createDbByUserId call.
     */
    private DaoSession mDaoSession;
    /**
     * Created on the first getInstance call and never reset, so all callers share one manager and
     * one current session.
     */
    private static DbManager mDbManager;
    /**
     * Set by createDbByUserId, and set to an empty string, not null, by release.
     */
    private String userId;

    /**
     * 获取单例
     *
     * @return 单例
     */
    public static DbManager getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both passed the outer check from creating two managers.
        if (mDbManager == null) {
            synchronized (DbManager.class) {
                if (mDbManager == null) {
                    mDbManager = new DbManager();
                }
            }
        }

        return mDbManager;
    }

    private void createDb(Context context, String dbName) {
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version rises,
        // so stored rows are lost on upgrade. The null argument selects the default cursor
        // factory.
        DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(context, dbName,
                null);
        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
        // With SQLiteOpenHelper the readable call normally returns the same database object just
        // opened for writing. getDb and the DAOs therefore usually share one connection.
        mDb = helper.getReadableDatabase();
        mMaster = new DaoMaster(writableDatabase);
        mDaoSession = mMaster.newSession();

        mMaster.getDatabase();
        // Each holder gets the DAO from the new session. A holder that is not listed here is not
        // given a DAO by this class, so a new entity needs its own line.
        UserDaoInstance.getInstance().setDao(mDaoSession.getUserDao());
        GroupDaoInstance.getInstance().setDao(mDaoSession.getGroupDao());
        ShuffDaoInstance.getInstance().setDao(mDaoSession.getShuffDao());
        DidSendmsgDaoInstance.getInstance().setDao(mDaoSession.getDidSendmsgDao());
        MessageDaoInstance.getInstance().setDao(mDaoSession.getMessageDao());
        ProductInfoDaoInstance.getInstance().setDao(mDaoSession.getProductInfoDao());
        ScanCountProductInfoDaoInstance.getInstance().setDao(mDaoSession.getScanCountProductInfoDao());
        GlodShopDaoInstance.getInstance().setDao(mDaoSession.getGlodShopDao());
        SkyDetealInfoDaoInstance.getInstance().setDao(mDaoSession.getSkyDetealInfoDao());
        ExchangeCardDaoInstance.getInstance().setDao(mDaoSession.getExChangeCardDao());
        ProdOffLineSaleDaoInstance.getInstance().setDao(mDaoSession.getProdOffLineSaleDao());
        ShopsInfoDaoInstance.getInstance().setDao(mDaoSession.getShopsInfoDao());
        CommodityInfoDaoInstance.getInstance().setDao(mDaoSession.getCommodityInfoDao());
        EmployeeInfoDaoInstance.getInstance().setDao(mDaoSession.getEmployeeInfoDao());
        PayTypeInfoDaoInstance.getInstance().setDao(mDaoSession.getPayTypeInfoDao());
        ProductTypeInfoDaoInstance.getInstance().setDao(mDaoSession.getProductTypeInfoDao());
        ProdSearchHistoryInfoDaoInstance.getInstance().setDao(mDaoSession.getProdSearchHistoryInfoDao());
        ShopProductSearchInfoDaoInstance.getInstance().setDao(mDaoSession.getShopProductSearchInfoDao());
        // The pairs are set by these calls, not by matching names: the nearby-shop holder takes
        // getNearbyShopsDao, and the exchange-card holder above takes getExChangeCardDao.
        NearByShopListDaoInstance.getInstance().setDao(mDaoSession.getNearbyShopsDao());
        PayOrderAddressDaoInstance.getInstance().setDao(mDaoSession.getPayOrderAddressInfoDao());
        ShopReceiveCodeDaoInstance.getInstance().setDao(mDaoSession.getShopReceiveCodeInfoDao());
        AuthInfoDaoInstance.getInstance().setDao(mDaoSession.getAuthInfoDao());
        CustAuthInfoDaoInstance.getInstance().setDao(mDaoSession.getCustAuthInfoDao());
        CustInfoDaoInstance.getInstance().setDao(mDaoSession.getCustInfoDao());
    }

    public SQLiteDatabase getDb() {
        return mDb;
    }

    /**
     * 根据userid建立对应的数据库
     *
     * @param userId
     */
    public void createDbByUserId(Context context, String userId) {
        this.userId = userId;
        // The file name is the id plus ".db", so id "1001" opens "1001.db". A null id becomes
        // "null.db" through string concatenation.
        createDb(context, userId + ".db");
    }

    public DaoSession getSession() {
        return mDaoSession;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * 清理用户相关信息
     */
    public void release() {
        // Only the id is cleared, so getUserId returns "" afterwards while getSession and getDb
        // still return the last user's objects.
        userId = "";
    }
}
