/*
 * Maps AuthInfo objects to rows of the AUTH_INFO table for greenDAO. createTable and dropTable
 * issue the DDL, the two bindValues overloads write an entity's six fields into a prepared
 * statement, and the two readEntity overloads rebuild an entity from a cursor row. Both directions
 * depend on one column order: the Property ordinals, the CREATE TABLE list, the bind indexes
 * (ordinal plus one) and the cursor offsets. Changing a column therefore means changing all four
 * together. The table has no primary key, so every key method reports none.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.AuthInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AUTH_INFO".
 */
public class AuthInfoDao extends AbstractDao<AuthInfo, Void> {

    public static final String TABLENAME = "AUTH_INFO";

    /**
     * Properties of entity AuthInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 must match cursor offset 0 and bind index 1; the last argument is the column
         * name used in queries.
         */
        public final static Property ErrorCount = new Property(0, int.class, "errorCount", false, "ERROR_COUNT");
        public final static Property Timestamp = new Property(1, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property CustCode = new Property(2, String.class, "custCode", false, "CUST_CODE");
        public final static Property Access_token = new Property(3, String.class, "access_token", false, "ACCESS_TOKEN");
        public final static Property Refresh_token = new Property(4, String.class, "refresh_token", false, "REFRESH_TOKEN");
        public final static Property Session_key = new Property(5, String.class, "session_key", false, "SESSION_KEY");
    }

    public AuthInfoDao(DaoConfig config) {
        super(config);
    }

    public AuthInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is set, running this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"AUTH_INFO\" (" + //
                "\"ERROR_COUNT\" INTEGER NOT NULL," +
                "\"TIMESTAMP\" INTEGER NOT NULL," +
                "\"CUST_CODE\" TEXT," +
                "\"ACCESS_TOKEN\" TEXT," +
                "\"REFRESH_TOKEN\" TEXT," +
                "\"SESSION_KEY\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUTH_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Binds through greenDAO's Database statement wrapper; indexes are 1-based, so the property
     * with ordinal 0 binds at index 1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AuthInfo entity) {
        // Statements are reused, and a null field below skips its bind. Clearing first makes a
        // skipped column get written as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        // The two primitive columns are bound every time, matching their NOT NULL declarations; an
        // unset int or long writes 0.
        stmt.bindLong(1, entity.getErrorCount());
        stmt.bindLong(2, entity.getTimestamp());

        String custCode = entity.getCustCode();
        if (custCode != null) {
            stmt.bindString(3, custCode);
        }

        String access_token = entity.getAccess_token();
        if (access_token != null) {
            stmt.bindString(4, access_token);
        }

        String refresh_token = entity.getRefresh_token();
        if (refresh_token != null) {
            stmt.bindString(5, refresh_token);
        }

        String session_key = entity.getSession_key();
        if (session_key != null) {
            stmt.bindString(6, session_key);
        }
    }

    /**
     * The same binding for a raw Android SQLiteStatement; the two overloads must stay identical,
     * or rows would differ depending on which statement type is used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AuthInfo entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getErrorCount());
        stmt.bindLong(2, entity.getTimestamp());

        String custCode = entity.getCustCode();
        if (custCode != null) {
            stmt.bindString(3, custCode);
        }

        String access_token = entity.getAccess_token();
        if (access_token != null) {
            stmt.bindString(4, access_token);
        }

        String refresh_token = entity.getRefresh_token();
        if (refresh_token != null) {
            stmt.bindString(5, refresh_token);
        }

        String session_key = entity.getSession_key();
        if (session_key != null) {
            stmt.bindString(6, session_key);
        }
    }

    /**
     * With key type Void there is no key column to read, so null is returned for every row.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Creates an empty AuthInfo and fills it through the three-argument overload, so the column
     * reading lives in one place.
     */
    @Override
    public AuthInfo readEntity(Cursor cursor, int offset) {
        AuthInfo entity = new AuthInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * offset is the index of this entity's first column in the cursor, for example 0 for a plain
     * query; each field sits at offset plus its ordinal.
     */
    @Override
    public void readEntity(Cursor cursor, AuthInfo entity, int offset) {
        entity.setErrorCount(cursor.getInt(offset + 0));
        entity.setTimestamp(cursor.getLong(offset + 1));
        // Text columns are checked with isNull so that a stored NULL comes back as null; the two
        // NOT NULL numeric columns above are read directly.
        entity.setCustCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAccess_token(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRefresh_token(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSession_key(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }

    /**
     * Without a primary key, the row id that SQLite returns on insert is not stored on the entity.
     */
    @Override
    protected final Void updateKeyAfterInsert(AuthInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(AuthInfo entity) {
        return null;
    }

    /**
     * Every entity reports no key, in line with getKey returning null.
     */
    @Override
    public boolean hasKey(AuthInfo entity) {
        // TODO
        return false;
    }

    /**
     * Tells greenDAO that entities of this type may be updated.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
