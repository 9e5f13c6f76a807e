/*
 * Serializable holder of four ints and one string id.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class Message implements Serializable {
    /**
     * The int fields start at 0 and accept any value; no range or flag meaning is enforced here.
     */
    private int isAccept;
    private int isVitctory;
    private int mySky;
    private int skyNum;
    /**
     * Null until set; nothing checks that it is unique.
     */
    private String msgId;

    public int getIsAccept() {
        return isAccept;
    }

    public void setIsAccept(int isAccept) {
        this.isAccept = isAccept;
    }

    public int getIsVitctory() {
        return isVitctory;
    }

    public void setIsVitctory(int isVitctory) {
        this.isVitctory = isVitctory;
    }

    public int getMySky() {
        return mySky;
    }

    public void setMySky(int mySky) {
        this.mySky = mySky;
    }

    public int getSkyNum() {
        return skyNum;
    }

    public void setSkyNum(int skyNum) {
        this.skyNum = skyNum;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
