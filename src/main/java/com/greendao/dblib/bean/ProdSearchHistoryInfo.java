/*
 * A Serializable pair of a search text and its time, both strings, which can be set one at a time
 * or together through the two-argument constructor.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class ProdSearchHistoryInfo implements Serializable {
    private String content;
    /**
     * Stored as text, so ordering entries by this field is lexical unless callers parse it.
     */
    private String searchTime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSearchTime() {
        return searchTime;
    }

    public void setSearchTime(String searchTime) {
        this.searchTime = searchTime;
    }

    public ProdSearchHistoryInfo() {
    }

    public ProdSearchHistoryInfo(String content, String searchTime) {
        this.content = content;
        this.searchTime = searchTime;
    }
}
