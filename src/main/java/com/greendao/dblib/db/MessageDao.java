/*
 * Maps Message objects to the MESSAGE table of four NOT NULL INTEGER columns filled from int
 * fields and one nullable TEXT msgId. With no primary key the key type is Void, so the key methods
 * return null or false and any rowid from an insert is discarded. bindValues and readEntity walk
 * the columns in Properties order, at bind index ordinal plus one and cursor offset plus ordinal.
 */
package com.greendao.dblib.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.greendao.dblib.bean.Message;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MESSAGE".
 */
public class MessageDao extends AbstractDao<Message, Void> {

    public static final String TABLENAME = "MESSAGE";

    /**
     * Properties of entity Message.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * int properties give INTEGER NOT NULL columns, so these four fields always carry a value.
         */
        public final static Property IsAccept = new Property(0, int.class, "isAccept", false, "IS_ACCEPT");
        public final static Property IsVitctory = new Property(1, int.class, "isVitctory", false, "IS_VITCTORY");
        public final static Property MySky = new Property(2, int.class, "mySky", false, "MY_SKY");
        public final static Property SkyNum = new Property(3, int.class, "skyNum", false, "SKY_NUM");
        public final static Property MsgId = new Property(4, String.class, "msgId", false, "MSG_ID");
    }

    public MessageDao(DaoConfig config) {
        super(config);
    }

    public MessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE\" (" + //
                "\"IS_ACCEPT\" INTEGER NOT NULL," +
                "\"IS_VITCTORY\" INTEGER NOT NULL," +
                "\"MY_SKY\" INTEGER NOT NULL," +
                "\"SKY_NUM\" INTEGER NOT NULL," +
                "\"MSG_ID\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Message entity) {
        // Clears the last entity's bindings on the reused statement, so a null msgId ends up as
        // NULL rather than the previous message's id.
        stmt.clearBindings();
        // ints widen to long for bindLong and, being unable to be null, are bound without checks;
        // skyNum 3 is bound as 3L at index 4.
        stmt.bindLong(1, entity.getIsAccept());
        stmt.bindLong(2, entity.getIsVitctory());
        stmt.bindLong(3, entity.getMySky());
        stmt.bindLong(4, entity.getSkyNum());

        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(5, msgId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Message entity) {
        // Same bindings as the DatabaseStatement overload for a raw SQLiteStatement; change both
        // together.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getIsAccept());
        stmt.bindLong(2, entity.getIsVitctory());
        stmt.bindLong(3, entity.getMySky());
        stmt.bindLong(4, entity.getSkyNum());

        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(5, msgId);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Void has only null, so no column is read.
        return null;
    }    

    @Override
    public Message readEntity(Cursor cursor, int offset) {
        Message entity = new Message();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Message entity, int offset) {
        // The four ints are read without isNull checks, relying on their NOT NULL columns; only
        // msgId at offset + 4 may be NULL.
        entity.setIsAccept(cursor.getInt(offset + 0));
        entity.setIsVitctory(cursor.getInt(offset + 1));
        entity.setMySky(cursor.getInt(offset + 2));
        entity.setSkyNum(cursor.getInt(offset + 3));
        entity.setMsgId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }

    /**
     * Drops the rowid SQLite assigned, since no field keeps a key.
     */
    @Override
    protected final Void updateKeyAfterInsert(Message entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(Message entity) {
        return null;
    }

    /**
     * Returns false for every entity, since no field holds a key.
     */
    @Override
    public boolean hasKey(Message entity) {
        // TODO
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
