/*
 * Holds five views of the group-integral layout: a tab strip, a view pager and three text views.
 * There are no included binding fields and no variables, so the constructor only stores the views
 * it receives from the concrete subclass. Static inflate overloads create the layout and bind
 * overloads wrap an existing one, using DataBindingUtil's default component when none is passed.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvolia.ketaiyeston.R;

/**
 * Binding for R.layout.activity_group_integral.
 */
public abstract class ActivityGroupIntegralBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserIntegral;

  @NonNull
  public final ViewPager vp;

  protected ActivityGroupIntegralBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      TextView tvIntegral,
      TextView tvTitle,
      TextView tvUserIntegral,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and set once here.
    this.tabLayout = tabLayout;
    this.tvIntegral = tvIntegral;
    this.tvTitle = tvTitle;
    this.tvUserIntegral = tvUserIntegral;
    this.vp = vp;
  }

  @NonNull
  public static ActivityGroupIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // detached.
    return (ActivityGroupIntegralBinding) DataBindingUtil.inflate(inflater, R.layout.activity_group_integral, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent at all.
    return (ActivityGroupIntegralBinding) DataBindingUtil.inflate(inflater, R.layout.activity_group_integral, null, false, component);
  }

  public static ActivityGroupIntegralBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGroupIntegralBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityGroupIntegralBinding) bind(component, view, R.layout.activity_group_integral);
  }
}
