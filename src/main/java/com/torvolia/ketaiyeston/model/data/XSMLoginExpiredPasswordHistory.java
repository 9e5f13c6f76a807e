/*
 * Serializable record of an account id, the time of a first failed login and an error count. The
 * time field is read and written by Gson through LocalDateTimeTypeAdapter.
 */
package com.torvolia.ketaiyeston.model.data;

import com.google.gson.annotations.JsonAdapter;
import com.torvolia.ketaiyeston.model.adapter.gson.LocalDateTimeTypeAdapter;
import java.io.Serializable;
import org.joda.time.LocalDateTime;

public class XSMLoginExpiredPasswordHistory implements Serializable {
    private String accountId;
    /**
     * Gson uses this adapter for this field only, because the annotation is on the field rather
     * than on the class.
     */
    @JsonAdapter(LocalDateTimeTypeAdapter.class)
    private LocalDateTime firstLoginFailTime;
    /**
     * A primitive int, so it is 0 when not set. Nothing here increments it or resets it.
     */
    private int errorCount;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public LocalDateTime getFirstLoginFailTime() {
        return firstLoginFailTime;
    }

    public void setFirstLoginFailTime(LocalDateTime firstLoginFailTime) {
        this.firstLoginFailTime = firstLoginFailTime;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public XSMLoginExpiredPasswordHistory() {
    }

    /**
     * Sets all three fields at once. A null time is accepted and stored as is.
     */
    public XSMLoginExpiredPasswordHistory(String accountId, LocalDateTime firstLoginFailTime, int errorCount) {
        this.accountId = accountId;
        this.firstLoginFailTime = firstLoginFailTime;
        this.errorCount = errorCount;
    }
}
