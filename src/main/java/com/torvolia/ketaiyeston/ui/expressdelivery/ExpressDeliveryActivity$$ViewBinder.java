/*
 * Wires ExpressDeliveryActivity's views. It binds the picker view into filterPicker and connects
 * the close and scan views to the activity's close and scan methods through debouncing click
 * listeners.
 */
package com.torvolia.ketaiyeston.ui.expressdelivery;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

public class ExpressDeliveryActivity$$ViewBinder<T extends ExpressDeliveryActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView requires the view to exist in source, and the quoted text names the
        // member it is for.
        view = finder.findRequiredView(source, R.id.picker, "field 'filterPicker'");
        target.filterPicker = finder.castView(view, R.id.picker, "field 'filterPicker'");
        view = finder.findRequiredView(source, R.id.imageView4, "method 'close'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.close();
            }
        });
        view = finder.findRequiredView(source, R.id.scan, "method 'scan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.scan();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.filterPicker = null;
    }
}
