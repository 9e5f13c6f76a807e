/*
 * Gives typed access to the views of the activity_scan_settings layout: a nested title binding, a
 * toggle button and a text view. Callers get an instance from one of the inflate overloads, or
 * from bind on a view tree that is already inflated. Each overload without a component argument
 * forwards to its twin with DataBindingUtil's default component. DataBindingUtil then creates the
 * concrete subclass, which fills the final view fields through this constructor.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

public abstract class ActivityScanSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final ToggleButton switchNStock;

  @NonNull
  public final TextView textView;

  protected ActivityScanSettingsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonLeftTitleBinding consTitle, ToggleButton switchNStock,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    // Marks the title binding as nested in this one, so its rebind requests are routed through
    // this binding instead of being scheduled on their own.
    setContainedBinding(this.consTitle);
    this.switchNStock = switchNStock;
    this.textView = textView;
  }

  @NonNull
  public static ActivityScanSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Passing a parent with attachToRoot false still lets that parent supply layout parameters for
    // the inflated root, without adding the root to it.
    return (ActivityScanSettingsBinding)DataBindingUtil.<ActivityScanSettingsBinding>inflate(inflater, R.layout.activity_scan_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, layout attributes on the XML root have nothing to resolve against, so the
    // caller must attach the returned root itself.
    return (ActivityScanSettingsBinding)DataBindingUtil.<ActivityScanSettingsBinding>inflate(inflater, R.layout.activity_scan_settings, null, false, component);
  }

  public static ActivityScanSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityScanSettingsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view tree whose root came from this layout instead of inflating a new one.
    return (ActivityScanSettingsBinding)bind(component, view, R.layout.activity_scan_settings);
  }
}
