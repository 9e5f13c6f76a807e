/*
 * Maps SkyDetealInfo objects to a five-column SQLite table for greenDAO's AbstractDao: four
 * nullable TEXT columns and one boolean stored as INTEGER NOT NULL. Each field's Properties
 * ordinal fixes its column position in createTable, its statement slot (ordinal + 1) in bindValues
 * and its cursor column (offset + ordinal) in readEntity, so these must change together. The table
 * has no primary key, so the key type is Void, the key methods return null, and duplicate rows can
 * exist.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.SkyDetealInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SKY_DETEAL_INFO".
 */
public class SkyDetealInfoDao extends AbstractDao<SkyDetealInfo, Void> {

    public static final String TABLENAME = "SKY_DETEAL_INFO";

    /**
     * Properties of entity SkyDetealInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Describe = new Property(0, String.class, "describe", false, "DESCRIBE");
        /**
         * The boolean column is named ADD, an SQL keyword, so the double quotes in createTable are
         * required; values are stored as 1 or 0.
         */
        public final static Property Add = new Property(1, boolean.class, "add", false, "ADD");
        /**
         * OPERATOR_TIME is TEXT, so sorting or comparing on it in queries works on strings, not on
         * times.
         */
        public final static Property OperatorTime = new Property(2, String.class, "operatorTime", false, "OPERATOR_TIME");
        /**
         * INTEGRAL is also TEXT; the DAO stores and returns it as a String, so any arithmetic on
         * it needs a parse step first.
         */
        public final static Property Integral = new Property(3, String.class, "integral", false, "INTEGRAL");
        public final static Property ProductName = new Property(4, String.class, "productName", false, "PRODUCT_NAME");
    }

    public SkyDetealInfoDao(DaoConfig config) {
        super(config);
    }

    public SkyDetealInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement succeeds when the table already exists; with false,
        // a second create fails inside execSQL.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here must match the Properties ordinals, because binding and reading go
        // by position.
        db.execSQL("CREATE TABLE " + constraint + "\"SKY_DETEAL_INFO\" (" + //
                "\"DESCRIBE\" TEXT," +
                "\"ADD\" INTEGER NOT NULL," +
                "\"OPERATOR_TIME\" TEXT," +
                "\"INTEGRAL\" TEXT," +
                "\"PRODUCT_NAME\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SKY_DETEAL_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SkyDetealInfo entity) {
        // Clears values left from a previous entity when a statement is reused; without it a null
        // string field would keep the last bound value instead of becoming NULL.
        stmt.clearBindings();

        String describe = entity.getDescribe();
        // A null string leaves its slot unbound, which SQLite stores as NULL.
        if (describe != null) {
            stmt.bindString(1, describe);
        }
        // Bound every time as 1 or 0, e.g. isAdd() false binds 0 to slot 2; an unbound slot would
        // be NULL and fail the NOT NULL constraint.
        stmt.bindLong(2, entity.isAdd() ? 1L : 0L);

        String operatorTime = entity.getOperatorTime();
        if (operatorTime != null) {
            stmt.bindString(3, operatorTime);
        }

        String integral = entity.getIntegral();
        if (integral != null) {
            stmt.bindString(4, integral);
        }

        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(5, productName);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but on a raw Android SQLiteStatement; the two
     * must stay slot-for-slot identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SkyDetealInfo entity) {
        stmt.clearBindings();

        String describe = entity.getDescribe();
        if (describe != null) {
            stmt.bindString(1, describe);
        }
        stmt.bindLong(2, entity.isAdd() ? 1L : 0L);

        String operatorTime = entity.getOperatorTime();
        if (operatorTime != null) {
            stmt.bindString(3, operatorTime);
        }

        String integral = entity.getIntegral();
        if (integral != null) {
            stmt.bindString(4, integral);
        }

        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(5, productName);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public SkyDetealInfo readEntity(Cursor cursor, int offset) {
        SkyDetealInfo entity = new SkyDetealInfo();
        // Delegates to the three-argument form so that both read paths share one column mapping.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SkyDetealInfo entity, int offset) {
        // offset is where this entity's columns start in the cursor row; isNull turns SQL NULL
        // into a Java null.
        entity.setDescribe(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // Any non-zero value reads as true; no isNull check is needed because the column is NOT
        // NULL.
        entity.setAdd(cursor.getShort(offset + 1) != 0);
        entity.setOperatorTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIntegral(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProductName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }

    /**
     * There is no key column, so the rowid SQLite returns is not stored on the entity.
     */
    @Override
    protected final Void updateKeyAfterInsert(SkyDetealInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(SkyDetealInfo entity) {
        return null;
    }

    @Override
    public boolean hasKey(SkyDetealInfo entity) {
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
