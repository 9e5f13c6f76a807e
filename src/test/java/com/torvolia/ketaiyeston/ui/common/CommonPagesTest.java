/*
 * Robolectric tests of shared pages. The first opens the BI web page for the smart-store type with
 * the fixture's shop owner as user and checks three things: a singleLogin post carrying the
 * owner's phone, a loaded URL that ends with the returned token, and that same token saved on the
 * stored shop record. The second starts the video page and the rich-text page, each through its
 * own startActivity helper from a bare opener, builds each from the intent it queued and checks
 * the title and content each shows.
 */
package com.torvolia.ketaiyeston.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.greendao.dblib.logic.ShopsInfoDaoInstance;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonPagesTest {

    @Test
    public void theSmartStorePageSignsInOnceAndKeepsTheToken() throws InterruptedException {
        // The fixture's shop owner supplies the account that the sign-in post and the stored shop
        // record are checked against.
        StoreFixture.ownerOfShop();
        // as the main page's smart-store entry opens it
        BIH5Activity page = Robolectric.buildActivity(BIH5Activity.class,
                BIH5Activity.of(RuntimeEnvironment.getApplication(), BIH5Fragment.TYPE_SMART_STORE)).setup().get();
        // The web view and its loaded URL appear only after the sign-in answers, so both are
        // polled for.
        StoreFixture.waitFor(() -> page.findViewById(R.id.web_view) != null
                && shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl() != null);
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://bi-erp.example/page/t9c91d29d9d914bb7ab620ea?"));
        assertTrue(url, url.endsWith("&ssoToken=SSO-20261214"));
        // anyMatch rather than get(0): any singleLogin post carrying the phone counts.
        assertTrue(server.StubServer.posted("/clouderp-platform-web/ktCommon/singleLogin").stream()
                .anyMatch(sent -> "szga".equals(sent.get("phone"))));
        // The token must also persist on the stored shop record, not only appear in the URL.
        assertEquals("SSO-20261214", ShopsInfoDaoInstance.getInstance().getShopInfo("10001", "20001").getSsoToken());
    }

    @Test
    public void theVideoAndRichTextPagesShowWhatTheyAreGiven() {
        Activity opener = Robolectric.setupActivity(Activity.class);
        PlayVideoActivity.startActivity(opener, "陈列示范", "https://video.example/display.mp4");
        PlayVideoActivity video = Robolectric.buildActivity(PlayVideoActivity.class,
                shadowOf(opener).getNextStartedActivity()).setup().get();
        assertEquals("陈列示范", ((TextView) video.findViewById(R.id.titleText)).getText().toString());
        // Clicking the title finishes the video page, so the title view serves as its back
        // control.
        video.findViewById(R.id.titleText).performClick();
        assertTrue(video.isFinishing());

        RichTextShowActivity.startActivity(opener, "活动规则", "<p>满<b>10</b>条送积分</p>");
        Intent rich = shadowOf(opener).getNextStartedActivity();
        RichTextShowActivity text = Robolectric.buildActivity(RichTextShowActivity.class, rich).setup().get();
        assertEquals("活动规则", ((TextView) text.findViewById(R.id.titleText)).getText().toString());
        // The rich text is loaded as data with a base URL, not from a URL, so the last
        // loadDataWithBaseURL call is read and must contain the markup unchanged.
        String html = shadowOf((WebView) text.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<p>满<b>10</b>条送积分</p>"));
    }
}
