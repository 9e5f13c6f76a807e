/*
 * A Robolectric test of the nearby tab, which MainActivity opens at index 3 and stores under the
 * tag "tab3". Working with the owner's session and a granted location permission, the test waits
 * for the shop list and then switches to the map. It checks that the nearest shop's admin lookup
 * was posted to StubServer. It then posts a MainShopEvent with another shop and checks the
 * single-shop panel's name and distance. At the end the activity is destroyed.
 */
package com.torvolia.ketaiyeston.fragment;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.ui.MainActivity;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.MainShopEvent;
import com.greendao.dblib.bean.NearbyShops;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.find;
import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NearbyContainerFragmentTest {

    @Test
    public void nearbyShopsShowInTheListAndOnTheMap() throws Exception {
        StoreFixture.ownerOfShop();
        // The fine location permission is granted before the activity is built, so the location
        // path can run without a permission prompt.
        shadowOf((Application) RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        StoreFixture.releaseNearbyFragments();
        // The "index" extra picks the starting tab; the tab's fragment is then looked up by the
        // tag "tab3".
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("index", 3)).setup();
        MainActivity main = screen.get();
        Fragment nearby = main.getSupportFragmentManager().findFragmentByTag("tab3");
        // find searches the fragment's view tree by text; the list fills from a server answer, so
        // the test polls until the shop name appears.
        waitFor(() -> find(nearby.getView(), "南明便民烟酒店") != null);

        // Switching to the map triggers the admin lookup below; it is posted only after this tap.
        find(nearby.getView(), "地图").performClick();
        String admin = "/clouderp-shop-rest/api/shop/getAreaShopAdmin";
        waitFor(() -> StubServer.posted(admin).size() > 0); // the nearest shop is within 5 km
        // shopId 20001 is the nearest shop, the one the 5 km rule lets through.
        assertEquals("20001", StubServer.posted(admin).get(0).get("shopId"));

        NearbyShops shop = new NearbyShops();
        shop.setShopId("20003");
        shop.setShopName("云岩日杂店");
        shop.setEvaluationScore("3.5");
        // Distance is in metres: 1250 is shown as 1.25 km rounded to one decimal, which is the
        // "1.3km" checked below.
        shop.setDistance(1250);
        // The event goes through the app's event bus, and the fragment answers it by showing
        // alone_item filled from this shop.
        EventBusInstance.getInstance().post(new MainShopEvent(shop));
        View panel = nearby.getView().findViewById(R.id.alone_item);
        waitFor(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals("云岩日杂店", ((TextView) panel.findViewById(R.id.shopName)).getText().toString());
        assertEquals("1.3km", ((TextView) panel.findViewById(R.id.distance)).getText().toString());
        // Destroying the activity ends its lifecycle within this test, so nothing it set up
        // carries into later tests.
        screen.destroy();
    }
}
