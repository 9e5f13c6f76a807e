/*
 * Maps Group objects to the GROUP table, which has nine nullable TEXT columns and four NOT NULL
 * INTEGER ones: a long creation time and three booleans kept as 1 or 0. With no primary key the
 * key type is Void, so the key methods yield null or false and rowids from inserts are dropped.
 * bindValues turns each field into a parameter at its ordinal plus one. readEntity reverses this
 * from cursor offsets and turns the integers back into booleans. A change to a column has to be
 * made alike in Properties, createTable, both bindValues overloads and readEntity.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.Group;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GROUP".
 */
public class GroupDao extends AbstractDao<Group, Void> {

    /**
     * GROUP is an SQL keyword, so SQL built from this unquoted name must wrap it in double quotes,
     * as createTable and dropTable do.
     */
    public static final String TABLENAME = "GROUP";

    /**
     * Properties of entity Group.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property GroupName = new Property(0, String.class, "groupName", false, "GROUP_NAME");
        public final static Property GroupId = new Property(1, String.class, "groupId", false, "GROUP_ID");
        public final static Property MasterId = new Property(2, String.class, "masterId", false, "MASTER_ID");
        public final static Property GroupType = new Property(3, String.class, "groupType", false, "GROUP_TYPE");
        /**
         * A primitive long, so its column is INTEGER NOT NULL and the field is always bound, never
         * skipped.
         */
        public final static Property CreateTime = new Property(4, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Info = new Property(5, String.class, "info", false, "INFO");
        public final static Property GroupScore = new Property(6, String.class, "groupScore", false, "GROUP_SCORE");
        public final static Property UserScore = new Property(7, String.class, "userScore", false, "USER_SCORE");
        public final static Property TopFlag = new Property(8, String.class, "topFlag", false, "TOP_FLAG");
        public final static Property NoticeFlag = new Property(9, String.class, "noticeFlag", false, "NOTICE_FLAG");
        /**
         * The three booleans live in INTEGER NOT NULL columns; bindValues writes 1 or 0 and
         * readEntity maps back.
         */
        public final static Property NoNotice = new Property(10, boolean.class, "noNotice", false, "NO_NOTICE");
        public final static Property Top = new Property(11, boolean.class, "top", false, "TOP");
        public final static Property SelfDiscipline = new Property(12, boolean.class, "selfDiscipline", false, "SELF_DISCIPLINE");
        public final static Property Character = new Property(13, String.class, "character", false, "CHARACTER");
    }

    public GroupDao(DaoConfig config) {
        super(config);
    }

    public GroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The quotes around GROUP let the keyword stand as a table name; without them the
        // statement would not parse.
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP\" (" + //
                "\"GROUP_NAME\" TEXT," +
                "\"GROUP_ID\" TEXT," +
                "\"MASTER_ID\" TEXT," +
                "\"GROUP_TYPE\" TEXT," +
                "\"CREATE_TIME\" INTEGER NOT NULL," +
                "\"INFO\" TEXT," +
                "\"GROUP_SCORE\" TEXT," +
                "\"USER_SCORE\" TEXT," +
                "\"TOP_FLAG\" TEXT," +
                "\"NOTICE_FLAG\" TEXT," +
                "\"NO_NOTICE\" INTEGER NOT NULL," +
                "\"TOP\" INTEGER NOT NULL," +
                "\"SELF_DISCIPLINE\" INTEGER NOT NULL," +
                "\"CHARACTER\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Group entity) {
        // Clears the previous entity's values from this reused statement; every nullable String
        // that is null skips its bind, so only the clear turns it into NULL.
        stmt.clearBindings();

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(1, groupName);
        }

        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }

        String masterId = entity.getMasterId();
        if (masterId != null) {
            stmt.bindString(3, masterId);
        }

        String groupType = entity.getGroupType();
        if (groupType != null) {
            stmt.bindString(4, groupType);
        }
        // createTime is bound unconditionally at index 5 (ordinal 4 plus one), so a zero time is
        // stored as 0, never NULL, as the NOT NULL column requires.
        stmt.bindLong(5, entity.getCreateTime());

        String info = entity.getInfo();
        if (info != null) {
            stmt.bindString(6, info);
        }

        String groupScore = entity.getGroupScore();
        if (groupScore != null) {
            stmt.bindString(7, groupScore);
        }

        String userScore = entity.getUserScore();
        if (userScore != null) {
            stmt.bindString(8, userScore);
        }

        String topFlag = entity.getTopFlag();
        if (topFlag != null) {
            stmt.bindString(9, topFlag);
        }

        String noticeFlag = entity.getNoticeFlag();
        if (noticeFlag != null) {
            stmt.bindString(10, noticeFlag);
        }
        // Booleans become 1L or 0L: noNotice true with top false binds 1 at index 11 and 0 at
        // index 12.
        stmt.bindLong(11, entity.isNoNotice() ? 1L : 0L);
        stmt.bindLong(12, entity.isTop() ? 1L : 0L);
        stmt.bindLong(13, entity.isSelfDiscipline() ? 1L : 0L);

        String character = entity.getCharacter();
        if (character != null) {
            stmt.bindString(14, character);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Group entity) {
        // Mirrors the DatabaseStatement overload for a plain SQLiteStatement; indexes and null
        // checks must stay identical.
        stmt.clearBindings();

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(1, groupName);
        }

        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }

        String masterId = entity.getMasterId();
        if (masterId != null) {
            stmt.bindString(3, masterId);
        }

        String groupType = entity.getGroupType();
        if (groupType != null) {
            stmt.bindString(4, groupType);
        }
        stmt.bindLong(5, entity.getCreateTime());

        String info = entity.getInfo();
        if (info != null) {
            stmt.bindString(6, info);
        }

        String groupScore = entity.getGroupScore();
        if (groupScore != null) {
            stmt.bindString(7, groupScore);
        }

        String userScore = entity.getUserScore();
        if (userScore != null) {
            stmt.bindString(8, userScore);
        }

        String topFlag = entity.getTopFlag();
        if (topFlag != null) {
            stmt.bindString(9, topFlag);
        }

        String noticeFlag = entity.getNoticeFlag();
        if (noticeFlag != null) {
            stmt.bindString(10, noticeFlag);
        }
        stmt.bindLong(11, entity.isNoNotice() ? 1L : 0L);
        stmt.bindLong(12, entity.isTop() ? 1L : 0L);
        stmt.bindLong(13, entity.isSelfDiscipline() ? 1L : 0L);

        String character = entity.getCharacter();
        if (character != null) {
            stmt.bindString(14, character);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Void admits only null, so nothing is read from the cursor.
        return null;
    }    

    @Override
    public Group readEntity(Cursor cursor, int offset) {
        Group entity = new Group();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Group entity, int offset) {
        // Fields are read by position from offset, with isNull turning a NULL TEXT column into a
        // null String.
        entity.setGroupName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGroupId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMasterId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGroupType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // No isNull check: CREATE_TIME is NOT NULL, so a stored value is expected.
        entity.setCreateTime(cursor.getLong(offset + 4));
        entity.setInfo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGroupScore(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUserScore(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTopFlag(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNoticeFlag(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Any non-zero value reads as true, so 1 (and also, say, 5) gives true and only 0 gives
        // false, undoing the 1L/0L binding.
        entity.setNoNotice(cursor.getShort(offset + 10) != 0);
        entity.setTop(cursor.getShort(offset + 11) != 0);
        entity.setSelfDiscipline(cursor.getShort(offset + 12) != 0);
        entity.setCharacter(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }

    /**
     * The inserted row's id is discarded because no field holds a key.
     */
    @Override
    protected final Void updateKeyAfterInsert(Group entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /**
     * Returns null for every entity.
     */
    @Override
    public Void getKey(Group entity) {
        return null;
    }

    /**
     * Returns false for every entity, as Group has no key field.
     */
    @Override
    public boolean hasKey(Group entity) {
        // TODO
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
