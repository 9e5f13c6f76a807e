/*
 * Declares the binding type for the group style layout. It holds the layout's swipe-to-load list
 * with its refresh header and load-more footer, two text views and the empty-state container, plus
 * three bindable variables for the view model, the activity and a click handler. Static inflate
 * and bind methods produce an instance through DataBindingUtil for activity_group_style. Storing
 * each variable is left to a subclass through the abstract setters, while the getters here return
 * the stored fields.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.chatgroup.goupstyle.GroupStyleActivity;
import com.torvolia.ketaiyeston.activity.chatgroup.goupstyle.GroupStyleViewModel;
import com.torvolia.ketaiyeston.util.listener.OnViewClick;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenuRecyclerView;

public abstract class ActivityGroupStyleBinding extends ViewDataBinding {
  @NonNull
  public final View swipeLoadMoreFooter;

  @NonNull
  public final View swipeRefreshHeader;

  @NonNull
  public final SwipeMenuRecyclerView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final TextView tvFunc;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final RelativeLayout viewNoData;

  /**
   * Protected bindable fields returned by the getters below; the abstract setters are where a
   * subclass assigns them.
   */
  @Bindable
  protected GroupStyleViewModel mViewModel;

  @Bindable
  protected GroupStyleActivity mView;

  @Bindable
  protected OnViewClick mOnViewClick;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the concrete subclass tracks;
   * each view argument is stored in the matching final field.
   */
  protected ActivityGroupStyleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View swipeLoadMoreFooter, View swipeRefreshHeader,
      SwipeMenuRecyclerView swipeTarget, SwipeToLoadLayout swipeToLoadLayout, TextView tvFunc,
      TextView tvNotice, RelativeLayout viewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.tvFunc = tvFunc;
    this.tvNotice = tvNotice;
    this.viewNoData = viewNoData;
  }

  public abstract void setViewModel(@Nullable GroupStyleViewModel viewModel);

  @Nullable
  public GroupStyleViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable GroupStyleActivity view);

  @Nullable
  public GroupStyleActivity getView() {
    return mView;
  }

  public abstract void setOnViewClick(@Nullable OnViewClick onViewClick);

  @Nullable
  public OnViewClick getOnViewClick() {
    return mOnViewClick;
  }

  /**
   * Uses the default DataBindingComponent; root and attachToRoot behave as they do in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityGroupStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityGroupStyleBinding)DataBindingUtil.inflate(inflater, R.layout.activity_group_style, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGroupStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed and attachToRoot is false, so the returned root view is not attached to
   * any container.
   */
  @NonNull
  public static ActivityGroupStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityGroupStyleBinding)DataBindingUtil.inflate(inflater, R.layout.activity_group_style, null, false, bindingComponent);
  }

  /**
   * Binds to a view tree that is already inflated instead of inflating a new one.
   */
  public static ActivityGroupStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGroupStyleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets the base bind method match the view to activity_group_style before
    // returning its binding; the cast relies on that layout.
    return (ActivityGroupStyleBinding)bind(bindingComponent, view, R.layout.activity_group_style);
  }
}
