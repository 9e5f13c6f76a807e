/*
 * Holds the typed views of the pay-success layout and offers static inflate and bind entry points.
 * Overloads without a component use DataBindingUtil's default component, and every path names
 * activity_pay_success and casts the result to this type; the class is abstract, so the object
 * returned is a subclass instance.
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

import com.torvolia.ketaiyeston.R;

public abstract class ActivityPaySuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final CommonV2TitleBarBinding llTitle;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView tvSeconds;
    @NonNull
    public final TextView tvSure;
    protected ActivityPaySuccessBinding(DataBindingComponent _bindingComponent,
                                        View _root,
                                        int _localFieldCount
        , ImageView imageView
        , CommonV2TitleBarBinding llTitle
        , TextView textView
        , TextView textView1
        , TextView tvSeconds
        , TextView tvSure
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.llTitle = llTitle;
        // Registers the included title bar as a child binding, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.llTitle);
        this.textView = textView;
        this.textView1 = textView1;
        this.tvSeconds = tvSeconds;
        this.tvSure = tvSure;
    }
    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so layout params from the root XML element
     * are not applied until the view is added to a container.
     */
    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ActivityPaySuccessBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_pay_success, null, false, component);
    }
    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated view is added to root; the binding is returned either
     * way.
     */
    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityPaySuccessBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_pay_success, root, attachToRoot, component);
    }
    public static ActivityPaySuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view, which must come from activity_pay_success because the result
     * is cast to this type.
     */
    public static ActivityPaySuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityPaySuccessBinding)bind(component, view, R.layout.activity_pay_success);
    }
}
