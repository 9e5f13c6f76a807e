/*
 * Wires CgtMustActivity's views: bind looks up the required ll_left and tv_back views in source
 * and stores them in the target's fields. Clicks on ll_left go to onViewClicked, and unbind clears
 * both fields.
 */
package com.torvolia.ketaiyeston.activity.cust;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

public class CgtMustActivity$$ViewBinder<T extends CgtMustActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, quoting this description, when the id is missing from the
        // inflated layout, so both ids must exist in activity_cgt_must.
        view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
        // DebouncingOnClickListener ignores taps that arrive right after an accepted one, so a
        // quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }

        });
        target.tvBack = finder.castView(finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'"), R.id.tv_back, "field 'tvBack'");
    }

    @Override
    public void unbind(T target) {
        target.llLeft = null;
        target.tvBack = null;
    }
}
