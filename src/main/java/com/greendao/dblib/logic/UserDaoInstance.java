/*
 * Stores chat contacts with one row per userId: insertUser deletes that id's row before inserting,
 * and the other writes here go through it. getFriendList keeps rows with isMyFriend 0. Of the two
 * Exclude methods, one drops the assistant from the friends and the other from all rows, both by
 * friendType. modifyFriendStatu changes the flag by reading, editing and reinserting the row.
 */
package com.greendao.dblib.logic;

import com.greendao.dblib.bean.User;
import com.greendao.dblib.db.UserDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat contacts kept per user database; isMyFriend 0 marks a friend.
 */
public class UserDaoInstance {
    private static UserDaoInstance instance;
    private UserDao dao;

    public static synchronized UserDaoInstance getInstance() {
        if (instance == null) {
            instance = new UserDaoInstance();
        }
        return instance;
    }

    public void setDao(UserDao dao) {
        this.dao = dao;
    }

    /** friendType of the built-in assistant account, which the pickers leave out. */
    public static final String XIAOYUN_FRIEND_TYPE = "009";

    public User getUserByUserId(String userId) {
        List<User> list = dao.queryBuilder().where(UserDao.Properties.UserId.eq(userId)).list();
        return list.isEmpty() ? null : list.get(0);
    }

    /** Inserts the user, or replaces the row with the same userId. */
    public void insertUser(User user) {
        dao.queryBuilder().where(UserDao.Properties.UserId.eq(user.getUserId()))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        dao.insert(user);
    }

    public void insertFriendList(List<User> users) {
        for (User user : users) {
            insertUser(user);
        }
    }

    public List<User> getFriendList() {
        // Only isMyFriend 0 counts as a friend; any other value is left out.
        return dao.queryBuilder().where(UserDao.Properties.IsMyFriend.eq(0)).list();
    }

    public List<User> getFriendListExcludeXIAOYUN() {
        List<User> result = new ArrayList<>();
        // Filters in memory after the query. A user whose friendType is null is kept, because
        // equals is called on the constant.
        for (User user : getFriendList()) {
            if (!XIAOYUN_FRIEND_TYPE.equals(user.getFriendType())) {
                result.add(user);
            }
        }
        return result;
    }

    /** Every stored user, friend or not, but the assistant. */
    public List<User> getFriendListExcludeXIAOYUNAll() {
        List<User> result = new ArrayList<>();
        for (User user : dao.loadAll()) {
            if (!XIAOYUN_FRIEND_TYPE.equals(user.getFriendType())) {
                result.add(user);
            }
        }
        return result;
    }

    /**
     * An unknown userId finds null and nothing is written. Otherwise the loaded object is deleted
     * by its userId and inserted again with the new flag.
     */
    public void modifyFriendStatu(String userId, int isMyFriend) {
        User user = getUserByUserId(userId);
        if (user != null) {
            user.setIsMyFriend(isMyFriend);
            insertUser(user);
        }
    }
}
