/*
 * Callback that receives one string entered or chosen in a dialog.
 */
package com.torvolia.ketaiyeston.util.listener;

public interface OnStringDialogClick {
    void string(String data);
}
