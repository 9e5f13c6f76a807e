/*
 * Opens the stock-in menu as the signed-in owner and follows its entries by list position to their
 * screens. Each test checks that server answers are shown and that the right fields are posted
 * back. Some tests first rewrite the shop's or the products' rows in the greenDAO tables. This
 * decides which menu entries exist and which stock the rows start with. Screens reached through a
 * started intent are built with Ui.next or Robolectric.buildActivity, and every asynchronous load
 * is awaited with StoreFixture.waitFor polling the shown text or the latest toast.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.newcenter.shopstorein.ShopStoreInDetailsActivity;
import com.torvolia.ketaiyeston.activity.storemanager.ScanInDetailsActivity;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.util.IntentUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The stock-in entries: the 入库管理 menu, inbound list, shop store-in and the non-cigarette order history. */
@RunWith(RobolectricTestRunner.class)
public class StockInTest extends Ui.SignedIn {

    /**
     * Each call opens a fresh menu from the opener, so a test that changes the shop row and calls
     * it again sees the menu rebuilt from the new row.
     */
    private SalerManagerActivity stockMenu() {
        IntentUtils.gotoSalerMana(opener, "入库管理", 5);
        return Ui.next(opener, SalerManagerActivity.class);
    }

    /**
     * Clicks a menu row with a null view and its position as the id. In the five-entry menu, 0 is
     * the entry a cashier is refused, 1 the inbound list, 3 the non-cigarette history and 4 the
     * shop store-in.
     */
    private static void tap(SalerManagerActivity menu, int position) {
        ListView list = menu.findViewById(R.id.salermana_lv_item);
        list.performItemClick(null, position, position);
    }

    @Test
    public void theInboundListShowsTheServersOrdersAndOpensOne() throws InterruptedException {
        SalerManagerActivity menu = stockMenu();
        assertEquals("入库管理", ((TextView) menu.findViewById(R.id.tv_back)).getText().toString());
        assertEquals(5, ((ListView) menu.findViewById(R.id.salermana_lv_item)).getAdapter().getCount());
        // Position 1 opens the inbound list.
        tap(menu, 1);
        InboundListActivity list = Ui.next(menu, InboundListActivity.class);
        StoreFixture.waitFor(() -> Ui.shows(list, "XS20261201093045"));
        // The list's request carries the fixture shop's id "20001".
        assertEquals("20001", StubServer.posted("/clouderp-shop-rest/api/commodity/getProdOrOperatorOrderList")
                .get(0).get("shopId"));
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.swipe_target);
        // the total alone: no bare status code that reads as a count
        assertEquals("￥32.00", ((TextView) rows.getChildAt(0).findViewById(android.R.id.text2)).getText().toString());
        // A row starts ScanInDetailsActivity; only the class of the started intent is checked, and
        // that screen is never built.
        rows.getChildAt(0).performClick();
        assertEquals(ScanInDetailsActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCashierMayNotStockInAndADirectShopHasNoStockInEntry() {
        // Writing the same shop row back with the cashier employee type makes the next stockMenu
        // read it; position 0 then answers with a refusal toast instead of starting a screen.
        ShopsInfo shop = ShopsInfoDaoInstance.getInstance().getShopInfo("10001", "20001");
        shop.setEmpType("003002");
        ShopsInfoDaoInstance.getInstance().insertShopsInfo(shop);
        tap(stockMenu(), 0);
        assertEquals("收银员不能进行入库操作！", ShadowToast.getTextOfLatestToast());

        // The same row, still of the cashier type, now also marked direct, gives a four-entry menu
        // whose position 0 starts the inbound list, so the refused entry is gone.
        shop.setZhiYing(true);
        ShopsInfoDaoInstance.getInstance().insertShopsInfo(shop);
        SalerManagerActivity menu = stockMenu();
        assertEquals(4, ((ListView) menu.findViewById(R.id.salermana_lv_item)).getAdapter().getCount());
        tap(menu, 0);
        assertEquals(InboundListActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aStoreInOrderIsCheckedByScanAndSubmitted() throws InterruptedException {
        SalerManagerActivity menu = stockMenu();
        // Position 4 opens the shop store-in list.
        tap(menu, 4);
        ShopStoreInActivity list = Ui.next(menu, ShopStoreInActivity.class);
        StoreFixture.waitFor(() -> Ui.shows(list, "SO202612140001"));
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.recyclerView);
        rows.getChildAt(0).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        // The row's intent carries the required id under EXTRA_REQUIRED_ID, and the details screen
        // is built from that same intent.
        assertEquals("RQ9001", opened.getStringExtra(ShopStoreInDetailsActivity.EXTRA_REQUIRED_ID));
        ShopStoreInDetailsActivity details = Robolectric.buildActivity(ShopStoreInDetailsActivity.class, opened)
                .setup().get();
        // After loading, one box is unchecked and one is checked, and the item request is keyed by
        // requireId "RQ9001".
        StoreFixture.waitFor(() -> "未验：1".equals(((TextView) details.findViewById(R.id.spanTvWy)).getText().toString()));
        assertEquals("已验：1", ((TextView) details.findViewById(R.id.spanTv)).getText().toString());
        assertEquals("RQ9001", StubServer.posted("/clouderp-shop-rest/api/shop/getStockOrderItem").get(0).get("requireId"));

        // onScan is called directly with a null view. Both scan results below are delivered
        // against the same started scanner intent: an unknown code gives a toast, and a listed
        // code opens the check dialog.
        details.onScan(null);
        Intent scan = shadowOf(details).getNextStartedActivity();
        shadowOf(details).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "BX9999"));
        assertEquals("当前列表没有找到扫码数据，请重试", ShadowToast.getTextOfLatestToast());
        shadowOf(details).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "BX0002"));
        Dialog check = ShadowDialog.getLatestDialog();
        assertEquals("BX0002", ((TextView) check.findViewById(R.id.tv_box_code)).getText().toString());
        // Confirming the check posts itemId "IT2", and the unchecked count drops from 1 to 0.
        check.findViewById(R.id.tv_notice_sure).performClick();
        StoreFixture.waitFor(() -> "未验：0".equals(((TextView) details.findViewById(R.id.spanTvWy)).getText().toString()));
        assertEquals("IT2", StubServer.posted("/clouderp-shop-rest/api/shop/updateStockItemCheckFlag").get(0).get("itemId"));

        // Submitting asks for confirmation. Confirming posts the order id and finishes the screen
        // with RESULT_OK.
        details.submitDetails(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_notice_sure).performClick();
        StoreFixture.waitFor(details::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        assertEquals("SO202612140001", StubServer.posted("/clouderp-platform-web/ktPurchase/shopConfirmInstockOrder")
                .get(0).get("id"));

        // the list reloads: the order is stored; the other order shows its own boxes
        shadowOf(list).receiveResult(opened, Activity.RESULT_OK, null);
        // Handing the list its result reloads it; the wait ends once no row shows the not-stored
        // status.
        StoreFixture.waitFor(() -> !Ui.shows(list, "未入库"));
        // The second row opens the other order, whose three checked boxes show that the details
        // are loaded for each order's own required id.
        rows.getChildAt(1).performClick();
        ShopStoreInDetailsActivity other = Robolectric.buildActivity(ShopStoreInDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        StoreFixture.waitFor(() -> "已验：3".equals(((TextView) other.findViewById(R.id.spanTv)).getText().toString()));
    }

    @Test
    public void aNonCigaretteOrderOfTheHistoryIsStockedIn() throws InterruptedException {
        SalerManagerActivity menu = stockMenu();
        // Position 3 opens the non-cigarette order history.
        tap(menu, 3);
        CgtNoHisOrderListActivity list = Ui.next(menu, CgtNoHisOrderListActivity.class);
        StoreFixture.waitFor(() -> Ui.shows(list, "订单号: FY202612100003"));
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.swipe_target);
        rows.getChildAt(1).performClick(); // each order's own details
        // getNextStartedActivity takes the started intents in order. This call consumes the second
        // row's intent, so the Ui.next after clicking row 0 gets row 0's details.
        CgtNoHisDetailActivity other = Ui.next(list, CgtNoHisDetailActivity.class);
        StoreFixture.waitFor(() -> Ui.shows(other, "￥42.50"));
        rows.getChildAt(0).performClick();
        CgtNoHisDetailActivity details = Ui.next(list, CgtNoHisDetailActivity.class);
        StoreFixture.waitFor(() -> "FY202612100003".equals(((TextView) details.findViewById(R.id.tv_order_id)).getText().toString()));
        assertEquals("￥86.00", ((TextView) details.findViewById(R.id.tv_total)).getText().toString());
        assertEquals("交易成功", ((TextView) details.findViewById(R.id.tv_state)).getText().toString());

        details.findViewById(R.id.tv_in_stock).performClick();
        // Stocking in posts the order number, type "5", and a product list that includes the
        // order's barcode.
        StoreFixture.waitFor(() -> "入库成功".equals(ShadowToast.getTextOfLatestToast()));
        java.util.Map<String, String> sent = StubServer.posted("/clouderp-shop-rest/api/shop/saveInstock").get(0);
        assertEquals("FY202612100003", sent.get("orderNo"));
        assertEquals("5", sent.get("type"));
        assertTrue(sent.get("prodList").contains("6921168509256"));
        // the inbound list holds the new entry: its goods are those stocked in, by the owner
        InboundListActivity inbound = Robolectric.setupActivity(InboundListActivity.class);
        // A fresh inbound list, built without an intent, shows the new entry's total once it has
        // loaded.
        StoreFixture.waitFor(() -> Ui.shows(inbound, "￥86.00"));
        ((androidx.recyclerview.widget.RecyclerView) inbound.findViewById(R.id.swipe_target)).getChildAt(0).performClick();
        ScanInDetailsActivity entry = Ui.next(inbound, ScanInDetailsActivity.class);
        androidx.recyclerview.widget.RecyclerView goods = entry.findViewById(R.id.recycleView);
        // Laying the list out makes it bind both rows on the small test screen. The && evaluates
        // laidOut first, so the second check sees the rows already bound.
        StoreFixture.waitFor(() -> Ui.has(Ui.laidOut(goods), "￥25.00 x 2") && Ui.has(goods, "￥3.00 x 12"));
        assertEquals(2, goods.getAdapter().getItemCount());
        // The entry names the signed-in owner from the fixture as the person who stocked in.
        assertEquals("王小店", ((TextView) entry.findViewById(R.id.person_name)).getText().toString());
    }

    @Test
    public void aNonCigaretteOrderStockedInAddsToTheShopsOwnRows() throws InterruptedException {
        // Seeds the two products of the order with stock 120 and 3, so the stock-in must add to
        // these rows rather than create new ones.
        ProductInfoDaoInstance.getInstance().insertProductInfo(StoreFixture.product("", "6921168509256", "农夫山泉", 120, "1"));
        ProductInfoDaoInstance.getInstance().insertProductInfo(StoreFixture.product("", "6920202888883", "红牛维生素饮料", 3, "1"));
        SalerManagerActivity menu = stockMenu();
        tap(menu, 3);
        CgtNoHisOrderListActivity list = Ui.next(menu, CgtNoHisOrderListActivity.class);
        StoreFixture.waitFor(() -> Ui.shows(list, "订单号: FY202612100003"));
        ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.swipe_target)).getChildAt(0).performClick();
        CgtNoHisDetailActivity details = Ui.next(list, CgtNoHisDetailActivity.class);
        StoreFixture.waitFor(() -> "FY202612100003".equals(((TextView) details.findViewById(R.id.tv_order_id)).getText().toString()));

        details.findViewById(R.id.tv_in_stock).performClick();
        StoreFixture.waitFor(() -> "入库成功".equals(ShadowToast.getTextOfLatestToast()));
        // each row keeps its stock plus the order's quantity, and takes the seqId the server answered
        ProductInfo water = ProductInfoDaoInstance.getInstance().getProdInfoByBarCode("6921168509256");
        assertEquals(132, water.getStocke(), 0.001);
        // Each row takes the seqId that the server's answer assigned to that barcode.
        assertEquals("SEQ-0002", water.getSeqId());
        ProductInfo redBull = ProductInfoDaoInstance.getInstance().getProdInfoByBarCode("6920202888883");
        assertEquals(5, redBull.getStocke(), 0.001);
        assertEquals("SEQ-0001", redBull.getSeqId());
    }
}
