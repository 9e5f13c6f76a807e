/*
 * Finds the web_view view in the source and assigns it to BIH5Fragment's webview field, failing
 * with the field name if the view is missing. unbind clears the field.
 */
package com.torvolia.ketaiyeston.ui.common;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class BIH5Fragment$$ViewBinder<T extends BIH5Fragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.web_view, "field 'webview'");
        target.webview = finder.castView(view, R.id.web_view, "field 'webview'");
    }

    @Override
    public void unbind(T target) {
        target.webview = null;
    }
}
