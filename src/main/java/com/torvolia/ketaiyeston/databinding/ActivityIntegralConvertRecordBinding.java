/*
 * Declares the record screen's binding type, holding its image, list and text views plus three
 * bindable variables that a concrete subclass writes through its setters. The static inflate
 * overloads load activity_integral_convert_record through DataBindingUtil. The bind overloads
 * attach to an existing view of that layout. Overloads without a component use DataBindingUtil's
 * default component, and each result is cast to this type.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityIntegralConvertRecordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;

    /**
     * Called by the concrete binding with views already found in the inflated layout.
     * localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected ActivityIntegralConvertRecordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , RecyclerView recyclerView
        , TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
    /**
     * Implementations are expected to store the view model in mViewModel, which the getter below
     * returns.
     */
    public abstract void setViewModel(@Nullable com.torvolia.ketaiyeston.ui.integralmall.IntegralConvertRecordViewModel ViewModel);

    @Nullable
    public com.torvolia.ketaiyeston.ui.integralmall.IntegralConvertRecordViewModel getViewModel() {
        return mViewModel;
    }


    public abstract void setView(@Nullable com.torvolia.ketaiyeston.ui.integralmall.IntegralConvertRecordActivity View);

    @Nullable
    public com.torvolia.ketaiyeston.ui.integralmall.IntegralConvertRecordActivity getView() {
        return mView;
    }


    public abstract void setOnViewClick(@Nullable com.torvolia.ketaiyeston.util.listener.OnViewClick OnViewClick);

    @Nullable
    public com.torvolia.ketaiyeston.util.listener.OnViewClick getOnViewClick() {
        return mOnViewClick;
    }


    /**
     * Protected so the subclass setters can write these fields, while callers read them through
     * the getters.
     */
    @Bindable
    protected com.torvolia.ketaiyeston.ui.integralmall.IntegralConvertRecordViewModel mViewModel;
    @Bindable
    protected com.torvolia.ketaiyeston.ui.integralmall.IntegralConvertRecordActivity mView;
    @Bindable
    protected com.torvolia.ketaiyeston.util.listener.OnViewClick mOnViewClick;

    @NonNull
    public static ActivityIntegralConvertRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the result is the same as passing it
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIntegralConvertRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
        // supplies layout parameters.
        return (ActivityIntegralConvertRecordBinding)DataBindingUtil.<ActivityIntegralConvertRecordBinding>inflate(inflater, com.torvolia.ketaiyeston.R.layout.activity_integral_convert_record, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityIntegralConvertRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIntegralConvertRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy itself.
        return (ActivityIntegralConvertRecordBinding)DataBindingUtil.<ActivityIntegralConvertRecordBinding>inflate(inflater, com.torvolia.ketaiyeston.R.layout.activity_integral_convert_record, null, false, component);
    }
    public static ActivityIntegralConvertRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIntegralConvertRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Looks up or creates the binding for a view already inflated from this layout, tagged
        // with the layout id.
        return (ActivityIntegralConvertRecordBinding)bind(component, view, com.torvolia.ketaiyeston.R.layout.activity_integral_convert_record);
    }
}
