/*
 * Describes one state step with an operation, a finished flag, a time and a title, built empty or
 * from a title and a time.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class StateInfo implements Serializable {
    private String operate;
    /**
     * Defaults to false and no constructor sets it, so only setFinish marks a step done.
     */
    private boolean finish;
    private String time;
    private String title;

    public String getOperate() {
        return operate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public StateInfo() {
    }

    /**
     * Takes title first, then time, both Strings, so swapped arguments still compile; operate
     * stays null and finish stays false.
     */
    public StateInfo(String title, String time) {
        this.title = title;
        this.time = time;
    }
}
