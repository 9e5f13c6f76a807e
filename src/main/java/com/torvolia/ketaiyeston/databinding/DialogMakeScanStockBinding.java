/*
 * Exposes the two buttons and two text views of dialog_make_scan_stock, plus one bindable
 * ScanCountProductInfo variable named info. Creation goes through the inflate and bind overloads,
 * which add the default binding component where none is given and cast what DataBindingUtil
 * returns. The subclass implements setInfo, which stores mInfo and schedules a rebind. getInfo
 * returns whatever was last stored, which is null until setInfo is called.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.greendao.dblib.bean.ScanCountProductInfo;
import com.torvolia.ketaiyeston.R;

/**
 * Binding for R.layout.dialog_make_scan_stock.
 */
public abstract class DialogMakeScanStockBinding extends ViewDataBinding {
  @NonNull
  public final Button makestockBtnCancel;

  @NonNull
  public final Button makestockBtnSave;

  @NonNull
  public final TextView tvAddStock;

  @NonNull
  public final TextView tvClose;

  /**
   * Holds the last value given to setInfo. The subclass reads it when it refreshes the views.
   */
  @Bindable
  protected ScanCountProductInfo mInfo;

  protected DialogMakeScanStockBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button makestockBtnCancel,
      Button makestockBtnSave,
      TextView tvAddStock,
      TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.makestockBtnCancel = makestockBtnCancel;
    this.makestockBtnSave = makestockBtnSave;
    this.tvAddStock = tvAddStock;
    this.tvClose = tvClose;
  }

  /**
   * The subclass stores the value and marks it for the next binding pass. Null is accepted and
   * leaves the bound text empty.
   */
  public abstract void setInfo(@Nullable ScanCountProductInfo info);

  @Nullable
  public ScanCountProductInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static DialogMakeScanStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component, which is whatever was set application-wide through
    // DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMakeScanStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root at once. With false, root, if
    // given, only supplies layout parameters.
    return (DialogMakeScanStockBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_make_scan_stock, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMakeScanStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMakeScanStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns a detached tree; the caller is responsible for placing getRoot().
    return (DialogMakeScanStockBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_make_scan_stock, null, false, component);
  }

  public static DialogMakeScanStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogMakeScanStockBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of this layout, because the lookup is keyed by
    // R.layout.dialog_make_scan_stock before the cast.
    return (DialogMakeScanStockBinding) bind(component, view, R.layout.dialog_make_scan_stock);
  }
}
