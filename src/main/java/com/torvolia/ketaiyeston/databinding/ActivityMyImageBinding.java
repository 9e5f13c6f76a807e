/*
 * Declares the binding for the image list screen: public references to an included left-title
 * binding, a recycler view and the swipe-refresh layout around it. It also holds two bindable
 * variables, the MyImageActivity as view and a TerminalImageViewModel. A subclass implements the
 * setters and the update logic. The static inflate and bind methods create an instance for
 * activity_my_image or attach one to an inflated view.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.terminalimage.myimage.MyImageActivity;
import com.torvolia.ketaiyeston.activity.terminalimage.myimage.TerminalImageViewModel;

/**
 * Binding for R.layout.activity_my_image.
 */
public abstract class ActivityMyImageBinding extends ViewDataBinding {
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Held for the subclass's update pass; getView returns it as-is, and it is null until setView is
   * called.
   */
  @Bindable
  protected MyImageActivity mView;

  @Bindable
  protected TerminalImageViewModel mViewModel;

  /**
   * Stores the views passed in and registers consTitle as a contained binding before the subclass
   * does any work.
   */
  protected ActivityMyImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CommonLeftTitleBinding consTitle,
      RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    setContainedBinding(this.consTitle);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setView(@Nullable MyImageActivity view);

  @Nullable
  public MyImageActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable TerminalImageViewModel viewModel);

  @Nullable
  public TerminalImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the generic result of DataBindingUtil.inflate to this type. root may be null when
   * attachToRoot is false.
   */
  @NonNull
  public static ActivityMyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityMyImageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityMyImageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_image, null, false, component);
  }

  /**
   * Uses the default component to wrap a view that was already inflated from activity_my_image.
   */
  public static ActivityMyImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyImageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityMyImageBinding) bind(component, view, R.layout.activity_my_image);
  }
}
