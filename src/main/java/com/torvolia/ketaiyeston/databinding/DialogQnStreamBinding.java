/*
 * Provides typed handles to the two buttons and two EditTexts of dialog_qn_stream, together with
 * the static factories that produce them. Each inflate overload inflates the layout through
 * DataBindingUtil and casts the returned binding. The bind overloads wrap a view tree that already
 * exists. Omitting the component makes an overload look up the default one and call its fuller
 * sibling. A concrete subclass fills the final fields once, in its constructor.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

/**
 * Binding for R.layout.dialog_qn_stream.
 */
public abstract class DialogQnStreamBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etRoomNumber;

  @NonNull
  public final EditText etRoomPassword;

  /**
   * Receives the views in the order the subclass casts them from its bindings array. Both EditText
   * parameters share a type, so swapping them would compile but mix up the fields.
   */
  protected DialogQnStreamBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel,
      Button btnSure,
      EditText etRoomNumber,
      EditText etRoomPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.etRoomNumber = etRoomNumber;
    this.etRoomPassword = etRoomPassword;
  }

  @NonNull
  public static DialogQnStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the application-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQnStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast is valid because the layout id chooses this binding type.
    return (DialogQnStreamBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_qn_stream, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQnStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQnStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, without a parent, so the caller has to attach getRoot().
    return (DialogQnStreamBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_qn_stream, null, false, component);
  }

  public static DialogQnStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogQnStreamBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects the root view of this layout. The lookup uses the layout id before the cast.
    return (DialogQnStreamBinding) bind(component, view, R.layout.dialog_qn_stream);
  }
}
