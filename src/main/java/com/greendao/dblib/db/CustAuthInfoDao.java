/*
 * Maps CustAuthInfo objects to and from the CUST_AUTH_INFO table, which has two nullable TEXT
 * columns and no key. AbstractDao drives the class: createTable and dropTable manage the schema,
 * bindValues copies an entity's fields into a prepared statement, and readEntity fills an entity
 * from a cursor row. Column order appears separately in Properties, in the bind indexes and in the
 * cursor offsets, so all three must change together. Every key-related method reports that there
 * is no key.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.CustAuthInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CUST_AUTH_INFO".
 */
public class CustAuthInfoDao extends AbstractDao<CustAuthInfo, Void> {

    public static final String TABLENAME = "CUST_AUTH_INFO";

    /**
     * Properties of entity CustAuthInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the cursor offset used in readEntity and is one less than the 1-based bind
         * index used in bindValues.
         */
        public final static Property CustCode = new Property(0, String.class, "custCode", false, "CUST_CODE");
        public final static Property Password = new Property(1, String.class, "password", false, "PASSWORD");
    }

    public CustAuthInfoDao(DaoConfig config) {
        super(config);
    }

    public CustAuthInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement is CREATE TABLE IF NOT EXISTS "CUST_AUTH_INFO"
        // (...), which does nothing on an existing table; with false it fails if the table is
        // already there. No primary key or unique constraint is declared, so duplicate rows are
        // all stored.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CUST_AUTH_INFO\" (" + //
                "\"CUST_CODE\" TEXT," +
                "\"PASSWORD\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUST_AUTH_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CustAuthInfo entity) {
        // Clearing first matters when the statement is reused. A null field is skipped rather than
        // bound, and without the reset it would keep the previous entity's value instead of going
        // in as NULL.
        stmt.clearBindings();

        String custCode = entity.getCustCode();
        if (custCode != null) {
            stmt.bindString(1, custCode);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(2, password);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but on a raw Android SQLiteStatement, so the
     * two must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CustAuthInfo entity) {
        stmt.clearBindings();

        String custCode = entity.getCustCode();
        if (custCode != null) {
            stmt.bindString(1, custCode);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(2, password);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so there is no key to read.
        return null;
    }    

    @Override
    public CustAuthInfo readEntity(Cursor cursor, int offset) {
        CustAuthInfo entity = new CustAuthInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CustAuthInfo entity, int offset) {
        // offset is where this entity's columns start in the row. With offset 0, custCode comes
        // from column 0 and password from column 1; with offset 3, they come from columns 3 and 4.
        // The isNull check keeps SQL NULL as a Java null.
        entity.setCustCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPassword(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    /**
     * The row id from the insert is dropped, because the entity has no field to receive it.
     */
    @Override
    protected final Void updateKeyAfterInsert(CustAuthInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(CustAuthInfo entity) {
        return null;
    }

    /**
     * Always false, since the entity carries no key.
     */
    @Override
    public boolean hasKey(CustAuthInfo entity) {
        // TODO
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
