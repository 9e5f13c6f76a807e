/*
 * Maps PayOrderAddressInfo objects to rows of the PAY_ORDER_ADDRESS_INFO table for greenDAO. All
 * seven fields are nullable Strings stored as TEXT. Their Properties ordinals fix the column order
 * used by createTable, the bind indexes (ordinal plus one) and the cursor positions (offset plus
 * ordinal). The table has no primary key, so the key hooks return null or false and inserted row
 * ids are not kept.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.PayOrderAddressInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PAY_ORDER_ADDRESS_INFO".
 */
public class PayOrderAddressInfoDao extends AbstractDao<PayOrderAddressInfo, Void> {

    /**
     * Matches the quoted table name in the create and drop SQL.
     */
    public static final String TABLENAME = "PAY_ORDER_ADDRESS_INFO";

    /**
     * Properties of entity PayOrderAddressInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 gives DEFAULT_FLAG bind index 1 and cursor position offset + 0. The false flag
         * marks it, like every property here, as not a key.
         */
        public final static Property DefaultFlag = new Property(0, String.class, "defaultFlag", false, "DEFAULT_FLAG");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property Mobile = new Property(2, String.class, "mobile", false, "MOBILE");
        public final static Property Address = new Property(3, String.class, "address", false, "ADDRESS");
        public final static Property AddressId = new Property(4, String.class, "addressId", false, "ADDRESS_ID");
        public final static Property ZoneName = new Property(5, String.class, "zoneName", false, "ZONE_NAME");
        public final static Property DetailAddress = new Property(6, String.class, "detailAddress", false, "DETAIL_ADDRESS");
    }

    public PayOrderAddressInfoDao(DaoConfig config) {
        super(config);
    }

    public PayOrderAddressInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when asked, so a caller passing false gets an error from
        // execSQL if the table is already present.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column carries NOT NULL, so any field may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PAY_ORDER_ADDRESS_INFO\" (" + //
                "\"DEFAULT_FLAG\" TEXT," +
                "\"USER_NAME\" TEXT," +
                "\"MOBILE\" TEXT," +
                "\"ADDRESS\" TEXT," +
                "\"ADDRESS_ID\" TEXT," +
                "\"ZONE_NAME\" TEXT," +
                "\"DETAIL_ADDRESS\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS keeps the drop of a missing table from raising an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PAY_ORDER_ADDRESS_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PayOrderAddressInfo entity) {
        // Earlier bindings are cleared because null fields below are skipped. Without this, a
        // reused statement would write the previous entity's value where this one has null.
        stmt.clearBindings();

        // Binds only non-null values; a null defaultFlag leaves parameter 1 unbound and therefore
        // NULL.
        String defaultFlag = entity.getDefaultFlag();
        if (defaultFlag != null) {
            stmt.bindString(1, defaultFlag);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(3, mobile);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }

        String addressId = entity.getAddressId();
        if (addressId != null) {
            stmt.bindString(5, addressId);
        }

        String zoneName = entity.getZoneName();
        if (zoneName != null) {
            stmt.bindString(6, zoneName);
        }

        // detailAddress, ordinal 6, is the last parameter, at index 7.
        String detailAddress = entity.getDetailAddress();
        if (detailAddress != null) {
            stmt.bindString(7, detailAddress);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for a raw Android SQLiteStatement; change both
     * together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PayOrderAddressInfo entity) {
        stmt.clearBindings();

        String defaultFlag = entity.getDefaultFlag();
        if (defaultFlag != null) {
            stmt.bindString(1, defaultFlag);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(3, mobile);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }

        String addressId = entity.getAddressId();
        if (addressId != null) {
            stmt.bindString(5, addressId);
        }

        String zoneName = entity.getZoneName();
        if (zoneName != null) {
            stmt.bindString(6, zoneName);
        }

        String detailAddress = entity.getDetailAddress();
        if (detailAddress != null) {
            stmt.bindString(7, detailAddress);
        }
    }

    /**
     * No key column, so this always yields null.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Builds a new entity and delegates column reading to the three-argument overload.
     */
    @Override
    public PayOrderAddressInfo readEntity(Cursor cursor, int offset) {
        PayOrderAddressInfo entity = new PayOrderAddressInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PayOrderAddressInfo entity, int offset) {
        // Positions are offset plus ordinal, so with offset 2, DEFAULT_FLAG is read from column 2
        // and DETAIL_ADDRESS from column 8. Each NULL becomes a Java null.
        entity.setDefaultFlag(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMobile(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAddressId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setZoneName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDetailAddress(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }

    /**
     * rowId is ignored, since the entity has no key field.
     */
    @Override
    protected final Void updateKeyAfterInsert(PayOrderAddressInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(PayOrderAddressInfo entity) {
        return null;
    }

    @Override
    public boolean hasKey(PayOrderAddressInfo entity) {
        // TODO
        return false;
    }

    /**
     * true lets the three-argument readEntity overwrite an existing object in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
