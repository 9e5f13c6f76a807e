/*
 * Describes one selectable payment option: an int type, a display name and a selection flag.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class PayTypeBean implements Serializable {
    /**
     * Constants for type. The constructor accepts any int, so values other than these two are not
     * rejected.
     */
    public static final int TYPE_MONEY = 0;
    public static final int TYPE_ONLINE = 1;
    private boolean isSelect;
    private int type;
    private String name;

    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The only constructor takes all three values, so this class cannot be built without
     * arguments.
     */
    public PayTypeBean(int type, String name, boolean isSelect) {
        this.type = type;
        this.name = name;
        this.isSelect = isSelect;
    }
}
