/*
 * Callback for a notice dialog, with true when confirmed and false otherwise.
 */
package com.torvolia.ketaiyeston.util.listener;

public interface OnNoticeDialogClick {
    void operate(boolean confirm);
}
