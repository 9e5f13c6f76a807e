/*
 * Drives the goods catalogue screen against the stub server: its product list, a product's detail
 * screen, stock-in through the save dialog, and the filter panel. Each test opens the catalogue
 * from the signed-in opener that `Ui.SignedIn` provides, then waits for the stub's two products to
 * be listed. The tests then read what the screens show and what requests `StubServer.posted`
 * recorded for each path. Requests are asynchronous, so every check that depends on one goes
 * through `StoreFixture.waitFor` rather than asserting at once.
 */
package com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.newcenter.Ui;
import com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.view.GoodFilterView;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The goods catalogue: its list, a product's details and stock-in, and the filters. */
@RunWith(RobolectricTestRunner.class)
public class GoodCatalogueTest extends Ui.SignedIn {

    /**
     * The path the catalogue posts its list requests to. The filter test counts the requests
     * recorded under it and reads the last one.
     */
    private static final String GOODS = "/qcy/clouderp-admin/ktProd/getProdInfo";

    private GoodCatalogueActivity catalogue;

    /**
     * Opens the catalogue before each test and blocks until both stub products are shown as rows,
     * so every test starts from that same two-row list.
     */
    @Before
    public void open() throws InterruptedException {
        GoodCatalogueActivity.startActivity(opener);
        catalogue = Ui.next(opener, GoodCatalogueActivity.class);
        StoreFixture.waitFor(() -> rows().getChildCount() == 2);
    }

    private RecyclerView rows() {
        return catalogue.findViewById(R.id.recyclerView);
    }

    @Test
    public void aListedProductOpensItsDetailsAndANormalOneIsStockedIn() throws InterruptedException {
        View first = rows().getChildAt(0);
        assertTrue(Ui.has(first, "名称：红牛维生素饮料"));
        assertTrue(Ui.has(first, "条码：6920202888883"));
        // Only the first product shows the stock-in button; the second row's button is hidden. The
        // later stock-in click therefore goes through row 0.
        assertEquals(View.VISIBLE, first.findViewById(R.id.saveBtn).getVisibility());
        assertEquals(View.GONE, rows().getChildAt(1).findViewById(R.id.saveBtn).getVisibility());

        first.performClick();
        GoodDetailActivity details = Ui.next(catalogue, GoodDetailActivity.class);
        assertTrue(Ui.shows(details, "红牛维生素饮料"));
        assertTrue(Ui.shows(details, "250ml"));

        // The click is made on the row's button view, not on the row, so it opens the stock-in
        // dialog instead of the details.
        first.findViewById(R.id.saveBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // GoodCatalogueHelper saves on storage_btn_cancel and turns storage_btn_certain into its cancel
        assertEquals("取消", ((TextView) dialog.findViewById(R.id.storage_btn_certain)).getText().toString());
        assertEquals("保存", ((TextView) dialog.findViewById(R.id.storage_btn_cancel)).getText().toString());
        // Pressing the save button should post the stock-in with the signed-in shop's id, with the
        // listed product's barcode inside the `prodList` field.
        dialog.findViewById(R.id.storage_btn_cancel).performClick();
        StoreFixture.waitFor(() -> "入库成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> sent = StubServer.posted("/clouderp-shop-rest/api/shop/saveInstock").get(0);
        assertEquals("20001", sent.get("shopId"));
        assertTrue(sent.get("prodList"), sent.get("prodList").contains("6920202888883"));
    }

    @Test
    public void aCodeFilterListsThatProductAlone() throws InterruptedException {
        // The filter text opens the panel, a barcode goes into its code field, and the sure button
        // applies it. The list is expected to shrink to the one matching product.
        catalogue.findViewById(R.id.filterText).performClick();
        ((EditText) catalogue.findViewById(R.id.codeText)).setText("6921168509256");
        catalogue.findViewById(R.id.sureText).performClick();
        // The wait checks both the row count and the barcode text. A single-row list left over
        // from an earlier state cannot satisfy it.
        StoreFixture.waitFor(() -> rows().getChildCount() == 1 && Ui.has(rows().getChildAt(0), "条码：6921168509256"));
        assertTrue(Ui.has(rows().getChildAt(0), "名称：农夫山泉"));
    }

    @Test
    public void theChosenFiltersAreSentAsRules() throws InterruptedException {
        GoodFilterView filters = catalogue.findViewById(R.id.filterView);
        catalogue.findViewById(R.id.filterText).performClick();
        assertEquals(View.VISIBLE, filters.getVisibility());
        // The type list fills asynchronously and must have its three rows before row 1 can be
        // clicked. The choices made here are expected back as typeId T1, state 5 and the typed
        // product name.
        StoreFixture.waitFor(() -> ((RecyclerView) filters.findViewById(R.id.typeRV)).getChildCount() == 3);
        ((EditText) filters.findViewById(R.id.goodNameText)).setText("红牛");
        ((RecyclerView) filters.findViewById(R.id.stateRV)).getChildAt(5).performClick();
        ((RecyclerView) filters.findViewById(R.id.typeRV)).getChildAt(1).performClick();
        // The number of list requests is taken before confirming. The wait below can then tell the
        // filtered request apart from the one sent when the screen opened.
        int asked = StubServer.posted(GOODS).size();
        filters.findViewById(R.id.sureText).performClick();
        assertEquals(View.GONE, filters.getVisibility());
        StoreFixture.waitFor(() -> StubServer.posted(GOODS).size() > asked);
        List<Map<String, String>> posted = StubServer.posted(GOODS);
        // The newest recorded request is the filtered one. Its `filters` field holds each rule as
        // a JSON object of `field` and `data`.
        String rules = posted.get(posted.size() - 1).get("filters");
        assertTrue(rules, rules.contains("{\"field\":\"productName\",\"data\":\"红牛\"}"));
        assertTrue(rules, rules.contains("{\"field\":\"state\",\"data\":\"5\"}"));
        assertTrue(rules, rules.contains("{\"field\":\"typeId\",\"data\":\"T1\"}"));
        // Applying filters restarts the list, so the filtered request asks for page 1.
        assertEquals("1", posted.get(posted.size() - 1).get("page"));
    }
}
