/*
 * Groups a title id, tab image and target class in public, mutable fields.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class TableConfig implements Serializable {
    public int titleId;
    public int tabImage;
    public Class<?> targetClass;

    /**
     * Arguments come in the order titleId, targetClass, tabImage, unlike the field order.
     */
    public TableConfig(int titleId, Class<?> targetClass, int tabImage) {
        this.titleId = titleId;
        this.targetClass = targetClass;
        this.tabImage = tabImage;
    }
}
