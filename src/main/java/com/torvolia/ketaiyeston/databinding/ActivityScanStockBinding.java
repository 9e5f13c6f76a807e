/*
 * Gives typed access to the views of the activity_scan_stock layout. It also holds two bindable
 * variables, the screen's activity and its view model, which drive what the layout shows. The
 * inflate and bind overloads mirror each other, and the ones without a component use
 * DataBindingUtil's default component. DataBindingUtil produces the concrete subclass, which
 * implements the two abstract setters and reacts to their values.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.makestock.ScanStockActivity;
import com.torvolia.ketaiyeston.ui.makestock.ScanStockViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityScanStockBinding extends ViewDataBinding {
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Read on each binding pass for the item-binding callback handed to the list adapter; a null
   * value passes a null callback on.
   */
  @Bindable
  protected ScanStockActivity mView;

  /**
   * Source of the product list LiveData; while it is null the list value stays null, and the
   * binding then shows the RecyclerView and hides the empty-state container.
   */
  @Bindable
  protected ScanStockViewModel mViewModel;

  protected ActivityScanStockBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonLeftTitleBinding consTitle, FloatingActionButton fabAdd,
      ImageView imageView, RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    // Nests the title binding so that its rebinds run through this binding's pass.
    setContainedBinding(this.consTitle);
    this.fabAdd = fabAdd;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  /**
   * The implementation stores the value, sets a dirty bit and schedules a rebind rather than
   * updating views at once.
   */
  public abstract void setView(@Nullable ScanStockActivity view);

  @Nullable
  public ScanStockActivity getView() {
    return mView;
  }

  /**
   * Same contract as setView, except that a new view model also recomputes which of the list and
   * the empty-state container is visible.
   */
  public abstract void setViewModel(@Nullable ScanStockViewModel viewModel);

  @Nullable
  public ScanStockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityScanStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityScanStockBinding)DataBindingUtil.<ActivityScanStockBinding>inflate(inflater, R.layout.activity_scan_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityScanStockBinding)DataBindingUtil.<ActivityScanStockBinding>inflate(inflater, R.layout.activity_scan_stock, null, false, component);
  }

  public static ActivityScanStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityScanStockBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityScanStockBinding)bind(component, view, R.layout.activity_scan_stock);
  }
}
