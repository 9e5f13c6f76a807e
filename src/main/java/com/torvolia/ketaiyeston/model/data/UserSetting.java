/*
 * Serializable holder of one text switch plus a boolean view of it.
 */
package com.torvolia.ketaiyeston.model.data;

import java.io.Serializable;

public class UserSetting implements Serializable {
    private String autoInstock;

    public String getAutoInstock() {
        return autoInstock;
    }

    public void setAutoInstock(String autoInstock) {
        this.autoInstock = autoInstock;
    }

    /**
     * Only the exact string "1" gives true. For example "0", "true", " 1" or null all give false,
     * and the constant-first equals avoids a NullPointerException.
     */
    public boolean isAutoInStockEnabled() {
        return "1".equals(autoInstock);
    }
}
