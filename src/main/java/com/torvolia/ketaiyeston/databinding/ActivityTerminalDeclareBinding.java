/*
 * Declares the typed references to the terminal-declare layout's views and the static factories
 * that create or attach a binding for that layout. Every inflate overload goes through
 * DataBindingUtil with R.layout.activity_terminal_declare and uses the default component when none
 * is passed. bind attaches to a view that is already inflated. A concrete subclass supplies the
 * views through the protected constructor.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.widget.cons_list.TerminalConsList;

/**
 * Seven TerminalConsList sections, the included title binding, a Group and three text views, each
 * assigned once in the constructor.
 */
public abstract class ActivityTerminalDeclareBinding extends ViewDataBinding {
  @NonNull
  public final TerminalConsList consArea;

  @NonNull
  public final TerminalConsList consBase;

  @NonNull
  public final TerminalConsList consCgtSales;

  @NonNull
  public final TerminalConsList consDisplay;

  @NonNull
  public final TerminalConsList consIrregularities;

  @NonNull
  public final TerminalConsList consMessRes;

  @NonNull
  public final TerminalConsList consOther;

  @NonNull
  public final CommonLeftTitleBinding consTitle;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group groupSubmit;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvSalesman;

  @NonNull
  public final TextView tvStart;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected ActivityTerminalDeclareBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TerminalConsList consArea, TerminalConsList consBase,
      TerminalConsList consCgtSales, TerminalConsList consDisplay,
      TerminalConsList consIrregularities, TerminalConsList consMessRes, TerminalConsList consOther,
      CommonLeftTitleBinding consTitle, Group groupSubmit, TextView textView3,
      TextView tvSalesman, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consArea = consArea;
    this.consBase = consBase;
    this.consCgtSales = consCgtSales;
    this.consDisplay = consDisplay;
    this.consIrregularities = consIrregularities;
    this.consMessRes = consMessRes;
    this.consOther = consOther;
    this.consTitle = consTitle;
    // Registers the title binding as nested so it follows this binding's lifecycle.
    setContainedBinding(this.consTitle);
    this.groupSubmit = groupSubmit;
    this.textView3 = textView3;
    this.tvSalesman = tvSalesman;
    this.tvStart = tvStart;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; root may be null.
   */
  @NonNull
  public static ActivityTerminalDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTerminalDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityTerminalDeclareBinding) DataBindingUtil.inflate(inflater, R.layout.activity_terminal_declare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTerminalDeclareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent given, the view is not attached, and the root's layout parameters are not
   * resolved against a parent.
   */
  @NonNull
  public static ActivityTerminalDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityTerminalDeclareBinding) DataBindingUtil.inflate(inflater, R.layout.activity_terminal_declare, null, false, component);
  }

  public static ActivityTerminalDeclareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view that was already inflated from activity_terminal_declare.
   */
  public static ActivityTerminalDeclareBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityTerminalDeclareBinding)bind(component, view, R.layout.activity_terminal_declare);
  }
}
