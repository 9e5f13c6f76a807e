/*
 * Shows a web address or an HTML string in a WebView with JavaScript and DOM storage on, under a
 * bar set up from the intent's extras. StyleBuilder writes the back-text and close-button extras
 * that onCreate reads. Back moves through the page history before leaving the screen, and the
 * WebView is destroyed with the screen.
 */
package com.torvolia.ketaiyeston.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

/**
 * The app's web page screen. Extras: "url" (the page, or the HTML itself when "isHtml" is true),
 * "title" (the bar's title; without one the page's own title shows), "isTitleVisible" (false
 * hides the bar), and from StyleBuilder the back text and whether the close button hides.
 */
public class RuleActivity extends BaseActivity {
    private static final String EXTRA_BACK_TITLE = "backTitle";
    private static final String EXTRA_HIDE_CLOSE = "hideRightCloseButton";

    private WebView webView;

    /** Builds the intent with the bar's look; the caller adds the "url". */
    public static class StyleBuilder {
        /**
         * StyleBuilder.title sets the back text, not the "title" extra; the page's own title
         * therefore shows unless the caller adds "title" as well.
         */
        private final Intent intent;

        public StyleBuilder(Context context) {
            intent = new Intent(context, RuleActivity.class);
        }

        public StyleBuilder title(String backTitle) {
            intent.putExtra(EXTRA_BACK_TITLE, backTitle);
            return this;
        }

        public StyleBuilder hideRightCloseButton(boolean hide) {
            intent.putExtra(EXTRA_HIDE_CLOSE, hide);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rule);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        findViewById(R.id.title_bar).setVisibility(
                intent.getBooleanExtra("isTitleVisible", true) ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.tv_back)).setText(intent.getStringExtra(EXTRA_BACK_TITLE));
        // A null or empty title leaves the text to be filled by the page's own title when it
        // arrives.
        tvTitle.setText(title);
        tvRight.setText("关闭");
        // The close button hides only when the extra is explicitly true.
        tvRight.setVisibility(intent.getBooleanExtra(EXTRA_HIDE_CLOSE, false) ? View.GONE : View.VISIBLE);
        tvRight.setOnClickListener(v -> finish());

        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps the links the page opens inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // Reads the "title" captured in onCreate: a title from the extras is never
                // replaced by the page's.
                if (TextUtils.isEmpty(title)) {
                    tvTitle.setText(pageTitle);
                }
            }
        });
        String url = intent.getStringExtra("url");
        if (intent.getBooleanExtra("isHtml", false)) {
            // With isHtml, "url" holds the markup itself, loaded with no base address; otherwise
            // an empty "url" loads nothing and the view stays blank.
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        } else if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the base teardown so that it releases its resources with
        // the screen.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
