/*
 * Wires the views of the white-list application screen into its activity. bind looks up each
 * required view by id and casts it into the matching field of the target. It gives the title text,
 * the submit button and one more view a debounced click listener that forwards to the activity's
 * onClick. unbind later clears the nine field references, so bind must run first and the fields
 * must not be used after unbinding.
 */
package com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.white;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.infomanage.view.InputItemView;
import com.torvolia.ketaiyeston.ui.selfdisciplineteam.PickedImagePreviewLayout;

/**
 * Generic over T so the same binder also serves subclasses of the activity.
 */
public class ApplyWhiteListActivity$$ViewBinder<T extends ApplyWhiteListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text names the field and method for the finder's error if this id is missing
        // from the layout; the same view then serves both the field and the click handler.
        view = finder.findRequiredView(source, R.id.textView46, "field 'titleText' and method 'onClick'");
        target.titleText = finder.castView(view, R.id.textView46, "field 'titleText'");
        // DebouncingOnClickListener drops a repeat tap that arrives before the first is handled,
        // so one tap gives a single onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.applyNameItem = finder.castView(finder.findRequiredView(source, R.id.applyNameItem, "field 'applyNameItem'"), R.id.applyNameItem, "field 'applyNameItem'");
        target.applyPhoneItem = finder.castView(finder.findRequiredView(source, R.id.applyPhoneItem, "field 'applyPhoneItem'"), R.id.applyPhoneItem, "field 'applyPhoneItem'");
        target.bankCardItem = finder.castView(finder.findRequiredView(source, R.id.bankCardItem, "field 'bankCardItem'"), R.id.bankCardItem, "field 'bankCardItem'");
        target.bankCardHolderItem = finder.castView(finder.findRequiredView(source, R.id.bankCardHolderItem, "field 'bankCardHolderItem'"), R.id.bankCardHolderItem, "field 'bankCardHolderItem'");
        target.phoneItem = finder.castView(finder.findRequiredView(source, R.id.phoneItem, "field 'phoneItem'"), R.id.phoneItem, "field 'phoneItem'");
        target.reasonEdit = finder.castView(finder.findRequiredView(source, R.id.reasonEdit, "field 'reasonEdit'"), R.id.reasonEdit, "field 'reasonEdit'");
        view = finder.findRequiredView(source, R.id.submitBtn, "field 'submitText' and method 'onClick'");
        target.submitText = finder.castView(view, R.id.submitBtn, "field 'submitText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.imagePreviewView = finder.castView(finder.findRequiredView(source, R.id.imagePreviewView, "field 'imagePreviewView'"), R.id.imagePreviewView, "field 'imagePreviewView'");
        // This view is bound only for its click and has no field, so unbind has nothing to clear
        // for it.
        view = finder.findRequiredView(source, R.id.imageView4, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.titleText = null;
        target.applyNameItem = null;
        target.applyPhoneItem = null;
        target.bankCardItem = null;
        target.bankCardHolderItem = null;
        target.phoneItem = null;
        target.reasonEdit = null;
        target.submitText = null;
        target.imagePreviewView = null;
    }
}
