package com.torvolia.ketaiyeston.widget.swipe;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of one side's menu of a list row.
 */
public class SwipeMenu {
    private final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return items;
    }

    public boolean hasMenuItems() {
        return !items.isEmpty();
    }
}
