/*
 * Maps ProdSearchHistoryInfo objects, each holding a content String and a searchTime String, to
 * the two-column PROD_SEARCH_HISTORY_INFO table for greenDAO. The Properties ordinals set the
 * order for table creation, bind indexes and cursor positions. With no primary key, the key hooks
 * return null or false.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.ProdSearchHistoryInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PROD_SEARCH_HISTORY_INFO".
 */
public class ProdSearchHistoryInfoDao extends AbstractDao<ProdSearchHistoryInfo, Void> {

    public static final String TABLENAME = "PROD_SEARCH_HISTORY_INFO";

    /**
     * Properties of entity ProdSearchHistoryInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * CONTENT has ordinal 0, bind index 1 and cursor position offset + 0; neither property is
         * a key.
         */
        public final static Property Content = new Property(0, String.class, "content", false, "CONTENT");
        public final static Property SearchTime = new Property(1, String.class, "searchTime", false, "SEARCH_TIME");
    }

    public ProdSearchHistoryInfoDao(DaoConfig config) {
        super(config);
    }

    public ProdSearchHistoryInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only on request; otherwise an existing table makes execSQL fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PROD_SEARCH_HISTORY_INFO\" (" + //
                "\"CONTENT\" TEXT," +
                "\"SEARCH_TIME\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROD_SEARCH_HISTORY_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProdSearchHistoryInfo entity) {
        // Cleared first because a null field is skipped, and the reused statement must not keep
        // the previous entity's content or time.
        stmt.clearBindings();

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(1, content);
        }

        String searchTime = entity.getSearchTime();
        if (searchTime != null) {
            stmt.bindString(2, searchTime);
        }
    }

    /**
     * Same two bindings for a raw Android SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProdSearchHistoryInfo entity) {
        stmt.clearBindings();

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(1, content);
        }

        String searchTime = entity.getSearchTime();
        if (searchTime != null) {
            stmt.bindString(2, searchTime);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public ProdSearchHistoryInfo readEntity(Cursor cursor, int offset) {
        // Fills a new entity via the three-argument readEntity.
        ProdSearchHistoryInfo entity = new ProdSearchHistoryInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ProdSearchHistoryInfo entity, int offset) {
        // With offset 0, CONTENT is column 0 and SEARCH_TIME is column 1; a NULL column yields a
        // Java null.
        entity.setContent(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSearchTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    /**
     * rowId is ignored, since there is no key field.
     */
    @Override
    protected final Void updateKeyAfterInsert(ProdSearchHistoryInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(ProdSearchHistoryInfo entity) {
        return null;
    }

    @Override
    public boolean hasKey(ProdSearchHistoryInfo entity) {
        // TODO
        return false;
    }

    /**
     * true lets readEntity refill an existing entity in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
