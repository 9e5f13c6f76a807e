package com.greendao.dblib.bean;

/**
 * Table row that DbManager opens a DAO for; nothing reads or writes it yet.
 */
public class DidSendmsg {
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
