/*
 * Declares the typed handle for the item_integral_evaluation layout: a ConstraintLayout as
 * clParent, one image view, five text views and a bindable IntegralEvaluationEntity. The subclass
 * constructor hands in the views, which are kept in final public fields. Static inflate and bind
 * factories forward to overloads that take a DataBindingComponent, filling in
 * DataBindingUtil.getDefaultComponent() when none is given. All of them end in DataBindingUtil or
 * ViewDataBinding.bind with this layout id.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.unionpay.integral_evaluation.IntegralEvaluationEntity;

public abstract class ItemIntegralEvaluationBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ConstraintLayout clParent;
  @NonNull
  public final ImageView iv;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvDate;
  @NonNull
  public final TextView tvIsReject;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvNum;
  // variables
  @Bindable
  protected IntegralEvaluationEntity mData;

  /**
   * localFieldCount is the number of observable fields this binding tracks. The subclass in this
   * document passes 1, for the data entity.
   */
  protected ItemIntegralEvaluationBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ConstraintLayout clParent, ImageView iv, TextView tvContent,
      TextView tvDate, TextView tvIsReject, TextView tvName, TextView tvNum) {
    super(bindingComponent, root, localFieldCount);
    this.clParent = clParent;
    this.iv = iv;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvIsReject = tvIsReject;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  /**
   * Left abstract so the subclass decides how a new entity reaches the views. getData returns
   * whatever was last stored, possibly null.
   */
  public abstract void setData(@Nullable IntegralEvaluationEntity Data);

  @Nullable
  public IntegralEvaluationEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemIntegralEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root immediately; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemIntegralEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return androidx.databinding.DataBindingUtil.<ItemIntegralEvaluationBinding>inflate(inflater, R.layout.item_integral_evaluation, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemIntegralEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemIntegralEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return androidx.databinding.DataBindingUtil.<ItemIntegralEvaluationBinding>inflate(inflater, R.layout.item_integral_evaluation, null, false, bindingComponent);
  }
  public static ItemIntegralEvaluationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ItemIntegralEvaluationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects a view inflated from item_integral_evaluation, since the result is cast to this
    // binding type.
    return (ItemIntegralEvaluationBinding)bind(bindingComponent, view, R.layout.item_integral_evaluation);
  }
}
