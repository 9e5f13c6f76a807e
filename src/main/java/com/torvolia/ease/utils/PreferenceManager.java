/*
 * Wraps one private SharedPreferences file in a process-wide singleton that holds string values
 * only. init builds the instance once, and getInstance throws until it has run. Every setter goes
 * through put, which writes with apply, and every getter through get, which returns null for a key
 * that was never set.
 */
package com.torvolia.ease.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's settings kept in SharedPreferences: the chosen shop, first-entry and first-use marks,
 * the saved sales draft and the avatar. init(Context) must run before getInstance().
 */
public class PreferenceManager {
    private static final String PREFERENCE_NAME = "saveInfo";
    private static final String KEY_USER_SHOP_ID = "SHARED_KEY_USER_SHOP_ID";
    private static final String KEY_FIRST_ENTRY = "SHARED_KEY_USER_IS_FIRST_ENTRY";
    private static final String KEY_SAVE_SALES_DATA = "SHARED_KEY_USER_SAVE_SALES_DATA";
    private static final String KEY_FIRST_USE_QR_PAY = "SHARED_KEY_FIRST_USE_QR_PAY";
    private static final String KEY_CURRENT_USER_AVATAR = "SHARED_KEY_CURRENTUSER_AVATAR";

    private static PreferenceManager mPreferenceManager;
    /**
     * Static and assigned in the constructor, so it lives as long as the singleton does.
     */
    private static SharedPreferences mSharedPreferences;

    private PreferenceManager(Context context) {
        // The application context is used so the stored preferences keep no reference to an
        // activity.
        mSharedPreferences = context.getApplicationContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Later calls are ignored, so the context given first is the one used.
     */
    public static synchronized void init(Context context) {
        if (mPreferenceManager == null) {
            mPreferenceManager = new PreferenceManager(context);
        }
    }

    public static synchronized PreferenceManager getInstance() {
        if (mPreferenceManager == null) {
            // Throws instead of creating the instance lazily, because no Context is available
            // here.
            throw new RuntimeException("please init first!");
        }
        return mPreferenceManager;
    }

    private String get(String key) {
        return mSharedPreferences.getString(key, null);
    }

    private void put(String key, String value) {
        // apply writes to disk in the background, but a read right after already sees the value
        // because the in-memory copy is updated at once.
        mSharedPreferences.edit().putString(key, value).apply();
    }

    public String getUserShopId() {
        return get(KEY_USER_SHOP_ID);
    }

    public void setUserShopId(String shopId) {
        put(KEY_USER_SHOP_ID, shopId);
    }

    /**
     * Returns the raw stored string, or null when it was never set; callers decide which value
     * means a first entry.
     */
    public String getUserIsFirstEntry() {
        return get(KEY_FIRST_ENTRY);
    }

    public void setUserIsFirstEntey(String value) {
        put(KEY_FIRST_ENTRY, value);
    }

    public String getUserUserSaveSalesData() {
        return get(KEY_SAVE_SALES_DATA);
    }

    public void setUserSaveSalesData(String json) {
        put(KEY_SAVE_SALES_DATA, json);
    }

    public void setFirstUseQRPay(String value) {
        put(KEY_FIRST_USE_QR_PAY, value);
    }

    public void setCurrentUserAvatar(String avatar) {
        put(KEY_CURRENT_USER_AVATAR, avatar);
    }
}
