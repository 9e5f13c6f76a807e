/*
 * Maps CustInfo objects to and from the CUST_INFO table, which has four nullable TEXT columns and
 * no primary key. AbstractDao calls createTable and dropTable for the schema, bindValues to write
 * one entity into an insert or update statement, and readEntity to rebuild an entity from a
 * cursor. Property ordinals, the 1-based bind indexes and the cursor offsets encode the same
 * column order independently. Adding or moving a column means updating all of them and the CREATE
 * TABLE text.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.CustInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CUST_INFO".
 */
public class CustInfoDao extends AbstractDao<CustInfo, Void> {

    public static final String TABLENAME = "CUST_INFO";

    /**
     * Properties of entity CustInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals 0 to 3 match the column order in createTable, the offsets in readEntity,
         * and the bind indexes 1 to 4.
         */
        public final static Property CustCode = new Property(0, String.class, "custCode", false, "CUST_CODE");
        public final static Property BeginDate = new Property(1, String.class, "beginDate", false, "BEGIN_DATE");
        public final static Property OrderBeginTime = new Property(2, String.class, "orderBeginTime", false, "ORDER_BEGIN_TIME");
        public final static Property OrderEndTime = new Property(3, String.class, "orderEndTime", false, "ORDER_END_TIME");
    }

    public CustInfoDao(DaoConfig config) {
        super(config);
    }

    public CustInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists picks between CREATE TABLE IF NOT EXISTS and a plain CREATE TABLE, which
        // fails when the table exists. The dates and times are stored as TEXT, exactly as the
        // strings the entity holds, and no format is checked.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CUST_INFO\" (" + //
                "\"CUST_CODE\" TEXT," +
                "\"BEGIN_DATE\" TEXT," +
                "\"ORDER_BEGIN_TIME\" TEXT," +
                "\"ORDER_END_TIME\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent raises an error; DaoMaster's
        // upgrade path passes true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUST_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CustInfo entity) {
        // Reset all four parameters first. Null fields are left unbound and so reach SQLite as
        // NULL, instead of reusing a value bound for an earlier entity.
        stmt.clearBindings();

        String custCode = entity.getCustCode();
        if (custCode != null) {
            stmt.bindString(1, custCode);
        }

        String beginDate = entity.getBeginDate();
        if (beginDate != null) {
            stmt.bindString(2, beginDate);
        }

        // orderBeginTime goes to parameter 3, which is its ordinal 2 plus one.
        String orderBeginTime = entity.getOrderBeginTime();
        if (orderBeginTime != null) {
            stmt.bindString(3, orderBeginTime);
        }

        String orderEndTime = entity.getOrderEndTime();
        if (orderEndTime != null) {
            stmt.bindString(4, orderEndTime);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for a raw SQLiteStatement; any change to one must
     * be made to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CustInfo entity) {
        stmt.clearBindings();

        String custCode = entity.getCustCode();
        if (custCode != null) {
            stmt.bindString(1, custCode);
        }

        String beginDate = entity.getBeginDate();
        if (beginDate != null) {
            stmt.bindString(2, beginDate);
        }

        String orderBeginTime = entity.getOrderBeginTime();
        if (orderBeginTime != null) {
            stmt.bindString(3, orderBeginTime);
        }

        String orderEndTime = entity.getOrderEndTime();
        if (orderEndTime != null) {
            stmt.bindString(4, orderEndTime);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so the cursor holds no key.
        return null;
    }    

    @Override
    public CustInfo readEntity(Cursor cursor, int offset) {
        CustInfo entity = new CustInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CustInfo entity, int offset) {
        // Columns are read at offset through offset + 3. For example, offset 2 reads custCode from
        // column 2 and orderEndTime from column 5, so a caller must pass the index of this
        // entity's first column.
        entity.setCustCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBeginDate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrderBeginTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrderEndTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }

    /**
     * The SQLite row id is ignored because CustInfo has no key property to store it in.
     */
    @Override
    protected final Void updateKeyAfterInsert(CustInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(CustInfo entity) {
        return null;
    }

    /**
     * Always false, because the entity carries no key.
     */
    @Override
    public boolean hasKey(CustInfo entity) {
        // TODO
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
