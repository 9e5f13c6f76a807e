/*
 * Typed view holder for R.layout.activity_q_n_player_list_new, exposing the included title bar
 * binding, a TabLayout and a ViewPager2. The static inflate and bind overloads all resolve through
 * DataBindingUtil to this layout, and use the default DataBindingComponent when none is given. The
 * concrete subclass supplies the views already mapped from the inflated layout, so callers get
 * instances only through these factories.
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
 * Binding for R.layout.activity_q_n_player_list_new.
 */
public abstract class ActivityQNPlayerListNewBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout. The constructor registers it as contained, so rebinds it
   * requests are scheduled through this outer binding.
   */
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is how many observable slots the subclass may register. The view arguments
   * arrive already resolved from the inflated layout.
   */
  protected ActivityQNPlayerListNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CommonLeftTitleBinding consTitle,
      TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    // Linking the child here routes its rebind requests through this binding instead of scheduling
    // them independently.
    setContainedBinding(this.consTitle);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityQNPlayerListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. The four-argument form casts the result of
    // DataBindingUtil.inflate, which holds only when this layout maps to this binding type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQNPlayerListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityQNPlayerListNewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_q_n_player_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQNPlayerListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQNPlayerListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityQNPlayerListNewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_q_n_player_list_new, null, false, component);
  }

  /**
   * Binds to a view that is already inflated. The cast in the two-argument form relies on the view
   * being the root of this layout.
   */
  public static ActivityQNPlayerListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityQNPlayerListNewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityQNPlayerListNewBinding) bind(component, view, R.layout.activity_q_n_player_list_new);
  }
}
