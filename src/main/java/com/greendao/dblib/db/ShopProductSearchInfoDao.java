/*
 * Maps ShopProductSearchInfo objects to SHOP_PRODUCT_SEARCH_INFO, a table whose only column is an
 * auto-incremented Long key named _id. Unlike the keyless DAOs, the key methods here read and
 * write the entity's id. An insert with a null id lets SQLite choose the row id, which
 * updateKeyAfterInsert then stores back on the entity.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.ShopProductSearchInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SHOP_PRODUCT_SEARCH_INFO".
 */
public class ShopProductSearchInfoDao extends AbstractDao<ShopProductSearchInfo, Long> {

    public static final String TABLENAME = "SHOP_PRODUCT_SEARCH_INFO";

    /**
     * Properties of entity ShopProductSearchInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public ShopProductSearchInfoDao(DaoConfig config) {
        super(config);
    }

    public ShopProductSearchInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With AUTOINCREMENT, SQLite never hands out the id of a deleted row again.
        db.execSQL("CREATE TABLE " + constraint + "\"SHOP_PRODUCT_SEARCH_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHOP_PRODUCT_SEARCH_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShopProductSearchInfo entity) {
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL after the clear, and SQLite then assigns the row id
        // itself. A set id, such as 7, is written as given, and a plain INSERT fails if a row with
        // id 7 already exists.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ShopProductSearchInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the entity's only column, so it is read from the same position as readEntity
        // uses, offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ShopProductSearchInfo readEntity(Cursor cursor, int offset) {
        ShopProductSearchInfo entity = new ShopProductSearchInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ShopProductSearchInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }

    @Override
    protected final Long updateKeyAfterInsert(ShopProductSearchInfo entity, long rowId) {
        // rowId is the id SQLite assigned, for example 1 for the first row ever inserted. It is
        // stored on the entity and also returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ShopProductSearchInfo entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ShopProductSearchInfo entity) {
        // Unlike getKey, this dereferences entity, so it needs a non-null argument. A new entity
        // whose id is still null reports false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
