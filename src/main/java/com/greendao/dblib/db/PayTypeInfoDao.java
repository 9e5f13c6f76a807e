/*
 * Maps PayTypeInfo objects to rows of the four-column PAY_TYPE_INFO table for greenDAO. Every
 * field is a nullable String in a TEXT column. The Properties ordinals set the shared order for
 * table creation, statement binding (ordinal plus one) and cursor reading (offset plus ordinal).
 * With no primary key, the key hooks return null or false.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.PayTypeInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PAY_TYPE_INFO".
 */
public class PayTypeInfoDao extends AbstractDao<PayTypeInfo, Void> {

    public static final String TABLENAME = "PAY_TYPE_INFO";

    /**
     * Properties of entity PayTypeInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 makes STATUS bind index 1; the false flag on all four entries means none is a
         * key.
         */
        public final static Property Status = new Property(0, String.class, "status", false, "STATUS");
        public final static Property SeqId = new Property(1, String.class, "seqId", false, "SEQ_ID");
        public final static Property PayMethod = new Property(2, String.class, "payMethod", false, "PAY_METHOD");
        public final static Property ShopId = new Property(3, String.class, "shopId", false, "SHOP_ID");
    }

    public PayTypeInfoDao(DaoConfig config) {
        super(config);
    }

    public PayTypeInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is included only when ifNotExists is true; otherwise an existing table
        // makes execSQL fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PAY_TYPE_INFO\" (" + //
                "\"STATUS\" TEXT," +
                "\"SEQ_ID\" TEXT," +
                "\"PAY_METHOD\" TEXT," +
                "\"SHOP_ID\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PAY_TYPE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PayTypeInfo entity) {
        // Needed because null fields are not bound: a reused statement would otherwise keep the
        // prior entity's value where this one is null.
        stmt.clearBindings();

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(1, status);
        }

        String seqId = entity.getSeqId();
        if (seqId != null) {
            stmt.bindString(2, seqId);
        }

        String payMethod = entity.getPayMethod();
        if (payMethod != null) {
            stmt.bindString(3, payMethod);
        }

        // shopId, ordinal 3, is the last parameter, at index 4.
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(4, shopId);
        }
    }

    /**
     * Same binding for a raw Android SQLiteStatement; keep it in step with the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PayTypeInfo entity) {
        stmt.clearBindings();

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(1, status);
        }

        String seqId = entity.getSeqId();
        if (seqId != null) {
            stmt.bindString(2, seqId);
        }

        String payMethod = entity.getPayMethod();
        if (payMethod != null) {
            stmt.bindString(3, payMethod);
        }

        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(4, shopId);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public PayTypeInfo readEntity(Cursor cursor, int offset) {
        // Fills a new entity through the three-argument readEntity.
        PayTypeInfo entity = new PayTypeInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PayTypeInfo entity, int offset) {
        // With offset 0, STATUS is column 0 and SHOP_ID is column 3; a NULL column is turned into
        // a Java null.
        entity.setStatus(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSeqId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPayMethod(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShopId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }

    /**
     * rowId is dropped, since PayTypeInfo has no field to hold it.
     */
    @Override
    protected final Void updateKeyAfterInsert(PayTypeInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(PayTypeInfo entity) {
        return null;
    }

    @Override
    public boolean hasKey(PayTypeInfo entity) {
        // TODO
        return false;
    }

    /**
     * true allows an existing PayTypeInfo to be refilled in place via readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
