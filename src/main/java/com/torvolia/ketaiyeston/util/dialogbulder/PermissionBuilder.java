/*
 * setContent and setCallback return this, so calls chain. The three button texts keep their fixed
 * defaults and have getters only.
 */
package com.torvolia.ketaiyeston.util.dialogbulder;

/**
 * The texts and the callback of the dialog that explains a permission before it is asked for.
 */
public class PermissionBuilder {
    private String content;
    private String cancel = "取消";
    private String ignore = "暂不";
    private String sure = "去开启";
    /**
     * Stays null until setCallback is called, and content likewise until setContent, so readers
     * must allow for null.
     */
    private PermissionDialogCallback callback;

    public String getContent() {
        return content;
    }

    public PermissionBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public String getCancel() {
        return cancel;
    }

    public String getIgnore() {
        return ignore;
    }

    public String getSure() {
        return sure;
    }

    public PermissionDialogCallback getCallback() {
        return callback;
    }

    public PermissionBuilder setCallback(PermissionDialogCallback callback) {
        this.callback = callback;
        return this;
    }
}
