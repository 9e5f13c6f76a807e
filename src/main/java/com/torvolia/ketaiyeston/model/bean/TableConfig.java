package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;


public class TableConfig implements Serializable {
    public String titleId;
    public int tabImage;
    public String targetClass;
}
