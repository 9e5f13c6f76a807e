/*
 * Supplies a WebView whose three constructors all pass their context through getFixedContext
 * first. On API 21 and 22 that helper replaces the caller's context with one from
 * createConfigurationContext, built on an empty Configuration. On every other API level the
 * context is passed through unchanged.
 */
package com.torvolia.ketaiyeston.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BiWebView extends WebView {
    public BiWebView(Context context) {
        super(getFixedContext(context));
    }

    public BiWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public BiWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    /**
     * The method is static so it can run inside the super(...) calls, before the WebView instance
     * exists.
     */
    private static Context getFixedContext(Context context) {
        //在 API 21/22 上使用新的配置上下文来创建 WebView
        if (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22) {

            Configuration configuration = new Configuration();

            return context.createConfigurationContext(configuration);
        }
        return context;
    }
}
