/*
 * Connects ApplyShopsActivity's fields to its layout. bind looks up three required views by id,
 * casting the title text and the left container to their field types while keeping the apply
 * button as a plain View. unbind clears all three so the activity no longer holds them.
 */
package com.torvolia.ketaiyeston.activity.storemanager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class ApplyShopsActivity$$ViewBinder<T extends com.torvolia.ketaiyeston.activity.storemanager.ApplyShopsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
        target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
        view = finder.findRequiredView(source, R.id.apply_shops_btn, "field 'btnApply'");
        target.btnApply = view;
    }

    @Override public void unbind(T target) {
        target.tvBack = null;
        target.llLeft = null;
        target.btnApply = null;
    }
}
