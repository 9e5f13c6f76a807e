/*
 * Serializable record of a name, a content text and a position, so an instance can be passed in an
 * Intent extra or a Bundle.
 */
package com.torvolia.ketaiyeston.ui.helpcenter;

import java.io.Serializable;

public class FQAEntity implements Serializable {
    private String name;
    private String content;
    private int position;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
