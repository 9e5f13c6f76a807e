/*
 * Declares the binding type for the shelf product edit layout, exposing twelve included product
 * rows, a title bar and a finish TextView. It also holds a ProductInfo, a ShelfProductEditActivity
 * and a ShelfProductEditViewModel as bindable variables. The three setters are abstract, and the
 * getters only return what is stored in the protected fields. The static inflate and bind methods
 * build instances from activity_shelf_product_edit, using DataBindingUtil's default component when
 * none is given.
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

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.productmanage.ShelfProductEditActivity;
import com.torvolia.ketaiyeston.ui.productmanage.ShelfProductEditViewModel;
import com.greendao.dblib.bean.ProductInfo;

public abstract class ActivityShelfProductEditBinding extends ViewDataBinding {

    /**
     * Bindable variables of the layout; each stays null until its setter runs and is read back by
     * the matching getter.
     */
    @Bindable
    protected ProductInfo mData;

    @Bindable
    protected ShelfProductEditActivity mView;

    @Bindable
    protected ShelfProductEditViewModel mViewModel;
    /**
     * Binding of an included item_product_manage row; twelve such rows arrive in constructor order
     * include1, include10 to include12, include2 to include9.
     */
    @NonNull
    public final ItemProductManageBinding include1;
    @NonNull
    public final ItemProductManageBinding include10;
    @NonNull
    public final ItemProductManageBinding include11;
    @NonNull
    public final ItemProductManageBinding include12;
    @NonNull
    public final ItemProductManageBinding include2;
    @NonNull
    public final ItemProductManageBinding include3;
    @NonNull
    public final ItemProductManageBinding include4;
    @NonNull
    public final ItemProductManageBinding include5;
    @NonNull
    public final ItemProductManageBinding include6;
    @NonNull
    public final ItemProductManageBinding include7;
    @NonNull
    public final ItemProductManageBinding include8;
    @NonNull
    public final ItemProductManageBinding include9;
    @NonNull
    public final PartialSecondaryTitleBarBinding llTitle;
    @NonNull
    public final TextView tvFinish;

    protected ActivityShelfProductEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ItemProductManageBinding include1, ItemProductManageBinding include10,
        ItemProductManageBinding include11, ItemProductManageBinding include12,
        ItemProductManageBinding include2, ItemProductManageBinding include3,
        ItemProductManageBinding include4, ItemProductManageBinding include5,
        ItemProductManageBinding include6, ItemProductManageBinding include7,
        ItemProductManageBinding include8, ItemProductManageBinding include9,
        PartialSecondaryTitleBarBinding llTitle, TextView tvFinish) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.include1 = include1;
        // Each included binding is registered with setContainedBinding so it knows this binding
        // contains it; tvFinish, a plain view, is only stored.
        setContainedBinding(this.include1);
        this.include10 = include10;
        setContainedBinding(this.include10);
        this.include11 = include11;
        setContainedBinding(this.include11);
        this.include12 = include12;
        setContainedBinding(this.include12);
        this.include2 = include2;
        setContainedBinding(this.include2);
        this.include3 = include3;
        setContainedBinding(this.include3);
        this.include4 = include4;
        setContainedBinding(this.include4);
        this.include5 = include5;
        setContainedBinding(this.include5);
        this.include6 = include6;
        setContainedBinding(this.include6);
        this.include7 = include7;
        setContainedBinding(this.include7);
        this.include8 = include8;
        setContainedBinding(this.include8);
        this.include9 = include9;
        setContainedBinding(this.include9);
        this.llTitle = llTitle;
        setContainedBinding(this.llTitle);
        this.tvFinish = tvFinish;
    }

    /**
     * Setters are abstract; getData, getView and getViewModel return the protected fields
     * unchanged.
     */
    public abstract void setData(@Nullable ProductInfo data);

    @Nullable
    public ProductInfo getData() {
        return mData;
    }

    public abstract void setView(@Nullable ShelfProductEditActivity view);

    @Nullable
    public ShelfProductEditActivity getView() {
        return mView;
    }

    public abstract void setViewModel(@Nullable ShelfProductEditViewModel viewModel);

    @Nullable
    public ShelfProductEditViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityShelfProductEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil; the layout id is fixed, so
        // the cast to this type matches.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShelfProductEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is added to it.
        return (ActivityShelfProductEditBinding)DataBindingUtil.inflate(inflater, R.layout.activity_shelf_product_edit, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShelfProductEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShelfProductEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attach, so the view comes back detached.
        return (ActivityShelfProductEditBinding)DataBindingUtil.inflate(inflater, R.layout.activity_shelf_product_edit, null, false, component);
    }
    public static ActivityShelfProductEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShelfProductEditBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must be the root of an inflated activity_shelf_product_edit layout for this cast to
        // hold.
        return (ActivityShelfProductEditBinding)bind(component, view, R.layout.activity_shelf_product_edit);
    }
}
