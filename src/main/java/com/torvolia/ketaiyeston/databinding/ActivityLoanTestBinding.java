/*
 * Declares typed handles to the views of the activity_loan_test layout and the static entry points
 * that inflate it or bind it to an existing view. The overloads that take no component fall back
 * to DataBindingUtil's default component. Every path goes through the layout id, which
 * DataBindingUtil turns into a concrete subclass of this type.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.joanzapata.pdfview.PDFView;

public abstract class ActivityLoanTestBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consPrize;

  @NonNull
  public final EditText etTxt;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final CommonV2TitleBarBinding title;

  @NonNull
  public final TextView tvGuiyangBank;

  @NonNull
  public final PDFView webView;

  /**
   * _localFieldCount is the number of observed fields, which the subclass supplies; here it is
   * passed straight to ViewDataBinding.
   */
  protected ActivityLoanTestBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consPrize, EditText etTxt, TextView textView, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4, CommonV2TitleBarBinding title,
      TextView tvGuiyangBank, PDFView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consPrize = consPrize;
    this.etTxt = etTxt;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.title = title;
    // Links the included title bar binding to this one, so a rebind the title bar requests is
    // routed through this binding's pass.
    setContainedBinding(this.title);
    this.tvGuiyangBank = tvGuiyangBank;
    this.webView = webView;
  }

  @NonNull
  public static ActivityLoanTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component set through DataBindingUtil applies to
    // inflations that don't pass their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoanTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityLoanTestBinding>inflate(inflater, R.layout.activity_loan_test, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoanTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoanTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and attachToRoot false, so the view is inflated detached and the caller
    // must add it somewhere.
    return DataBindingUtil.<ActivityLoanTestBinding>inflate(inflater, R.layout.activity_loan_test, null, false, bindingComponent);
  }

  public static ActivityLoanTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoanTestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (ActivityLoanTestBinding)bind(bindingComponent, view, R.layout.activity_loan_test);
  }
}
