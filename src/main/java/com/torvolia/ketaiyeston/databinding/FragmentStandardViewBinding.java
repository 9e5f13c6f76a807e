/*
 * Declares the views and the two bindable variables of the fragment_standard_view layout: a
 * StandardViewFragment and a StandardViewModel. The setters are abstract, so the concrete binding
 * can mark its dirty flags and rebind, while the getters return the stored fields. Static inflate
 * and bind methods resolve the layout through DataBindingUtil or ViewDataBinding and cast the
 * result back to this type. When no DataBindingComponent is given, they use the default one.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.terminalimage.standard.fragment.StandardViewFragment;
import com.torvolia.ketaiyeston.activity.terminalimage.standard.fragment.StandardViewModel;

public abstract class FragmentStandardViewBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvNoData;
    @Bindable
    protected StandardViewFragment mView;
    @Bindable
    protected StandardViewModel mViewModel;

    protected FragmentStandardViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvNoData = tvNoData;
    }

    /**
     * The implementation stores the value in mView and schedules a rebind; getView only reads the
     * field back.
     */
    public abstract void setView(@Nullable StandardViewFragment view);
    @Nullable
    public StandardViewFragment getView() {
        return mView;
    }

    /**
     * The view model follows the same contract, read back through getViewModel.
     */
    public abstract void setViewModel(@Nullable StandardViewModel viewModel);
    @Nullable
    public StandardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentStandardViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStandardViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root is used only for layout parameters.
        return (FragmentStandardViewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_standard_view, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStandardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStandardViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Without a parent, no layout parameters are applied to the inflated root.
        return (FragmentStandardViewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_standard_view, null, false, component);
    }

    public static FragmentStandardViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentStandardViewBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // The cast assumes the given view was inflated from fragment_standard_view.
        return (FragmentStandardViewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_standard_view);
    }
}
