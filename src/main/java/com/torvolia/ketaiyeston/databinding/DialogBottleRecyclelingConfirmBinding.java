/*
 * Declares a binding for the dialog_bottle_recycleling_confirm layout. It exposes two text views,
 * tvCancel and tvNextStep, and one bindable BottleRecycleEntity value. The setter is abstract, so
 * a concrete subclass decides which views the entity fills. getInfo returns the last value set,
 * which is null until then. Static inflate overloads create the layout with or without a parent,
 * and the bind overloads attach to an existing root view. Overloads that take no component use the
 * default one.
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
import com.torvolia.ketaiyeston.model.bean.vo.BottleRecycleEntity;

public abstract class DialogBottleRecyclelingConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNextStep;

  /**
   * Holds the last entity passed to setInfo; getInfo returns this same reference.
   */
  @Bindable
  protected BottleRecycleEntity mInfo;

  protected DialogBottleRecyclelingConfirmBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView tvCancel, TextView tvNextStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvNextStep = tvNextStep;
  }

  public abstract void setInfo(@Nullable BottleRecycleEntity info);

  @Nullable
  public BottleRecycleEntity getInfo() {
    return mInfo;
  }

  @NonNull
  public static DialogBottleRecyclelingConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottleRecyclelingConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, a non-null root only supplies layout params for the returned view.
    return (DialogBottleRecyclelingConfirmBinding)DataBindingUtil.<DialogBottleRecyclelingConfirmBinding>inflate(inflater, R.layout.dialog_bottle_recycleling_confirm, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogBottleRecyclelingConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottleRecyclelingConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller must add the returned root, for example to a
    // dialog.
    return (DialogBottleRecyclelingConfirmBinding)DataBindingUtil.<DialogBottleRecyclelingConfirmBinding>inflate(inflater, R.layout.dialog_bottle_recycleling_confirm, null, false, bindingComponent);
  }

  public static DialogBottleRecyclelingConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBottleRecyclelingConfirmBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Reads the binding of an existing root view of this layout instead of inflating a new one.
    return (DialogBottleRecyclelingConfirmBinding)bind(bindingComponent, view, R.layout.dialog_bottle_recycleling_confirm);
  }
}
