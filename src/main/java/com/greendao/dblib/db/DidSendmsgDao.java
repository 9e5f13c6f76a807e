/*
 * Maps DidSendmsg objects to the DID_SENDMSG table, whose only column is the autoincrementing _id
 * key. createTable and dropTable manage the schema. greenDAO's AbstractDao fills insert and update
 * statements through bindValues and turns cursor rows back into objects through readKey and
 * readEntity. After an insert, it copies the new row id into the object through
 * updateKeyAfterInsert.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.DidSendmsg;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DID_SENDMSG".
 */
public class DidSendmsgDao extends AbstractDao<DidSendmsg, Long> {

    public static final String TABLENAME = "DID_SENDMSG";

    /**
     * Properties of entity DidSendmsg.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, a Long, flagged as primary key by the true argument and stored in _id;
         * ordinal 0 is also the cursor offset that readKey and readEntity add to their offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public DidSendmsgDao(DaoConfig config) {
        super(config);
    }

    public DidSendmsgDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // INTEGER PRIMARY KEY makes _id an alias of SQLite's rowid, so an insert with no id bound
        // gets a fresh value, and AUTOINCREMENT keeps values of deleted rows from being handed out
        // again.
        db.execSQL("CREATE TABLE " + constraint + "\"DID_SENDMSG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DID_SENDMSG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DidSendmsg entity) {
        // The statement is reused between entities and a null id skips the bind, so without this
        // clear the previous entity's id would stay bound instead of NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind parameters start at 1, while property ordinals and cursor offsets start at 0.
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DidSendmsg entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DidSendmsg readEntity(Cursor cursor, int offset) {
        DidSendmsg entity = new DidSendmsg();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DidSendmsg entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }

    @Override
    protected final Long updateKeyAfterInsert(DidSendmsg entity, long rowId) {
        // Copies SQLite's rowid into the entity; an insert that landed on row 7 leaves getId() at
        // 7 and returns 7.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DidSendmsg entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DidSendmsg entity) {
        // Unlike getKey, this calls getId on entity without a null check, so callers must pass a
        // non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
