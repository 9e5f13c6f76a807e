package com.torvolia.ketaiyeston.model.data;

import java.io.Serializable;

public class YunXinInfo implements Serializable {
    private String actStatus;
    private String actLmt;
    private String actLmtFormat;

    public String getActStatus() {
        return actStatus;
    }

    public void setActStatus(String actStatus) {
        this.actStatus = actStatus;
    }

    public String getActLmt() {
        return actLmt;
    }

    public void setActLmt(String actLmt) {
        this.actLmt = actLmt;
    }

    public String getActLmtFormat() {
        return actLmtFormat;
    }

    public void setActLmtFormat(String actLmtFormat) {
        this.actLmtFormat = actLmtFormat;
    }
}
