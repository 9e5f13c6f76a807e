package com.torvolia.ketaiyeston;

import android.app.Application;
import android.content.Context;

import com.greendao.dblib.DbManager;
import com.torvolia.ease.DemoHelper;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.model.LocalInfoManager;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.SDKUtils;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;

/**
 * The application: binds the local stores and the HTTP client to this process, starts the chat
 * helper, and opens the signed-in user's database.
 */
public class UnionPayApplication extends Application {

    private static UnionPayApplication instance;

    public static UnionPayApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppManager.init(this);
        PreferenceManager.init(this);
        LocalInfoManager.instance().init();
        AppHttpRequests.initAppHttpRequests(this);
        DemoHelper.getInstance().init(this);
        // The splash inits the SDKs only when the privacy statement is agreed there; once it has
        // been agreed, later starts init them here.
        if (LocalInfoManager.instance().isUserAgreedPrivacyPolicy()) {
            SDKUtils.initSdk();
        }
        initDB();
    }

    /**
     * Opens the database of the stored user (one file per user id); does nothing when no user is
     * signed in.
     */
    public void initDB() {
        ClientUser user = AppManager.getUserInfo();
        if (user != null && user.getUserId() != null && !user.getUserId().isEmpty()) {
            DbManager.getInstance().createDbByUserId(this, user.getUserId());
        }
    }
}
