/*
 * Gives typed access to tvTab, the single TextView of the tab_qn_player layout. The binding is
 * created either by inflating that layout or by wrapping a view already inflated from it. It has
 * no bindable variables, a subclass must supply tvTab through the constructor, and overloads
 * without a component use DataBindingUtil's default one.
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

public abstract class TabQnPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTab;

  /**
   * _localFieldCount is passed through unchanged, and tvTab is stored once as a final field.
   */
  protected TabQnPlayerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }

  @NonNull
  public static TabQnPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, receives the inflated view.
   */
  @NonNull
  public static TabQnPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<TabQnPlayerBinding>inflate(inflater, R.layout.tab_qn_player, root, attachToRoot, component);
  }

  @NonNull
  public static TabQnPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static TabQnPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<TabQnPlayerBinding>inflate(inflater, R.layout.tab_qn_player, null, false, component);
  }

  public static TabQnPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from tab_qn_player.
   */
  public static TabQnPlayerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (TabQnPlayerBinding)bind(component, view, R.layout.tab_qn_player);
  }
}
