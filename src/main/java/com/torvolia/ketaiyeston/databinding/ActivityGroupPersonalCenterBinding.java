/*
 * Declares the abstract binding for the activity_group_personal_center layout. It holds final
 * references to the layout's views and the included title bar binding, plus a bindable view and
 * view model that a subclass fills through setView and setViewModel. The static inflate and bind
 * overloads all go through DataBindingUtil with this layout id. Those without a component argument
 * pass the default component.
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
import androidx.legacy.widget.Space;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.groupnewsletter.GroupPersonalCenterActivity;
import com.torvolia.ketaiyeston.ui.groupnewsletter.GroupPersonalCenterViewModel;

/**
 * Exposes each view of the personal center layout as a public final field, so callers reach views
 * without findViewById.
 */
public abstract class ActivityGroupPersonalCenterBinding extends ViewDataBinding {
    @NonNull
    public final Space space1;
    @NonNull
    public final TextView textView100;
    @NonNull
    public final TextView textView101;
    @NonNull
    public final TextView textView102;
    @NonNull
    public final TextView textView103;
    @NonNull
    public final TextView textView104;
    @NonNull
    public final TextView textView46;
    @NonNull
    public final TextView textView83;
    @NonNull
    public final TextView textView84;
    @NonNull
    public final TextView textView85;
    @NonNull
    public final TextView textView86;
    @NonNull
    public final TextView textView87;
    @NonNull
    public final TextView textView88;
    @NonNull
    public final TextView textView89;
    @NonNull
    public final TextView textView90;
    @NonNull
    public final TextView textView91;
    @NonNull
    public final TextView textView92;
    @NonNull
    public final TextView textView96;
    @NonNull
    public final TextView textView97;
    @NonNull
    public final TextView textView98;
    @NonNull
    public final TextView textView99;
    /**
     * The binding of the included partial_secondary_title_bar layout, as opposed to a plain view.
     */
    @NonNull
    public final PartialSecondaryTitleBarBinding titleBar;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view27;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    @NonNull
    public final View view5;
    @NonNull
    public final View view6;
    @NonNull
    public final View view7;
    @NonNull
    public final View view8;

    /**
     * Stays null until the subclass's setView stores a value; getView returns whatever was last
     * stored.
     */
    @Bindable
    protected GroupPersonalCenterActivity mView;
    @Bindable
    protected GroupPersonalCenterViewModel mViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding and sets how many observed fields the subclass
     * can register; the remaining arguments are the views already located in the inflated layout.
     */
    protected ActivityGroupPersonalCenterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Space space1, TextView textView100, TextView textView101, TextView textView102, TextView textView103,
            TextView textView104, TextView textView46, TextView textView83, TextView textView84, TextView textView85,
            TextView textView86, TextView textView87, TextView textView88, TextView textView89, TextView textView90,
            TextView textView91, TextView textView92, TextView textView96, TextView textView97, TextView textView98,
            TextView textView99, PartialSecondaryTitleBarBinding titleBar, View view1, View view2, View view27,
            View view3, View view4, View view5, View view6, View view7, View view8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.space1 = space1;
        this.textView100 = textView100;
        this.textView101 = textView101;
        this.textView102 = textView102;
        this.textView103 = textView103;
        this.textView104 = textView104;
        this.textView46 = textView46;
        this.textView83 = textView83;
        this.textView84 = textView84;
        this.textView85 = textView85;
        this.textView86 = textView86;
        this.textView87 = textView87;
        this.textView88 = textView88;
        this.textView89 = textView89;
        this.textView90 = textView90;
        this.textView91 = textView91;
        this.textView92 = textView92;
        this.textView96 = textView96;
        this.textView97 = textView97;
        this.textView98 = textView98;
        this.textView99 = textView99;
        this.titleBar = titleBar;
        // Links the included title bar to this binding so its rebind requests are handled through
        // this one.
        setContainedBinding(this.titleBar);
        this.view1 = view1;
        this.view2 = view2;
        this.view27 = view27;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
    }

    /**
     * Abstract so the concrete subclass can record the change and schedule a rebind; the field
     * itself lives here.
     */
    public abstract void setView(@Nullable GroupPersonalCenterActivity View);
    @Nullable
    public GroupPersonalCenterActivity getView() {
        return mView;
    }

    /**
     * Same contract as setView, for the view model; getViewModel returns null until one is set.
     */
    public abstract void setViewModel(@Nullable GroupPersonalCenterViewModel ViewModel);
    @Nullable
    public GroupPersonalCenterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityGroupPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads only add DataBindingUtil's default component and delegate to the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_group_personal_center and returns its binding; root supplies layout
        // params and, when attachToRoot is true, receives the new view.
        return DataBindingUtil.<ActivityGroupPersonalCenterBinding>inflate(inflater, R.layout.activity_group_personal_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGroupPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passing a null parent and false returns a detached view with no layout params from any
        // parent.
        return DataBindingUtil.<ActivityGroupPersonalCenterBinding>inflate(inflater, R.layout.activity_group_personal_center, null, false, bindingComponent);
    }
    public static ActivityGroupPersonalCenterBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, not for inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGroupPersonalCenterBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
       // The result is cast to this type, so the view must come from
       // activity_group_personal_center.
       return (ActivityGroupPersonalCenterBinding)bind(bindingComponent, view, R.layout.activity_group_personal_center);
    }

}
