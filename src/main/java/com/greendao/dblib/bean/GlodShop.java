/*
 * Serializable holder of one Long id, null until set.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class GlodShop implements Serializable {
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
