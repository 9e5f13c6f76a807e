/*
 * Collects SwipeMenuItem entries for a menu together with an Android Context; items are appended
 * one at a time through addMenuItem.
 */
package com.torvolia.ketaiyeston.model.bean;

import android.content.Context;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SwipeMenu implements Serializable {
    /**
     * Null until the first addMenuItem or setMenuItems call, so getMenuItems can return null.
     */
    private List<SwipeMenuItem> menuItems;
    private Context context;

    public List<SwipeMenuItem> getMenuItems() {
        return menuItems;
    }

    public void setMenuItems(List<SwipeMenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public SwipeMenu() {
    }

    public SwipeMenu(Context context) {
        this.context = context;
    }

    public void addMenuItem(SwipeMenuItem item) {
        // Creates the list lazily on first add, so two adds on a fresh menu give a list of size 2.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }
}
