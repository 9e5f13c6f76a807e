/*
 * Declares the binding contract for the group work detail screen's layout. Its views, including an
 * edit field, a refreshable list and an included title bar binding, are exposed as final fields.
 * The screen activity and its view model are stored as bindable variables whose setters a subclass
 * implements. The static factories inflate the layout or attach to an existing view through
 * DataBindingUtil and cast the result to this type.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupWorkDetailActivity;
import com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupWorkDetailViewModel;

public abstract class ActivitySelfDisciplineWorkDetailBinding extends ViewDataBinding {

    /**
     * Each view is assigned once in the constructor and is annotated non-null, so callers may use
     * these fields right after inflating or binding.
     */
    @NonNull
    public final EditText editText4;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView textView55;

    @NonNull
    public final TextView textView56;

    @NonNull
    public final TextView textView61;

    @NonNull
    public final TextView textView62;

    @NonNull
    public final TextView textView75;

    /**
     * The binding of an included layout rather than a plain view; the title bar's own views are
     * reached through it.
     */
    @NonNull
    public final PartialSecondaryTitleBarBinding titleBar;

    /**
     * Written only by the subclass setters; the getters return the stored value without triggering
     * a rebind.
     */
    @Bindable
    protected GroupWorkDetailActivity mView;

    @Bindable
    protected GroupWorkDetailViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register;
     * the arguments arrive already located in the inflated hierarchy.
     */
    protected ActivitySelfDisciplineWorkDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            EditText editText4, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView textView55,
            TextView textView56, TextView textView61, TextView textView62, TextView textView75,
            PartialSecondaryTitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText4 = editText4;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.textView55 = textView55;
        this.textView56 = textView56;
        this.textView61 = textView61;
        this.textView62 = textView62;
        this.textView75 = textView75;
        this.titleBar = titleBar;
        // Registers the included title bar as a child binding, so its rebind requests are handled
        // through this binding.
        setContainedBinding(this.titleBar);
    }

    public abstract void setView(@Nullable GroupWorkDetailActivity view);

    @Nullable
    public GroupWorkDetailActivity getView() {
        return mView;
    }

    public abstract void setViewModel(@Nullable GroupWorkDetailViewModel viewModel);

    @Nullable
    public GroupWorkDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; when attachToRoot is true the inflated layout is added
     * to root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivitySelfDisciplineWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelfDisciplineWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySelfDisciplineWorkDetailBinding)DataBindingUtil.<ActivitySelfDisciplineWorkDetailBinding>inflate(inflater, R.layout.activity_self_discipline_work_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the layout comes back unattached.
     */
    @NonNull
    public static ActivitySelfDisciplineWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelfDisciplineWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySelfDisciplineWorkDetailBinding)DataBindingUtil.<ActivitySelfDisciplineWorkDetailBinding>inflate(inflater, R.layout.activity_self_discipline_work_detail, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from this same layout; the default binding component is used.
     */
    public static ActivitySelfDisciplineWorkDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelfDisciplineWorkDetailBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySelfDisciplineWorkDetailBinding)bind(bindingComponent, view, R.layout.activity_self_discipline_work_detail);
    }
}
