/*
 * Holds typed references to the six views of the item_scan_stock layout and the
 * ScanCountProductInfo shown in them. A concrete subclass supplies setInfo, which stores the value
 * in mInfo so that getInfo can return it. Every inflate overload ends in DataBindingUtil.inflate
 * with R.layout.item_scan_stock and falls back to the default binding component when the caller
 * passes none. bind wraps a view that was already inflated from that layout.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.greendao.dblib.bean.ScanCountProductInfo;

public abstract class ItemScanStockBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consItem;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Set through the subclass's setInfo; it stays null until then, and getInfo returns it as
   * stored.
   */
  @Bindable
  protected ScanCountProductInfo mInfo;

  /**
   * Each view argument is stored once in its final field, and _localFieldCount is passed unchanged
   * to ViewDataBinding.
   */
  protected ItemScanStockBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consItem, ImageView imageView, TextView textView,
      TextView textView1, TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consItem = consItem;
    this.imageView = imageView;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  public abstract void setInfo(@Nullable ScanCountProductInfo info);

  @Nullable
  public ScanCountProductInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemScanStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScanStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.inflate.
    return DataBindingUtil.<ItemScanStockBinding>inflate(inflater, R.layout.item_scan_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScanStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScanStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Nothing is attached here, so the caller must add the returned root view to a hierarchy
    // itself.
    return DataBindingUtil.<ItemScanStockBinding>inflate(inflater, R.layout.item_scan_stock, null, false, component);
  }

  public static ItemScanStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemScanStockBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id selects the binding for an existing view, and the cast relies on that view
    // having come from item_scan_stock.
    return (ItemScanStockBinding)bind(component, view, R.layout.item_scan_stock);
  }
}
