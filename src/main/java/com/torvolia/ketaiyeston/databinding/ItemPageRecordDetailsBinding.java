/*
 * Holds the views of the page-record details row layout: two text views, a state text view and a
 * plain View. Static inflate overloads create the layout through DataBindingUtil. Static bind
 * overloads wrap a view tree that has already been inflated. No bindable variables are declared,
 * so the binding itself carries no data into these views.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

/**
 * The fields are assigned once in the constructor from the mapped layout, in the parameter order
 * that the subclass supplies.
 */
public abstract class ItemPageRecordDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View view;

  /**
   * The subclass passes 0 local fields and supplies the views in exactly this order.
   */
  protected ItemPageRecordDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView textView, TextView textView1, TextView tvState, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.textView1 = textView1;
    this.tvState = tvState;
    this.view = view;
  }

  @NonNull
  public static ItemPageRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was registered through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPageRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflating with a null parent and no attachment leaves the root's layout params unresolved;
    // prefer the root overload for list rows.
    return DataBindingUtil.<ItemPageRecordDetailsBinding>inflate(inflater, R.layout.item_page_record_details, null, false, component);
  }

  @NonNull
  public static ItemPageRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPageRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true and root is non-null, the new row is also added to root.
    return DataBindingUtil.<ItemPageRecordDetailsBinding>inflate(inflater, R.layout.item_page_record_details, root, attachToRoot, component);
  }

  public static ItemPageRecordDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPageRecordDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Builds the binding over an existing view by layout id, without inflating again.
    return (ItemPageRecordDetailsBinding)bind(component, view, R.layout.item_page_record_details);
  }
}
