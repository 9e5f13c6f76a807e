/*
 * A WebView that wraps an HTML fragment in a whole page sized to the device width.
 */
package com.torvolia.ketaiyeston.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Shows a piece of rich text (HTML), images fitted to the width.
 */
public class RichTextWebView extends WebView {
    public RichTextWebView(Context context) {
        super(context);
    }

    public RichTextWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(Context context, String richText) {
        // A null text gives an empty page; images never grow wider than the screen, and height
        // auto keeps their aspect ratio.
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<style>img{max-width:100%;height:auto}</style></head><body>"
                + (richText == null ? "" : richText) + "</body></html>";
        // With no base URL, relative links in the text have nothing to resolve against.
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
