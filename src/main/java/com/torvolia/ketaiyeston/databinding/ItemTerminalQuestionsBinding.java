/*
 * Typed handle for the terminal questions layout, exposing fifteen views and holding the Boolean
 * isAdvice variable. In this document, ItemTerminalQuestionsBindingImpl uses that variable to show
 * or hide tvAdvice, tv2Questionnaire and tv2Terminal, and the other views are left for callers to
 * fill. The static inflate and bind overloads fix the layout id, default the DataBindingComponent
 * and cast the result.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;

/**
 * Binding for R.layout.item_terminal_questions.
 */
public abstract class ItemTerminalQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consOther;

  @NonNull
  public final LinearLayout llCheckBox;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * This binding sets neither an adapter nor a layout manager on the list, so callers must attach
   * both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvGroupOther;

  @NonNull
  public final TextView tv2Last;

  @NonNull
  public final TextView tv2Next;

  @NonNull
  public final TextView tv2NextAdvices;

  /**
   * Its visibility follows isAdvice: VISIBLE only when the value is TRUE, and GONE otherwise.
   */
  @NonNull
  public final TextView tv2Questionnaire;

  /**
   * Shown and hidden together with tv2Questionnaire and tvAdvice under the same isAdvice test.
   */
  @NonNull
  public final TextView tv2Terminal;

  /**
   * The one view in this layout reached by binding tag instead of by id, and the first of the
   * three whose visibility tracks isAdvice.
   */
  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvQus;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Boxed, so it can be null, and the subclass hides the advice views for null just as for FALSE.
   */
  @Bindable
  protected Boolean mIsAdvice;

  protected ItemTerminalQuestionsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consOther,
      LinearLayout llCheckBox,
      RadioGroup radioGroup,
      RecyclerView rvGroupOther,
      TextView tv2Last,
      TextView tv2Next,
      TextView tv2NextAdvices,
      TextView tv2Questionnaire,
      TextView tv2Terminal,
      TextView tvAdvice,
      TextView tvOther,
      TextView tvQus,
      TextView tvSummary,
      TextView tvTitle,
      TextView tvType) {
    // The base class receives only the local field count; each view reference is stored below in
    // the same order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.consOther = consOther;
    this.llCheckBox = llCheckBox;
    this.radioGroup = radioGroup;
    this.rvGroupOther = rvGroupOther;
    this.tv2Last = tv2Last;
    this.tv2Next = tv2Next;
    this.tv2NextAdvices = tv2NextAdvices;
    this.tv2Questionnaire = tv2Questionnaire;
    this.tv2Terminal = tv2Terminal;
    this.tvAdvice = tvAdvice;
    this.tvOther = tvOther;
    this.tvQus = tvQus;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  public abstract void setIsAdvice(@Nullable Boolean isAdvice);

  @Nullable
  public Boolean getIsAdvice() {
    // Returns the stored value as given, which may be null.
    return mIsAdvice;
  }

  @NonNull
  public static ItemTerminalQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, so custom adapters registered through
    // DataBindingUtil still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTerminalQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemTerminalQuestionsBinding) DataBindingUtil.inflate(inflater, R.layout.item_terminal_questions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTerminalQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTerminalQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach; the caller decides where the detached root goes.
    return (ItemTerminalQuestionsBinding) DataBindingUtil.inflate(inflater, R.layout.item_terminal_questions, null, false, component);
  }

  public static ItemTerminalQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTerminalQuestionsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must already be the root of this layout for the cast to this type to hold.
    return (ItemTerminalQuestionsBinding) bind(component, view, R.layout.item_terminal_questions);
  }
}
