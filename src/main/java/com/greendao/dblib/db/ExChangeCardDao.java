/*
 * Maps ExChangeCard objects to EX_CHANGE_CARD, a table whose single column _id is an
 * autoincrementing Long key. Static createTable and dropTable build and remove the table.
 * AbstractDao uses bindValues for writes and readKey and readEntity for reads, and after each
 * insert it stores the generated row id in the object via updateKeyAfterInsert.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.ExChangeCard;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EX_CHANGE_CARD".
 */
public class ExChangeCardDao extends AbstractDao<ExChangeCard, Long> {

    public static final String TABLENAME = "EX_CHANGE_CARD";

    /**
     * Properties of entity ExChangeCard.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property: ordinal 0, type Long, primary key (true), column _id; readKey and
         * readEntity read it at offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public ExChangeCardDao(DaoConfig config) {
        super(config);
    }

    public ExChangeCardDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Declared INTEGER PRIMARY KEY, _id is the table's rowid, so an insert that leaves it
        // unbound receives the next value; AUTOINCREMENT stops ids of deleted rows from being
        // reused.
        db.execSQL("CREATE TABLE " + constraint + "\"EX_CHANGE_CARD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EX_CHANGE_CARD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExChangeCard entity) {
        // Clears what the last entity bound on this shared statement; a null id is left unbound,
        // which only yields NULL if the old binding was removed here.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExChangeCard entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Same binding as the DatabaseStatement overload; keep both in step when columns
            // change.
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives a null key; otherwise the stored long is boxed.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ExChangeCard readEntity(Cursor cursor, int offset) {
        ExChangeCard entity = new ExChangeCard();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ExChangeCard entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }

    @Override
    protected final Long updateKeyAfterInsert(ExChangeCard entity, long rowId) {
        // Stores the row id on the entity and returns it as the key, e.g. rowId 12 sets id to 12
        // and returns 12.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ExChangeCard entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExChangeCard entity) {
        // Calls getId without the null check getKey has, so entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
