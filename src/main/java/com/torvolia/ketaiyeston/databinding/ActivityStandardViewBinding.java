/*
 * Declares the typed binding for the activity_standard_view layout, exposing an included title
 * binding, a TabLayout and a ViewPager2 as public non-null fields. Every static inflate and bind
 * overload goes through DataBindingUtil with that layout id, uses the default component when none
 * is given, and casts the result to this type. The concrete subclass supplies the views to the
 * constructor.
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

import com.torvolia.ketaiyeston.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityStandardViewBinding extends ViewDataBinding {
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityStandardViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CommonLeftTitleBinding consTitle, TabLayout tabLayout, ViewPager2 viewPager) {
    // The local field count is passed to the base class, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    // Registers consTitle as a contained binding, so this binding acts as its parent when it
    // requests a rebind.
    setContainedBinding(this.consTitle);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityStandardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot go unchanged to the inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStandardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityStandardViewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_standard_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStandardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStandardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ActivityStandardViewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_standard_view, null, false, component);
  }

  public static ActivityStandardViewBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from activity_standard_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStandardViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityStandardViewBinding)bind(component, view, R.layout.activity_standard_view);
  }
}
