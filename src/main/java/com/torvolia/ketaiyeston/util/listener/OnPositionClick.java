/*
 * Callback that receives only the position that was clicked.
 */
package com.torvolia.ketaiyeston.util.listener;

public interface OnPositionClick {
    void click(int position);
}
