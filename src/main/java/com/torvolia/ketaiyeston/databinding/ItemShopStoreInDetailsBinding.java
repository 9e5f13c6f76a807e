/*
 * Abstract binding for the item_shop_store_in_details row layout, with a container and two
 * SpannableTextViews. It also carries two bindable values: the item record and the details
 * activity. The inflate and bind factories pass the fixed layout id to the data binding library.
 * The library returns the concrete subclass that implements both setters.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.newcenter.shopstorein.ShopStoreInDetailsActivity;
import com.torvolia.ketaiyeston.model.data.ShopStoreInItemInfo;
import com.torvolia.ketaiyeston.widget.SpannableTextView;

/**
 * The base class stores the views and returns the current values; only subclasses schedule
 * rebinds.
 */
public abstract class ItemShopStoreInDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout consItem;
    @NonNull
    public final SpannableTextView textView;
    @NonNull
    public final SpannableTextView textView1;

    /**
     * Written only by the subclass's setInfo; getInfo does not trigger a rebind.
     */
    @Bindable
    protected ShopStoreInItemInfo mInfo;
    /**
     * The row holds a reference to the details activity for as long as the binding lives.
     */
    @Bindable
    protected ShopStoreInDetailsActivity mView;

    /**
     * The constructor receives the container and both text views positionally, so its order must
     * match the subclass's casts.
     */
    protected ItemShopStoreInDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout consItem, SpannableTextView textView, SpannableTextView textView1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consItem = consItem;
        this.textView = textView;
        this.textView1 = textView1;
    }

    public abstract void setInfo(@Nullable ShopStoreInItemInfo info);

    @Nullable
    public ShopStoreInItemInfo getInfo() {
        return mInfo;
    }

    /**
     * Implementations must store the activity in mView for getView to return it.
     */
    public abstract void setView(@Nullable ShopStoreInDetailsActivity view);

    @Nullable
    public ShopStoreInDetailsActivity getView() {
        return mView;
    }

    @NonNull
    public static ItemShopStoreInDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopStoreInDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the layout id is always item_shop_store_in_details.
        return (ItemShopStoreInDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_shop_store_in_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShopStoreInDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopStoreInDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and is not attached.
        return (ItemShopStoreInDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_shop_store_in_details, null, false, bindingComponent);
    }
    public static ItemShopStoreInDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemShopStoreInDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from item_shop_store_in_details instead of inflating a new
        // one.
        return (ItemShopStoreInDetailsBinding)bind(bindingComponent, view, R.layout.item_shop_store_in_details);
    }
}
