/*
 * Holds typed references to the views of the activity_my_terminal_rejected layout: the included
 * title binding and the reason text. It also offers static factories that either inflate that
 * layout or attach to an existing view through DataBindingUtil. The overloads without a component
 * pass the default DataBindingComponent on to the overloads that take one. Each result is cast to
 * this abstract type, whose concrete subclass fills the fields.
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

/**
 * Binding for R.layout.activity_my_terminal_rejected.
 */
public abstract class ActivityMyTerminalRejectedBinding extends ViewDataBinding {
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final TextView tvReason;

  protected ActivityMyTerminalRejectedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CommonLeftTitleBinding consTitle,
      TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    // Registers the included title binding as a child of this one, so its rebind requests are
    // routed through this binding.
    setContainedBinding(this.consTitle);
    this.tvReason = tvReason;
  }

  @NonNull
  public static ActivityMyTerminalRejectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyTerminalRejectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityMyTerminalRejectedBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_terminal_rejected, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyTerminalRejectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyTerminalRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and the
    // caller adds it to a hierarchy.
    return (ActivityMyTerminalRejectedBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_terminal_rejected, null, false, component);
  }

  public static ActivityMyTerminalRejectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyTerminalRejectedBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Attaches to an already inflated view instead of inflating, and casts the binding found for
    // this layout id.
    return (ActivityMyTerminalRejectedBinding) bind(component, view, R.layout.activity_my_terminal_rejected);
  }
}
