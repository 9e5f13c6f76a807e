/*
 * Gives typed access to the app-settings layout: two toggle buttons, ten TextViews for the setting
 * rows, and the included title-bar binding. It also holds two bindable variables, the settings
 * view model and the activity as "view". The static inflate and bind overloads all go through
 * DataBindingUtil with the activity_app_setting layout id. That call returns an instance of a
 * subclass that implements the two setters and performs the view updates.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.ui.systemsetting.SystemSetActivity;
import com.torvolia.ketaiyeston.ui.systemsetting.SystemSettingViewModel;

public abstract class ActivityAppSettingBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton switch1;

  @NonNull
  public final ToggleButton switch2;

  /**
   * Its own binding object for the included title bar; the constructor registers it as contained,
   * so it is rebound together with this binding.
   */
  @NonNull
  public final PartialSecondaryTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvLocalPaymentPassword;

  @NonNull
  public final TextView tvLoginPassword;

  @NonNull
  public final TextView tvLogoutId;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPaymentPassword;

  @NonNull
  public final TextView tvReceipt;

  /**
   * Set only through the subclass's setViewModel and returned by getViewModel; null until
   * assigned.
   */
  @Bindable
  protected SystemSettingViewModel mViewModel;

  @Bindable
  protected SystemSetActivity mView;

  /**
   * The view arguments arrive in alphabetical order of field name, so a caller must pass them in
   * exactly this order for each one to reach the right field.
   */
  protected ActivityAppSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ToggleButton switch1, ToggleButton switch2, PartialSecondaryTitleBarBinding titleBar,
      TextView tvAccount, TextView tvAddress, TextView tvClearCache, TextView tvExit,
      TextView tvLocalPaymentPassword, TextView tvLoginPassword, TextView tvLogoutId,
      TextView tvMessage, TextView tvPaymentPassword, TextView tvReceipt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.titleBar = titleBar;
    // Without this registration, rebind requests from the title bar would not be routed through
    // this binding.
    setContainedBinding(this.titleBar);
    this.tvAccount = tvAccount;
    this.tvAddress = tvAddress;
    this.tvClearCache = tvClearCache;
    this.tvExit = tvExit;
    this.tvLocalPaymentPassword = tvLocalPaymentPassword;
    this.tvLoginPassword = tvLoginPassword;
    this.tvLogoutId = tvLogoutId;
    this.tvMessage = tvMessage;
    this.tvPaymentPassword = tvPaymentPassword;
    this.tvReceipt = tvReceipt;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind; writing mViewModel
   * directly would leave the views stale.
   */
  public abstract void setViewModel(@Nullable SystemSettingViewModel viewModel);

  @Nullable
  public SystemSettingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable SystemSetActivity view);

  @Nullable
  public SystemSetActivity getView() {
    return mView;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated layout is added to root
   * or root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return androidx.databinding.DataBindingUtil.<ActivityAppSettingBinding>inflate(inflater, com.torvolia.ketaiyeston.R.layout.activity_app_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached and without a parent, so the caller attaches the returned root view itself.
   */
  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return androidx.databinding.DataBindingUtil.<ActivityAppSettingBinding>inflate(inflater, com.torvolia.ketaiyeston.R.layout.activity_app_setting, null, false, component);
  }

  public static ActivityAppSettingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for an already inflated view by the activity_app_setting layout id and
   * casts the result, so the view must come from that layout.
   */
  public static ActivityAppSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityAppSettingBinding)bind(component, view, com.torvolia.ketaiyeston.R.layout.activity_app_setting);
  }
}
