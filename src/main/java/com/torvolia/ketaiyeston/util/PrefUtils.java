/*
 * Every read and write goes through getPreference(name), which opens the preferences file of that
 * name in private mode from the application context, with "app_prefs" as the default. The with
 * methods hand the preferences to a consumer for reading. The edit methods run the given changes
 * on one editor and then apply them all together.
 */
package com.torvolia.ketaiyeston.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.annimon.stream.function.Consumer;
import com.torvolia.ketaiyeston.UnionPayApplication;

/**
 * Reads and writes the app's shared preferences, the default file or a named one.
 */
public class PrefUtils {
    private static final String DEFAULT = "app_prefs";

    public static SharedPreferences getPreference() {
        return getPreference(DEFAULT);
    }

    public static SharedPreferences getPreference(String name) {
        return UnionPayApplication.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void with(Consumer<SharedPreferences> consumer) {
        with(DEFAULT, consumer);
    }

    public static void with(String name, Consumer<SharedPreferences> consumer) {
        consumer.accept(getPreference(name));
    }

    /** Runs the changes on an editor and applies them. */
    public static void edit(Consumer<SharedPreferences.Editor> changes) {
        edit(DEFAULT, changes);
    }

    public static void edit(String name, Consumer<SharedPreferences.Editor> changes) {
        SharedPreferences.Editor editor = getPreference(name).edit();
        changes.accept(editor);
        // apply stores the changes in memory at once and writes them to disk in the background,
        // without reporting failure.
        editor.apply();
    }
}
