/*
 * Sets up the database schema and the sessions that hold every DAO. The static createAllTables and
 * dropAllTables run each DAO's own createTable or dropTable. A DaoMaster instance registers every
 * DAO class against one Database and hands that registry to each DaoSession it creates. OpenHelper
 * builds the tables when the database file is first created, and DevOpenHelper handles an upgrade
 * by dropping and rebuilding everything, which discards all stored rows.
 */
package com.greendao.dblib.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helpers and to the superclass, and used as the target version when the
     * database file is opened.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each of the 24 tables is created independently, so the order has no dependency. With
        // ifNotExists false, the first table that already exists stops the rest.
        UserDao.createTable(db, ifNotExists);
        GroupDao.createTable(db, ifNotExists);
        ShuffDao.createTable(db, ifNotExists);
        DidSendmsgDao.createTable(db, ifNotExists);
        MessageDao.createTable(db, ifNotExists);
        ProductInfoDao.createTable(db, ifNotExists);
        ScanCountProductInfoDao.createTable(db, ifNotExists);
        GlodShopDao.createTable(db, ifNotExists);
        SkyDetealInfoDao.createTable(db, ifNotExists);
        ExChangeCardDao.createTable(db, ifNotExists);
        ProdOffLineSaleDao.createTable(db, ifNotExists);
        ShopsInfoDao.createTable(db, ifNotExists);
        CommodityInfoDao.createTable(db, ifNotExists);
        EmployeeInfoDao.createTable(db, ifNotExists);
        PayTypeInfoDao.createTable(db, ifNotExists);
        ProductTypeInfoDao.createTable(db, ifNotExists);
        ProdSearchHistoryInfoDao.createTable(db, ifNotExists);
        ShopProductSearchInfoDao.createTable(db, ifNotExists);
        NearbyShopsDao.createTable(db, ifNotExists);
        PayOrderAddressInfoDao.createTable(db, ifNotExists);
        ShopReceiveCodeInfoDao.createTable(db, ifNotExists);
        AuthInfoDao.createTable(db, ifNotExists);
        CustAuthInfoDao.createTable(db, ifNotExists);
        CustInfoDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // ifExists true lets this run on a database where some tables were never created; false
        // throws at the first missing one.
        UserDao.dropTable(db, ifExists);
        GroupDao.dropTable(db, ifExists);
        ShuffDao.dropTable(db, ifExists);
        DidSendmsgDao.dropTable(db, ifExists);
        MessageDao.dropTable(db, ifExists);
        ProductInfoDao.dropTable(db, ifExists);
        ScanCountProductInfoDao.dropTable(db, ifExists);
        GlodShopDao.dropTable(db, ifExists);
        SkyDetealInfoDao.dropTable(db, ifExists);
        ExChangeCardDao.dropTable(db, ifExists);
        ProdOffLineSaleDao.dropTable(db, ifExists);
        ShopsInfoDao.dropTable(db, ifExists);
        CommodityInfoDao.dropTable(db, ifExists);
        EmployeeInfoDao.dropTable(db, ifExists);
        PayTypeInfoDao.dropTable(db, ifExists);
        ProductTypeInfoDao.dropTable(db, ifExists);
        ProdSearchHistoryInfoDao.dropTable(db, ifExists);
        ShopProductSearchInfoDao.dropTable(db, ifExists);
        NearbyShopsDao.dropTable(db, ifExists);
        PayOrderAddressInfoDao.dropTable(db, ifExists);
        ShopReceiveCodeInfoDao.dropTable(db, ifExists);
        AuthInfoDao.dropTable(db, ifExists);
        CustAuthInfoDao.dropTable(db, ifExists);
        CustInfoDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file named name, running onCreate or onUpgrade as
        // needed, before the DAOs are registered.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps a plain Android SQLiteDatabase in greenDAO's Database interface, so both
        // constructors end up registering against the same type.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds a DaoConfig to daoConfigMap. A DAO class missing here makes
        // DaoSession's lookup for it return null.
        registerDaoClass(UserDao.class);
        registerDaoClass(GroupDao.class);
        registerDaoClass(ShuffDao.class);
        registerDaoClass(DidSendmsgDao.class);
        registerDaoClass(MessageDao.class);
        registerDaoClass(ProductInfoDao.class);
        registerDaoClass(ScanCountProductInfoDao.class);
        registerDaoClass(GlodShopDao.class);
        registerDaoClass(SkyDetealInfoDao.class);
        registerDaoClass(ExChangeCardDao.class);
        registerDaoClass(ProdOffLineSaleDao.class);
        registerDaoClass(ShopsInfoDao.class);
        registerDaoClass(CommodityInfoDao.class);
        registerDaoClass(EmployeeInfoDao.class);
        registerDaoClass(PayTypeInfoDao.class);
        registerDaoClass(ProductTypeInfoDao.class);
        registerDaoClass(ProdSearchHistoryInfoDao.class);
        registerDaoClass(ShopProductSearchInfoDao.class);
        registerDaoClass(NearbyShopsDao.class);
        registerDaoClass(PayOrderAddressInfoDao.class);
        registerDaoClass(ShopReceiveCodeInfoDao.class);
        registerDaoClass(AuthInfoDao.class);
        registerDaoClass(CustAuthInfoDao.class);
        registerDaoClass(CustInfoDao.class);
    }

    public DaoSession newSession() {
        // Sessions default to the Session identity scope. All sessions from one master share the
        // Database and the registered configs, and each clones the configs it needs.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // The caller chooses the identity scope, for example IdentityScopeType.None to keep no
        // cached entity objects in the session.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // SCHEMA_VERSION is passed as the version for the helper to compare against the one
            // stored in the file.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is passed because onCreate runs only for a brand-new database, where no table
            // can exist yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops every table with ifExists true, then calls onCreate to rebuild them at the new
            // version. For example, going from version 1 to 2 drops all 24 tables and creates them
            // empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
