/*
 * Keeps app-level launch and privacy flags and a per-account login-failure history in the
 * "local_info" shared preferences. init reads the first-launch and privacy-agreement flags into
 * fields once, so the flag getters return these cached values and report false until init has run.
 * setUserAgreedPrivacyPolicy updates the field and the preference together. The failure history is
 * stored as one JSON list, and updateXSMAccountLoginStatus reads it, changes one account's entry
 * and writes the whole list back.
 */
package com.torvolia.ketaiyeston.model;

import android.text.TextUtils;

import com.torvolia.ketaiyeston.model.data.XSMLoginExpiredPasswordHistory;
import com.torvolia.ketaiyeston.util.PrefUtils;
import com.google.common.base.Optional;
import com.google.common.collect.Iterables;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDateTime;
import org.joda.time.Minutes;

public class LocalInfoManager {
    private static final String PREF_LOCAL_INFO = "local_info";
    private static final String KEY_XSM_EXPIRED_PASSWORD_HISTORY = "xsm_expired_account_history";
    /**
     * Created lazily by instance(); the private constructor makes instance() the only way to get
     * one.
     */
    private static LocalInfoManager instance;

    private LocalInfoManager() {
    }

    private static final String KEY_FIRST_LAUNCH = "first_launch";
    private boolean isAppFirstLaunched;

    private static final String KEY_USER_AGREED_PRIVACY_POLICY = "user_agreed_privacy_statement";
    private boolean isUserAgreedPrivacyPolicy;

    public static LocalInfoManager instance() {
        if (instance == null) {
            instance = new LocalInfoManager();
        }
        return instance;
    }

    public void init() {
        PrefUtils.with(PREF_LOCAL_INFO, pref -> {
            isAppFirstLaunched = pref.getBoolean(KEY_FIRST_LAUNCH, true); // first launched
            pref.edit().putBoolean(KEY_FIRST_LAUNCH, false).apply(); // set user launched after get value
            isUserAgreedPrivacyPolicy = pref.getBoolean(KEY_USER_AGREED_PRIVACY_POLICY, false); // user not agreed privacy policy
        });
    }

    public boolean isAppFirstLaunched() {
        return isAppFirstLaunched;
    }

    public boolean isUserAgreedPrivacyPolicy() {
        return isUserAgreedPrivacyPolicy;
    }

    public void setUserAgreedPrivacyPolicy() {
        // The field is set first so isUserAgreedPrivacyPolicy reflects the change at once without
        // another init; apply writes to storage asynchronously.
        isUserAgreedPrivacyPolicy = true;
        PrefUtils.getPreference(PREF_LOCAL_INFO)
                 .edit()
                 .putBoolean(KEY_USER_AGREED_PRIVACY_POLICY, true)
                 .apply();
    }

    public List<XSMLoginExpiredPasswordHistory> getXSMLoginExpiredPasswordHistories() {
        String jsonText = PrefUtils.getPreference(PREF_LOCAL_INFO).getString(KEY_XSM_EXPIRED_PASSWORD_HISTORY, "");
        // A missing key reads as an empty string and yields a new empty mutable list, so callers
        // never get null for a never-saved history.
        if (TextUtils.isEmpty(jsonText)) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // XSMLoginExpiredPasswordHistory objects rather than maps.
        TypeToken<List<XSMLoginExpiredPasswordHistory>> typeToken = new TypeToken<List<XSMLoginExpiredPasswordHistory>>() {
        };
        return new Gson().fromJson(jsonText, typeToken.getType());
    }

    /**
     * A success removes the account's entry, and a failure either starts a new entry with count 1
     * or updates the existing one inside a 60-minute window.
     */
    public void updateXSMAccountLoginStatus(final String accountId, final boolean loginFailed) {
        final List<XSMLoginExpiredPasswordHistory> loginHistories = getXSMLoginExpiredPasswordHistories();
        final Optional<XSMLoginExpiredPasswordHistory> matchedAccountHistory = Iterables.tryFind(loginHistories,
                history -> accountId.equals(history.getAccountId()));

        final LocalDateTime now = LocalDateTime.now();
        if (matchedAccountHistory.isPresent()) {
            final XSMLoginExpiredPasswordHistory history = matchedAccountHistory.get();
            if (loginFailed) {
                // Example: a first failure at 10:00 stores count 1. A failure at 10:30 gives 30
                // minutes, so the count becomes 2 and the start time stays. A failure at 11:05
                // gives 65 minutes, so the count resets to 1 and the start time moves to 11:05.
                int minutes = Minutes.minutesBetween(history.getFirstLoginFailTime(), now).getMinutes();
                history.setErrorCount(minutes < 60 ? 1 + history.getErrorCount() : 1);
                if (minutes >= 60) {
                    history.setFirstLoginFailTime(now);
                }
            } else {
                loginHistories.remove(history);
            }
        } else {
            if (loginFailed) {
                loginHistories.add(new XSMLoginExpiredPasswordHistory(accountId, now, 1));
            }
        }
        // The whole list is serialized and saved on every call, even when nothing in it changed.
        String jsonText = new Gson().toJson(loginHistories);
        PrefUtils.edit(PREF_LOCAL_INFO, pref -> pref.putString(KEY_XSM_EXPIRED_PASSWORD_HISTORY, jsonText));
    }
}
