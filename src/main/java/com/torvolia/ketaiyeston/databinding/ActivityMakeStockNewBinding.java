/*
 * Declares typed handles to the views of the activity_make_stock_new layout, three bindable
 * variables, and the static inflate and bind entry points. The setters are abstract, so a subclass
 * decides how setting the activity, the view model or the click listener marks views dirty. The
 * getters just return the protected fields that the subclass writes. None of the handles is an
 * included binding, so the constructor only stores them and links no child binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.makestock.MakeStockNewActivity;
import com.torvolia.ketaiyeston.ui.makestock.MakeStockViewModel;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.PinnedSectionListView;

public abstract class ActivityMakeStockNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final ConstraintLayout constraintTotal;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRightFir;

  @NonNull
  public final ImageView ivRightSec;

  @NonNull
  public final PinnedSectionListView lvData;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvGoodsSum;

  @NonNull
  public final TextView tvMakeSum;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three protected fields are written by the subclass setters and read back by the public
   * getters; they are null until set.
   */
  @Bindable
  protected MakeStockNewActivity mView;

  @Bindable
  protected MakeStockViewModel mViewModel;

  @Bindable
  protected OnNoDoubleClickListener mOnViewClick;

  /**
   * The parameter order must match the order in which the subclass casts its slots, because
   * arguments are matched by position.
   */
  protected ActivityMakeStockNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint1, ConstraintLayout constraintTotal, ImageView ivLeft,
      ImageView ivRightFir, ImageView ivRightSec, PinnedSectionListView lvData, TextView textView2,
      TextView tvGoodsSum, TextView tvMakeSum, TextView tvStock, TextView tvSubmit, TextView tvTime,
      TextView tvTitle) {
    // _localFieldCount is chosen by the subclass and passed unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint1 = constraint1;
    this.constraintTotal = constraintTotal;
    this.ivLeft = ivLeft;
    this.ivRightFir = ivRightFir;
    this.ivRightSec = ivRightSec;
    this.lvData = lvData;
    this.textView2 = textView2;
    this.tvGoodsSum = tvGoodsSum;
    this.tvMakeSum = tvMakeSum;
    this.tvStock = tvStock;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * How the new value is stored and whether it triggers a rebind is left to the subclass.
   */
  public abstract void setView(@Nullable MakeStockNewActivity view);

  @Nullable
  public MakeStockNewActivity getView() {
    return mView;
  }

  /**
   * Same contract as setView: the subclass stores the view model and decides which views it marks
   * dirty.
   */
  public abstract void setViewModel(@Nullable MakeStockViewModel viewModel);

  @Nullable
  public MakeStockViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The listener type is OnNoDoubleClickListener, unlike the OnViewClick used by the loan screen
   * binding.
   */
  public abstract void setOnViewClick(@Nullable OnNoDoubleClickListener onViewClick);

  @Nullable
  public OnNoDoubleClickListener getOnViewClick() {
    return mOnViewClick;
  }

  @NonNull
  public static ActivityMakeStockNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that every overload ends in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMakeStockNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityMakeStockNewBinding>inflate(inflater, R.layout.activity_make_stock_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMakeStockNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMakeStockNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached with a null parent; the caller adds the root view itself.
    return DataBindingUtil.<ActivityMakeStockNewBinding>inflate(inflater, R.layout.activity_make_stock_new, null, false, bindingComponent);
  }

  public static ActivityMakeStockNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMakeStockNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (ActivityMakeStockNewBinding)bind(bindingComponent, view, R.layout.activity_make_stock_new);
  }
}
