package com.torvolia.ketaiyeston.coremodel.util;

import android.view.View;

/**
 * Small view and argument helpers.
 */
public class Utils {

    public static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    /** The view with the id under root, or null when root is null. */
    public static View findView(int id, View root) {
        return root == null ? null : root.findViewById(id);
    }
}
