/*
 * Web view with JavaScript and DOM storage turned on.
 */
package com.torvolia.ketaiyeston.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web view that runs the pages' scripts and keeps links inside itself.
 */
public class MyWebView extends WebView {
    public MyWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        // DOM storage lets pages use localStorage.
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient makes clicked links load in this view instead of being handed to
        // another app.
        setWebViewClient(new WebViewClient());
    }
}
