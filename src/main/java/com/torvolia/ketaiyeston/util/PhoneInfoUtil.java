/*
 * Supplies device and app facts from a single shared instance. The instance keeps the application
 * context, so holding it does not keep the first caller's activity alive. Any context passed after
 * the first call is ignored. Version facts are read from the package manager on every call and
 * fall back to 0 or an empty string when the package can't be found.
 */
package com.torvolia.ketaiyeston.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

/**
 * The device and app facts that the requests send in their headers.
 */
public class PhoneInfoUtil {
    private static PhoneInfoUtil instance;
    private final Context context;

    private PhoneInfoUtil(Context context) {
        // Uses the given context itself when it has no application context.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static synchronized PhoneInfoUtil getInstance(Context context) {
        if (instance == null) {
            instance = new PhoneInfoUtil(context);
        }
        return instance;
    }

    /** A phone number with its middle four digits starred, as 138****1234. */
    public static String getHintMobile(String mobile) {
        // Null and numbers shorter than 11 characters are returned unchanged. Longer ones keep the
        // first three characters and everything from the eighth on, so a 12-digit number shows
        // five digits after the stars.
        if (mobile == null || mobile.length() < 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /** The device's Android id. */
    @SuppressLint("HardwareIds")
    public String getDeviceId() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Null becomes an empty string, so callers never receive null.
        return id == null ? "" : id;
    }

    public String getOSName() {
        return "android";
    }

    public int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    private PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }
}
