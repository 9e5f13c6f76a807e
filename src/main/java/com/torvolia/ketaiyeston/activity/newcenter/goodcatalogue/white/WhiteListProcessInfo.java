/*
 * Data holder for one audit step as shown by the detail screen's process list. The status is a
 * string code, and processTime is a long value that the screen passes to DateUtil.getDateTime only
 * when it is greater than 0.
 */
package com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.white;

public class WhiteListProcessInfo {
    private String processNotes;
    private String processStatus;//-1草稿 0审核中 1通过 2拒绝
    /**
     * Zero or negative means no time is shown for the step.
     */
    private long processTime;
    private String processUname;
    private long postTime;

    public String getProcessNotes() {
        return processNotes;
    }

    public void setProcessNotes(String processNotes) {
        this.processNotes = processNotes;
    }

    public long getProcessTime() {
        return processTime;
    }

    public void setProcessTime(long processTime) {
        this.processTime = processTime;
    }

    public String getProcessUname() {
        return processUname;
    }

    public void setProcessUname(String processUname) {
        this.processUname = processUname;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }
}
