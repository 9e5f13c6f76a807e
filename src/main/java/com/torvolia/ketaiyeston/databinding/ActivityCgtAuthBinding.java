/*
 * Declares typed references to the views of the activity_cgt_auth layout, three bindable
 * variables, and static entry points that inflate or bind that layout. A subclass supplies the
 * variable setters, and the getters return the protected fields. The title bar is an included
 * layout held as its own binding and linked to this one in the constructor. Each inflate or bind
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.goodsorder.CgtAuthActivity;
import com.torvolia.ketaiyeston.ui.goodsorder.CgtAuthViewModel;
import com.torvolia.ketaiyeston.util.listener.OnViewClick;
import com.torvolia.ketaiyeston.widget.ScrollListView;

/**
 * Instances come from the static inflate or bind methods, which return the concrete subclass for
 * this layout.
 */
public abstract class ActivityCgtAuthBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final CheckBox ivPwdCansee;

  @NonNull
  public final ScrollListView shopLv;

  /**
   * Binding of the included title bar layout, not a plain view. It has its own variables, such as
   * the click listener the subclass forwards to it.
   */
  @NonNull
  public final CommonV2TitleBarBinding titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAuth;

  /**
   * These three fields are written only by the subclass setters, and the getters read them back
   * unchanged.
   */
  @Bindable
  protected CgtAuthActivity mView;

  @Bindable
  protected CgtAuthViewModel mViewModel;

  @Bindable
  protected OnViewClick mOnViewClick;

  /**
   * Stores each view as given. setContainedBinding marks this binding as the container of the
   * title bar binding, so the two are linked before any binding pass runs.
   */
  protected ActivityCgtAuthBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgreement, EditText etAccount, EditText etPwd, CheckBox ivPwdCansee,
      ScrollListView shopLv, CommonV2TitleBarBinding titleBar, TextView tv1, TextView tv2,
      TextView tvAgreement, TextView tvAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.ivPwdCansee = ivPwdCansee;
    this.shopLv = shopLv;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAgreement = tvAgreement;
    this.tvAuth = tvAuth;
  }

  /**
   * Abstract so the subclass decides whether setting a variable also schedules a rebind.
   */
  public abstract void setView(@Nullable CgtAuthActivity view);

  @Nullable
  public CgtAuthActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable CgtAuthViewModel viewModel);

  @Nullable
  public CgtAuthViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnViewClick(@Nullable OnViewClick onViewClick);

  @Nullable
  public OnViewClick getOnViewClick() {
    return mOnViewClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityCgtAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCgtAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityCgtAuthBinding) DataBindingUtil.inflate(inflater, R.layout.activity_cgt_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCgtAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCgtAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false means the root view gets no parent layout parameters
    // and is left detached.
    return (ActivityCgtAuthBinding) DataBindingUtil.inflate(inflater, R.layout.activity_cgt_auth, null, false, component);
  }

  /**
   * Binds a view hierarchy already inflated from activity_cgt_auth rather than inflating a new
   * one.
   */
  public static ActivityCgtAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCgtAuthBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityCgtAuthBinding)bind(component, view, R.layout.activity_cgt_auth);
  }
}
