/*
 * Maps ProductTypeInfo objects to the keyless three-column PRODUCT_TYPE_INFO table. It uses the
 * same scheme as the other DAOs: Properties ordinal n is read from cursor offset + n and bound to
 * parameter n + 1. All three fields are nullable text, and the Void key methods always return null
 * or false.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.ProductTypeInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PRODUCT_TYPE_INFO".
 */
public class ProductTypeInfoDao extends AbstractDao<ProductTypeInfo, Void> {

    /**
     * createTable and dropTable repeat this name as a literal, so a rename must change all three
     * places.
     */
    public static final String TABLENAME = "PRODUCT_TYPE_INFO";

    /**
     * Properties of entity ProductTypeInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Type id, name and time stamp are plain String columns; none is flagged as key, so a type
         * id may appear in more than one row.
         */
        public final static Property ProdTypeId = new Property(0, String.class, "prodTypeId", false, "PROD_TYPE_ID");
        public final static Property ProdTypeName = new Property(1, String.class, "prodTypeName", false, "PROD_TYPE_NAME");
        public final static Property TimeStamp = new Property(2, String.class, "timeStamp", false, "TIME_STAMP");
    }

    public ProductTypeInfoDao(DaoConfig config) {
        super(config);
    }

    public ProductTypeInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // There are no key or NOT NULL constraints, and the column order matches the ordinals 0 to
        // 2.
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCT_TYPE_INFO\" (" + //
                "\"PROD_TYPE_ID\" TEXT," +
                "\"PROD_TYPE_NAME\" TEXT," +
                "\"TIME_STAMP\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCT_TYPE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductTypeInfo entity) {
        // Clearing first makes a null field leave its parameter NULL instead of keeping a value
        // from an earlier entity bound to a reused statement.
        stmt.clearBindings();

        String prodTypeId = entity.getProdTypeId();
        if (prodTypeId != null) {
            stmt.bindString(1, prodTypeId);
        }

        String prodTypeName = entity.getProdTypeName();
        if (prodTypeName != null) {
            stmt.bindString(2, prodTypeName);
        }

        String timeStamp = entity.getTimeStamp();
        if (timeStamp != null) {
            stmt.bindString(3, timeStamp);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for an Android SQLiteStatement; both must
     * stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductTypeInfo entity) {
        stmt.clearBindings();

        String prodTypeId = entity.getProdTypeId();
        if (prodTypeId != null) {
            stmt.bindString(1, prodTypeId);
        }

        String prodTypeName = entity.getProdTypeName();
        if (prodTypeName != null) {
            stmt.bindString(2, prodTypeName);
        }

        String timeStamp = entity.getTimeStamp();
        if (timeStamp != null) {
            stmt.bindString(3, timeStamp);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public ProductTypeInfo readEntity(Cursor cursor, int offset) {
        ProductTypeInfo entity = new ProductTypeInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ProductTypeInfo entity, int offset) {
        // With offset 0 the three fields come from columns 0, 1 and 2. A NULL column becomes null
        // in the entity.
        entity.setProdTypeId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setProdTypeName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTimeStamp(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    @Override
    protected final Void updateKeyAfterInsert(ProductTypeInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(ProductTypeInfo entity) {
        return null;
    }

    /**
     * Always false, because the entity has no key field.
     */
    @Override
    public boolean hasKey(ProductTypeInfo entity) {
        // TODO
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
