/*
 * Declares the view fields and the bindable view and view-model variables for the submit-records
 * screen: a swipe-to-refresh list under an included secondary title bar. The static inflate and
 * bind factories all target R.layout.activity_submit_records through DataBindingUtil.
 * DataBindingUtil returns the concrete subclass that implements the two setters.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvolia.ketaiyeston.ui.stock.SubmitRecordsActivity;
import com.torvolia.ketaiyeston.ui.stock.SubmitRecordsViewModel;

public abstract class ActivitySubmitRecordsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Binding of the included title bar layout, registered as contained in the constructor.
     */
    @NonNull
    public final PartialSecondaryTitleBarBinding titleBar;

    /**
     * Activity reference available to the layout's expressions, set through setView.
     */
    @Bindable
    protected SubmitRecordsActivity mView;

    @Bindable
    protected SubmitRecordsViewModel mViewModel;

    /**
     * The view arguments come from the inflated tree, and _localFieldCount sizes the parent's
     * table of observed fields.
     */
    protected ActivitySubmitRecordsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, PartialSecondaryTitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        // Registers the include with this binding as its container, so invalidation and pending
        // changes reach it.
        setContainedBinding(this.titleBar);
    }

    public abstract void setView(@Nullable SubmitRecordsActivity View);

    @Nullable
    public SubmitRecordsActivity getView() {
        return mView;
    }

    public abstract void setViewModel(@Nullable SubmitRecordsViewModel ViewModel);

    @Nullable
    public SubmitRecordsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySubmitRecordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubmitRecordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySubmitRecordsBinding)DataBindingUtil.<ActivitySubmitRecordsBinding>inflate(inflater, com.torvolia.ketaiyeston.R.layout.activity_submit_records, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySubmitRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubmitRecordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Null parent and no attach, so the caller is responsible for placing the returned root
        // view.
        return (ActivitySubmitRecordsBinding)DataBindingUtil.<ActivitySubmitRecordsBinding>inflate(inflater, com.torvolia.ketaiyeston.R.layout.activity_submit_records, null, false, bindingComponent);
    }
    public static ActivitySubmitRecordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySubmitRecordsBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view inflated from activity_submit_records rather than inflating a new
        // one.
        return (ActivitySubmitRecordsBinding)bind(bindingComponent, view, com.torvolia.ketaiyeston.R.layout.activity_submit_records);
    }
}
