/*
 * Maps ProdOffLineSale objects to rows of the PROD_OFF_LINE_SALE table for greenDAO. All eight
 * fields, including the amounts and the product list, are held as nullable Strings in TEXT
 * columns. Their Properties ordinals fix one order shared by createTable, the bind indexes
 * (ordinal plus one) and the cursor positions (offset plus ordinal). No column is a primary key,
 * so the key type is Void and the key hooks return null or false.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.ProdOffLineSale;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PROD_OFF_LINE_SALE".
 */
public class ProdOffLineSaleDao extends AbstractDao<ProdOffLineSale, Void> {

    /**
     * Must equal the quoted name used in the create and drop SQL.
     */
    public static final String TABLENAME = "PROD_OFF_LINE_SALE";

    /**
     * Properties of entity ProdOffLineSale.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 ties AMT to bind index 1 and cursor position offset + 0. The false flag marks
         * it, like every property here, as not a key.
         */
        public final static Property Amt = new Property(0, String.class, "amt", false, "AMT");
        public final static Property OrderId = new Property(1, String.class, "orderId", false, "ORDER_ID");
        public final static Property TimeDate = new Property(2, String.class, "timeDate", false, "TIME_DATE");
        public final static Property ShopId = new Property(3, String.class, "shopId", false, "SHOP_ID");
        public final static Property Total = new Property(4, String.class, "total", false, "TOTAL");
        public final static Property BenefitPrice = new Property(5, String.class, "benefitPrice", false, "BENEFIT_PRICE");
        public final static Property BatchNo = new Property(6, String.class, "batchNo", false, "BATCH_NO");
        /**
         * PRODUCT_INFO_LIST is a single TEXT column typed String.class, so the whole list is kept
         * as one String.
         */
        public final static Property ProductInfoList = new Property(7, String.class, "productInfoList", false, "PRODUCT_INFO_LIST");
    }

    public ProdOffLineSaleDao(DaoConfig config) {
        super(config);
    }

    public ProdOffLineSaleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An existing table avoids an execSQL failure only when ifNotExists is true.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No NOT NULL constraints, so any column may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PROD_OFF_LINE_SALE\" (" + //
                "\"AMT\" TEXT," +
                "\"ORDER_ID\" TEXT," +
                "\"TIME_DATE\" TEXT," +
                "\"SHOP_ID\" TEXT," +
                "\"TOTAL\" TEXT," +
                "\"BENEFIT_PRICE\" TEXT," +
                "\"BATCH_NO\" TEXT," +
                "\"PRODUCT_INFO_LIST\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table is an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROD_OFF_LINE_SALE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProdOffLineSale entity) {
        // Null fields below are left unbound, so clearing first turns them into NULL. Otherwise
        // they would keep the value a reused statement held for the previous entity.
        stmt.clearBindings();

        // Binds each non-null String at its ordinal plus one, so amt goes to index 1.
        String amt = entity.getAmt();
        if (amt != null) {
            stmt.bindString(1, amt);
        }

        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(2, orderId);
        }

        String timeDate = entity.getTimeDate();
        if (timeDate != null) {
            stmt.bindString(3, timeDate);
        }

        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(4, shopId);
        }

        String total = entity.getTotal();
        if (total != null) {
            stmt.bindString(5, total);
        }

        String benefitPrice = entity.getBenefitPrice();
        if (benefitPrice != null) {
            stmt.bindString(6, benefitPrice);
        }

        String batchNo = entity.getBatchNo();
        if (batchNo != null) {
            stmt.bindString(7, batchNo);
        }

        // productInfoList, ordinal 7, is the last parameter, at index 8.
        String productInfoList = entity.getProductInfoList();
        if (productInfoList != null) {
            stmt.bindString(8, productInfoList);
        }
    }

    /**
     * Raw Android SQLiteStatement twin of the overload above; both must bind identical indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProdOffLineSale entity) {
        stmt.clearBindings();

        String amt = entity.getAmt();
        if (amt != null) {
            stmt.bindString(1, amt);
        }

        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(2, orderId);
        }

        String timeDate = entity.getTimeDate();
        if (timeDate != null) {
            stmt.bindString(3, timeDate);
        }

        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(4, shopId);
        }

        String total = entity.getTotal();
        if (total != null) {
            stmt.bindString(5, total);
        }

        String benefitPrice = entity.getBenefitPrice();
        if (benefitPrice != null) {
            stmt.bindString(6, benefitPrice);
        }

        String batchNo = entity.getBatchNo();
        if (batchNo != null) {
            stmt.bindString(7, batchNo);
        }

        String productInfoList = entity.getProductInfoList();
        if (productInfoList != null) {
            stmt.bindString(8, productInfoList);
        }
    }

    /**
     * No key column, so the key is always null.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Creates a new entity and fills it through the three-argument readEntity.
     */
    @Override
    public ProdOffLineSale readEntity(Cursor cursor, int offset) {
        ProdOffLineSale entity = new ProdOffLineSale();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ProdOffLineSale entity, int offset) {
        // Column index is offset plus ordinal: with offset 4, AMT comes from column 4 and
        // PRODUCT_INFO_LIST from column 11. A SQL NULL becomes a Java null.
        entity.setAmt(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOrderId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTimeDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShopId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTotal(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBenefitPrice(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBatchNo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setProductInfoList(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }

    /**
     * rowId is discarded because there is no key field to set.
     */
    @Override
    protected final Void updateKeyAfterInsert(ProdOffLineSale entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(ProdOffLineSale entity) {
        return null;
    }

    @Override
    public boolean hasKey(ProdOffLineSale entity) {
        // TODO
        return false;
    }

    /**
     * true permits the three-argument readEntity to refill an existing object in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
