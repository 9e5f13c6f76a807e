/*
 * Abstract binding for the item_shop_store_in row layout, holding two named text views plus the
 * bindable record and click consumer. The inflate and bind factories pass the fixed layout id to
 * the data binding library. The library returns the concrete subclass, which implements both
 * setters and fills the views.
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

import com.annimon.stream.function.Consumer;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data.ShopStoreInInfo;

public abstract class ItemShopStoreInBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView1;

    /**
     * Read back by getInfo, and by the subclass when a row tap passes the record to the consumer.
     */
    @Bindable
    protected ShopStoreInInfo mInfo;
    /**
     * The consumer gets the row's record on a tap; while it is null, taps do nothing.
     */
    @Bindable
    protected Consumer<ShopStoreInInfo> mOnClick;

    /**
     * The two text views arrive in slot order 1 and 2 from the subclass's mapping.
     */
    protected ItemShopStoreInBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView textView, TextView textView1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.textView1 = textView1;
    }

    public abstract void setInfo(@Nullable ShopStoreInInfo info);

    @Nullable
    public ShopStoreInInfo getInfo() {
        return mInfo;
    }

    /**
     * Implementations must store the consumer in mOnClick, which is read on each tap rather than
     * bound to a view.
     */
    public abstract void setOnClick(@Nullable Consumer<ShopStoreInInfo> onClick);

    @Nullable
    public Consumer<ShopStoreInInfo> getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static ItemShopStoreInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopStoreInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the layout id is always item_shop_store_in.
        return (ItemShopStoreInBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_shop_store_in, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShopStoreInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopStoreInBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and is not attached.
        return (ItemShopStoreInBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_shop_store_in, null, false, bindingComponent);
    }
    public static ItemShopStoreInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemShopStoreInBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from item_shop_store_in.
        return (ItemShopStoreInBinding)bind(bindingComponent, view, R.layout.item_shop_store_in);
    }
}
