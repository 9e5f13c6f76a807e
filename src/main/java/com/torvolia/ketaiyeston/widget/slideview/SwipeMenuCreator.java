/*
 * Callback that fills an empty menu for one row of the swipe list.
 */
package com.torvolia.ketaiyeston.widget.slideview;

import com.torvolia.ketaiyeston.model.bean.SwipeMenu;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
