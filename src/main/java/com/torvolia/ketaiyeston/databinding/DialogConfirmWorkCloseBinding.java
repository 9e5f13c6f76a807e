/*
 * Holds references to eleven views of the dialog_confirm_work_close layout, among them an EditText
 * for input and a PickedImagePreviewLayout for picked images, alongside text labels and plain
 * views. No bound variables are declared, so callers read and write these views through the public
 * fields. The static inflate and bind methods delegate to DataBindingUtil, which builds the
 * concrete binding for this layout and returns it cast to this type.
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
import com.torvolia.ketaiyeston.ui.selfdisciplineteam.PickedImagePreviewLayout;

public abstract class DialogConfirmWorkCloseBinding extends ViewDataBinding {
  /**
   * Kept as a field so callers can read what the user typed or set the text directly.
   */
  @NonNull
  public final EditText editText5;

  /**
   * This class only keeps the reference to the preview; all behaviour lives in
   * PickedImagePreviewLayout.
   */
  @NonNull
  public final PickedImagePreviewLayout imagePreview;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final View view19;

  @NonNull
  public final View view22;

  @NonNull
  public final View view23;

  @NonNull
  public final View view25;

  /**
   * Filled once by the concrete subclass; every field is final and annotated non-null.
   */
  protected DialogConfirmWorkCloseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText editText5, PickedImagePreviewLayout imagePreview, TextView textView71,
      TextView textView72, TextView textView73, TextView textView74, TextView textView76,
      View view19, View view22, View view23, View view25) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText5 = editText5;
    this.imagePreview = imagePreview;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView76 = textView76;
    this.view19 = view19;
    this.view22 = view22;
    this.view23 = view23;
    this.view25 = view25;
  }

  @NonNull
  public static DialogConfirmWorkCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfirmWorkCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return (DialogConfirmWorkCloseBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_confirm_work_close, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmWorkCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfirmWorkCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return (DialogConfirmWorkCloseBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_confirm_work_close, null, false, component);
  }

  public static DialogConfirmWorkCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogConfirmWorkCloseBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing view from this layout rather than inflating a new one.
    return (DialogConfirmWorkCloseBinding)bind(component, view, R.layout.dialog_confirm_work_close);
  }
}
