/*
 * Declares the typed binding for the activity_integral_details layout: three view references,
 * three bindable variables, and static factories that reach that layout through DataBindingUtil.
 * The setters are abstract, so a concrete subclass decides how new values reach the views, while
 * the getters return the last stored field. inflate builds a new view tree, and bind wraps a view
 * already inflated from the same layout.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.ui.integralmall.IntegralRecordActivity;
import com.torvolia.ketaiyeston.ui.integralmall.IntegralRecordViewModel;
import com.torvolia.ketaiyeston.util.listener.OnViewClick;

public abstract class ActivityIntegralDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;

    @Bindable
    protected IntegralRecordViewModel mViewModel;
    @Bindable
    protected IntegralRecordActivity mView;
    @Bindable
    protected OnViewClick mOnViewClick;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for the
     * subclass's bindings.
     */
    protected ActivityIntegralDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , RecyclerView recyclerView
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
    public abstract void setViewModel(@Nullable IntegralRecordViewModel viewModel);
    @Nullable
    public IntegralRecordViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setView(@Nullable IntegralRecordActivity view);
    @Nullable
    public IntegralRecordActivity getView() {
        return mView;
    }
    public abstract void setOnViewClick(@Nullable OnViewClick onViewClick);
    @Nullable
    public OnViewClick getOnViewClick() {
        return mOnViewClick;
    }

    @NonNull
    public static ActivityIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIntegralDetailsBinding bind(@NonNull View view) {
        return bind( view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached root that the caller must add
        // to a parent itself.
        return androidx.databinding.DataBindingUtil.<ActivityIntegralDetailsBinding>inflate(inflater, com.torvolia.ketaiyeston.R.layout.activity_integral_details, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the new tree is added to root; otherwise root is only used as the
        // parent context for inflation.
        return androidx.databinding.DataBindingUtil.<ActivityIntegralDetailsBinding>inflate(inflater, com.torvolia.ketaiyeston.R.layout.activity_integral_details, root, attachToRoot, bindingComponent);
    }
    public static ActivityIntegralDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the base class's result to this type; the layout id selects which binding is built
        // for the view.
        return (ActivityIntegralDetailsBinding)bind(bindingComponent, view, com.torvolia.ketaiyeston.R.layout.activity_integral_details);
    }
}
