/*
 * Declares typed references to the views of the activity_click_location layout: a title bar built
 * from plain views, a MapView from the AMap library and a RecyclerView. It also holds three
 * bindable variables and static entry points that inflate or bind the layout. No field is an
 * included binding, so the constructor only stores views. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.ClickLocationActivity;
import com.torvolia.ketaiyeston.util.listener.OnViewClick;
import com.torvolia.ketaiyeston.widget.base.BaseViewModel;

public abstract class ActivityClickLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  /**
   * The MapView is stored like any other view. Nothing here forwards activity lifecycle calls to
   * it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ClickLocationActivity mView;

  /**
   * Typed as the general BaseViewModel rather than a screen-specific model, so the setter accepts
   * any BaseViewModel.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  @Bindable
  protected OnViewClick mOnViewClick;

  /**
   * Only assigns fields, since none of the views here is a nested binding that would need
   * setContainedBinding.
   */
  protected ActivityClickLocationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, LinearLayout llLeft, LinearLayout llRight, MapView map,
      RecyclerView recycleView, RelativeLayout rlTitleBar, TextView tvBack, TextView tvRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.map = map;
    this.recycleView = recycleView;
    this.rlTitleBar = rlTitleBar;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass decides whether setting the variable also schedules a rebind.
   */
  public abstract void setView(@Nullable ClickLocationActivity view);

  @Nullable
  public ClickLocationActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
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
  public static ActivityClickLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClickLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityClickLocationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_click_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClickLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClickLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root
    // view.
    return (ActivityClickLocationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_click_location, null, false, component);
  }

  public static ActivityClickLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view inflated from activity_click_location, using the given component for
   * binding adapters.
   */
  public static ActivityClickLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityClickLocationBinding)bind(component, view, R.layout.activity_click_location);
  }
}
