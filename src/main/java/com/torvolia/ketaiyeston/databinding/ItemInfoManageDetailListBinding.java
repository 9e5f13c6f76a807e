/*
 * Holds the views of the item_info_manage_detail_list layout: a container, two images and the
 * customer-name and license-key texts. It declares no bindable variables, so it acts as a typed
 * view holder that callers fill directly. Static inflate methods resolve the concrete binding
 * through DataBindingUtil for this layout id, and the overloads without a component use the
 * default one. bind wraps an already inflated view of the same layout.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoManageDetailListBinding extends ViewDataBinding {

    /**
     * The container layout inside the row, exposed so callers can use it directly.
     */
    @NonNull

    public final ConstraintLayout consItem;
    @NonNull

    public final ImageView imageView30;
    @NonNull

    public final ImageView imageView31;
    @NonNull

    public final TextView tvCustName;
    @NonNull

    public final TextView tvLicenseKey;

    /**
     * localFieldCount goes to the base class, and the five view references are stored exactly as
     * passed.
     */
    protected ItemInfoManageDetailListBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount

            , ConstraintLayout consItem
            , ImageView imageView30
            , ImageView imageView31
            , TextView tvCustName
            , TextView tvLicenseKey

    ) {
        super(bindingComponent, root_, localFieldCount);
        this.consItem = consItem;
        this.imageView30 = imageView30;
        this.imageView31 = imageView31;
        this.tvCustName = tvCustName;
        this.tvLicenseKey = tvLicenseKey;

    }

    @NonNull
    public static ItemInfoManageDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInfoManageDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated root joins the given parent; the cast relies on
        // this layout id mapping to this binding type.
        return (ItemInfoManageDetailListBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.torvolia.ketaiyeston.R.layout.item_info_manage_detail_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemInfoManageDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInfoManageDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, leaving placement to the caller.
        return (ItemInfoManageDetailListBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.torvolia.ketaiyeston.R.layout.item_info_manage_detail_list, null, false, bindingComponent);
    }

    public static ItemInfoManageDetailListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemInfoManageDetailListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from item_info_manage_detail_list.
        return (ItemInfoManageDetailListBinding) bind(bindingComponent, view, com.torvolia.ketaiyeston.R.layout.item_info_manage_detail_list);
    }

}
