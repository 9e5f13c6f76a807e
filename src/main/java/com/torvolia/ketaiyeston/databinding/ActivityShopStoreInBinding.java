/*
 * Declares the typed handle for the shop store-in screen layout. It holds six view references
 * fixed at construction, and two bindable variables (the view model and the activity) with getters
 * and abstract setters for a subclass to implement. The inflate overloads inflate
 * activity_shop_store_in through DataBindingUtil, and bind attaches to a view that is already
 * inflated. Overloads without a component use the default binding component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.newcenter.ShopStoreInActivity;
import com.torvolia.ketaiyeston.activity.newcenter.shopstorein.ShopStoreInViewModel;

public abstract class ActivityShopStoreInBinding extends ViewDataBinding {

    /**
     * Protected so that the implementing subclass can store a value before scheduling a rebind.
     */
    @Bindable
    protected ShopStoreInViewModel mViewModel;

    @Bindable
    protected ShopStoreInActivity mView;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final SwipeRefreshLayout listLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView50;

    /**
     * titleBar here is a plain ConstraintLayout, not an included binding, so the constructor
     * registers no contained binding.
     */
    @NonNull
    public final ConstraintLayout titleBar;

    protected ActivityShopStoreInBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView8, SwipeRefreshLayout listLayout, RecyclerView recyclerView,
         TextView textView, TextView textView50, ConstraintLayout titleBar) {
        // _localFieldCount is the number of observable fields the subclass may watch; the views
        // arrive already located.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView8 = imageView8;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.textView50 = textView50;
        this.titleBar = titleBar;
    }

    @Nullable
    public ShopStoreInViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public ShopStoreInActivity getView() {
        return mView;
    }

    /**
     * The two setters are abstract; the subclass decides which views to refresh when a value
     * changes.
     */
    public abstract void setViewModel(@Nullable ShopStoreInViewModel viewModel);

    public abstract void setView(@Nullable ShopStoreInActivity view);

    @NonNull
    public static ActivityShopStoreInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopStoreInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated view.
        return (ActivityShopStoreInBinding)DataBindingUtil.inflate(inflater, R.layout.activity_shop_store_in, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShopStoreInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopStoreInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the root view comes back unattached and without parent layout
        // parameters.
        return (ActivityShopStoreInBinding)DataBindingUtil.inflate(inflater, R.layout.activity_shop_store_in, null, false, bindingComponent);
    }
    public static ActivityShopStoreInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopStoreInBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from activity_shop_store_in; the layout id selects which
        // binding type is built for it.
        return (ActivityShopStoreInBinding)bind(bindingComponent, view, R.layout.activity_shop_store_in);
    }
}
