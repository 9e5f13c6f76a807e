package com.torvolia.ketaiyeston.activity.storemanager;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.UnionPayApplication;
import com.torvolia.ketaiyeston.fragment.NearbyContainerFragment;
import com.torvolia.ketaiyeston.fragment.NearbyMapShopFragment;
import com.torvolia.ketaiyeston.fragment.NearbyShopFragment;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.bean.OrderDetail;
import com.torvolia.ketaiyeston.model.bean.OrderItem;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;

import org.junit.rules.ExternalResource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stores tests' start: the stand-in server, user 10001 signed in, owning shop 20001. As a @Rule it does
 * ownerOfShop() (and customer() when made by withCustomer()) before each test and stops the server after it.
 */
public final class StoreFixture extends ExternalResource {

    private final boolean customer;

    public StoreFixture() {
        this(false);
    }

    private StoreFixture(boolean customer) {
        this.customer = customer;
    }

    public static StoreFixture withCustomer() {
        return new StoreFixture(true);
    }

    @Override
    protected void before() {
        ownerOfShop();
        if (customer) {
            customer();
        }
    }

    @Override
    protected void after() {
        StubServer.stop();
    }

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
        shop.setShopId("20001");
        shop.setShopName("南明便民烟酒店");
        shop.setEmpType("003");
        shop.setState("1");
        ShopsInfoDaoInstance.getInstance().insertShopsInfo(shop);
        PreferenceManager.getInstance().setUserShopId("20001");
    }

    /**
     * Takes the main screen's shared nearby fragments (one instance each for every main screen) off the screens of
     * earlier tests, which stay alive: the container would still hear "key_home_tab" and show its list on another
     * screen's fragment manager.
     */
    public static void releaseNearbyFragments() {
        for (Fragment shared : new Fragment[]{NearbyContainerFragment.newInstance(),
                NearbyShopFragment.newInstance(), NearbyMapShopFragment.newInstance()}) {
            if (shared.isAdded()) {
                shared.getParentFragmentManager().beginTransaction().remove(shared).commitNow();
            }
        }
    }

    /** The shop's tobacco customer 520102100001 (id C10001, of company 11520101), bound as the app keeps it. */
    public static void customer() {
        CgtCustInfo cust = new CgtCustInfo();
        cust.setCustCode("520102100001");
        cust.setCustId("C10001");
        cust.setOrgCode("11520101");
        cust.setCustName("南明便民烟酒店");
        AppManager.putCgtCustInfo(cust);
    }

    /** The customer's new order: two cartons of 黄果树(长征) at 110.00, all verified. */
    public static OrderDetail anOrder() {
        OrderItem item = new OrderItem();
        item.setProductCode("6901028075831");
        item.setProductName("黄果树(长征)");
        item.setPrice(110.0);
        item.setOrdQty(2);
        item.setReqQty(2);
        item.setVfyQty(2);
        OrderDetail order = new OrderDetail();
        order.setCustCode("520102100001");
        order.setOrdQtySum(2);
        order.setVfyQtySum(2);
        order.setOrdAmtSum(220.0);
        order.setItems(new ArrayList<>(Collections.singletonList(item)));
        return order;
    }

    /** A product of the shop's own (type 02, sold at 2.00, bought at 1.20). */
    public static ProductInfo product(String seqId, String barCode, String name, double stock, String shelvesFlag) {
        ProductInfo info = new ProductInfo();
        info.setSeqId(seqId);
        info.setBarCode(barCode);
        info.setProdName(name);
        info.setProdTypeId("02");
        info.setRtlPrice("2.00");
        info.setCstPrice("1.20");
        info.setStock(stock);
        info.setShelvesFlag(shelvesFlag);
        return info;
    }

    /** Waits up to 15 s (a loaded machine is slow), letting the main looper's clock run on so that frame callbacks (data binding) come too. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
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

    /** The first text view at or under `view` whose text is `text`, or null. */
    public static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
