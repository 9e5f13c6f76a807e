/*
 * Abstract binding for a terminal-apply publicity row. It exposes four text views and one bindable
 * Integer position. The implementing class supplies setPosition, and the static inflate and bind
 * overloads create or attach a binding for the item_terminal_apply_publicity layout, using the
 * default component when none is given.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

public abstract class ItemTerminalApplyPublicityBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustCode;

  @NonNull
  public final TextView tvCustName;

  /**
   * Boxed Integer, so the position can be null; getPosition returns null until setPosition has
   * run.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Called by the implementing class with the views it found in the inflated tree; the local field
   * count is passed on unchanged.
   */
  protected ItemTerminalApplyPublicityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView textView1, TextView tvAddress, TextView tvCustCode,
      TextView tvCustName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.tvAddress = tvAddress;
    this.tvCustCode = tvCustCode;
    this.tvCustName = tvCustName;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemTerminalApplyPublicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTerminalApplyPublicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Resolves through the layout id, so the returned object is whichever implementation the
    // library maps to that layout.
    return DataBindingUtil.<ItemTerminalApplyPublicityBinding>inflate(inflater, R.layout.item_terminal_apply_publicity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTerminalApplyPublicityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTerminalApplyPublicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return DataBindingUtil.<ItemTerminalApplyPublicityBinding>inflate(inflater, R.layout.item_terminal_apply_publicity, null, false, component);
  }

  public static ItemTerminalApplyPublicityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTerminalApplyPublicityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when the view was inflated from this layout.
    return (ItemTerminalApplyPublicityBinding)bind(component, view, R.layout.item_terminal_apply_publicity);
  }
}
