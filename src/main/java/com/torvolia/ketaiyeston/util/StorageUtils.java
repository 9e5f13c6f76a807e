package com.torvolia.ketaiyeston.util;

import android.content.Context;

import java.io.File;

public class StorageUtils {
    /** The app's external cache folder, or its internal one when there is no external storage. */
    public static File getCacheDirectory(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }
}
