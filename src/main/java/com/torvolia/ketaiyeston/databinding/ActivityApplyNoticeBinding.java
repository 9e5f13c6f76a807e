/*
 * Declares the binding type for the apply-notice layout: an included left-title binding and two
 * text views as public fields, filled through the protected constructor. The inflate overloads
 * load the layout through DataBindingUtil with either the default or a supplied component, and the
 * bind overloads wrap a view that has already been inflated; each casts the result to this type.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

public abstract class ActivityApplyNoticeBinding extends ViewDataBinding {
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvStart;

  protected ActivityApplyNoticeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonLeftTitleBinding consTitle, TextView tvNotice, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    // Registering the title bar as a contained binding makes it a child of this binding, so its
    // rebind requests go through this binding.
    setContainedBinding(this.consTitle);
    this.tvNotice = tvNotice;
    this.tvStart = tvStart;
  }

  @NonNull
  public static ActivityApplyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return (ActivityApplyNoticeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_apply_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the view is returned detached.
    return (ActivityApplyNoticeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_apply_notice, null, false, component);
  }

  public static ActivityApplyNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityApplyNoticeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the lookup which binding class to create for the view.
    return (ActivityApplyNoticeBinding)bind(component, view, R.layout.activity_apply_notice);
  }
}
