/*
 * Lets a menu click handler slide its row's menu closed.
 */
package com.torvolia.ketaiyeston.widget.swipe;

public interface Closeable {
    void smoothCloseMenu();
}
