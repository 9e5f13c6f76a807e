/*
 * Maps NearbyShops objects to and from rows of the NEARBY_SHOPS table through greenDAO's
 * AbstractDao. One field order, fixed by the Properties ordinals, drives four things: the column
 * list in createTable, the 1-based parameter indexes in both bindValues overloads, and the cursor
 * positions in readEntity. All of them must change together. No property is a primary key, so the
 * key type is Void and every key hook returns null or false.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.NearbyShops;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NEARBY_SHOPS".
 */
public class NearbyShopsDao extends AbstractDao<NearbyShops, Void> {

    /**
     * Must match the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "NEARBY_SHOPS";

    /**
     * Properties of entity NearbyShops.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name. Ordinal
         * 0 becomes bind index 1 and cursor position offset + 0, and the false flag on every entry
         * leaves the table without a key.
         */
        public final static Property ShopName = new Property(0, String.class, "shopName", false, "SHOP_NAME");
        public final static Property ShopId = new Property(1, String.class, "shopId", false, "SHOP_ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property Latitude = new Property(3, String.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(4, String.class, "longitude", false, "LONGITUDE");
        /**
         * int.class matches a primitive field, which is why DISTANCE (and STOCK below) is NOT NULL
         * and is read without a null check.
         */
        public final static Property Distance = new Property(5, int.class, "distance", false, "DISTANCE");
        public final static Property Stock = new Property(6, int.class, "stock", false, "STOCK");
        public final static Property Mobile = new Property(7, String.class, "mobile", false, "MOBILE");
        public final static Property ImageUrl = new Property(8, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property Address = new Property(9, String.class, "address", false, "ADDRESS");
        public final static Property EvaluationScore = new Property(10, String.class, "evaluationScore", false, "EVALUATION_SCORE");
        public final static Property MinuxFlag = new Property(11, String.class, "minuxFlag", false, "MINUX_FLAG");
        public final static Property CouponFlag = new Property(12, String.class, "couponFlag", false, "COUPON_FLAG");
        public final static Property IsExp = new Property(13, String.class, "isExp", false, "IS_EXP");
    }

    public NearbyShopsDao(DaoConfig config) {
        super(config);
    }

    public NearbyShopsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, the plain CREATE TABLE makes execSQL throw if the table already
        // exists; with true, the statement does nothing in that case.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only DISTANCE and STOCK reject NULL, because their fields are primitives that always
        // hold a value.
        db.execSQL("CREATE TABLE " + constraint + "\"NEARBY_SHOPS\" (" + //
                "\"SHOP_NAME\" TEXT," +
                "\"SHOP_ID\" TEXT," +
                "\"USER_ID\" TEXT," +
                "\"LATITUDE\" TEXT," +
                "\"LONGITUDE\" TEXT," +
                "\"DISTANCE\" INTEGER NOT NULL," +
                "\"STOCK\" INTEGER NOT NULL," +
                "\"MOBILE\" TEXT," +
                "\"IMAGE_URL\" TEXT," +
                "\"ADDRESS\" TEXT," +
                "\"EVALUATION_SCORE\" TEXT," +
                "\"MINUX_FLAG\" TEXT," +
                "\"COUPON_FLAG\" TEXT," +
                "\"IS_EXP\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEARBY_SHOPS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NearbyShops entity) {
        // The statement is reused and null fields are skipped rather than bound. Clearing first
        // leaves those parameters NULL instead of carrying the previous entity's value into this
        // row.
        stmt.clearBindings();

        // Each nullable String is bound only when non-null, at its ordinal plus one, so shopName
        // goes to index 1.
        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(1, shopName);
        }

        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(2, shopId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }

        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(4, latitude);
        }

        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(5, longitude);
        }
        // Primitive ints are always bound; DISTANCE is parameter 6 and STOCK is parameter 7,
        // matching ordinals 5 and 6.
        stmt.bindLong(6, entity.getDistance());
        stmt.bindLong(7, entity.getStock());

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(8, mobile);
        }

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(9, imageUrl);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(10, address);
        }

        String evaluationScore = entity.getEvaluationScore();
        if (evaluationScore != null) {
            stmt.bindString(11, evaluationScore);
        }

        String minuxFlag = entity.getMinuxFlag();
        if (minuxFlag != null) {
            stmt.bindString(12, minuxFlag);
        }

        String couponFlag = entity.getCouponFlag();
        if (couponFlag != null) {
            stmt.bindString(13, couponFlag);
        }

        String isExp = entity.getIsExp();
        if (isExp != null) {
            stmt.bindString(14, isExp);
        }
    }

    /**
     * Same mapping for a raw Android SQLiteStatement; both overloads must keep identical indexes
     * and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NearbyShops entity) {
        stmt.clearBindings();

        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(1, shopName);
        }

        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(2, shopId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }

        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(4, latitude);
        }

        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(5, longitude);
        }
        stmt.bindLong(6, entity.getDistance());
        stmt.bindLong(7, entity.getStock());

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(8, mobile);
        }

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(9, imageUrl);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(10, address);
        }

        String evaluationScore = entity.getEvaluationScore();
        if (evaluationScore != null) {
            stmt.bindString(11, evaluationScore);
        }

        String minuxFlag = entity.getMinuxFlag();
        if (minuxFlag != null) {
            stmt.bindString(12, minuxFlag);
        }

        String couponFlag = entity.getCouponFlag();
        if (couponFlag != null) {
            stmt.bindString(13, couponFlag);
        }

        String isExp = entity.getIsExp();
        if (isExp != null) {
            stmt.bindString(14, isExp);
        }
    }

    /**
     * No key column exists, so the key read is always null.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Creates an empty NearbyShops and fills it through the three-argument readEntity, which keeps
     * the column mapping in one place.
     */
    @Override
    public NearbyShops readEntity(Cursor cursor, int offset) {
        NearbyShops entity = new NearbyShops();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NearbyShops entity, int offset) {
        // Each column sits at offset plus its ordinal: with offset 0, SHOP_NAME is column 0; with
        // offset 3, it is column 3 and DISTANCE is column 8. The isNull test turns a SQL NULL into
        // a Java null explicitly.
        entity.setShopName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setShopId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLatitude(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLongitude(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // No isNull test here, because the NOT NULL columns always hold a value for the primitive
        // setters.
        entity.setDistance(cursor.getInt(offset + 5));
        entity.setStock(cursor.getInt(offset + 6));
        entity.setMobile(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setImageUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAddress(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setEvaluationScore(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMinuxFlag(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCouponFlag(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIsExp(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }

    /**
     * The insert's rowId is discarded, since the entity has no field to receive it.
     */
    @Override
    protected final Void updateKeyAfterInsert(NearbyShops entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(NearbyShops entity) {
        return null;
    }

    /**
     * Returns false for every entity, whatever its fields hold.
     */
    @Override
    public boolean hasKey(NearbyShops entity) {
        // TODO
        return false;
    }

    /**
     * true declares that an existing NearbyShops can be refilled in place, which is what the
     * three-argument readEntity does.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
