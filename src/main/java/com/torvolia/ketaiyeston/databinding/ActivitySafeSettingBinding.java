/*
 * Declares the views of the safe-setting screen: two toggle buttons, their containers, a
 * modify-password row and text, and an included title binding. It also provides static inflate and
 * bind entry points for the activity_safe_setting layout. Overloads without a component pass
 * DataBindingUtil's default component, and every path ends in a DataBindingUtil call whose result
 * is cast to this type. No bindable variables are declared here, so the concrete subclass only has
 * the title text to set.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

public abstract class ActivitySafeSettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonLeftTitleBinding chatDetailTitle;

  @NonNull
  public final ConstraintLayout consFinger;

  @NonNull
  public final RelativeLayout modifyPwdRl;

  @NonNull
  public final TextView modifyPwdTv;

  @NonNull
  public final RelativeLayout safeRl;

  @NonNull
  public final ToggleButton safeTb;

  @NonNull
  public final ToggleButton tbFinger;

  protected ActivitySafeSettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonLeftTitleBinding chatDetailTitle, ConstraintLayout consFinger,
      RelativeLayout modifyPwdRl, TextView modifyPwdTv, RelativeLayout safeRl, ToggleButton safeTb,
      ToggleButton tbFinger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatDetailTitle = chatDetailTitle;
    // Registers the included title binding so that the base class treats it as part of this
    // binding.
    setContainedBinding(this.chatDetailTitle);
    this.consFinger = consFinger;
    this.modifyPwdRl = modifyPwdRl;
    this.modifyPwdTv = modifyPwdTv;
    this.safeRl = safeRl;
    this.safeTb = safeTb;
    this.tbFinger = tbFinger;
  }

  @NonNull
  public static ActivitySafeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySafeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil choosing the binding class registered for
    // activity_safe_setting.
    return (ActivitySafeSettingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_safe_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySafeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySafeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and no attaching, the caller is responsible for placing the returned root
    // view.
    return (ActivitySafeSettingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_safe_setting, null, false, component);
  }

  public static ActivitySafeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySafeSettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view from the activity_safe_setting layout rather than inflating a new
    // one.
    return (ActivitySafeSettingBinding)bind(component, view, R.layout.activity_safe_setting);
  }
}
