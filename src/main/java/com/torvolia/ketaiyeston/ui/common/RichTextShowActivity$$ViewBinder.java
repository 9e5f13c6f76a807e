/*
 * Finds the titleText and webView views in the source and assigns them to RichTextShowActivity's
 * fields of the same names, failing with the field name when a required view is missing. unbind
 * sets both fields back to null.
 */
package com.torvolia.ketaiyeston.ui.common;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class RichTextShowActivity$$ViewBinder<T extends RichTextShowActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titleText, "field 'titleText'");
        target.titleText = finder.castView(view, R.id.titleText, "field 'titleText'");
        view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
        target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    }

    @Override
    public void unbind(T target) {
        target.titleText = null;
        target.webView = null;
    }
}
