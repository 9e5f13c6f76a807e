/*
 * Maps User objects to an eight-column SQLite table for greenDAO's AbstractDao: seven nullable
 * TEXT columns and one int stored as INTEGER NOT NULL. A field's Properties ordinal fixes its
 * column position in createTable, its statement slot (ordinal + 1) in both bindValues overloads
 * and its cursor column (offset + ordinal) in readEntity. Reordering a field in one place without
 * the others would put values in the wrong columns. The table has no primary key, so the key type
 * is Void and the key methods return null.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER".
 */
public class UserDao extends AbstractDao<User, Void> {

    /**
     * Same name that createTable and dropTable write, double-quoted, into their SQL.
     */
    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property RemarkName = new Property(0, String.class, "remarkName", false, "REMARK_NAME");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property Mobile = new Property(2, String.class, "mobile", false, "MOBILE");
        public final static Property HeadUrl = new Property(3, String.class, "headUrl", false, "HEAD_URL");
        /**
         * A primitive int, so the column is INTEGER NOT NULL and has no null case; the DAO stores
         * any int value, not only 0 or 1.
         */
        public final static Property IsMyFriend = new Property(4, int.class, "isMyFriend", false, "IS_MY_FRIEND");
        /**
         * USER_ID has no key or unique constraint, so the same user can be stored twice unless
         * callers delete the old row first.
         */
        public final static Property UserId = new Property(5, String.class, "userId", false, "USER_ID");
        public final static Property FriendType = new Property(6, String.class, "friendType", false, "FRIEND_TYPE");
        public final static Property NoticeFlag = new Property(7, String.class, "noticeFlag", false, "NOTICE_FLAG");
    }

    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement succeeds when the table already exists; with false,
        // a second create fails inside execSQL.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every identifier, including the table name, is double-quoted, so a name that clashes
        // with an SQL keyword still parses.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"REMARK_NAME\" TEXT," +
                "\"USER_NAME\" TEXT," +
                "\"MOBILE\" TEXT," +
                "\"HEAD_URL\" TEXT," +
                "\"IS_MY_FRIEND\" INTEGER NOT NULL," +
                "\"USER_ID\" TEXT," +
                "\"FRIEND_TYPE\" TEXT," +
                "\"NOTICE_FLAG\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Clears values left from a previous entity when a statement is reused; without it a null
        // string field would keep the last bound value instead of becoming NULL.
        stmt.clearBindings();

        String remarkName = entity.getRemarkName();
        // A null string leaves its slot unbound, which SQLite stores as NULL.
        if (remarkName != null) {
            stmt.bindString(1, remarkName);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(3, mobile);
        }

        String headUrl = entity.getHeadUrl();
        if (headUrl != null) {
            stmt.bindString(4, headUrl);
        }
        // The int widens to long for bindLong and is always bound, because the column rejects
        // NULL; e.g. getIsMyFriend() of 2 stores 2 in slot 5.
        stmt.bindLong(5, entity.getIsMyFriend());

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(6, userId);
        }

        String friendType = entity.getFriendType();
        if (friendType != null) {
            stmt.bindString(7, friendType);
        }

        String noticeFlag = entity.getNoticeFlag();
        if (noticeFlag != null) {
            stmt.bindString(8, noticeFlag);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but on a raw Android SQLiteStatement; the two
     * must stay slot-for-slot identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        stmt.clearBindings();

        String remarkName = entity.getRemarkName();
        if (remarkName != null) {
            stmt.bindString(1, remarkName);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(3, mobile);
        }

        String headUrl = entity.getHeadUrl();
        if (headUrl != null) {
            stmt.bindString(4, headUrl);
        }
        // Must match slot 5 in the other overload, so both statement types store the same value.
        stmt.bindLong(5, entity.getIsMyFriend());

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(6, userId);
        }

        String friendType = entity.getFriendType();
        if (friendType != null) {
            stmt.bindString(7, friendType);
        }

        String noticeFlag = entity.getNoticeFlag();
        if (noticeFlag != null) {
            stmt.bindString(8, noticeFlag);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public User readEntity(Cursor cursor, int offset) {
        User entity = new User();
        // Delegates to the three-argument form so that both read paths share one column mapping.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // offset is where this entity's columns start in the cursor row; isNull turns SQL NULL
        // into a Java null.
        entity.setRemarkName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMobile(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHeadUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Read with getInt and no isNull check, which matches the NOT NULL column; offset + 4
        // pairs with slot 5 in bindValues.
        entity.setIsMyFriend(cursor.getInt(offset + 4));
        entity.setUserId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFriendType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNoticeFlag(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }

    /**
     * There is no key column, so the rowid SQLite returns is not stored on the entity.
     */
    @Override
    protected final Void updateKeyAfterInsert(User entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(User entity) {
        return null;
    }

    @Override
    public boolean hasKey(User entity) {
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
