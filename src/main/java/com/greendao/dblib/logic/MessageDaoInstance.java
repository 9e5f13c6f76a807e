/*
 * Records one row per message id with its accept, victory and coin numbers. insertMessageId
 * deletes any existing row for msgId and then inserts a fresh Message, so calling it again
 * overwrites the earlier values. getMessageId returns the first match, or null for a message never
 * recorded.
 */
package com.greendao.dblib.logic;

import com.greendao.dblib.bean.Message;
import com.greendao.dblib.db.MessageDao;

import java.util.List;

/**
 * Marks of the chat messages already handled (accepted, won, coins).
 */
public class MessageDaoInstance {
    private static MessageDaoInstance instance;
    private MessageDao dao;

    public static synchronized MessageDaoInstance getInstance() {
        if (instance == null) {
            instance = new MessageDaoInstance();
        }
        return instance;
    }

    public void setDao(MessageDao dao) {
        this.dao = dao;
    }

    public Message getMessageId(String msgId) {
        List<Message> list = dao.queryBuilder().where(MessageDao.Properties.MsgId.eq(msgId)).list();
        return list.isEmpty() ? null : list.get(0);
    }

    public void insertMessageId(String msgId, int isAccept, int isVitctory, int skyNum, int mySky) {
        dao.queryBuilder().where(MessageDao.Properties.MsgId.eq(msgId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        // A new entity is built instead of editing the old one, because the old row was just
        // deleted.
        Message message = new Message();
        message.setMsgId(msgId);
        message.setIsAccept(isAccept);
        message.setIsVitctory(isVitctory);
        message.setSkyNum(skyNum);
        message.setMySky(mySky);
        dao.insert(message);
    }
}
