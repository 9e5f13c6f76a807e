/*
 * Declares the binding contract for the group work list screen's layout. The views the layout owns
 * are exposed as final fields. Two bindable variables, the screen activity and its view model, are
 * stored here, while their setters are left to a subclass that schedules rebinding. Static
 * factories either inflate the layout or attach to an already inflated view through
 * DataBindingUtil, and the instance it supplies is cast to this type. The views show no view model
 * data until setViewModel has been called and a binding pass has run.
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
import com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupWorksActivity;
import com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupWorksViewModel;

public abstract class ActivitySelfDisciplineGroupWorkBinding extends ViewDataBinding {

    /**
     * Each view is assigned once in the constructor and is annotated non-null, so callers may use
     * these fields directly right after inflating or binding.
     */
    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final SwipeRefreshLayout listLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView50;

    @NonNull
    public final TextView textView51;

    @NonNull
    public final ConstraintLayout titleBar;

    /**
     * Written only by the subclass setters; getView just returns the last stored value and does
     * not trigger a rebind.
     */
    @Bindable
    protected GroupWorksActivity mView;

    @Bindable
    protected GroupWorksViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register;
     * the view arguments arrive already located in the inflated hierarchy.
     */
    protected ActivitySelfDisciplineGroupWorkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView8, SwipeRefreshLayout listLayout, RecyclerView recyclerView, TextView textView,
            TextView textView2, TextView textView50, TextView textView51, ConstraintLayout titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView8 = imageView8;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView50 = textView50;
        this.textView51 = textView51;
        this.titleBar = titleBar;
    }

    public abstract void setView(@Nullable GroupWorksActivity view);

    @Nullable
    public GroupWorksActivity getView() {
        return mView;
    }

    public abstract void setViewModel(@Nullable GroupWorksViewModel viewModel);

    @Nullable
    public GroupWorksViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; when attachToRoot is true the inflated layout is added
     * to root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivitySelfDisciplineGroupWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelfDisciplineGroupWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySelfDisciplineGroupWorkBinding)DataBindingUtil.<ActivitySelfDisciplineGroupWorkBinding>inflate(inflater, R.layout.activity_self_discipline_group_work, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the layout comes back unattached and its
     * root parameters are not resolved against any container.
     */
    @NonNull
    public static ActivitySelfDisciplineGroupWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelfDisciplineGroupWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySelfDisciplineGroupWorkBinding)DataBindingUtil.<ActivitySelfDisciplineGroupWorkBinding>inflate(inflater, R.layout.activity_self_discipline_group_work, null, false, bindingComponent);
    }

    /**
     * For a view that was already inflated from this same layout; the default binding component is
     * used.
     */
    public static ActivitySelfDisciplineGroupWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelfDisciplineGroupWorkBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySelfDisciplineGroupWorkBinding)bind(bindingComponent, view, R.layout.activity_self_discipline_group_work);
    }
}
