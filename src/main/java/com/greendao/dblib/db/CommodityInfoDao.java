/*
 * Maps CommodityInfo objects to the COMMODITY_INFO table for greenDAO. Static methods create and
 * drop the table, two bindValues overloads copy an entity's 17 fields into an insert or update
 * statement, and two readEntity overloads copy a cursor row back into an entity. The field at
 * Property ordinal n binds at statement index n+1 and is read at cursor offset+n, and CREATE TABLE
 * lists the columns in the same order, so all four must change together. Sixteen columns are
 * nullable TEXT; only COMMODITY_TYPE is an INTEGER that cannot be null. With no primary key, every
 * key method reports none.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.CommodityInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COMMODITY_INFO".
 */
public class CommodityInfoDao extends AbstractDao<CommodityInfo, Void> {

    /**
     * The table name; it must match the quoted name in createTable and dropTable, which spell it
     * out instead of using this field.
     */
    public static final String TABLENAME = "COMMODITY_INFO";

    /**
     * Properties of entity CommodityInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 matches bind index 1 and cursor offset 0; the fourth argument, false, marks it
         * as not a primary key, as it is for every property here.
         */
        public final static Property OrderId = new Property(0, String.class, "orderId", false, "ORDER_ID");
        public final static Property OperatorTime = new Property(1, String.class, "operatorTime", false, "OPERATOR_TIME");
        public final static Property TotalPrice = new Property(2, String.class, "totalPrice", false, "TOTAL_PRICE");
        public final static Property UserName = new Property(3, String.class, "userName", false, "USER_NAME");
        /**
         * The only int property; its column is declared NOT NULL, and an unset entity writes 0
         * into it.
         */
        public final static Property CommodityType = new Property(4, int.class, "commodityType", false, "COMMODITY_TYPE");
        public final static Property Mobile = new Property(5, String.class, "mobile", false, "MOBILE");
        public final static Property BenefitPrice = new Property(6, String.class, "benefitPrice", false, "BENEFIT_PRICE");
        public final static Property CustomerName = new Property(7, String.class, "customerName", false, "CUSTOMER_NAME");
        public final static Property CustomerMobile = new Property(8, String.class, "customerMobile", false, "CUSTOMER_MOBILE");
        public final static Property CustomerAddress = new Property(9, String.class, "customerAddress", false, "CUSTOMER_ADDRESS");
        public final static Property ShopName = new Property(10, String.class, "shopName", false, "SHOP_NAME");
        public final static Property Status = new Property(11, String.class, "status", false, "STATUS");
        public final static Property Remark = new Property(12, String.class, "remark", false, "REMARK");
        public final static Property Type = new Property(13, String.class, "type", false, "TYPE");
        public final static Property BmMerId = new Property(14, String.class, "bmMerId", false, "BM_MER_ID");
        /**
         * Unlike the other properties, this property name is upper case, matching the entity's
         * getSUB_MER_ID and setSUB_MER_ID accessors.
         */
        public final static Property SUB_MER_ID = new Property(15, String.class, "SUB_MER_ID", false, "SUB_MER_ID");
        /**
         * The highest ordinal, 16, so it binds at index 17 and is read at offset plus 16; a new
         * column would take ordinal 17 and come after it in every list.
         */
        public final static Property ShopId = new Property(16, String.class, "shopId", false, "SHOP_ID");
    }

    public CommodityInfoDao(DaoConfig config) {
        super(config);
    }

    public CommodityInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, an existing table is left as it is, so columns later added to this
        // statement do not reach databases created earlier.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"COMMODITY_INFO\" (" + //
                "\"ORDER_ID\" TEXT," +
                "\"OPERATOR_TIME\" TEXT," +
                "\"TOTAL_PRICE\" TEXT," +
                "\"USER_NAME\" TEXT," +
                "\"COMMODITY_TYPE\" INTEGER NOT NULL," +
                "\"MOBILE\" TEXT," +
                "\"BENEFIT_PRICE\" TEXT," +
                "\"CUSTOMER_NAME\" TEXT," +
                "\"CUSTOMER_MOBILE\" TEXT," +
                "\"CUSTOMER_ADDRESS\" TEXT," +
                "\"SHOP_NAME\" TEXT," +
                "\"STATUS\" TEXT," +
                "\"REMARK\" TEXT," +
                "\"TYPE\" TEXT," +
                "\"BM_MER_ID\" TEXT," +
                "\"SUB_MER_ID\" TEXT," +
                "\"SHOP_ID\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists, dropping a missing table is not an error; either way, all stored rows are
        // lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMODITY_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement; placeholders are 1-based and follow the column order of
     * createTable.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CommodityInfo entity) {
        // Resets every placeholder to NULL first, so a null field that skips its bind below is
        // stored as NULL instead of keeping the previous entity's value in a reused statement.
        stmt.clearBindings();

        // Each String field is bound only when it is non-null. For example, an entity with only
        // orderId and commodityType set binds index 1 and index 5, and the other 15 stay NULL.
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(1, orderId);
        }

        String operatorTime = entity.getOperatorTime();
        if (operatorTime != null) {
            stmt.bindString(2, operatorTime);
        }

        String totalPrice = entity.getTotalPrice();
        if (totalPrice != null) {
            stmt.bindString(3, totalPrice);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
        // Bound without a null check because getCommodityType returns a primitive int, which fits
        // the NOT NULL column.
        stmt.bindLong(5, entity.getCommodityType());

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(6, mobile);
        }

        String benefitPrice = entity.getBenefitPrice();
        if (benefitPrice != null) {
            stmt.bindString(7, benefitPrice);
        }

        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(8, customerName);
        }

        String customerMobile = entity.getCustomerMobile();
        if (customerMobile != null) {
            stmt.bindString(9, customerMobile);
        }

        String customerAddress = entity.getCustomerAddress();
        if (customerAddress != null) {
            stmt.bindString(10, customerAddress);
        }

        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(11, shopName);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(12, status);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(13, remark);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(14, type);
        }

        String bmMerId = entity.getBmMerId();
        if (bmMerId != null) {
            stmt.bindString(15, bmMerId);
        }

        // Kept in its upper-case form to mirror the entity accessor; it binds at 16, just before
        // shopId.
        String SUB_MER_ID = entity.getSUB_MER_ID();
        if (SUB_MER_ID != null) {
            stmt.bindString(16, SUB_MER_ID);
        }

        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(17, shopId);
        }
    }

    /**
     * The same binding against a raw Android SQLiteStatement. Any change to one overload must be
     * copied to the other, or rows would be written differently depending on which statement type
     * is used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CommodityInfo entity) {
        stmt.clearBindings();

        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(1, orderId);
        }

        String operatorTime = entity.getOperatorTime();
        if (operatorTime != null) {
            stmt.bindString(2, operatorTime);
        }

        String totalPrice = entity.getTotalPrice();
        if (totalPrice != null) {
            stmt.bindString(3, totalPrice);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
        // As in the other overload, this int is bound unconditionally at index 5.
        stmt.bindLong(5, entity.getCommodityType());

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(6, mobile);
        }

        String benefitPrice = entity.getBenefitPrice();
        if (benefitPrice != null) {
            stmt.bindString(7, benefitPrice);
        }

        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(8, customerName);
        }

        String customerMobile = entity.getCustomerMobile();
        if (customerMobile != null) {
            stmt.bindString(9, customerMobile);
        }

        String customerAddress = entity.getCustomerAddress();
        if (customerAddress != null) {
            stmt.bindString(10, customerAddress);
        }

        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(11, shopName);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(12, status);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(13, remark);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(14, type);
        }

        String bmMerId = entity.getBmMerId();
        if (bmMerId != null) {
            stmt.bindString(15, bmMerId);
        }

        String SUB_MER_ID = entity.getSUB_MER_ID();
        if (SUB_MER_ID != null) {
            stmt.bindString(16, SUB_MER_ID);
        }

        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(17, shopId);
        }
    }

    /**
     * The key type is Void and there is no key column, so null is returned whatever the cursor
     * holds.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Allocates a blank CommodityInfo and delegates to the filling overload, so both readers share
     * one column mapping.
     */
    @Override
    public CommodityInfo readEntity(Cursor cursor, int offset) {
        CommodityInfo entity = new CommodityInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * offset is where this entity's columns begin in the cursor; for a query that starts with them
     * it is 0, and field n is read at offset plus n.
     */
    @Override
    public void readEntity(Cursor cursor, CommodityInfo entity, int offset) {
        // Each TEXT column is tested with isNull first, so a stored NULL comes back as null and a
        // stored empty string comes back as an empty string.
        entity.setOrderId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOperatorTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTotalPrice(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Read directly with getInt because the column cannot be NULL; it is the only column here
        // read without an isNull test.
        entity.setCommodityType(cursor.getInt(offset + 4));
        entity.setMobile(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBenefitPrice(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCustomerName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCustomerMobile(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCustomerAddress(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setShopName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStatus(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRemark(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setBmMerId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSUB_MER_ID(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // Offset plus 16 is the last column, matching ordinal 16 for ShopId.
        entity.setShopId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }

    /**
     * With no primary key, the SQLite row id passed in after an insert is dropped, and the entity
     * is left unchanged.
     */
    @Override
    protected final Void updateKeyAfterInsert(CommodityInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /**
     * There is no key to extract, so null is returned for every entity.
     */
    @Override
    public Void getKey(CommodityInfo entity) {
        return null;
    }

    /**
     * Every entity reports no key, in line with getKey returning null.
     */
    @Override
    public boolean hasKey(CommodityInfo entity) {
        // TODO
        return false;
    }

    /**
     * Tells greenDAO that rows of this type may be updated, not only inserted and read.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
