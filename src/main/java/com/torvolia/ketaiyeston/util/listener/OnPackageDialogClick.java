/*
 * Callback that receives a produce date and a lot, both as strings, from a package dialog.
 */
package com.torvolia.ketaiyeston.util.listener;

public interface OnPackageDialogClick {
    void updateInfo(String produceDate, String lot);
}
