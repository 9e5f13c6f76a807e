/*
 * Maps EmployeeInfo objects to the EMPLOYEE_INFO table of eight nullable TEXT columns with no
 * declared primary key, which is why the key type is Void. Each Properties ordinal is at once the
 * field's cursor offset in readEntity and, plus one, its bind index in bindValues. Because no
 * field holds a key, readKey, getKey and updateKeyAfterInsert return null and hasKey returns false
 * for every entity. AbstractDao drives the flow: bindValues on writes, readEntity on reads.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.EmployeeInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EMPLOYEE_INFO".
 */
public class EmployeeInfoDao extends AbstractDao<EmployeeInfo, Void> {

    public static final String TABLENAME = "EMPLOYEE_INFO";

    /**
     * Properties of entity EmployeeInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and not a primary key (false); SQLite still keeps its own hidden rowid for
         * this table, but nothing in this DAO reads it.
         */
        public final static Property EmpId = new Property(0, String.class, "empId", false, "EMP_ID");
        public final static Property ShopId = new Property(1, String.class, "shopId", false, "SHOP_ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property RoleCode = new Property(3, String.class, "roleCode", false, "ROLE_CODE");
        public final static Property RoleName = new Property(4, String.class, "roleName", false, "ROLE_NAME");
        public final static Property Mobile = new Property(5, String.class, "mobile", false, "MOBILE");
        public final static Property HeadUrl = new Property(6, String.class, "headUrl", false, "HEAD_URL");
        public final static Property UserName = new Property(7, String.class, "userName", false, "USER_NAME");
    }

    public EmployeeInfoDao(DaoConfig config) {
        super(config);
    }

    public EmployeeInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column carries NOT NULL, so every field may be stored as NULL, which matches the null
        // checks in both bindValues overloads and in readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"EMPLOYEE_INFO\" (" + //
                "\"EMP_ID\" TEXT," +
                "\"SHOP_ID\" TEXT," +
                "\"USER_ID\" TEXT," +
                "\"ROLE_CODE\" TEXT," +
                "\"ROLE_NAME\" TEXT," +
                "\"MOBILE\" TEXT," +
                "\"HEAD_URL\" TEXT," +
                "\"USER_NAME\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EMPLOYEE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EmployeeInfo entity) {
        // Removes the values bound for the previous entity on this reused statement; since null
        // fields skip their bind, without the clear they would inherit that older value instead of
        // NULL.
        stmt.clearBindings();

        // Bind indexes are 1-based while ordinals start at 0, so empId (ordinal 0) goes to
        // parameter 1 and userName (ordinal 7) to parameter 8.
        String empId = entity.getEmpId();
        if (empId != null) {
            stmt.bindString(1, empId);
        }

        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(2, shopId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }

        String roleCode = entity.getRoleCode();
        if (roleCode != null) {
            stmt.bindString(4, roleCode);
        }

        String roleName = entity.getRoleName();
        if (roleName != null) {
            stmt.bindString(5, roleName);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(6, mobile);
        }

        String headUrl = entity.getHeadUrl();
        if (headUrl != null) {
            stmt.bindString(7, headUrl);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(8, userName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EmployeeInfo entity) {
        // Binds exactly what the DatabaseStatement overload binds, for a raw Android
        // SQLiteStatement; the two must change together, index for index.
        stmt.clearBindings();

        String empId = entity.getEmpId();
        if (empId != null) {
            stmt.bindString(1, empId);
        }

        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(2, shopId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }

        String roleCode = entity.getRoleCode();
        if (roleCode != null) {
            stmt.bindString(4, roleCode);
        }

        String roleName = entity.getRoleName();
        if (roleName != null) {
            stmt.bindString(5, roleName);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(6, mobile);
        }

        String headUrl = entity.getHeadUrl();
        if (headUrl != null) {
            stmt.bindString(7, headUrl);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(8, userName);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Void allows only null, so no column is read.
        return null;
    }    

    @Override
    public EmployeeInfo readEntity(Cursor cursor, int offset) {
        EmployeeInfo entity = new EmployeeInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, EmployeeInfo entity, int offset) {
        // offset marks where this entity's columns begin in the row; each field checks isNull
        // first, so with offset 0 a NULL in column 5 leaves mobile null rather than an empty
        // string.
        entity.setEmpId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setShopId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRoleCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRoleName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMobile(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHeadUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUserName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }

    /**
     * The rowid SQLite assigned to the new row is dropped, as the entity has no field to keep it
     * in.
     */
    @Override
    protected final Void updateKeyAfterInsert(EmployeeInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /**
     * Returns null for any entity, including null.
     */
    @Override
    public Void getKey(EmployeeInfo entity) {
        return null;
    }

    /**
     * Returns false for every entity, since no field serves as the key.
     */
    @Override
    public boolean hasKey(EmployeeInfo entity) {
        // TODO
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
