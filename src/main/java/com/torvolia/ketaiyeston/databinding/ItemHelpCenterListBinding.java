/*
 * Declares the binding for the item_help_center_list layout, holding its content text, icon,
 * spacer and title views. It also keeps the bound ExpandableItem in mView. Static inflate and bind
 * methods resolve the concrete binding through DataBindingUtil, and the overloads without a
 * component use the default one. Callers set the value through the abstract setView, so the
 * subclass can register for the item's expanded state and rebind when it changes.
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

import com.torvolia.ketaiyeston.ui.helpcenter.ExpandableItem;

public abstract class ItemHelpCenterListBinding extends ViewDataBinding {

    /**
     * The item whose expanded flag controls whether the content shows and how the icon is rotated.
     */
    @Bindable
    protected ExpandableItem mView;

    /**
     * Shown or hidden by the subclass according to the expanded flag.
     */
    @NonNull

    public final TextView content;
    /**
     * Rotated to 180 degrees when expanded and to 0 when collapsed.
     */
    @NonNull

    public final ImageView imageView6;
    /**
     * Only referenced here; no data is bound to it.
     */
    @NonNull

    public final View space;
    @NonNull

    public final TextView title;

    /**
     * Returns the last value passed to setView, or null before any call.
     */
    @Nullable
    public ExpandableItem getView() {
        return mView;
    }

    /**
     * localFieldCount tells the base class how many observable fields the subclass watches; the
     * view references are stored as passed.
     */
    protected ItemHelpCenterListBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount

            , TextView content
            , ImageView imageView6
            , View space
            , TextView title

    ) {
        super(bindingComponent, root_, localFieldCount);
        this.content = content;
        this.imageView6 = imageView6;
        this.space = space;
        this.title = title;

    }

    @NonNull
    public static ItemHelpCenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHelpCenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated root joins the given parent; the cast relies on
        // this layout id mapping to this binding type.
        return (ItemHelpCenterListBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.torvolia.ketaiyeston.R.layout.item_help_center_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHelpCenterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHelpCenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, leaving the caller to place the root.
        return (ItemHelpCenterListBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.torvolia.ketaiyeston.R.layout.item_help_center_list, null, false, bindingComponent);
    }

    public static ItemHelpCenterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHelpCenterListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from item_help_center_list.
        return (ItemHelpCenterListBinding) bind(bindingComponent, view, com.torvolia.ketaiyeston.R.layout.item_help_center_list);
    }

    /**
     * Implementations store the item, mark it dirty and schedule a rebind.
     */
    public abstract void setView(@Nullable ExpandableItem view);

}
