/*
 * Holds typed references to the activity_player_permission_setting layout: an included
 * left-aligned title binding, two radio buttons and a password-state text. The static inflate and
 * bind factories go through DataBindingUtil with this layout id, and the overloads lacking a
 * component use the default one. The layout declares no variables, so this type exposes no
 * setters. The concrete subclass supplies the views and writes the title text.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

/**
 * Binding for R.layout.activity_player_permission_setting.
 */
public abstract class ActivityPlayerPermissionSettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonLeftTitleBinding llTitle;

  @NonNull
  public final RadioButton rbPrivate;

  @NonNull
  public final RadioButton rbPublic;

  @NonNull
  public final TextView tvPasswordState;

  protected ActivityPlayerPermissionSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CommonLeftTitleBinding llTitle,
      RadioButton rbPrivate,
      RadioButton rbPublic,
      TextView tvPasswordState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    // Registers the included title as a child binding, so its rebind requests go through this one.
    setContainedBinding(this.llTitle);
    this.rbPrivate = rbPrivate;
    this.rbPublic = rbPublic;
    // The radio buttons and status text are only stored here; nothing in this type reads or
    // updates them.
    this.tvPasswordState = tvPasswordState;
  }

  @NonNull
  public static ActivityPlayerPermissionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument overload only adds the default component before delegating to the
    // four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayerPermissionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityPlayerPermissionSettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_player_permission_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayerPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayerPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the root view has no layout parameters from a container until
    // the caller attaches it.
    return (ActivityPlayerPermissionSettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_player_permission_setting, null, false, component);
  }

  public static ActivityPlayerPermissionSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPlayerPermissionSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view's binding belongs to this layout id.
    return (ActivityPlayerPermissionSettingBinding) bind(component, view, R.layout.activity_player_permission_setting);
  }
}
