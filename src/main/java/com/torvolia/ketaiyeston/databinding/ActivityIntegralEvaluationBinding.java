/*
 * Declares the bound views and the two bindable variables of the activity_integral_evaluation
 * layout. It also provides static factories that create a binding from a LayoutInflater or from an
 * already inflated view. The concrete subclass supplies setView and setViewModel; the view fields
 * here are final and set once by the constructor. Every factory resolves through DataBindingUtil,
 * using the default DataBindingComponent when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.unionpay.integral_evaluation.IntegralEvaluationActivity;
import com.torvolia.ketaiyeston.ui.unionpay.integral_evaluation.IntegralEvaluationModel;

public abstract class ActivityIntegralEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopParent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View topBg;

  @NonNull
  public final TextView tvChoice;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSmokeNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through the subclass's setView; the subclass's click callbacks read it at click time.
   */
  @Bindable
  protected IntegralEvaluationActivity mView;

  @Bindable
  protected IntegralEvaluationModel mViewModel;

  /**
   * Each view is passed in already located by the subclass. _localFieldCount is the number of
   * observable slots that the subclass tracks.
   */
  protected ActivityIntegralEvaluationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTopParent, ImageView ivBack, RecyclerView rvList,
      View topBg, TextView tvChoice, TextView tvDate, TextView tvIntegral, TextView tvNoData,
      TextView tvPhone, TextView tvSmokeNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopParent = clTopParent;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.topBg = topBg;
    this.tvChoice = tvChoice;
    this.tvDate = tvDate;
    this.tvIntegral = tvIntegral;
    this.tvNoData = tvNoData;
    this.tvPhone = tvPhone;
    this.tvSmokeNumber = tvSmokeNumber;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable IntegralEvaluationActivity view);

  @Nullable
  public IntegralEvaluationActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable IntegralEvaluationModel viewModel);

  @Nullable
  public IntegralEvaluationModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIntegralEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntegralEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, the inflated view is not added to root.
    return DataBindingUtil.<ActivityIntegralEvaluationBinding>inflate(inflater, R.layout.activity_integral_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container and attachToRoot false, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntegralEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityIntegralEvaluationBinding>inflate(inflater, R.layout.activity_integral_evaluation, null, false, component);
  }

  /**
   * Produces the binding for a view already inflated from activity_integral_evaluation, using the
   * default component.
   */
  public static ActivityIntegralEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityIntegralEvaluationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells DataBindingUtil which binding class to create for the view.
    return (ActivityIntegralEvaluationBinding)bind(component, view, R.layout.activity_integral_evaluation);
  }
}
