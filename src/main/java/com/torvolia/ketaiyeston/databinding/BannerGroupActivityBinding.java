/*
 * Declares the binding type for the banner_group_activity layout. It holds the five views that
 * layout exposes and the GroupActivityInfo it shows, and leaves setInfo to a subclass that pushes
 * that value into the views. The static inflate and bind methods all go through DataBindingUtil
 * and use the default binding component when none is passed.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.service.response.GroupActivityInfo;

public abstract class BannerGroupActivityBinding extends ViewDataBinding {
    /**
     * Subclass setInfo implementations store the value here, and getInfo only reads it back.
     */
    @Bindable
    protected GroupActivityInfo mInfo;
    @NonNull
    public final ConstraintLayout cons;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvJoin;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvType;
    /**
     * localFieldCount is the number of observable fields the subclass tracks; it goes straight to
     * the base class.
     */
    protected BannerGroupActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ConstraintLayout cons
        , TextView tvDes
        , TextView tvJoin
        , TextView tvTitle
        , TextView tvType
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cons = cons;
        this.tvDes = tvDes;
        this.tvJoin = tvJoin;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }
    public abstract void setInfo(@Nullable GroupActivityInfo Info);

    @Nullable
    public GroupActivityInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static BannerGroupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BannerGroupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BannerGroupActivityBinding>inflate(inflater, R.layout.banner_group_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BannerGroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BannerGroupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a container itself.
        return DataBindingUtil.<BannerGroupActivityBinding>inflate(inflater, R.layout.banner_group_activity, null, false, bindingComponent);
    }
    public static BannerGroupActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BannerGroupActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated, naming banner_group_activity as its layout.
        return (BannerGroupActivityBinding)bind(bindingComponent, view, R.layout.banner_group_activity);
    }
}
