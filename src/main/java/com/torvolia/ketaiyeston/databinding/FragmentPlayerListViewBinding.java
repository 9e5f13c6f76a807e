/*
 * Declares the view fields of the player list fragment layout and the static entry points that
 * inflate or bind R.layout.fragment_player_list_view. Each overload that omits a
 * DataBindingComponent forwards to DataBindingUtil's default one. Every path ends in
 * DataBindingUtil or ViewDataBinding, which returns the concrete binding, and that result is cast
 * back to this type.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvolia.ketaiyeston.R;

public abstract class FragmentPlayerListViewBinding extends ViewDataBinding {

    /**
     * These references are fixed at construction from the mapped bindings array, so they point at
     * the same views for the binding's lifetime.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView textView;

    /**
     * _localFieldCount is the number of observable slots ViewDataBinding reserves for the
     * subclass.
     */
    protected FragmentPlayerListViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, SwipeRefreshLayout refreshLayout, RecyclerView rvList,
        TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.textView = textView;
    }

    @NonNull
    public static FragmentPlayerListViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPlayerListViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, root only supplies layout parameters and the returned
        // binding's root view stays detached.
        return (FragmentPlayerListViewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_player_list_view, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPlayerListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPlayerListViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the root view gets no parent layout parameters.
        return (FragmentPlayerListViewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_player_list_view, null, false, component);
    }

    public static FragmentPlayerListViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPlayerListViewBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // Binds a view that is already inflated; the cast assumes that view came from
        // fragment_player_list_view.
        return (FragmentPlayerListViewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_player_list_view);
    }
}
