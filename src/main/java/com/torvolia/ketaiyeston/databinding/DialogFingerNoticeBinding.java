/*
 * Gives typed access to the two buttons of the dialog_finger_notice layout and the static ways to
 * create that access. Each inflate overload inflates the layout through DataBindingUtil and casts
 * the result, while bind wraps a view tree that already exists. The shorter overloads fill in the
 * default binding component and delegate to the fuller ones. A concrete subclass finds the views
 * and passes them to the constructor.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

/**
 * Binding for R.layout.dialog_finger_notice.
 */
public abstract class DialogFingerNoticeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  /**
   * Stores the buttons the subclass found in the inflated tree. The local field count goes to the
   * superclass, which sizes its tracking of observed fields by it.
   */
  protected DialogFingerNoticeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel,
      Button btnSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
  }

  @NonNull
  public static DialogFingerNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFingerNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (DialogFingerNoticeBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_finger_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFingerNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFingerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a window
    // or parent itself.
    return (DialogFingerNoticeBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_finger_notice, null, false, component);
  }

  public static DialogFingerNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFingerNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Looks the binding up by this layout id and casts it to this type.
    return (DialogFingerNoticeBinding) bind(component, view, R.layout.dialog_finger_notice);
  }
}
