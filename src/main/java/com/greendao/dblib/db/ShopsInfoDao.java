/*
 * Maps ShopsInfo objects to a thirteen-column SQLite table for greenDAO's AbstractDao: eleven
 * nullable TEXT columns and two booleans stored as INTEGER NOT NULL. A field's Properties ordinal
 * sets its column position in createTable, its statement slot (ordinal + 1) in bindValues and its
 * cursor column (offset + ordinal) in readEntity. Adding or moving a field therefore means editing
 * all four places in step. The table has no primary key, so the key type is Void, the key methods
 * return null, and nothing in the schema stops two rows describing the same shop.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.ShopsInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SHOPS_INFO".
 */
public class ShopsInfoDao extends AbstractDao<ShopsInfo, Void> {

    /**
     * Same name that createTable and dropTable write, double-quoted, into their SQL.
     */
    public static final String TABLENAME = "SHOPS_INFO";

    /**
     * Properties of entity ShopsInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property State = new Property(0, String.class, "state", false, "STATE");
        public final static Property ShopName = new Property(1, String.class, "shopName", false, "SHOP_NAME");
        public final static Property Address = new Property(2, String.class, "address", false, "ADDRESS");
        /**
         * A primitive boolean can never be null, so createTable declares its column INTEGER NOT
         * NULL and both bindValues overloads always bind it.
         */
        public final static Property ZhiYing = new Property(3, boolean.class, "zhiYing", false, "ZHI_YING");
        /**
         * ShopId and UserId are ordinary TEXT columns here; no constraint in this table ties them
         * to other tables or makes them unique.
         */
        public final static Property ShopId = new Property(4, String.class, "shopId", false, "SHOP_ID");
        public final static Property Mobile = new Property(5, String.class, "mobile", false, "MOBILE");
        /**
         * The second boolean column, handled like ZhiYing: stored as 1 or 0 and never NULL.
         */
        public final static Property OrderQuestionEnable = new Property(6, boolean.class, "orderQuestionEnable", false, "ORDER_QUESTION_ENABLE");
        public final static Property EmpType = new Property(7, String.class, "empType", false, "EMP_TYPE");
        public final static Property AreaId = new Property(8, String.class, "areaId", false, "AREA_ID");
        public final static Property UserId = new Property(9, String.class, "userId", false, "USER_ID");
        public final static Property UserName = new Property(10, String.class, "userName", false, "USER_NAME");
        public final static Property ImageUrl = new Property(11, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property SsoToken = new Property(12, String.class, "ssoToken", false, "SSO_TOKEN");
    }

    public ShopsInfoDao(DaoConfig config) {
        super(config);
    }

    public ShopsInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement succeeds when the table already exists; with false,
        // a second create fails inside execSQL.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here must match the Properties ordinals, because binding and reading go
        // by position, not by column name.
        db.execSQL("CREATE TABLE " + constraint + "\"SHOPS_INFO\" (" + //
                "\"STATE\" TEXT," +
                "\"SHOP_NAME\" TEXT," +
                "\"ADDRESS\" TEXT," +
                "\"ZHI_YING\" INTEGER NOT NULL," +
                "\"SHOP_ID\" TEXT," +
                "\"MOBILE\" TEXT," +
                "\"ORDER_QUESTION_ENABLE\" INTEGER NOT NULL," +
                "\"EMP_TYPE\" TEXT," +
                "\"AREA_ID\" TEXT," +
                "\"USER_ID\" TEXT," +
                "\"USER_NAME\" TEXT," +
                "\"IMAGE_URL\" TEXT," +
                "\"SSO_TOKEN\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHOPS_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShopsInfo entity) {
        // Clears values left from a previous entity when a statement is reused; without it a null
        // string field would keep the last bound value instead of becoming NULL.
        stmt.clearBindings();

        String state = entity.getState();
        // A null string leaves its slot unbound, which SQLite stores as NULL.
        if (state != null) {
            stmt.bindString(1, state);
        }

        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(2, shopName);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }
        // Booleans are bound every time as 1 or 0; e.g. isZhiYing() true binds 1 to slot 4.
        // Skipping the bind would leave the slot NULL after clearBindings and break the NOT NULL
        // constraint on insert.
        stmt.bindLong(4, entity.isZhiYing() ? 1L : 0L);

        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(5, shopId);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(6, mobile);
        }
        // Slot 7 is ordinal 6 plus one, with the same 1/0 encoding as slot 4.
        stmt.bindLong(7, entity.isOrderQuestionEnable() ? 1L : 0L);

        String empType = entity.getEmpType();
        if (empType != null) {
            stmt.bindString(8, empType);
        }

        String areaId = entity.getAreaId();
        if (areaId != null) {
            stmt.bindString(9, areaId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(10, userId);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(11, userName);
        }

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(12, imageUrl);
        }

        String ssoToken = entity.getSsoToken();
        if (ssoToken != null) {
            stmt.bindString(13, ssoToken);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but on a raw Android SQLiteStatement; both
     * paths must write identical rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ShopsInfo entity) {
        stmt.clearBindings();

        String state = entity.getState();
        if (state != null) {
            stmt.bindString(1, state);
        }

        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(2, shopName);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }
        // Must use the same 1/0 encoding as the other overload, so rows read the same whichever
        // statement type wrote them.
        stmt.bindLong(4, entity.isZhiYing() ? 1L : 0L);

        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(5, shopId);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(6, mobile);
        }
        stmt.bindLong(7, entity.isOrderQuestionEnable() ? 1L : 0L);

        String empType = entity.getEmpType();
        if (empType != null) {
            stmt.bindString(8, empType);
        }

        String areaId = entity.getAreaId();
        if (areaId != null) {
            stmt.bindString(9, areaId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(10, userId);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(11, userName);
        }

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(12, imageUrl);
        }

        String ssoToken = entity.getSsoToken();
        if (ssoToken != null) {
            stmt.bindString(13, ssoToken);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public ShopsInfo readEntity(Cursor cursor, int offset) {
        ShopsInfo entity = new ShopsInfo();
        // Delegates to the three-argument form so that both read paths share one column mapping.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ShopsInfo entity, int offset) {
        // offset is where this entity's columns start in the cursor row; isNull turns SQL NULL
        // into a Java null rather than an empty string.
        entity.setState(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setShopName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Booleans are read with getShort, and any non-zero value counts as true, so a stored 1
        // gives true and 0 gives false. No isNull check is needed because the column is NOT NULL.
        entity.setZhiYing(cursor.getShort(offset + 3) != 0);
        entity.setShopId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMobile(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Column offset + 6 pairs with slot 7 in bindValues.
        entity.setOrderQuestionEnable(cursor.getShort(offset + 6) != 0);
        entity.setEmpType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAreaId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUserId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUserName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setImageUrl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSsoToken(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }

    /**
     * There is no key column, so the rowid SQLite returns is not stored on the entity.
     */
    @Override
    protected final Void updateKeyAfterInsert(ShopsInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(ShopsInfo entity) {
        return null;
    }

    @Override
    public boolean hasKey(ShopsInfo entity) {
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
