/*
 * Holds the commodity-choice layout's included title binding, list, swipe-refresh container and
 * included empty-view binding. Inflate overloads create the layout, and bind overloads wrap an
 * already inflated view. Both return the concrete subclass, which fills these fields through the
 * protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvolia.ketaiyeston.R;

/**
 * Binding for R.layout.activity_commodity_choice.
 */
public abstract class ActivityCommodityChoiceBinding extends ViewDataBinding {
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final RecyclerView rvCommodityChoice;

  @NonNull
  public final SwipeRefreshLayout srLayout;

  @NonNull
  public final EmptyViewBinding viewEmpty;

  protected ActivityCommodityChoiceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CommonLeftTitleBinding consTitle,
      RecyclerView rvCommodityChoice,
      SwipeRefreshLayout srLayout,
      EmptyViewBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    // Registers the included title as a child binding, so its rebind requests go through this
    // binding.
    setContainedBinding(this.consTitle);
    this.rvCommodityChoice = rvCommodityChoice;
    this.srLayout = srLayout;
    this.viewEmpty = viewEmpty;
    // The empty view is registered the same way, while the list and the refresh layout are plain
    // views and need no registration.
    setContainedBinding(this.viewEmpty);
  }

  @NonNull
  public static ActivityCommodityChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommodityChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return (ActivityCommodityChoiceBinding) DataBindingUtil.inflate(inflater, R.layout.activity_commodity_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommodityChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommodityChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent layout parameters.
    return (ActivityCommodityChoiceBinding) DataBindingUtil.inflate(inflater, R.layout.activity_commodity_choice, null, false, component);
  }

  public static ActivityCommodityChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommodityChoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout without inflating it again.
    return (ActivityCommodityChoiceBinding) bind(component, view, R.layout.activity_commodity_choice);
  }
}
