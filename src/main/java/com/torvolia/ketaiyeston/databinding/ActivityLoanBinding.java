/*
 * Exposes the loan screen's views as final fields: a button, three constraint-layout sections,
 * several images, a nested title bar binding, a linear layout and a MyWebView. It also declares
 * four bindable variables: the activity, its view model, a click listener and a Constants object.
 * Getters return the protected fields, and the setters are abstract, so a concrete subclass stores
 * values and schedules rebinds. Static inflate and bind overloads reach R.layout.activity_loan
 * through DataBindingUtil, filling in the default component, a null parent and false where these
 * are omitted.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.bankcard.loan.LoanActivity;
import com.torvolia.ketaiyeston.activity.bankcard.loan.LoanViewModel;
import com.torvolia.ketaiyeston.common.Constants;
import com.torvolia.ketaiyeston.util.listener.OnViewClick;
import com.torvolia.ketaiyeston.widget.MyWebView;

public abstract class ActivityLoanBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final ConstraintLayout consHuizheng;

  @NonNull
  public final ConstraintLayout consXiaoqian;

  @NonNull
  public final ConstraintLayout consYanxiaoqian;

  /**
   * Nested binding for the included title bar rather than a plain view; it is registered as
   * contained in the constructor.
   */
  @NonNull
  public final CommonV2TitleBarBinding discoverAddBankcardTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewYxq;

  @NonNull
  public final ImageView ivHuizheng;

  @NonNull
  public final LinearLayout webviewLl;

  @NonNull
  public final MyWebView yytWv;

  /**
   * The bindable fields below are visible to the layout's binding expressions. Their getters
   * return them as stored, with null allowed.
   */
  @Bindable
  protected LoanActivity mView;

  @Bindable
  protected LoanViewModel mModel;

  @Bindable
  protected OnViewClick mOnViewClick;

  /**
   * Holds a Constants instance as a binding variable, so it must be passed in through setConstant
   * like the other variables.
   */
  @Bindable
  protected Constants mConstant;

  /**
   * Parameters follow field order; a subclass must pass its views in exactly this order, since
   * several share a type and a swap would not fail to compile.
   */
  protected ActivityLoanBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btn, ConstraintLayout consHuizheng, ConstraintLayout consXiaoqian,
      ConstraintLayout consYanxiaoqian, CommonV2TitleBarBinding discoverAddBankcardTitle,
      ImageView imageView, ImageView imageViewYxq, ImageView ivHuizheng, LinearLayout webviewLl,
      MyWebView yytWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.consHuizheng = consHuizheng;
    this.consXiaoqian = consXiaoqian;
    this.consYanxiaoqian = consYanxiaoqian;
    this.discoverAddBankcardTitle = discoverAddBankcardTitle;
    // Links the title bar as a contained binding so its rebind requests are routed through this
    // one.
    setContainedBinding(this.discoverAddBankcardTitle);
    this.imageView = imageView;
    this.imageViewYxq = imageViewYxq;
    this.ivHuizheng = ivHuizheng;
    this.webviewLl = webviewLl;
    this.yytWv = yytWv;
  }

  /**
   * Abstract, so storing the activity and marking it dirty is left to the concrete subclass; the
   * same holds for the other three setters.
   */
  public abstract void setView(@Nullable LoanActivity view);

  @Nullable
  public LoanActivity getView() {
    return mView;
  }

  public abstract void setModel(@Nullable LoanViewModel model);

  @Nullable
  public LoanViewModel getModel() {
    return mModel;
  }

  public abstract void setOnViewClick(@Nullable OnViewClick onViewClick);

  @Nullable
  public OnViewClick getOnViewClick() {
    return mOnViewClick;
  }

  public abstract void setConstant(@Nullable Constants constant);

  @Nullable
  public Constants getConstant() {
    return mConstant;
  }

  @NonNull
  public static ActivityLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passing a parent with attachToRoot false still lets LayoutInflater build layout params from
    // that parent without adding the new views to it.
    return (ActivityLoanBinding)DataBindingUtil.inflate(inflater, R.layout.activity_loan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and false, the inflated root gets no layout params from a container.
    return (ActivityLoanBinding)DataBindingUtil.inflate(inflater, R.layout.activity_loan, null, false, component);
  }

  public static ActivityLoanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoanBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Works only on a view that is the root of an activity_loan inflation, since the result is
    // cast to this type.
    return (ActivityLoanBinding)bind(component, view, R.layout.activity_loan);
  }
}
