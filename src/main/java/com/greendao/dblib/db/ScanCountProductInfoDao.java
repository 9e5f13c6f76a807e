/*
 * Maps ScanCountProductInfo objects to the keyless SCAN_COUNT_PRODUCT_INFO table. createTable and
 * dropTable manage the schema, the bindValues pair writes the seven fields into statement
 * parameters, and readEntity reads them back from a cursor. Ordinal n is read from cursor offset +
 * n and bound to parameter n + 1. Five fields are nullable text and stock is a nullable double,
 * while scanCount is a primitive int in a NOT NULL column. It is therefore the only field bound
 * and read without a null check.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.ScanCountProductInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SCAN_COUNT_PRODUCT_INFO".
 */
public class ScanCountProductInfoDao extends AbstractDao<ScanCountProductInfo, Void> {

    public static final String TABLENAME = "SCAN_COUNT_PRODUCT_INFO";

    /**
     * Properties of entity ScanCountProductInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property BarCode = new Property(0, String.class, "barCode", false, "BAR_CODE");
        public final static Property ImageUrl = new Property(1, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property ProdName = new Property(2, String.class, "prodName", false, "PROD_NAME");
        public final static Property ProductCode = new Property(3, String.class, "productCode", false, "PRODUCT_CODE");
        public final static Property Scale = new Property(4, String.class, "scale", false, "SCALE");
        public final static Property Stock = new Property(5, Double.class, "stock", false, "STOCK");
        /**
         * ScanCount uses the primitive int type, so it can never be null; this matches the NOT
         * NULL constraint on SCAN_COUNT.
         */
        public final static Property ScanCount = new Property(6, int.class, "scanCount", false, "SCAN_COUNT");
    }

    public ScanCountProductInfoDao(DaoConfig config) {
        super(config);
    }

    public ScanCountProductInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only SCAN_COUNT is NOT NULL. An insert that left parameter 7 unbound would be rejected,
        // which the unconditional bind in bindValues prevents.
        db.execSQL("CREATE TABLE " + constraint + "\"SCAN_COUNT_PRODUCT_INFO\" (" + //
                "\"BAR_CODE\" TEXT," +
                "\"IMAGE_URL\" TEXT," +
                "\"PROD_NAME\" TEXT," +
                "\"PRODUCT_CODE\" TEXT," +
                "\"SCALE\" TEXT," +
                "\"STOCK\" REAL," +
                "\"SCAN_COUNT\" INTEGER NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCAN_COUNT_PRODUCT_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ScanCountProductInfo entity) {
        // Clearing first resets every parameter to NULL, so a skipped null field does not keep a
        // value from an earlier entity.
        stmt.clearBindings();

        String barCode = entity.getBarCode();
        if (barCode != null) {
            stmt.bindString(1, barCode);
        }

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(2, imageUrl);
        }

        String prodName = entity.getProdName();
        if (prodName != null) {
            stmt.bindString(3, prodName);
        }

        String productCode = entity.getProductCode();
        if (productCode != null) {
            stmt.bindString(4, productCode);
        }

        String scale = entity.getScale();
        if (scale != null) {
            stmt.bindString(5, scale);
        }

        // stock is a boxed Double, checked before bindDouble unboxes it; when it is null,
        // parameter 6 stays NULL.
        Double stock = entity.getStock();
        if (stock != null) {
            stmt.bindDouble(6, stock);
        }
        // scanCount is always bound, widened from int to long by bindLong, so a count of 3 is
        // stored as the integer 3. This guarantees a value for the NOT NULL column on every
        // insert.
        stmt.bindLong(7, entity.getScanCount());
    }

    /**
     * Mirrors the DatabaseStatement overload for an Android SQLiteStatement; the parameter numbers
     * 1 to 7 must match in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ScanCountProductInfo entity) {
        stmt.clearBindings();

        String barCode = entity.getBarCode();
        if (barCode != null) {
            stmt.bindString(1, barCode);
        }

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(2, imageUrl);
        }

        String prodName = entity.getProdName();
        if (prodName != null) {
            stmt.bindString(3, prodName);
        }

        String productCode = entity.getProductCode();
        if (productCode != null) {
            stmt.bindString(4, productCode);
        }

        String scale = entity.getScale();
        if (scale != null) {
            stmt.bindString(5, scale);
        }

        Double stock = entity.getStock();
        if (stock != null) {
            stmt.bindDouble(6, stock);
        }
        stmt.bindLong(7, entity.getScanCount());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public ScanCountProductInfo readEntity(Cursor cursor, int offset) {
        ScanCountProductInfo entity = new ScanCountProductInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ScanCountProductInfo entity, int offset) {
        // With offset 0 the text fields come from columns 0 to 4 and stock from column 5; a NULL
        // becomes null.
        entity.setBarCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setImageUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProdName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProductCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScale(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStock(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        // Read with no isNull check because the column is NOT NULL and the field is a primitive
        // int; offset 0 reads column 6.
        entity.setScanCount(cursor.getInt(offset + 6));
     }

    @Override
    protected final Void updateKeyAfterInsert(ScanCountProductInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(ScanCountProductInfo entity) {
        return null;
    }

    @Override
    public boolean hasKey(ScanCountProductInfo entity) {
        // TODO
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
