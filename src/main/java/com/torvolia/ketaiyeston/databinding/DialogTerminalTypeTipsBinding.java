/*
 * Gives typed access to the tips dialog layout, which exposes one button, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload that takes no component passes in the default DataBindingComponent and forwards to the
 * overload that does, so all creation goes through DataBindingUtil with this layout's id. The
 * object returned is the concrete subclass the library builds for that id.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

/**
 * Binding for R.layout.dialog_terminal_type_tips.
 */
public abstract class DialogTerminalTypeTipsBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the subclass maps for the btn_sure id.
   */
  @NonNull
  public final Button btnSure;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because nothing here
   * is observed.
   */
  protected DialogTerminalTypeTipsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
  }

  @NonNull
  public static DialogTerminalTypeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTerminalTypeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil creates the subclass registered for this layout id.
    return (DialogTerminalTypeTipsBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_terminal_type_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTerminalTypeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTerminalTypeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false leaves the root's layout params unresolved, and the
    // caller must add the returned view to a parent itself.
    return (DialogTerminalTypeTipsBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_terminal_type_tips, null, false, component);
  }

  public static DialogTerminalTypeTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTerminalTypeTipsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must have been inflated from dialog_terminal_type_tips, since the lookup uses that
    // layout id.
    return (DialogTerminalTypeTipsBinding) bind(component, view, R.layout.dialog_terminal_type_tips);
  }
}
