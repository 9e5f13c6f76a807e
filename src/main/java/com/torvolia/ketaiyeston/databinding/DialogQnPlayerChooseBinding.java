/*
 * Exposes the views of the dialog_qn_player_choose layout as final fields: a button, an EditText,
 * a LinearLayout and a title text view. It declares no bindable variables, so callers inflate or
 * bind it and then read or fill the views directly. Each factory without a component argument
 * forwards to its sibling with DataBindingUtil's default component.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

public abstract class DialogQnPlayerChooseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the located views from the subclass; the parameter order must match that subclass's
   * casts.
   */
  protected DialogQnPlayerChooseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnSure, EditText etContent, LinearLayout linearLayout,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.etContent = etContent;
    this.linearLayout = linearLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogQnPlayerChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component last installed as the default on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQnPlayerChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds only while dialog_qn_player_choose is a data binding layout mapped to this
    // class.
    return (DialogQnPlayerChooseBinding)DataBindingUtil.<DialogQnPlayerChooseBinding>inflate(inflater, R.layout.dialog_qn_player_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQnPlayerChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQnPlayerChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and no attach, so the caller adds the root to a container
    // itself.
    return (DialogQnPlayerChooseBinding)DataBindingUtil.<DialogQnPlayerChooseBinding>inflate(inflater, R.layout.dialog_qn_player_choose, null, false, component);
  }

  public static DialogQnPlayerChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogQnPlayerChooseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must have been inflated from dialog_qn_player_choose for the lookup to yield this
    // class.
    return (DialogQnPlayerChooseBinding)bind(component, view, R.layout.dialog_qn_player_choose);
  }
}
