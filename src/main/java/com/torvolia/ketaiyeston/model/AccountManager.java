/*
 * Holds the signed-in account's local state in one shared instance. User and shop lookups come
 * from AppManager and the shop DAO, server refreshes go through AccountService, and flags live in
 * the "account" preferences file. init() uploads a payment password that exists only in the data
 * cache. logout() wipes cached app data, the chosen shop id and the whole account preferences
 * file, then publishes false on onLoginStateChanged.
 */
package com.torvolia.ketaiyeston.model;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.AccountService;
import com.torvolia.ketaiyeston.model.service.ShopService;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.MD5;
import com.torvolia.ketaiyeston.util.PrefUtils;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

public class AccountManager {
    private static final String TAG = "AccountManager";
    private static final String PREF_ACCOUNT = "account";

    private static final String PREF_KEY_CHECKED_IN_TIME = "checked_in_time";
    private static final String PREF_KEY_PAYMENT_PASSWORD_ENABLED = "payment_password_enabled";
    private static final String PREF_KEY_NEGATIVE_STOCK_SALE_ENABLED = "pref_key_negative_stock_sale";

    /**
     * Created eagerly when the class loads; the private constructor leaves getInstance() as the
     * only source.
     */
    private static final AccountManager ourInstance = new AccountManager();

    public static AccountManager getInstance() {
        return ourInstance;
    }

    /**
     * logout() emits false here; as a PublishSubject it replays nothing to late subscribers.
     */
    final PublishSubject<Boolean> onLoginStateChanged = PublishSubject.create();

    private AccountManager() {
    }

    public void init() {
        syncLocalPaymentPassword();
    }

    /**
     * 同步本地已经存在的支付密码
     * - 如果有用户登录
     * - 如果本地支付密码存在，并且用户信息中未找到支付密码
     */
    private void syncLocalPaymentPassword() {
        ClientUser cachedUser = getLocalUserInfo();
        Boolean hasUserSignIn = cachedUser != null;
        String cachedUserPaymentPassword = AppManager.getDataCache().getAsString("productpaypwd");

        // Runs only when a user is cached, the data cache holds a payment password and the cached
        // user has none. The server copy is fetched to check again before uploading.
        if (hasUserSignIn && !TextUtils.isEmpty(cachedUserPaymentPassword) && TextUtils.isEmpty(cachedUser.getPayPwd())) {
            getUserInfo(true)
                    .doOnError(throwable -> LogUtil.error(TAG, "同步本地支付密码失败，未能获取到新的用户信息"))
                    .flatMapCompletable(clientUser -> {
                        if (TextUtils.isEmpty(clientUser.getPayPwd())) {
                            // Uploads MD5.md5 of the cached password; retry(3) allows up to four
                            // attempts before the error is logged.
                            return AccountService.createOrUpdatePaymentPassword(clientUser.getUserId(), MD5.md5(cachedUserPaymentPassword), null)
                                    .retry(3)
                                    .doOnComplete(() -> LogUtil.info(TAG, "同步本地支付密码成功"))
                                    .doOnError(throwable -> LogUtil.error(TAG, "同步本地支付密码失败"));
                        }
                        return Completable.complete();
                    })
                    .subscribe(() -> { }, throwable -> { });
        }
    }

    /**
     * 同步获取本地的用户信息
     *
     * @return 返回本地的用户信息对象
     */
    public ClientUser getLocalUserInfo() {
        return AppManager.getUserInfo();
    }

    /**
     * 获取本地的用户店铺信息
     *
     * @return 返回本地的用户店铺信息对象
     */
    public ShopsInfo getLocalUserShopInfo() {
        String userShopId = PreferenceManager.getInstance().getUserShopId();
        ClientUser userInfo = AppManager.getUserInfo();
        // Null when no shop has been chosen or no user is cached; the row is looked up by both
        // user id and shop id.
        if (TextUtils.isEmpty(userShopId) || userInfo == null) {
            return null;
        }

        return ShopsInfoDaoInstance.getInstance().getShopInfo(userInfo.getUserId(), userShopId);
    }

    /**
     * 返回用户信息的 Single 序列
     *
     * @param fromServer 设置为 true 时，从服务器获取最新的用户信息，否则从本地信息获取用户的数据
     * @return 返回用户信息的 Single 序列
     */
    public Single<ClientUser> getUserInfo(boolean fromServer) {
        // Needs a cached user: with fromServer true, its id is read when this method is called,
        // not on subscribe. A successful fetch overwrites the cached user.
        return fromServer ?
                AccountService.getUserInfo(getLocalUserInfo().getUserId())
                        .doOnSuccess(AppManager::putUserInfo) :
                Single.just(getLocalUserInfo());
    }

    public Maybe<String> getUserShopId() {
        String userShopId = PreferenceManager.getInstance()
                .getUserShopId();
        // Without a stored id, picks the first of the user's shops whose state is "1" and stores
        // its id for later calls. The Maybe completes empty if none matches.
        if (TextUtils.isEmpty(userShopId)) {
            return getUserInfo(false)
                    .flatMap(user -> ShopService.getShopInfoByUser(user.getUserId()))
                    .flatMapObservable(Observable::fromIterable)
                    .filter(info -> info.getState()
                            .equals("1"))
                    .firstElement()
                    .map(ShopsInfo::getShopId)
                    .doOnSuccess(selected -> PreferenceManager.getInstance()
                            .setUserShopId(selected));
        }

        return Maybe.just(userShopId);
    }

    public boolean hasCheckedInToday() {
        String checkedAt = PrefUtils.getPreference(PREF_ACCOUNT)
                .getString(PREF_KEY_CHECKED_IN_TIME, "");
        if (checkedAt.isEmpty()) {
            return false;
        }

        int days = Days.daysBetween(
                LocalDate.parse(checkedAt, DateTimeFormat.forPattern("yyyy-MM-dd")),
                LocalDate.now())
                .getDays();

        // Zero means the stored day is today. A day stored yesterday gives 1 and returns false,
        // while a future day gives a negative count and still counts as checked in.
        return days <= 0;
    }

    public void setCheckedInToday() {
        // Stores only the local calendar day, in the same pattern hasCheckedInToday() parses.
        PrefUtils.edit(PREF_ACCOUNT, editor ->
                editor.putString(PREF_KEY_CHECKED_IN_TIME, LocalDate.now()
                        .toString("yyyy-MM-dd")));
    }

    public void enablePaymentPassword(boolean enabled) {
        PrefUtils.edit(PREF_ACCOUNT, editor -> {
            editor.putBoolean(PREF_KEY_PAYMENT_PASSWORD_ENABLED, enabled);
        });
    }

    public boolean isPaymentPasswordEnabled() {
        // Defaults to true when unset, including after logout() clears the file.
        return PrefUtils.getPreference(PREF_ACCOUNT)
                .getBoolean(PREF_KEY_PAYMENT_PASSWORD_ENABLED, true);
    }

    public void enableNegativeStockSale(boolean enabled) {
        PrefUtils.edit(PREF_ACCOUNT, editor -> {
            editor.putBoolean(PREF_KEY_NEGATIVE_STOCK_SALE_ENABLED, enabled);
        });
    }

    public boolean isNegativeStockSale() {
        // Also defaults to true, so negative-stock sales stay allowed until turned off.
        return PrefUtils.getPreference(PREF_ACCOUNT)
                .getBoolean(PREF_KEY_NEGATIVE_STOCK_SALE_ENABLED, true);
    }

    public void logout() {
        AppManager.getInstance()
                .release();
        PreferenceManager.getInstance().setUserShopId(null);
        PrefUtils.edit(PREF_ACCOUNT, SharedPreferences.Editor::clear);
        this.onLoginStateChanged.onNext(false);
    }
}
