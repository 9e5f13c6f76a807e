/*
 * Gives typed access to the package info dialog: two editable lot fields and three text views, of
 * which two are the notice cancel and sure actions and one shows the product date. Static
 * factories inflate the layout or attach to an inflated view; each overload without a component
 * fills in DataBindingUtil's default and forwards, so every path reaches DataBindingUtil with this
 * layout id. The five view fields are filled once by the constructor, from arguments the concrete
 * subclass supplies in a fixed order.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

/**
 * Binding for R.layout.dialog_update_package_info.
 */
public abstract class DialogUpdatePackageInfoBinding extends ViewDataBinding {
  /**
   * Holds the view with the et_end_lot id, the first argument after the field count.
   */
  @NonNull
  public final EditText etEndLot;

  /**
   * Holds the et_start_lot view; it has the same type as etEndLot, so only the argument order
   * keeps the two apart.
   */
  @NonNull
  public final EditText etStartLot;

  @NonNull
  public final TextView tvNoticeCancel;

  @NonNull
  public final TextView tvNoticeSure;

  @NonNull
  public final TextView tvProductDate;

  /**
   * The parameters follow the ids' sorted order, and the subclass passes its array slots 1 to 5 in
   * that same order, so reordering one side without the other would bind fields to the wrong
   * views.
   */
  protected DialogUpdatePackageInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etEndLot,
      EditText etStartLot,
      TextView tvNoticeCancel,
      TextView tvNoticeSure,
      TextView tvProductDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEndLot = etEndLot;
    this.etStartLot = etStartLot;
    this.tvNoticeCancel = tvNoticeCancel;
    this.tvNoticeSure = tvNoticeSure;
    this.tvProductDate = tvProductDate;
  }

  @NonNull
  public static DialogUpdatePackageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpdatePackageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast succeeds because DataBindingUtil creates the subclass registered for this layout
    // id.
    return (DialogUpdatePackageInfoBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_update_package_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdatePackageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpdatePackageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return (DialogUpdatePackageInfoBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_update_package_info, null, false, component);
  }

  public static DialogUpdatePackageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogUpdatePackageInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Works only on a view inflated from dialog_update_package_info, because the lookup is keyed
    // by that layout id.
    return (DialogUpdatePackageInfoBinding) bind(component, view, R.layout.dialog_update_package_info);
  }
}
