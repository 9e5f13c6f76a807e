/*
 * Maps ShopReceiveCodeInfo objects to rows of a six-column SQLite table of nullable TEXT columns,
 * for greenDAO's AbstractDao to use on insert, update and query. Each field's Properties ordinal
 * sets three things: its column position in createTable, its statement slot (ordinal + 1) in
 * bindValues, and its cursor column (offset + ordinal) in readEntity. All of these must change
 * together. The table has no primary key, so the key type is Void, the key methods return null,
 * and identical rows can exist side by side.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.ShopReceiveCodeInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SHOP_RECEIVE_CODE_INFO".
 */
public class ShopReceiveCodeInfoDao extends AbstractDao<ShopReceiveCodeInfo, Void> {

    /**
     * Same name that createTable and dropTable write, double-quoted, into their SQL.
     */
    public static final String TABLENAME = "SHOP_RECEIVE_CODE_INFO";

    /**
     * Properties of entity ShopReceiveCodeInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal that bindValues (ordinal + 1) and readEntity
         * (offset + ordinal) rely on; the fourth, false, marks the column as not a primary key.
         */
        public final static Property Type = new Property(0, String.class, "type", false, "TYPE");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property ShopId = new Property(2, String.class, "shopId", false, "SHOP_ID");
        public final static Property PayUrl = new Property(3, String.class, "payUrl", false, "PAY_URL");
        /**
         * Despite its name, this ID column is plain TEXT with no key or unique constraint, so two
         * rows may hold the same value.
         */
        public final static Property Id = new Property(4, String.class, "id", false, "ID");
        /**
         * INDEX is an SQL keyword, so the double quotes around every identifier in createTable and
         * dropTable are needed for this column to parse.
         */
        public final static Property Index = new Property(5, String.class, "index", false, "INDEX");
    }

    public ShopReceiveCodeInfoDao(DaoConfig config) {
        super(config);
    }

    public ShopReceiveCodeInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement succeeds when the table already exists; with false,
        // a second create fails inside execSQL.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SHOP_RECEIVE_CODE_INFO\" (" + //
                "\"TYPE\" TEXT," +
                "\"USER_ID\" TEXT," +
                "\"SHOP_ID\" TEXT," +
                "\"PAY_URL\" TEXT," +
                "\"ID\" TEXT," +
                "\"INDEX\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHOP_RECEIVE_CODE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShopReceiveCodeInfo entity) {
        // Clears values left from a previous entity when a statement is reused; without it a null
        // field would keep the last bound value instead of becoming NULL.
        stmt.clearBindings();

        String type = entity.getType();
        // A null field leaves its slot unbound, and SQLite stores an unbound parameter as NULL.
        if (type != null) {
            stmt.bindString(1, type);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(3, shopId);
        }

        String payUrl = entity.getPayUrl();
        if (payUrl != null) {
            stmt.bindString(4, payUrl);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(5, id);
        }

        String index = entity.getIndex();
        if (index != null) {
            stmt.bindString(6, index);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but on a raw Android SQLiteStatement; the two
     * overloads must stay identical, slot for slot.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ShopReceiveCodeInfo entity) {
        stmt.clearBindings();

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(1, type);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(3, shopId);
        }

        String payUrl = entity.getPayUrl();
        if (payUrl != null) {
            stmt.bindString(4, payUrl);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(5, id);
        }

        String index = entity.getIndex();
        if (index != null) {
            stmt.bindString(6, index);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public ShopReceiveCodeInfo readEntity(Cursor cursor, int offset) {
        ShopReceiveCodeInfo entity = new ShopReceiveCodeInfo();
        // Delegates to the three-argument form so that both read paths share one column mapping.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ShopReceiveCodeInfo entity, int offset) {
        // offset is where this entity's columns start in the cursor row; isNull turns SQL NULL
        // into a Java null, e.g. a NULL TYPE at offset 0 gives getType() == null.
        entity.setType(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShopId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPayUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIndex(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }

    /**
     * There is no key column, so the rowid SQLite returns is not stored on the entity.
     */
    @Override
    protected final Void updateKeyAfterInsert(ShopReceiveCodeInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(ShopReceiveCodeInfo entity) {
        return null;
    }

    @Override
    public boolean hasKey(ShopReceiveCodeInfo entity) {
        // TODO
        return false;
    }

    /**
     * Returning true lets AbstractDao refill an existing entity through the three-argument
     * readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
