/*
 * Describes the dialog_checked_in_success layout: six view fields plus two bindable values, a
 * Dialog and a Runnable. Getters return the stored values. The setters are abstract, so the
 * concrete subclass decides whether setting one triggers a rebind. Static inflate and bind methods
 * go through DataBindingUtil, which returns the concrete binding for this layout cast to this
 * type.
 */
package com.torvolia.ketaiyeston.databinding;

import android.app.Dialog;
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
import androidx.legacy.widget.Space;

import com.torvolia.ketaiyeston.R;

public abstract class DialogCheckedInSuccessBinding extends ViewDataBinding {
  @Bindable
  protected Dialog mDialog;

  /**
   * Null until setOnPositiveButtonClick stores a value.
   */
  @Bindable
  protected Runnable mOnPositiveButtonClick;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final Space space4;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final View view28;

  /**
   * Views come from the concrete subclass's bindings array in the order of these parameters.
   */
  protected DialogCheckedInSuccessBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView14, Space space4, TextView textView105,
      TextView textView106, TextView textView108, View view28) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView14 = imageView14;
    this.space4 = space4;
    this.textView105 = textView105;
    this.textView106 = textView106;
    this.textView108 = textView108;
    this.view28 = view28;
  }

  /**
   * Returns the current field as is, which is null before setDialog.
   */
  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  @Nullable
  public Runnable getOnPositiveButtonClick() {
    return mOnPositiveButtonClick;
  }

  /**
   * The subclass stores the dialog and schedules a rebind, so callers should go through this
   * setter rather than writing mDialog.
   */
  public abstract void setDialog(@Nullable Dialog dialog);

  public abstract void setOnPositiveButtonClick(@Nullable Runnable OnPositiveButtonClick);

  @NonNull
  public static DialogCheckedInSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCheckedInSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (DialogCheckedInSuccessBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_checked_in_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckedInSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCheckedInSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment.
    return (DialogCheckedInSuccessBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_checked_in_success, null, false, component);
  }

  public static DialogCheckedInSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCheckedInSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout.
    return (DialogCheckedInSuccessBinding)bind(component, view, R.layout.dialog_checked_in_success);
  }
}
