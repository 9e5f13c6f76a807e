/*
 * Every method reads or writes a string under a fixed key constant. Object values pass through
 * getObject and putObject, which convert them with the one shared Gson. Nothing is cached in
 * fields, so each getter parses freshly from the preferences, and two calls return distinct
 * objects. Until init has set prefs, reads return null (getStepNum returns "0") and writes are
 * dropped silently. Most members are static, but putCgtImgInvalidFlag, getCgtImgInvalidFlag and
 * release are instance methods reached through getInstance().
 */
package com.torvolia.ketaiyeston.model.data_manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.torvolia.ketaiyeston.model.bean.BigTaskBean;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.bean.CgtProductBase;
import com.torvolia.ketaiyeston.model.bean.CgtProductFilter;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.bean.DeliverBigBean;
import com.torvolia.ketaiyeston.model.bean.MyLatlng;
import com.torvolia.ketaiyeston.model.bean.OrderDetail;
import com.torvolia.ketaiyeston.model.bean.SignBean;
import com.torvolia.ketaiyeston.model.bean.SkyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's stored state: the signed-in user, tokens, the tobacco customer, switches, location and
 * the screens' drafts. Everything lives in one SharedPreferences file, so it survives a restart;
 * objects are kept as JSON. init(Context) must run once at start (the application does it).
 */
public class AppManager {
    /**
     * Name of the preferences file. Changing it points the store at a new, empty file, and values
     * in the old file would no longer be read.
     */
    private static final String PREFS = "app_manager";
    private static final String KEY_USER = "user_info";
    private static final String KEY_CGT_CUST = "cgt_cust_info";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_SESSION_KEY = "session_key";
    private static final String KEY_LOGIN_MOBILE = "login_mobile";
    private static final String KEY_LOGIN_PASSWORD = "login_password";
    private static final String KEY_FINGER = "finger_switch";
    private static final String KEY_GESTURE = "gesture_switch";
    private static final String KEY_GESTURE_PWD = "gesture_pwd";
    private static final String KEY_FRIEND_ASK = "friend_ask";
    private static final String KEY_DOWN_PROGRESS = "down_progress";
    private static final String KEY_STORAGE_HIS = "storage_his";
    private static final String KEY_MAKE_STORAGE_HIS = "make_storage_his";
    private static final String KEY_UN_MAKE_STORAGE = "un_make_storage";
    private static final String KEY_ORDER_DETAIL = "order_detail";
    private static final String KEY_PERIOD_ORDER = "period_order";
    private static final String KEY_DELIVER = "deliver_datas";
    private static final String KEY_BIG_TASK = "big_task";
    private static final String KEY_SIGN = "sign_id";
    private static final String KEY_SKY = "sky_info";
    private static final String KEY_LOCATION = "current_location";
    private static final String KEY_AMAP_LOCATION = "amap_location";
    private static final String KEY_PRODUCT_FILTERS = "product_filters";
    private static final String KEY_CGT_PRODUCT_BASE = "cgt_product_base";
    private static final String KEY_STEP_NUM = "step_num";
    /**
     * Prefix only. The product code is appended, so each product gets its own key holding a long
     * expiry time, and a null code becomes the key suffix "null".
     */
    private static final String KEY_IMG_FLAG = "cgt_img_flag_";

    /**
     * One Gson serves every conversion here. A Gson instance holds no per-call state, so sharing
     * it across threads is fine.
     */
    private static final Gson gson = new Gson();
    /**
     * Created on first getInstance() call. It holds no data; all state lives in the preferences.
     */
    private static AppManager instance;
    /**
     * Null until init runs. get, put and the image-flag methods all test it before use.
     */
    private static SharedPreferences prefs;

    private AppManager() {
    }

    /** Binds the store to the app's preferences file; call once from the application. */
    public static void init(Context context) {
        // Using the application context means no Activity is held. Calling init again binds the
        // same file again.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static AppManager getInstance() {
        // Lazy creation: the first caller creates the instance, and later calls return it.
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public static Gson getGson() {
        return gson;
    }

    /**
     * Parses a JSON array string element by element into cls objects. For example "[{...},{...}]"
     * yields a two-item list, while null or "" yields an empty list instead of null.
     */
    public static <T> List<T> GsonToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        // Malformed JSON makes the parse throw. Valid JSON that is not an array, such as an
        // object, makes getAsJsonArray throw IllegalStateException.
        JsonArray array = JsonParser.parseString(json).getAsJsonArray();
        for (JsonElement element : array) {
            list.add(gson.fromJson(element, cls));
        }
        return list;
    }

    private static String get(String key) {
        // Returns null both when the key is absent and when init has not run, so callers cannot
        // tell those cases apart.
        return prefs == null ? null : prefs.getString(key, null);
    }

    private static void put(String key, String value) {
        if (prefs != null) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a get right after a put already sees the new value.
            prefs.edit().putString(key, value).apply();
        }
    }

    private static <T> T getObject(String key, Class<T> cls) {
        String json = get(key);
        // A missing or empty stored string gives null rather than an empty object.
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, cls);
    }

    private static void putObject(String key, Object value) {
        // Passing null stores null, which removes the key from SharedPreferences. Every clearing
        // method here relies on this.
        put(key, value == null ? null : gson.toJson(value));
    }

    // the signed-in user
    public static ClientUser getUserInfo() {
        return getObject(KEY_USER, ClientUser.class);
    }

    public static void putUserInfo(ClientUser user) {
        putObject(KEY_USER, user);
    }

    public static String getUserId() {
        ClientUser user = getUserInfo();
        // Parses the stored user each call. Null when no user is stored.
        return user == null ? null : user.getUserId();
    }

    public static String getLoginAccount() {
        // Same value as getUserId. The account used for login is the user id.
        return getUserId();
    }

    /** The area the user belongs to, e.g. "0853"; some searches are limited to it. */
    public static String getUserIdentity() {
        ClientUser user = getUserInfo();
        // Null when no user is stored.
        return user == null ? null : user.getAreaId();
    }

    public static void saveUserToken(String mobile, String password) {
        // Mobile and password go in as two separate edits. release does not clear them, so they
        // outlive a sign-out.
        put(KEY_LOGIN_MOBILE, mobile);
        put(KEY_LOGIN_PASSWORD, password);
    }

    /** The mobile and password kept by saveUserToken. */
    public static Pair<String, String> getUserToken() {
        // Always returns a Pair object, but either of its parts may be null if saveUserToken was
        // never called or init has not run.
        return new Pair<>(get(KEY_LOGIN_MOBILE), get(KEY_LOGIN_PASSWORD));
    }

    // tokens
    public static String getToken() {
        return get(KEY_TOKEN);
    }

    public static void putToken(String token) {
        put(KEY_TOKEN, token);
    }

    public static String getAccessToken() {
        return get(KEY_ACCESS_TOKEN);
    }

    public static void putAccessToken(String token) {
        put(KEY_ACCESS_TOKEN, token);
    }

    public static String getRefreshToken() {
        return get(KEY_REFRESH_TOKEN);
    }

    public static void putRefreshToken(String token) {
        put(KEY_REFRESH_TOKEN, token);
    }

    public static String getSessionKey() {
        return get(KEY_SESSION_KEY);
    }

    public static void putSessionKey(String sessionKey) {
        put(KEY_SESSION_KEY, sessionKey);
    }

    // the tobacco customer (shop) bound to the user
    public static CgtCustInfo getCgtCustInfo() {
        return getObject(KEY_CGT_CUST, CgtCustInfo.class);
    }

    public static void putCgtCustInfo(CgtCustInfo info) {
        putObject(KEY_CGT_CUST, info);
    }

    /** True when a tobacco customer is bound. */
    public static boolean isAuth() {
        CgtCustInfo info = getCgtCustInfo();
        // Needs both a stored customer and a non-empty custCode. A customer saved with an empty
        // code still counts as not bound.
        return info != null && !TextUtils.isEmpty(info.getCustCode());
    }

    public static CgtProductFilter getProductFilters() {
        return getObject(KEY_PRODUCT_FILTERS, CgtProductFilter.class);
    }

    public static void putProductFilters(CgtProductFilter filters) {
        putObject(KEY_PRODUCT_FILTERS, filters);
    }

    public static CgtProductBase getCgtProductBaseInfo() {
        return getObject(KEY_CGT_PRODUCT_BASE, CgtProductBase.class);
    }

    public static void putCgtProductBaseInfo(CgtProductBase base) {
        putObject(KEY_CGT_PRODUCT_BASE, base);
    }

    /** Forgets the cached tobacco goods and filters. */
    public static void clearCgtGoods() {
        // Removes both keys, so the matching getters return null afterwards.
        put(KEY_CGT_PRODUCT_BASE, null);
        put(KEY_PRODUCT_FILTERS, null);
    }

    /** Marks a product's image as invalid for the given number of seconds. */
    public void putCgtImgInvalidFlag(String productCode, int seconds) {
        if (prefs != null) {
            // Stores an expiry time, not a flag. For example seconds = 600 stores now + 600000 ms.
            // The 1000L makes the multiplication long, so large second counts cannot overflow int.
            // Zero or negative seconds store a time that is already due, so the flag reads as
            // expired.
            prefs.edit().putLong(KEY_IMG_FLAG + productCode,
                    System.currentTimeMillis() + seconds * 1000L).apply();
        }
    }

    /** "1" while the flag set by putCgtImgInvalidFlag has not expired, else null. */
    public String getCgtImgInvalidFlag(String productCode) {
        if (prefs == null) {
            return null;
        }
        // A missing key reads as 0, which is never after the current time, so it gives null. For a
        // flag set with 600 seconds, reads within ten minutes give "1" and later reads give null;
        // the key itself is never removed.
        return prefs.getLong(KEY_IMG_FLAG + productCode, 0) > System.currentTimeMillis() ? "1" : null;
    }

    // switches
    public static String getFingerSwitch() {
        return get(KEY_FINGER);
    }

    public static void putFingerSwitch(String value) {
        put(KEY_FINGER, value);
    }

    public static String getGestureSwitch() {
        return get(KEY_GESTURE);
    }

    public static void putGestureSwitch(String value) {
        put(KEY_GESTURE, value);
    }

    public static String getGesturePwd() {
        return get(KEY_GESTURE_PWD);
    }

    public static void putGesturePwd(String value) {
        put(KEY_GESTURE_PWD, value);
    }

    public static String getFriendAsk() {
        return get(KEY_FRIEND_ASK);
    }

    public static void putFriendAsk(String value) {
        put(KEY_FRIEND_ASK, value);
    }

    public static String getDownProgress() {
        return get(KEY_DOWN_PROGRESS);
    }

    public static void putDownProgress(String value) {
        put(KEY_DOWN_PROGRESS, value);
    }

    // location
    public static String getCurrentLocation() {
        return get(KEY_LOCATION);
    }

    public static void putCurrentLocation(String areaId) {
        put(KEY_LOCATION, areaId);
    }

    public static MyLatlng getAMapLocation() {
        return getObject(KEY_AMAP_LOCATION, MyLatlng.class);
    }

    public static void putAMapLocation(MyLatlng latlng) {
        putObject(KEY_AMAP_LOCATION, latlng);
    }

    public static String getStepNum() {
        String step = get(KEY_STEP_NUM);
        // "0" when nothing is stored under the key or init has not run; otherwise the stored text
        // as is.
        return step == null ? "0" : step;
    }

    // drafts of the screens
    public static String getStorageHis() {
        return get(KEY_STORAGE_HIS);
    }

    public static void putStorageHis(String value) {
        put(KEY_STORAGE_HIS, value);
    }

    public static String getMakeStorageHis() {
        return get(KEY_MAKE_STORAGE_HIS);
    }

    public static void putMakeStorageHis(String value) {
        put(KEY_MAKE_STORAGE_HIS, value);
    }

    public static String getUnMakeStorage() {
        return get(KEY_UN_MAKE_STORAGE);
    }

    public static void putUnMakeStorage(String value) {
        put(KEY_UN_MAKE_STORAGE, value);
    }

    public static OrderDetail getOrderDetailInfo() {
        return getObject(KEY_ORDER_DETAIL, OrderDetail.class);
    }

    public static void putOrderDetailInfo(OrderDetail detail) {
        putObject(KEY_ORDER_DETAIL, detail);
    }

    public static OrderDetail getPeriodOrder() {
        return getObject(KEY_PERIOD_ORDER, OrderDetail.class);
    }

    public static void putPeriodOrder(OrderDetail detail) {
        putObject(KEY_PERIOD_ORDER, detail);
    }

    public static DeliverBigBean getDeliverDatas() {
        return getObject(KEY_DELIVER, DeliverBigBean.class);
    }

    public static void putDeliverDatas(DeliverBigBean datas) {
        putObject(KEY_DELIVER, datas);
    }

    public static BigTaskBean getBigTaskBean() {
        return getObject(KEY_BIG_TASK, BigTaskBean.class);
    }

    public static void putBigTaskBean(BigTaskBean bean) {
        putObject(KEY_BIG_TASK, bean);
    }

    public static SignBean getSignId() {
        return getObject(KEY_SIGN, SignBean.class);
    }

    public static void putSignId(SignBean bean) {
        putObject(KEY_SIGN, bean);
    }

    public static SkyInfo getSkyInfo() {
        return getObject(KEY_SKY, SkyInfo.class);
    }

    public static void putSkyInfo(SkyInfo info) {
        putObject(KEY_SKY, info);
    }

    /** Forgets the signed-in user's session: user, tokens, tobacco customer and order drafts. */
    public void release() {
        // Clears only these nine keys. Saved mobile and password, the switches, the location, the
        // product caches, the image flags and the other drafts (storage, deliver, big task, sky)
        // are kept.
        for (String key : new String[]{KEY_USER, KEY_CGT_CUST, KEY_TOKEN, KEY_ACCESS_TOKEN,
                KEY_REFRESH_TOKEN, KEY_SESSION_KEY, KEY_ORDER_DETAIL, KEY_PERIOD_ORDER, KEY_SIGN}) {
            put(key, null);
        }
    }

    public static DataCache getDataCache() {
        // A new object on every call. It carries no state, so any instance reads the same values.
        return new DataCache();
    }

    /** Plain string values kept beside the others. */
    public static class DataCache {
        public String getAsString(String key) {
            // Reads any key in the same file. For example getAsString("token") returns the same
            // value as getToken().
            return get(key);
        }
    }
}
