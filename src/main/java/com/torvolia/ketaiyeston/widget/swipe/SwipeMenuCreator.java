/*
 * Fills a row's left and right menus for one view type.
 */
package com.torvolia.ketaiyeston.widget.swipe;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
