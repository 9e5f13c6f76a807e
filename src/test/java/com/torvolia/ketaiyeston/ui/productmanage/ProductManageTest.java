/*
 * Drives the product-management screens against the stub server and the local greenDAO tables: the
 * list, search totals, the add menu, publishing, product info, shelf edits, the online mall and
 * deletion. Robolectric builds the screens, and the tests wait out background work by polling
 * conditions through StoreFixture.waitFor. StubServer.posted keeps the posts of every test, so the
 * assertions read the newest one through last. Several tests put products and types straight into
 * the database before opening DeleteCommodityActivity. The row order on that screen follows the
 * table's order.
 */
package com.torvolia.ketaiyeston.ui.productmanage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.greendao.dblib.logic.ProductTypeInfoDaoInstance;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.ui.productmanage.delete.DeleteCommodityActivity;
import com.torvolia.ketaiyeston.util.Common;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductManageTest {

    /**
     * Endpoint that publishing, shelf edits and the mall's take-off post to; saved and the mall
     * test read its newest body.
     */
    private static final String SAVE = "/clouderp-prod-rest/api/product/saveProduct";

    /**
     * JUnit applies this StoreFixture rule around every test in the class.
     */
    @Rule
    public final StoreFixture owner = new StoreFixture();

    /**
     * setup creates, starts and resumes the activity, so its views exist and its startup work has
     * begun before the test touches it.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * Each field is an included row layout; this finds the valueText editor inside the row with
     * the given include id, for example include2 for the product name.
     */
    private static EditText value(Activity screen, int row) {
        return screen.findViewById(row).findViewById(R.id.valueText);
    }

    /**
     * A RecyclerView off screen has no size and binds no holders, so it is measured and laid out
     * at 1080 by 1920 first; the wanted position must fit in that area or the holder lookup
     * returns null.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The latest fields posted to a path (the server keeps what every test posted). */
    static Map<String, String> last(String path) {
        // Throws when nothing was posted to the path, since get(-1) is out of range for any List.
        List<Map<String, String>> all = StubServer.posted(path);
        return all.get(all.size() - 1);
    }

    /** What a screen sent to be saved, once it closed with RESULT_OK. */
    private static Map<String, String> saved(Activity screen) throws InterruptedException {
        // Saving finishes asynchronously, so the test waits for the screen to finish before it
        // reads the result code; the fields sent are then the newest post to SAVE.
        StoreFixture.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return last(SAVE);
    }

    @Test
    public void theListShowsTheServersProductsByTypeKeepsThemAndOpensOne() throws InterruptedException {
        ProductManageListNewActivity list = open(ProductManageListNewActivity.class, intent(ProductManageListNewActivity.class));
        ListView rows = list.findViewById(R.id.prodmanage_lv_item);
        // Waits for four adapter entries; the count takes in every row, including any whose name
        // view is hidden, which the visibility checks below skip.
        StoreFixture.waitFor(() -> rows.getAdapter().getCount() == 4);
        // kept in the database on the screen's pool thread
        StoreFixture.waitFor(() -> ProductInfoDaoInstance.getInstance().getProdInfoByBarCode("6921168509256") != null);

        // Stays -1 when no visible row shows the name, and the click below would then fail; if
        // several rows match, the last one wins.
        int water = -1;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            View item = rows.getAdapter().getView(i, null, rows);
            TextView name = item.findViewById(R.id.proditem_tv_name);
            if (name.getVisibility() == View.VISIBLE && "农夫山泉550ml".contentEquals(name.getText())) {
                water = i;
            }
        }
        rows.performItemClick(null, water, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ProductManageInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6921168509256", ((ProductInfo) next.getSerializableExtra("prodmanage_data")).getBarCode());
    }

    @Test
    public void aSearchTotalsItsHitsAlone() throws InterruptedException {
        ProductManageListNewActivity list = open(ProductManageListNewActivity.class, intent(ProductManageListNewActivity.class));
        ListView rows = list.findViewById(R.id.prodmanage_lv_item);
        StoreFixture.waitFor(() -> rows.getAdapter().getCount() == 4);
        StoreFixture.waitFor(() -> ProductInfoDaoInstance.getInstance().getProdInfoByBarCode("6921168509256") != null);
        // imageView19 starts the search screen for a result; instead of running it, the test hands
        // back the query as if that screen had returned it.
        list.findViewById(R.id.imageView19).performClick();
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("prodmanage_data", "农夫山泉"));
        StoreFixture.waitFor(() -> rows.getAdapter().getCount() == 1);
        // With one hit left, the total must be that product's stock, 120.0, not the sum over all
        // four rows.
        assertEquals("120.0", ((TextView) list.findViewById(R.id.prodmana_tv_prodstock)).getText().toString());
    }

    @Test
    public void theAddControlOpensTheMenuAndItsPublishRowOpensThePublishScreen() {
        ProductManageListNewActivity list = open(ProductManageListNewActivity.class, intent(ProductManageListNewActivity.class));
        // The add menu is a PopupWindow, fetched through the application shadow as the latest one
        // shown.
        StoreFixture.click(list.findViewById(R.id.imageView17));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((View) StoreFixture.find(menu.getContentView(), "发布商品").getParent()).performClick();
        assertEquals(ProductPublishActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aScannedCodeIsPublishedAndAMissingNameIsRefused() throws InterruptedException {
        ProductPublishActivity publish = open(ProductPublishActivity.class, intent(ProductPublishActivity.class));
        // Request code 1 with a data extra mimics a scan; the code later appears as the hint of
        // the include1 row.
        publish.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("data", "6920000000017"));
        StoreFixture.waitFor(() -> "6920000000017".equals(String.valueOf(value(publish, R.id.include1).getHint())));

        value(publish, R.id.include3).setText("500ml");
        value(publish, R.id.include9).setText("饮料及常温液态奶制品");
        // The name row is still empty here, so publish is refused with the name-required toast.
        publish.publish();
        assertEquals("商品名称不能为空", ShadowToast.getTextOfLatestToast());

        value(publish, R.id.include2).setText("娃哈哈纯净水");
        // A lone "." cannot be read as a number, so the toast ends in the input-error text; the
        // later rows include4 to include6 then get valid numbers.
        value(publish, R.id.include4).setText(".");
        publish.publish();
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("输入有误"));
        value(publish, R.id.include4).setText("1.00");
        value(publish, R.id.include5).setText("1.50");
        value(publish, R.id.include6).setText("24");
        publish.publish();
        Map<String, String> sent = saved(publish);
        assertEquals("6920000000017", sent.get("barCode"));
        assertEquals("娃哈哈纯净水", sent.get("prodName"));
        // The type is sent as its id, 02, not as the text typed into the type row.
        assertEquals("02", sent.get("productTypeId"));
    }

    /** The product names a list screen shows. */
    private static List<String> names(ListView rows) {
        // Only rows whose name view is visible count, so the result holds product names in list
        // order.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            TextView name = rows.getAdapter().getView(i, null, rows).findViewById(R.id.proditem_tv_name);
            if (name.getVisibility() == View.VISIBLE) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    /** Taps a row of the list's add menu and builds the screen it opens for a result. */
    private static <T extends Activity> T fromMenu(ProductManageListNewActivity list, String row, Class<T> type) {
        StoreFixture.click(list.findViewById(R.id.imageView17));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((View) StoreFixture.find(menu.getContentView(), row).getParent()).performClick();
        // peek leaves the started intent queued, so the test can later take it with
        // getNextStartedActivityForResult and deliver the result back to the list.
        return open(type, shadowOf(list).peekNextStartedActivityForResult().intent);
    }

    @Test
    public void aProductPublishedWithATypedCodeIsListedAndGoneOnceDeleted() throws InterruptedException {
        ProductManageListNewActivity list = open(ProductManageListNewActivity.class, intent(ProductManageListNewActivity.class));
        // Waiting for a known product ensures the first load is over, so the refresh after
        // publishing is what adds the new product.
        StoreFixture.waitFor(() -> names(list.findViewById(R.id.prodmanage_lv_item)).contains("农夫山泉550ml"));
        ProductPublishActivity publish = fromMenu(list, "发布商品", ProductPublishActivity.class);
        // the shop's id padded to nine places, then the four typed digits
        ((EditText) publish.findViewById(R.id.barcodeEdit)).setText("0001");
        value(publish, R.id.include2).setText("娃哈哈纯净水");
        value(publish, R.id.include3).setText("500ml");
        value(publish, R.id.include9).setText("饮料及常温液态奶制品");
        value(publish, R.id.include4).setText("1.00");
        value(publish, R.id.include5).setText("1.50");
        value(publish, R.id.include6).setText("24");
        publish.publish();
        assertEquals("2000100000001", saved(publish).get("barCode"));
        // Hands the publish result back to the list, which reloads; the new name shows once that
        // reload arrives.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        StoreFixture.waitFor(() -> names(list.findViewById(R.id.prodmanage_lv_item)).contains("娃哈哈纯净水"));

        // The delete screen lists the local table, so the new product must be stored there before
        // that screen opens.
        StoreFixture.waitFor(() -> ProductInfoDaoInstance.getInstance().getProdInfoByBarCode("2000100000001") != null);
        DeleteCommodityActivity delete = fromMenu(list, "删除商品", DeleteCommodityActivity.class);
        RecyclerView rows = delete.findViewById(R.id.rv);
        // Finds the new product's index in table order, which is also the delete list's order; the
        // loop runs off the end if the product is absent.
        int added = 0;
        while (!"2000100000001".equals(ProductInfoDaoInstance.getInstance().getProductInfoList().get(added).getBarCode())) {
            added++;
        }
        row(rows, added).findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_affirm).performClick();
        StoreFixture.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // Returning the delete screen's result reloads the list; waiting for a product that stays
        // proves the reload came before the deleted one's absence is checked.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        StoreFixture.waitFor(() -> names(list.findViewById(R.id.prodmanage_lv_item)).contains("农夫山泉550ml"));
        assertFalse(names(list.findViewById(R.id.prodmanage_lv_item)).contains("娃哈哈纯净水"));
    }

    @Test
    public void theInfoShowsTheProductAndOpensItsShelfEdit() {
        ProductInfo water = StoreFixture.product("Q2", "6921168509256", "农夫山泉550ml", 120, "0");
        Intent intent = intent(ProductManageInfoActivity.class).putExtra("prodmanage_data", water);
        ProductManageInfoActivity manage = open(ProductManageInfoActivity.class, intent);
        // ProductManageInfoActivity only forwards: it finishes at once after starting
        // ProductInfoActivity, so the test builds that screen from the started intent.
        assertTrue(manage.isFinishing());
        ProductInfoActivity info = open(ProductInfoActivity.class, shadowOf(manage).getNextStartedActivity());
        assertEquals("农夫山泉550ml", value(info, R.id.include2).getHint().toString());

        View image = info.findViewById(R.id.imageView25);
        ViewGroup parent = (ViewGroup) image.getParent();
        // The shelf control is reached as the sibling right after imageView25 in their shared
        // parent.
        parent.getChildAt(parent.indexOfChild(image) + 1).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(ShelfProductEditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Q2", ((ProductInfo) next.getSerializableExtra(Common.EXTRA)).getSeqId());
    }

    @Test
    public void aShelfEditSendsTheStockAndRefusesNoneOrTooMuch() throws InterruptedException {
        ShelfProductEditActivity edit = open(ShelfProductEditActivity.class,
                ShelfProductEditActivity.of(RuntimeEnvironment.getApplication(), StoreFixture.product("Q2", "6921168509256", "农夫山泉550ml", 120, "0")));
        assertEquals("农夫山泉550ml", value(edit, R.id.include2).getHint().toString());
        View finish = edit.findViewById(R.id.tvFinish);
        // An empty stock row is refused first; 121 is refused as more than the product's stock of
        // 120, and 20 then passes.
        finish.performClick();
        assertEquals("请输入正确的上架库存。", ShadowToast.getTextOfLatestToast());
        value(edit, R.id.include7).setText("121");
        finish.performClick();
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());

        value(edit, R.id.include7).setText("20");
        finish.performClick();
        Map<String, String> sent = saved(edit);
        assertEquals("20", sent.get("shelvesStock"));
        // A shelf edit sends shelvesFlag 1 with the stock; the mall's take-off below sends 0.
        assertEquals("1", sent.get("shelvesFlag"));
        assertEquals("2,3", sent.get("isPost"));
    }

    @Test
    public void theOnlineMallSplitsByShelfTakesOneOffAndShelvesAnother() throws InterruptedException {
        ProductOnlineMallActivity mall = open(ProductOnlineMallActivity.class, intent(ProductOnlineMallActivity.class));
        ViewPager pager = mall.findViewById(R.id.viewPager);
        // Both pages are RecyclerViews held directly by the pager: child 0 lists products on the
        // shelf and child 1 those off it.
        RecyclerView onShelf = (RecyclerView) pager.getChildAt(0);
        RecyclerView offShelf = (RecyclerView) pager.getChildAt(1);
        StoreFixture.waitFor(() -> onShelf.getAdapter().getItemCount() == 1 && offShelf.getAdapter().getItemCount() == 1);
        assertEquals("黄果树(长征)", ((TextView) row(onShelf, 0).findViewById(R.id.textView114)).getText().toString());

        // Shelving from the off-shelf page opens the edit screen for Q2 instead of posting at
        // once.
        row(offShelf, 0).findViewById(R.id.textView123).performClick();
        Intent next = shadowOf(mall).getNextStartedActivity();
        assertEquals(ShelfProductEditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Q2", ((ProductInfo) next.getSerializableExtra(Common.EXTRA)).getSeqId());

        // The server keeps every test's posts, so the count is taken first and a higher count
        // marks this take-off's request.
        int saved = StubServer.posted(SAVE).size();
        row(onShelf, 0).findViewById(R.id.textView124).performClick();
        StoreFixture.waitFor(() -> StubServer.posted(SAVE).size() > saved);
        assertEquals("Q1", last(SAVE).get("seqId"));
        assertEquals("0", last(SAVE).get("shelvesFlag"));
    }

    @Test
    public void aDeletedProductLeavesTheServerAndTheLocalTable() throws InterruptedException {
        ProductInfoDaoInstance.getInstance().insertProdList(Arrays.asList(
                StoreFixture.product("Q1", "6901028075862", "黄果树(长征)", 48, "1"),
                StoreFixture.product("Q2", "6921168509256", "农夫山泉550ml", 120, "0")));
        DeleteCommodityActivity delete = open(DeleteCommodityActivity.class, intent(DeleteCommodityActivity.class));
        RecyclerView rows = delete.findViewById(R.id.rv);
        assertEquals(2, rows.getAdapter().getItemCount());

        // Q2's row index is read from the table's order rather than assumed.
        int water = "Q2".equals(ProductInfoDaoInstance.getInstance().getProductInfoList().get(0).getSeqId()) ? 0 : 1;
        row(rows, water).findViewById(R.id.tv_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_affirm).performClick();
        StoreFixture.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // The delete reaches both sides: the server gets Q2's seq id and the local row is gone,
        // while Q1 stays.
        assertEquals("Q2", last("/clouderp-prod-rest/api/product/deleteProduct").get("seqId"));
        assertNull(ProductInfoDaoInstance.getInstance().getProdInfoByBarCode("6921168509256"));
        assertNotNull(ProductInfoDaoInstance.getInstance().getProdInfoByBarCode("6901028075862"));
        assertEquals(Activity.RESULT_OK, shadowOf(delete).getResultCode());
    }

    @Test
    public void aProductListedTwiceIsDeletedOnceAndLeavesTheList() throws InterruptedException {
        ProductInfo tobacco = StoreFixture.product("Q1", "6901028075862", "黄果树(长征)", 48, "1");
        tobacco.setProdTypeId("01");
        ProductInfoDaoInstance.getInstance().insertProdList(Arrays.asList(
                tobacco, StoreFixture.product("Q2", "6921168509256", "农夫山泉550ml", 120, "0")));
        // the type table holds 饮料 twice (it is added to, not replaced, when the shop's types load again)
        ProductTypeInfoDaoInstance.getInstance().insertProdTypeList(Arrays.asList(new ProductTypeInfo("01", "卷烟", "1"),
                new ProductTypeInfo("02", "饮料", "1"), new ProductTypeInfo("02", "饮料", "2")));
        DeleteCommodityActivity delete = open(DeleteCommodityActivity.class, intent(DeleteCommodityActivity.class));
        delete.findViewById(R.id.tv_title).performClick();
        // The type checkboxes are reached through the parent they share with the 卷烟 box.
        ViewGroup types = (ViewGroup) ((ViewGroup) StoreFixture.find(
                shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "卷烟").getParent());
        for (int i = 0; i < types.getChildCount(); i++) {
            ((CheckBox) types.getChildAt(i)).setChecked(true);
        }
        StoreFixture.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "确定").performClick();
        RecyclerView rows = delete.findViewById(R.id.rv);
        // With every box ticked, duplicates included, the list holds two rows, both the water, as
        // the "Q2,Q2" request later shows.
        assertEquals(2, rows.getAdapter().getItemCount());

        // The sequence of manage, choose all, delete all and confirm removes every shown row in
        // one request.
        delete.findViewById(R.id.tv_management).performClick();
        delete.findViewById(R.id.ivAllChoice).performClick();
        delete.findViewById(R.id.tvDeleteAll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_affirm).performClick();
        StoreFixture.waitFor(() -> rows.getAdapter().getItemCount() == 0);
        // Both rows' seq ids are joined by a comma, so Q2 is sent twice, and the water's local row
        // is gone.
        assertEquals("Q2,Q2", last("/clouderp-prod-rest/api/product/deleteProduct").get("seqId"));
        assertNull(ProductInfoDaoInstance.getInstance().getProdInfoByBarCode("6921168509256"));
    }

    @Test
    public void aTickStaysOnItsProductWhenAnotherRowIsDeleted() throws InterruptedException {
        ProductInfoDaoInstance.getInstance().insertProdList(Arrays.asList(
                StoreFixture.product("Q1", "6901028075862", "黄果树(长征)", 48, "1"),
                StoreFixture.product("Q2", "6921168509256", "农夫山泉550ml", 120, "0"),
                StoreFixture.product("Q3", "6920000000017", "娃哈哈纯净水", 24, "0")));
        // Records the table's order, which the delete list follows, so rows can be found by seq
        // id.
        List<String> order = new ArrayList<>();
        for (ProductInfo info : ProductInfoDaoInstance.getInstance().getProductInfoList()) {
            order.add(info.getSeqId());
        }
        DeleteCommodityActivity delete = open(DeleteCommodityActivity.class, intent(DeleteCommodityActivity.class));
        RecyclerView rows = delete.findViewById(R.id.rv);
        delete.findViewById(R.id.tv_management).performClick();
        // tick 农夫山泉, then delete 黄果树 by its own button
        row(rows, order.indexOf("Q2")).findViewById(R.id.iv_choice).performClick();
        row(rows, order.indexOf("Q1")).findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_affirm).performClick();
        StoreFixture.waitFor(() -> rows.getAdapter().getItemCount() == 2);

        // The tick must stay on Q2 even though deleting Q1 shifts the rows; deleting the ticked
        // set then sends only Q2 and leaves Q3 stored.
        delete.findViewById(R.id.tvDeleteAll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_affirm).performClick();
        StoreFixture.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("Q2", last("/clouderp-prod-rest/api/product/deleteProduct").get("seqId"));
        assertNotNull(ProductInfoDaoInstance.getInstance().getProdInfoByBarCode("6920000000017"));
    }

    @Test
    public void allOfAChosenTypeAreDeletedTogether() throws InterruptedException {
        ProductInfo tobacco = StoreFixture.product("Q1", "6901028075862", "黄果树(长征)", 48, "1");
        tobacco.setProdTypeId("01");
        ProductInfoDaoInstance.getInstance().insertProdList(Arrays.asList(
                tobacco, StoreFixture.product("Q2", "6921168509256", "农夫山泉550ml", 120, "0")));
        ProductTypeInfoDaoInstance.getInstance().insertProdTypeList(Arrays.asList(
                new ProductTypeInfo("01", "卷烟", "1"), new ProductTypeInfo("02", "饮料", "1")));
        DeleteCommodityActivity delete = open(DeleteCommodityActivity.class, intent(DeleteCommodityActivity.class));
        delete.findViewById(R.id.tv_title).performClick();
        View types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((CheckBox) StoreFixture.find(types, "卷烟")).setChecked(true);
        ((CheckBox) StoreFixture.find(types, "饮料")).setChecked(true);
        StoreFixture.find(types, "确定").performClick();
        RecyclerView rows = delete.findViewById(R.id.rv);
        // Ticking both types shows a single row, Q2, and choosing all then deletes only that
        // product.
        assertEquals(1, rows.getAdapter().getItemCount());

        delete.findViewById(R.id.tv_management).performClick();
        delete.findViewById(R.id.ivAllChoice).performClick();
        delete.findViewById(R.id.tvDeleteAll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_affirm).performClick();
        StoreFixture.waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals("Q2", last("/clouderp-prod-rest/api/product/deleteProduct").get("seqId"));
    }
}
