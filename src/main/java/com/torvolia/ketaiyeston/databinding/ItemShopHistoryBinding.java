/*
 * Abstract binding for the item_shop_history row layout, holding its nine views as public final
 * fields and the bindable MTRecordInfo. The inflate and bind factories all pass the fixed layout
 * id to the data binding library. The library returns the concrete subclass, whose constructor
 * supplies the views. The default component is used when none is given.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.MTRecordInfo;

/**
 * Subclasses must implement setInfo. The base class only stores the views and returns the current
 * info.
 */
public abstract class ItemShopHistoryBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cons;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView tvAlreadyIn;
    @NonNull
    public final TextView tvBoxCode;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvUnIn;

    /**
     * Only the subclass's setInfo writes this field; getInfo just returns it and does not trigger
     * a rebind.
     */
    @Bindable
    protected MTRecordInfo mInfo;

    /**
     * The argument order must match the casts in the subclass constructor, since every view
     * arrives positionally.
     */
    protected ItemShopHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout cons, TextView textView, TextView textView1, TextView textView2
        , TextView textView3, TextView tvAlreadyIn, TextView tvBoxCode, TextView tvTime, TextView tvUnIn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cons = cons;
        this.textView = textView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.tvAlreadyIn = tvAlreadyIn;
        this.tvBoxCode = tvBoxCode;
        this.tvTime = tvTime;
        this.tvUnIn = tvUnIn;
    }

    /**
     * Implementations must store the value in mInfo and schedule a rebind so the texts follow it.
     */
    public abstract void setInfo(@Nullable MTRecordInfo info);

    @Nullable
    public MTRecordInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemShopHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil currently has set, and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the layout id is always item_shop_history.
        return (ItemShopHistoryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_shop_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShopHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and is not attached, as when the caller adds it to a
        // list later.
        return (ItemShopHistoryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_shop_history, null, false, bindingComponent);
    }
    public static ItemShopHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemShopHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from item_shop_history instead of inflating a new one.
        return (ItemShopHistoryBinding)bind(bindingComponent, view, R.layout.item_shop_history);
    }
}
