/*
 * Robolectric tests of manager M0101's information collection screen against StubServer answers:
 * counts and the uncollected list, a shop opening its form, submitting a draft, saving an
 * uncollected shop, revoking an entered collection, and reaching the screen from UnionPayFragment.
 * openedByTheShopsKeeper sets the static UnionPayFragment.isManager before it builds the screen,
 * and forget() clears that flag and calls StubServer.stop() after every test. tab() switches the
 * ViewPager2 and waits until that page's list holds and shows the wanted number of shops. form()
 * taps the first row of a list and builds the form activity it started, waiting for that form's
 * loaded fields. Each test destroys its controller at the end.
 */
package com.torvolia.ketaiyeston.ui.infomanage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.ui.unionpay.UnionPayFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InfoCollectionTest {

    /**
     * Runs after every test, even a failed one: isManager is a static flag, so without the reset a
     * true value would carry into the next test.
     */
    @After
    public void forget() {
        StubServer.stop();
        UnionPayFragment.isManager = false;
    }

    @Test
    public void theManagersStatsAndUncollectedShopsShowAndAShopOpensItsForm() throws InterruptedException {
        StoreFixture.ownerOfShop();
        // as UnionPayFragment opens it for a customer manager
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoCollectionActivity.class)
                .putExtra("custManagerCode", "M0101");
        // visible() attaches the window, so the views can be clicked and dialogs shown.
        ActivityController<InfoCollectionActivity> controller = Robolectric.buildActivity(InfoCollectionActivity.class, intent).setup().visible();
        InfoCollectionActivity screen = controller.get();
        // the counts are those of the lists: three shops, two collected
        StoreFixture.waitFor(() -> "2".equals(((TextView) screen.findViewById(R.id.tv_collectedCount)).getText().toString())
                && screen.findViewById(R.id.rv_info_collect) != null
                && ((RecyclerView) screen.findViewById(R.id.rv_info_collect)).getChildCount() == 1);
        assertEquals("3", ((TextView) screen.findViewById(R.id.tv_totalCount)).getText().toString());
        RecyclerView shops = screen.findViewById(R.id.rv_info_collect);
        // The single visible row is the one uncollected shop, so index 0 is that shop.
        shops.getChildAt(0).performClick();
        // The screen only records the start; the test reads the intent without building the form.
        Intent form = shadowOf(screen).getNextStartedActivity();
        assertEquals(RetailerInfoCollectActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("520102100002", form.getStringExtra("licenseKey"));
        // the first tab holds the shops not collected yet
        assertEquals(-99, form.getIntExtra("collectState", 0));
        controller.destroy(); // it and its pages listen for collection events until destroyed
    }

    /** The collection screen of manager M0101, opened by the shop's keeper, who may edit and submit. */
    private static ActivityController<InfoCollectionActivity> openedByTheShopsKeeper() {
        StoreFixture.ownerOfShop();
        // Set before the screen is built, so the flag is already true when the screen and its
        // pages are created; forget() clears it afterwards.
        UnionPayFragment.isManager = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoCollectionActivity.class)
                .putExtra("custManagerCode", "M0101");
        return Robolectric.buildActivity(InfoCollectionActivity.class, intent).setup().visible();
    }

    /** The shops of a tab ("未采集", "草稿", "已录入", "待审核", "已驳回"), once it lists this many. */
    private static RecyclerView tab(InfoCollectionActivity screen, int tab, int shops) throws InterruptedException {
        ((ViewPager2) screen.findViewById(R.id.view_pager)).setCurrentItem(tab, false);
        // ViewPager2 tags each page fragment "f" plus its position. The wait covers a page that is
        // not created yet, a view that is not inflated yet and a list that is still loading. The
        // item count and the child count must both match, so the rows are also bound; for example,
        // tab(screen, 1, 0) waits until the drafts tab is empty.
        StoreFixture.waitFor(() -> {
            Fragment page = screen.getSupportFragmentManager().findFragmentByTag("f" + tab);
            RecyclerView list = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.rv_info_collect);
            return list != null && list.getAdapter().getItemCount() == shops && list.getChildCount() == shops;
        });
        // The list is looked up again because the one found inside the lambda is not visible here.
        return screen.getSupportFragmentManager().findFragmentByTag("f" + tab).getView().findViewById(R.id.rv_info_collect);
    }

    /** The form a tapped shop opens, once its saved collection and the shop's basic information (its level) are loaded. */
    private static RetailerInfoCollectActivity form(InfoCollectionActivity screen, RecyclerView shops) throws InterruptedException {
        // Always the first row; callers pass a tab whose list is already loaded.
        shops.getChildAt(0).performClick();
        // The form is built from the intent the screen started, as the system would start it.
        RetailerInfoCollectActivity form = Robolectric.buildActivity(RetailerInfoCollectActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().visible().get();
        TextView level = form.findViewById(R.id.cgtCustomerLevelItem).findViewById(R.id.et_content);
        // Both fields must be non-empty, meaning the saved collection and the basic information
        // have both been bound; a shop whose saved brand is empty would keep this wait from
        // succeeding.
        StoreFixture.waitFor(() -> !brand(form).getText().toString().isEmpty() && !level.getText().toString().isEmpty());
        return form;
    }

    private static TextView brand(RetailerInfoCollectActivity form) {
        return form.findViewById(R.id.chainBrandNameItem).findViewById(R.id.et_content);
    }

    /**
     * Idles so the dialog shown by posted work exists, presses its positive button, then idles
     * again so the work the button starts is run.
     */
    private static void confirm() {
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSubmittedDraftReadsAsSubmittedAndItsDetailsAreWhatWasSent() throws InterruptedException {
        ActivityController<InfoCollectionActivity> controller = openedByTheShopsKeeper();
        InfoCollectionActivity screen = controller.get();
        // Tab 1 holds the drafts, here one shop.
        RetailerInfoCollectActivity draft = form(screen, tab(screen, 1, 1));
        assertEquals("花果园", brand(draft).getText().toString());
        assertEquals("社区型", ((TextView) draft.findViewById(R.id.businessSegmentationItem).findViewById(R.id.et_content)).getText().toString());
        brand(draft).setText("花果园连锁");
        draft.findViewById(R.id.submitBtn).performClick();
        // The first confirm accepts the submit question; the second one, after the wait, closes
        // the success dialog, after which the form finishes.
        confirm();
        // The latest dialog is the confirmation until the answer arrives, so the wait looks for
        // the success message text inside the dialog's decor view.
        StoreFixture.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && StoreFixture.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交成功，请等待审核") != null);
        confirm();
        assertTrue(draft.isFinishing());

        // Once submitted, the shop moves to tab 3, the shops awaiting review.
        RecyclerView waiting = tab(screen, 3, 1);
        assertEquals("520102100003", ((TextView) waiting.getChildAt(0).findViewById(R.id.tv_license_key)).getText().toString());
        RetailerInfoCollectActivity sent = form(screen, waiting);
        assertEquals("花果园连锁", brand(sent).getText().toString());
        // Waits until the drafts tab is empty, which checks that the list also dropped the
        // submitted draft before the screen is destroyed.
        tab(screen, 1, 0);
        controller.destroy();
    }

    @Test
    public void aSavedCollectionLeavesTheShopsNotCollectedForTheDrafts() throws InterruptedException {
        ActivityController<InfoCollectionActivity> controller = openedByTheShopsKeeper();
        InfoCollectionActivity screen = controller.get();
        // The form is built here instead of with form(), because an uncollected shop has no saved
        // brand to wait for.
        tab(screen, 0, 1).getChildAt(0).performClick();
        RetailerInfoCollectActivity form = Robolectric.buildActivity(RetailerInfoCollectActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().visible().get();
        brand(form).setText("惠民");
        form.findViewById(R.id.saveBtn).performClick();
        confirm();
        // The form finishes only after the save answer has been handled, so the test waits instead
        // of asserting at once.
        StoreFixture.waitFor(form::isFinishing);

        // The drafts tab now holds two shops, and its first row is the shop saved above
        // (520102100002).
        RetailerInfoCollectActivity draft = form(screen, tab(screen, 1, 2));
        assertEquals("520102100002", ((TextView) draft.findViewById(R.id.licenseNumberItem).findViewById(R.id.et_content)).getText().toString());
        assertEquals("惠民", brand(draft).getText().toString());
        // The saved shop has left the uncollected tab, which is now empty.
        tab(screen, 0, 0);
        controller.destroy();
    }

    @Test
    public void anEnteredCollectionShowsItsDetailsAndIsRevokedToTheShopsNotCollected() throws InterruptedException {
        ActivityController<InfoCollectionActivity> controller = openedByTheShopsKeeper();
        InfoCollectionActivity screen = controller.get();
        RetailerInfoCollectActivity entered = form(screen, tab(screen, 2, 1));
        assertEquals("便民", brand(entered).getText().toString());
        // For an entered collection, the submit button reads as a revoke for review and sends a
        // revoke request instead.
        assertEquals("撤回重审", ((TextView) entered.findViewById(R.id.submitBtn)).getText().toString());
        entered.findViewById(R.id.submitBtn).performClick();
        confirm();
        StoreFixture.waitFor(() -> "撤回重审成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The revoke post carries the collection id C1001 as its pojo field.
        assertEquals("C1001", StubServer.posted("/qcy/clouderp-uc/v1.0/collect/cust/info/revoke").get(0).get("pojo"));

        // After revoking, the uncollected tab holds 2 shops and the entered tab holds 0; the
        // header counts follow as 2 not collected and 1 collected.
        tab(screen, 0, 2);
        tab(screen, 2, 0);
        StoreFixture.waitFor(() -> "2".equals(((TextView) screen.findViewById(R.id.tv_notCollectedCount)).getText().toString()));
        assertEquals("1", ((TextView) screen.findViewById(R.id.tv_collectedCount)).getText().toString());
        controller.destroy();
    }

    @Test
    public void theMarketingManOpensTheCollectionOfHisShops() throws InterruptedException {
        StoreFixture.ownerOfShop();
        // The fragment is hosted in a plain FragmentActivity and added with commitNow, so its view
        // exists as soon as the call returns.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UnionPayFragment tab = new UnionPayFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View marketingMan = tab.getView().findViewById(R.id.marketingManGroup);
        marketingMan.findViewById(R.id.expand).performClick(); // "全部"
        RecyclerView group = marketingMan.findViewById(R.id.list);
        // the user's collection permission comes with his settings
        StoreFixture.waitFor(() -> {
            // On each poll, the list is laid out again at a tall 4000 px so more items become
            // children, the "信息采集" item's parent row is clicked when found, and the wait ends once
            // a start is recorded; peek leaves that intent for the getNextStartedActivity call
            // below.
            group.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            group.layout(0, 0, 1080, 4000);
            View item = StoreFixture.find(group, "信息采集");
            if (item != null) {
                ((View) item.getParent()).performClick();
            }
            return shadowOf(host).peekNextStartedActivity() != null;
        });
        Intent collection = shadowOf(host).getNextStartedActivity();
        assertEquals(InfoCollectionActivity.class.getName(), collection.getComponent().getClassName());
        assertEquals("M0101", collection.getStringExtra("custManagerCode"));
    }
}
