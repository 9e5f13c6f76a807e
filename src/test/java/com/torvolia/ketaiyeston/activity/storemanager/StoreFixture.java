package com.torvolia.ketaiyeston.activity.storemanager;

import android.os.Looper;
import android.view.View;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.UnionPayApplication;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;

import java.time.Duration;
import java.util.function.BooleanSupplier;


import server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The stores tests' start: the stand-in server, user 10001 signed in, owning shop S20001. */
public final class StoreFixture {

    public static void ownerOfShop() {
        StubServer.start();
        ClientUser user = new ClientUser();
        user.setUserId("10001");
        user.setUserName("王小店");
        user.setMobile("13985012345");
        AppManager.putUserInfo(user);
        UnionPayApplication.getInstance().initDB();
        ShopsInfo shop = new ShopsInfo();
        shop.setUserId("10001");
        shop.setShopId("S20001");
        shop.setShopName("南明便民烟酒店");
        shop.setEmpType("003");
        shop.setState("1");
        ShopsInfoDaoInstance.getInstance().insertShopsInfo(shop);
        PreferenceManager.getInstance().setUserShopId("S20001");
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Taps a view, then lets a second pass so that what the tap posts runs (Butter Knife's click listeners take
     * the next tap only after a posted message).
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
