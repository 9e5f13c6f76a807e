/*
 * Declares the binding for the terminal application screen: public references to an included
 * left-title binding, a TabLayout and a ViewPager2. It has no bindable variables. The static
 * inflate and bind methods create an instance for activity_my_terminal_apply or attach one to an
 * already inflated view.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvolia.ketaiyeston.R;

/**
 * Binding for R.layout.activity_my_terminal_apply.
 */
public abstract class ActivityMyTerminalApplyBinding extends ViewDataBinding {
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Assigns consTitle and registers it as contained before the other views, so it is linked to
   * this binding from construction.
   */
  protected ActivityMyTerminalApplyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CommonLeftTitleBinding consTitle,
      TabLayout tabLayout,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    setContainedBinding(this.consTitle);
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @NonNull
  public static ActivityMyTerminalApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The four-argument form does the work; the three-argument overload passes DataBindingUtil's
   * default component.
   */
  @NonNull
  public static ActivityMyTerminalApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityMyTerminalApplyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_terminal_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyTerminalApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyTerminalApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so no layout params come from a parent and nothing is attached.
    return (ActivityMyTerminalApplyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_terminal_apply, null, false, component);
  }

  public static ActivityMyTerminalApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view; the cast assumes the view was inflated from
   * activity_my_terminal_apply.
   */
  public static ActivityMyTerminalApplyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityMyTerminalApplyBinding) bind(component, view, R.layout.activity_my_terminal_apply);
  }
}
