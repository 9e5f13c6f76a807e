/*
 * Pairs a sub product type id with its name, both Strings returned and replaced as given, null
 * until set.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class SubProdTypeInfo implements Serializable {
    private String typeId;
    private String typeName;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
