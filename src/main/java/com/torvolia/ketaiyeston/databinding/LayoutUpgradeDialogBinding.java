/*
 * Exposes the upgrade button and the cancel, description and version name text views of the
 * layout_upgrade_dialog layout as final fields. Each static inflate or bind method hands that
 * layout id to DataBindingUtil or ViewDataBinding and casts the result back to this type.
 * Overloads without a DataBindingComponent supply DataBindingUtil.getDefaultComponent(). The
 * inflate that takes only an inflater also passes a null parent and false for attaching.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

/**
 * Binding for R.layout.layout_upgrade_dialog.
 */
public abstract class LayoutUpgradeDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Arguments arrive as button, cancel, description, version name. Swapping two of the TextView
   * arguments would still compile but would wire a field to the wrong view.
   */
  protected LayoutUpgradeDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnUpgrade,
      TextView tvCancel,
      TextView tvDescribe,
      TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpgrade = btnUpgrade;
    this.tvCancel = tvCancel;
    this.tvDescribe = tvDescribe;
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  public static LayoutUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The view is attached to root only when attachToRoot is true. A non-null root still supplies
    // layout params when it is not attached.
    return (LayoutUpgradeDialogBinding) DataBindingUtil.inflate(inflater, R.layout.layout_upgrade_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the caller owns attaching the returned root.
    return (LayoutUpgradeDialogBinding) DataBindingUtil.inflate(inflater, R.layout.layout_upgrade_dialog, null, false, component);
  }

  public static LayoutUpgradeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutUpgradeDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Builds the binding around a view that was already inflated from this layout.
    return (LayoutUpgradeDialogBinding) bind(component, view, R.layout.layout_upgrade_dialog);
  }
}
