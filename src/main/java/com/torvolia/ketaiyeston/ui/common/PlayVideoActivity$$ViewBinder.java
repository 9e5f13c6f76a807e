/*
 * Finds the titleText and playerVideo views in the source and assigns them to PlayVideoActivity's
 * fields of the same names, failing with the field name when a required view is missing. unbind
 * sets both fields back to null.
 */
package com.torvolia.ketaiyeston.ui.common;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class PlayVideoActivity$$ViewBinder<T extends PlayVideoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titleText, "field 'titleText'");
        target.titleText = finder.castView(view, R.id.titleText, "field 'titleText'");
        view = finder.findRequiredView(source, R.id.playerVideo, "field 'playerVideo'");
        target.playerVideo = finder.castView(view, R.id.playerVideo, "field 'playerVideo'");
    }

    @Override
    public void unbind(T target) {
        target.titleText = null;
        target.playerVideo = null;
    }
}
