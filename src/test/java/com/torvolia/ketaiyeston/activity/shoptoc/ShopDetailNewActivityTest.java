/*
 * Robolectric tests cover the customer side of a shop: its detail page with goods, ratings and
 * dynamics tabs, rating a shop, and searching for a product among nearby shops. Before each test,
 * user() signs in as the owner of a shop; each test then builds an activity from an intent shaped
 * like the one the app sends and uses waitFor to wait on content served by StubServer. The tab
 * fragments share one container, so the list helper returns a tab's RecyclerView only when that
 * tab is the fragment in fl_container and its view sits in this screen's container. In any other
 * case it returns null, which the waits read as not ready yet.
 */
package com.torvolia.ketaiyeston.activity.shoptoc;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.newcenter.Ui;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.fragment.StoreProductListFragment;
import com.torvolia.ketaiyeston.fragment.StoreRatingFragment;
import com.google.android.material.tabs.TabLayout;
import com.greendao.dblib.bean.NearbyShops;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import server.StubServer;

import static com.torvolia.ketaiyeston.activity.storemanager.StoreFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopDetailNewActivityTest {

    /**
     * Runs before each test; the signed-in user owns shop 20001, which shows up later in the
     * dynamics header while shop 20003 is being viewed.
     */
    @Before
    public void user() {
        StoreFixture.ownerOfShop();
        StoreFixture.releaseNearbyFragments(); // the shop's page tells the main screen's nearby tab to show its list
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Gives the rv_list of the fragment in fl_container only when that fragment is of the given
     * class with its view under this activity's container; a different tab, or a fragment left
     * from another instance, gives null.
     */
    private static RecyclerView list(ShopDetailNewActivity shop, Class<? extends Fragment> tab) {
        Fragment shown = shop.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        return tab.isInstance(shown) && shown.getView() != null // shown in this screen's own container
                && shown.getView().getParent() == shop.findViewById(R.id.fl_container) ? shown.getView().findViewById(R.id.rv_list) : null;
    }

    @Test
    public void aShopShowsItsGoodsFillsTheCartAndShowsItsRatings() throws Exception {
        ShopDetailNewActivity shop = Robolectric.buildActivity(ShopDetailNewActivity.class,
                new Intent().putExtra("shopId", "20003")).setup().get(); // asked by shopId: another user's shop
        waitFor(() -> "云岩日杂店".equals(text(shop, R.id.shop_name)));
        assertEquals("3.5分", text(shop, R.id.shopdetail_tv_shopscore));
        shop.findViewById(R.id.shp_msg).performClick(); // a chat with that shop's keeper
        // The chat opens with the keeper's user id 10003, the same id that names the keeper's page
        // in the dynamics tab.
        assertEquals("10003", shadowOf(shop).getNextStartedActivity().getStringExtra("userId"));
        waitFor(() -> list(shop, StoreProductListFragment.class) != null
                && list(shop, StoreProductListFragment.class).getAdapter().getItemCount() == 3); // that shop's own goods
        RecyclerView goods = list(shop, StoreProductListFragment.class);
        // measure(0, 0) is an UNSPECIFIED measure; with the fixed layout after it, the first goods
        // row exists as a child that can be clicked.
        goods.measure(0, 0);
        goods.layout(0, 0, 1080, 1920);
        goods.getChildAt(0).findViewById(R.id.sale_add).performClick();
        // The cart updates after a posted step, so the clock moves on a second before reading one
        // item at ￥13.00 and a badge of 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("￥13.00", text(shop, R.id.shopping_total));
        assertEquals("1", text(shop, R.id.tv_unread_num));

        TabLayout tabs = shop.findViewById(R.id.tab_layout);
        // Selecting tab 1 swaps the ratings fragment into the same container.
        tabs.getTabAt(1).select();
        waitFor(() -> list(shop, StoreRatingFragment.class) != null);
        RecyclerView ratings = list(shop, StoreRatingFragment.class);
        waitFor(() -> Ui.laidOut(ratings).findViewHolderForAdapterPosition(4) != null // after its four, page 2 is empty
                && "没有更多了".contentEquals(((TextView) ratings.findViewHolderForAdapterPosition(4).itemView).getText()));
        // The tab title carries the rating count 4, matching the four rows before the footer.
        assertEquals("评论(4)", String.valueOf(tabs.getTabAt(1).getText()));

        tabs.getTabAt(2).select(); // dynamics: the shop keeper's page, asked as this user of this shop
        shadowOf(Looper.getMainLooper()).idle();
        // The dynamics tab holds a WebView, and its last load and extra headers show who is asked
        // about.
        WebView page = shop.getSupportFragmentManager().findFragmentById(R.id.fl_container).getView().findViewById(R.id.webView);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/clouderp-mas-web/api/shopHtml/shop?userId=10003"));
        // The header sends the signed-in user's shop 20001, not the shop being viewed, 20003.
        assertEquals("20001", shadowOf(page).getLastAdditionalHttpHeaders().get("shopId"));
    }

    @Test
    public void aShopClosedAndOpenedAgainShowsItsGoods() throws Exception {
        for (int open = 0; open < 2; open++) { // opened again before Android destroys the closed one
            ShopDetailNewActivity shop = Robolectric.buildActivity(ShopDetailNewActivity.class,
                    new Intent().putExtra("shopId", "20003")).setup().get();
            waitFor(() -> list(shop, StoreProductListFragment.class) != null
                    && list(shop, StoreProductListFragment.class).getAdapter().getItemCount() == 3);
            // Back closes this instance; the next pass builds a new one while the old may still be
            // alive, and its list must still fill.
            shop.findViewById(R.id.adh_back).performClick();
        }
    }

    @Test
    public void aShopTurnedOnItsCommentsTabShowsItsGoodsAgain() throws Exception {
        ActivityController<ShopDetailNewActivity> screen = Robolectric.buildActivity(ShopDetailNewActivity.class,
                new Intent().putExtra("shopId", "20003")).setup();
        waitFor(() -> list(screen.get(), StoreProductListFragment.class) != null);
        ((TabLayout) screen.get().findViewById(R.id.tab_layout)).getTabAt(1).select();
        screen.recreate(); // the phone is turned
        // After recreation the goods tab comes back and fills again, not the ratings tab that was
        // selected before.
        waitFor(() -> list(screen.get(), StoreProductListFragment.class) != null
                && list(screen.get(), StoreProductListFragment.class).getAdapter().getItemCount() == 3);
    }

    @Test
    public void aRatingNeedsStarsThenIsSaved() throws Exception {
        NearbyShops rated = new NearbyShops();
        rated.setShopName("南明便民烟酒店");
        EvaluateShopActivity rate = Robolectric.buildActivity(EvaluateShopActivity.class,
                new Intent().putExtra("shopId", "20001").putExtra("shop", rated)).setup().get(); // as the shop's "+" opens it
        assertEquals("南明便民烟酒店", text(rate, R.id.shop_name));
        // Submitting with no stars is refused by a toast.
        rate.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择评分", ShadowToast.getTextOfLatestToast());

        ((RatingBar) rate.findViewById(R.id.rb_score)).setRating(4);
        ((EditText) rate.findViewById(R.id.et_content)).setText("烟酒齐全");
        rate.findViewById(R.id.btn_submit).performClick();
        waitFor(rate::isFinishing);
        // A saved rating ends the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(rate).getResultCode());
        List<Map<String, String>> posted = StubServer.posted("/clouderp-shop-rest/api/shop/saveShopComment");
        // The last post to the path is read; 4 stars set on the RatingBar go up as "4.0".
        assertEquals("4.0", posted.get(posted.size() - 1).get("score"));
        assertEquals("烟酒齐全", posted.get(posted.size() - 1).get("comment"));
    }

    @Test
    public void aProductIsSearchedInTheNearbyShops() throws Exception {
        // The search screen gets a LatLng under "data", the position around which shops are
        // searched.
        ShopProductSearchActivity search = Robolectric.buildActivity(ShopProductSearchActivity.class,
                new Intent().putExtra("data", new LatLng(26.5783, 106.7135))).setup().get();
        search.findViewById(R.id.shopprodsearch_tv_search).performClick();
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        // An empty name starts no screen at all.
        assertNull(shadowOf(search).getNextStartedActivity());

        ((EditText) search.findViewById(R.id.shopprodsearch_et_name)).setText("黄果树");
        search.findViewById(R.id.shopprodsearch_tv_search).performClick();
        Intent results = shadowOf(search).getNextStartedActivity();
        // The results screen is built from the started intent and shows the search term again in
        // its own field.
        ShopProductResultActivity found = Robolectric.buildActivity(ShopProductResultActivity.class, results).setup().get();
        assertEquals("黄果树", text(found, R.id.shopprodsearch_et_name));
        ListView shops = found.findViewById(R.id.shopresult_clv_item);
        waitFor(() -> shops.getAdapter().getCount() == 2);
        assertEquals("20001", ((NearbyShops) shops.getAdapter().getItem(0)).getShopId());
        // Clicking position 1, the second shop, opens the detail screen with that shop's id,
        // 20003.
        shops.performItemClick(null, 1, 1);
        Intent detail = shadowOf(found).getNextStartedActivity();
        assertEquals(ShopDetailNewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("20003", detail.getStringExtra("shopId"));
    }
}
