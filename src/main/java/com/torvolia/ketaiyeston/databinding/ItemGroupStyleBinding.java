/*
 * Declares the binding for the item_group_style layout, holding its image view, publish-time text
 * and title text. It also keeps the bound ActivityInfo in mStyleInfo. Static inflate and bind
 * methods resolve the concrete binding through DataBindingUtil, and the overloads without a
 * component use the default one. Callers set the value through the abstract setStyleInfo so the
 * subclass can flag it dirty and rebind, and getStyleInfo returns the stored field directly.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.model.bean.ActivityInfo;

public abstract class ItemGroupStyleBinding extends ViewDataBinding {

    /**
     * The activity info whose title and createTime the subclass writes into the two text views.
     */
    @Bindable
    protected ActivityInfo mStyleInfo;

    /**
     * The subclass binds no data to this image, so callers fill it themselves.
     */
    @NonNull

    public final ImageView ivImg;
    @NonNull

    public final TextView tvPublishTime;
    @NonNull

    public final TextView tvTitle;

    /**
     * Returns the last value passed to setStyleInfo, or null if none was set.
     */
    @Nullable
    public ActivityInfo getStyleInfo() {
        return mStyleInfo;
    }

    /**
     * The view references are stored as passed, and localFieldCount goes to the base class.
     */
    protected ItemGroupStyleBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount

            , ImageView ivImg
            , TextView tvPublishTime
            , TextView tvTitle

    ) {
        super(bindingComponent, root_, localFieldCount);
        this.ivImg = ivImg;
        this.tvPublishTime = tvPublishTime;
        this.tvTitle = tvTitle;

    }

    @NonNull
    public static ItemGroupStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated root joins the given parent; the cast relies on
        // DataBindingUtil mapping this layout id to this binding type.
        return (ItemGroupStyleBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.torvolia.ketaiyeston.R.layout.item_group_style, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGroupStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root.
        return (ItemGroupStyleBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.torvolia.ketaiyeston.R.layout.item_group_style, null, false, bindingComponent);
    }

    public static ItemGroupStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupStyleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from item_group_style.
        return (ItemGroupStyleBinding) bind(bindingComponent, view, com.torvolia.ketaiyeston.R.layout.item_group_style);
    }

    /**
     * Implementations store the value and schedule a rebind.
     */
    public abstract void setStyleInfo(@Nullable ActivityInfo styleInfo);

}
