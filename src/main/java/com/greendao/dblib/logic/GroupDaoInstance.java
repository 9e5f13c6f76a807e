/*
 * Stores chat groups with one row per groupId when written here, because insertGroup calls
 * deleteUser on the id before inserting. getGroupByGroupId returns the first match or null.
 * insertFriendList applies insertGroup to each group.
 */
package com.greendao.dblib.logic;

import com.greendao.dblib.bean.Group;
import com.greendao.dblib.db.GroupDao;

import java.util.List;

/**
 * Chat groups of the user.
 */
public class GroupDaoInstance {
    private static GroupDaoInstance instance;
    private GroupDao dao;

    public static synchronized GroupDaoInstance getInstance() {
        if (instance == null) {
            instance = new GroupDaoInstance();
        }
        return instance;
    }

    public void setDao(GroupDao dao) {
        this.dao = dao;
    }

    public Group getGroupByGroupId(String groupId) {
        List<Group> list = dao.queryBuilder().where(GroupDao.Properties.GroupId.eq(groupId)).list();
        return list.isEmpty() ? null : list.get(0);
    }

    /** Inserts the group, or replaces the row with the same groupId. */
    public void insertGroup(Group group) {
        deleteUser(group.getGroupId());
        dao.insert(group);
    }

    /**
     * Groups are replaced one at a time, so if the list holds the same groupId twice, the later
     * one is what stays stored.
     */
    public void insertFriendList(List<Group> groups) {
        for (Group group : groups) {
            insertGroup(group);
        }
    }

    public List<Group> getGroupList() {
        return dao.loadAll();
    }

    /** Deletes the group with this id. */
    public void deleteUser(String groupId) {
        // Deletes through SQL without detaching greenDAO's cached entities, so Group objects
        // already loaded stay usable in memory.
        dao.queryBuilder().where(GroupDao.Properties.GroupId.eq(groupId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
