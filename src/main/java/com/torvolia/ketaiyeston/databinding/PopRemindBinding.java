/*
 * Holds typed references to the pop_remind layout's two buttons, its ConstraintLayout, its
 * RecyclerView and its title TextView. The binding is created either by inflating that layout or
 * by wrapping a view already inflated from it. No bindable variables are declared, so callers work
 * with these view fields directly. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;

public abstract class PopRemindBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout rlParent;

  @NonNull
  public final RecyclerView rvPop;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass passes the five views picked from its bindings array, and their order must match
   * these parameters.
   */
  protected PopRemindBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, Button btnConfirm, ConstraintLayout rlParent, RecyclerView rvPop,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.rlParent = rlParent;
    this.rvPop = rvPop;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, receives the inflated view.
   */
  @NonNull
  public static PopRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PopRemindBinding>inflate(inflater, R.layout.pop_remind, root, attachToRoot, component);
  }

  @NonNull
  public static PopRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view itself.
   */
  @NonNull
  public static PopRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PopRemindBinding>inflate(inflater, R.layout.pop_remind, null, false, component);
  }

  public static PopRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library choose the matching binding class. The cast assumes the view
   * came from pop_remind.
   */
  public static PopRemindBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (PopRemindBinding)bind(component, view, R.layout.pop_remind);
  }
}
