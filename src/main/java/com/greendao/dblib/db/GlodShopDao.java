/*
 * Maps GlodShop objects to the GLOD_SHOP table, which holds just an autoincrementing _id. The
 * static methods create and drop the table. The overrides let AbstractDao bind an object's id into
 * statements and read ids and objects back from cursors. updateKeyAfterInsert writes each
 * generated row id back into its object.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.GlodShop;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GLOD_SHOP".
 */
public class GlodShopDao extends AbstractDao<GlodShop, Long> {

    public static final String TABLENAME = "GLOD_SHOP";

    /**
     * Properties of entity GlodShop.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, Long, marked primary key, stored in _id; ordinal 0 matches cursor offset + 0
         * in readKey and readEntity and bind index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public GlodShopDao(DaoConfig config) {
        super(config);
    }

    public GlodShopDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id as INTEGER PRIMARY KEY aliases SQLite's rowid, so leaving it unbound on insert makes
        // SQLite pick the id; AUTOINCREMENT keeps it from recycling old ids.
        db.execSQL("CREATE TABLE " + constraint + "\"GLOD_SHOP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GLOD_SHOP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GlodShop entity) {
        // The statement is reused, and a null id is not bound, so the clear is what makes that
        // case NULL instead of the previous row's id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GlodShop entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL column, otherwise the stored long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public GlodShop readEntity(Cursor cursor, int offset) {
        GlodShop entity = new GlodShop();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GlodShop entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }

    @Override
    protected final Long updateKeyAfterInsert(GlodShop entity, long rowId) {
        // Writes the generated id into the entity and returns it; rowId 3 leaves getId() at 3.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GlodShop entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GlodShop entity) {
        // No null check on entity here, unlike getKey, so callers must pass an object.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
