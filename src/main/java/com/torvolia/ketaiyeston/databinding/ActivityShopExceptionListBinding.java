/*
 * Declares the typed handle for the shop exception list screen layout. It holds view references
 * that are fixed once through the constructor, and three bindable variables (a click listener, the
 * activity and its view model) with getters and abstract setters that a subclass implements. The
 * static inflate overloads inflate that layout through DataBindingUtil, and bind wraps a view that
 * is already inflated. Overloads given no component fall back to the default binding component.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.chatgroup.shopexception.ShopExceptionListActivity;
import com.torvolia.ketaiyeston.activity.chatgroup.shopexception.ShopExceptionViewModel;
import com.torvolia.ketaiyeston.util.listener.OnViewClick;

public abstract class ActivityShopExceptionListBinding extends ViewDataBinding {

    /**
     * Bindable variables are protected fields so that the implementing subclass can store a value
     * before it schedules a rebind.
     */
    @Bindable
    protected OnViewClick mOnViewClick;

    @Bindable
    protected ShopExceptionListActivity mView;

    @Bindable
    protected ShopExceptionViewModel mViewModel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final PartialSecondaryTitleBarBinding titleBar;

    @NonNull
    public final TextView tvSubException;

    /**
     * Receives views already located by the subclass. _localFieldCount tells ViewDataBinding how
     * many observable fields the subclass may watch.
     */
    protected ActivityShopExceptionListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, TextView textView, PartialSecondaryTitleBarBinding titleBar,
         TextView tvSubException) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.titleBar = titleBar;
        // Registers the included title bar binding as a child, so rebind requests raised by the
        // title bar go through this binding.
        setContainedBinding(this.titleBar);
        this.tvSubException = tvSubException;
    }

    @Nullable
    public ShopExceptionListActivity getView() {
        return mView;
    }

    @Nullable
    public ShopExceptionViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public OnViewClick getOnViewClick() {
        return mOnViewClick;
    }

    /**
     * The subclass implements each setter: it stores the value, marks it dirty and requests a
     * rebind.
     */
    public abstract void setOnViewClick(@Nullable OnViewClick onViewClick);

    public abstract void setView(@Nullable ShopExceptionListActivity view);

    public abstract void setViewModel(@Nullable ShopExceptionViewModel viewModel);

    @NonNull
    public static ActivityShopExceptionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopExceptionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated view.
        return (ActivityShopExceptionListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_shop_exception_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShopExceptionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopExceptionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the returned root view is unattached and has no parent layout
        // parameters.
        return (ActivityShopExceptionListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_shop_exception_list, null, false, bindingComponent);
    }
    public static ActivityShopExceptionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopExceptionListBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from activity_shop_exception_list. The layout id selects
        // which binding type is built for it.
        return (ActivityShopExceptionListBinding)bind(bindingComponent, view, R.layout.activity_shop_exception_list);
    }
}
