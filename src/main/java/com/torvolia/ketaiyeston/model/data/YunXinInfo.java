package com.torvolia.ketaiyeston.model.data;

import java.io.Serializable;

public class YunXinInfo implements Serializable {
    private String actStatus;
    private String actLmt;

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

    /** The limit as the loan page shows it: the actLmt the server sent. */
    public String getActLmtFormat() {
        return actLmt;
    }
}
