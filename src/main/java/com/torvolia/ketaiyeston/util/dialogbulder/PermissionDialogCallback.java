/*
 * Declares two callbacks with no arguments, onIgnore and onSure, for a listener to implement.
 */
package com.torvolia.ketaiyeston.util.dialogbulder;

public interface PermissionDialogCallback {
    void onIgnore();

    void onSure();
}
