/*
 * Declares the view references and the StateInfo variable for one entry of a step timeline, and
 * leaves the setter to a subclass that applies the value to the views. The constructor only stores
 * the views handed to it, in the order a subclass has already cast them. The static inflate
 * overloads load item_requested_time_line_content through DataBindingUtil, using the default
 * component when none is passed. The bind overloads wrap a view already inflated from that layout.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.StateInfo;
import com.torvolia.ketaiyeston.widget.DividerView;

public abstract class ItemRequestedTimeLineContentBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rbStep1;
    @NonNull
    public final TextView tvOperate;
    @NonNull
    public final TextView tvStepName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final DividerView vDownBg;
    @NonNull
    public final DividerView vUpBg;
    /**
     * Holds the last StateInfo passed to the setter; the getter returns it unchanged and returns
     * null before any is set.
     */
    @Bindable
    protected StateInfo mStateInfo;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass may register.
     * The six views must arrive in parameter order.
     */
    protected ItemRequestedTimeLineContentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                                  RadioButton rbStep1, TextView tvOperate, TextView tvStepName,
                                                  TextView tvTime, DividerView vDownBg, DividerView vUpBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbStep1 = rbStep1;
        this.tvOperate = tvOperate;
        this.tvStepName = tvStepName;
        this.tvTime = tvTime;
        this.vDownBg = vDownBg;
        this.vUpBg = vUpBg;
    }

    /**
     * Abstract so the implementation can record the change and schedule a rebind as well as
     * storing the value.
     */
    public abstract void setStateInfo(@Nullable StateInfo StateInfo);

    @Nullable
    public StateInfo getStateInfo() {
        return mStateInfo;
    }

    @NonNull
    public static ItemRequestedTimeLineContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRequestedTimeLineContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                              boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.<ItemRequestedTimeLineContentBinding>inflate(inflater, R.layout.item_requested_time_line_content,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRequestedTimeLineContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRequestedTimeLineContentBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent and false inflates a detached view without parent layout
        // parameters.
        return DataBindingUtil.<ItemRequestedTimeLineContentBinding>inflate(inflater, R.layout.item_requested_time_line_content,
                null, false, bindingComponent);
    }

    public static ItemRequestedTimeLineContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRequestedTimeLineContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view was inflated from this layout.
        return (ItemRequestedTimeLineContentBinding) bind(bindingComponent, view, R.layout.item_requested_time_line_content);
    }

}
