/*
 * Tells whether the device has a connected active network through ConnectivityManager; it answers
 * false when that service or an active network is missing.
 */
package com.torvolia.ketaiyeston.qnplayer.config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The live-streaming side's checks.
 */
public class QNAppServer {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
