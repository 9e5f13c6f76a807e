package com.torvolia.ketaiyeston.util;

/**
 * Starts the outside SDKs once the user has agreed to the privacy statement. The only one the app
 * reports to, the analytics service, is a stand-in here that needs no start (see README), so
 * this records that the start was asked for.
 */
public class SDKUtils {
    private static volatile boolean initialized;

    public static void initSdk() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
