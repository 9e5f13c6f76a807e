/*
 * Abstract binding for the activity_terminal_apply_publicity layout. It exposes the layout's views
 * as final fields, including a RecyclerView, a SmartRefreshLayout, an included left title bar
 * binding and several text views. It also holds two bindable variables, the activity's
 * TerminalDetails and an Integer count, whose setters a concrete class implements. Static inflate
 * and bind overloads create instances for this layout through DataBindingUtil, using the default
 * binding component when none is passed.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.torvolia.ketaiyeston.model.service.response.TerminalDetails;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTerminalApplyPublicityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final ConstraintLayout consMess;

  /**
   * Included title bar binding; the constructor registers it as a contained binding.
   */
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout srf;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvQuesCallback;

  @Bindable
  protected TerminalDetails mActivityDetails;

  /**
   * A boxed Integer, so getNum can return null when no count was set.
   */
  @Bindable
  protected Integer mNum;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots the
   * concrete class can use.
   */
  protected ActivityTerminalApplyPublicityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cons, ConstraintLayout consMess,
      CommonLeftTitleBinding consTitle, RecyclerView rvData, SmartRefreshLayout srf,
      TextView textView, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView tvNoData, TextView tvQuesCallback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cons = cons;
    this.consMess = consMess;
    this.consTitle = consTitle;
    // Ties the included title binding to this parent binding.
    setContainedBinding(this.consTitle);
    this.rvData = rvData;
    this.srf = srf;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvNoData = tvNoData;
    this.tvQuesCallback = tvQuesCallback;
  }

  /**
   * Left abstract; getActivityDetails only returns the stored field.
   */
  public abstract void setActivityDetails(@Nullable TerminalDetails activityDetails);

  @Nullable
  public TerminalDetails getActivityDetails() {
    return mActivityDetails;
  }

  /**
   * Same pattern for the count: an abstract setter and a plain getter over mNum.
   */
  public abstract void setNum(@Nullable Integer num);

  @Nullable
  public Integer getNum() {
    return mNum;
  }

  @NonNull
  public static ActivityTerminalApplyPublicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTerminalApplyPublicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates activity_terminal_apply_publicity under root, attaching it only when attachToRoot
    // is true.
    return DataBindingUtil.<ActivityTerminalApplyPublicityBinding>inflate(inflater, R.layout.activity_terminal_apply_publicity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTerminalApplyPublicityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTerminalApplyPublicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching.
    return DataBindingUtil.<ActivityTerminalApplyPublicityBinding>inflate(inflater, R.layout.activity_terminal_apply_publicity, null, false, component);
  }

  public static ActivityTerminalApplyPublicityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTerminalApplyPublicityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ActivityTerminalApplyPublicityBinding)bind(component, view, R.layout.activity_terminal_apply_publicity);
  }
}
