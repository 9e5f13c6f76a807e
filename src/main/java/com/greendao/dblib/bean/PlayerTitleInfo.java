/*
 * A Serializable holder of three string fields with plain accessors.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class PlayerTitleInfo implements Serializable {
    /**
     * seeNum is kept as a String, so callers must parse it before doing any arithmetic; it is null
     * until set.
     */
    private String seeNum;
    private String title;
    private String userName;

    public String getSeeNum() {
        return seeNum;
    }

    public void setSeeNum(String seeNum) {
        this.seeNum = seeNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
