/*
 * Wraps the dialog_qn_player_stream layout, whose two buttons and two text views are exposed as
 * final typed fields. Callers get an instance either by inflating the layout through one of the
 * four inflate overloads or by binding an existing root view. Overloads without a
 * DataBindingComponent fetch the default one and delegate. The returned object is cast from the
 * generic binding that DataBindingUtil produces for this layout id.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

/**
 * Binding for R.layout.dialog_qn_player_stream.
 */
public abstract class DialogQnPlayerStreamBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the four views handed over by the subclass. The count argument is forwarded so the
   * superclass can size its list of observed fields.
   */
  protected DialogQnPlayerStreamBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel,
      Button btnSure,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogQnPlayerStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQnPlayerStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true, the tree is added to root immediately. Otherwise root, if not null,
    // only supplies layout parameters.
    return (DialogQnPlayerStreamBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_qn_player_stream, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQnPlayerStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQnPlayerStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent and no attaching, so the caller must place getRoot() itself.
    return (DialogQnPlayerStreamBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_qn_player_stream, null, false, component);
  }

  public static DialogQnPlayerStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogQnPlayerStreamBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Finds the binding by this layout id and casts it to this type.
    return (DialogQnPlayerStreamBinding) bind(component, view, R.layout.dialog_qn_player_stream);
  }
}
