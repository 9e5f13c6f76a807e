/*
 * Declares the binding type for the BI H5 layout: an included left-title binding and a FrameLayout
 * as public fields, filled through the protected constructor. The inflate overloads load the
 * layout through DataBindingUtil with the default or a supplied component, and the bind overloads
 * wrap a view that has already been inflated, each casting the result to this type.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

public abstract class ActivityBIH5Binding extends ViewDataBinding {
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final FrameLayout fl;

  protected ActivityBIH5Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonLeftTitleBinding consTitle, FrameLayout fl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    // Registering the title bar as contained routes its rebind requests through this binding.
    setContainedBinding(this.consTitle);
    this.fl = fl;
  }

  @NonNull
  public static ActivityBIH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBIH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not attached.
    return (ActivityBIH5Binding)DataBindingUtil.inflate(inflater, R.layout.activity_b_i_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBIH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBIH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The view is returned detached because no parent is given.
    return (ActivityBIH5Binding)DataBindingUtil.inflate(inflater, R.layout.activity_b_i_h5, null, false, component);
  }

  public static ActivityBIH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBIH5Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the lookup which binding class to create.
    return (ActivityBIH5Binding)bind(component, view, R.layout.activity_b_i_h5);
  }
}
