/*
 * Typed handle for the terminal multi radio layout, exposing its single CheckBox as cb and holding
 * the String variable mess for a concrete subclass to bind. Callers get an instance through the
 * static inflate or bind overloads. These fix the layout id, fall back to DataBindingUtil's
 * default component when none is given, and cast the result.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

/**
 * Binding for R.layout.item_terminal_mult_radio.
 */
public abstract class ItemTerminalMultRadioBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  /**
   * Set only through the subclass's setMess; getMess returns it unchanged, and it is null before
   * the first set.
   */
  @Bindable
  protected String mMess;

  protected ItemTerminalMultRadioBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb) {
    super(_bindingComponent, _root, _localFieldCount);
    // cb is final and marked non-null, so the subclass must resolve the CheckBox before calling
    // this constructor.
    this.cb = cb;
  }

  public abstract void setMess(@Nullable String mess);

  @Nullable
  public String getMess() {
    return mMess;
  }

  @NonNull
  public static ItemTerminalMultRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The shortest attached form; it delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTerminalMultRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemTerminalMultRadioBinding) DataBindingUtil.inflate(inflater, R.layout.item_terminal_mult_radio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTerminalMultRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTerminalMultRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the caller must add the returned root to a view group itself.
    return (ItemTerminalMultRadioBinding) DataBindingUtil.inflate(inflater, R.layout.item_terminal_mult_radio, null, false, component);
  }

  public static ItemTerminalMultRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTerminalMultRadioBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing view that must already have been inflated from this layout.
    return (ItemTerminalMultRadioBinding) bind(component, view, R.layout.item_terminal_mult_radio);
  }
}
