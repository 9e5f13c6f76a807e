/*
 * Declares the typed view handles and the two bindable variables for the display-standard screen,
 * plus static entry points that build a binding for that layout. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.activity_display_standard, and the bind overloads attach
 * to a view that is already inflated. The concrete subclass supplies setView and setViewModel,
 * which store into mView and mViewModel, and the getters return those fields.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.torvolia.ketaiyeston.activity.terminalimage.standard.DisplayStandardActivity;
import com.torvolia.ketaiyeston.activity.terminalimage.standard.DisplayStandardViewModel;

public abstract class ActivityDisplayStandardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consHeader;

  /**
   * This is the binding of the included title layout rather than a plain view, so callers reach
   * the title's own views and setters through it.
   */
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCgtNum;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreType;

  /**
   * Protected so the subclass setter can write it; getView returns whatever was last set, possibly
   * null.
   */
  @Bindable
  protected DisplayStandardActivity mView;

  @Bindable
  protected DisplayStandardViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable sources the subclass may register
   * by index.
   */
  protected ActivityDisplayStandardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consHeader, CommonLeftTitleBinding consTitle, RecyclerView recyclerView,
      TextView tvCgtNum, TextView tvStoreName, TextView tvStoreType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consHeader = consHeader;
    this.consTitle = consTitle;
    // Marks consTitle as contained in this binding, so it is handled as part of it instead of as a
    // standalone binding.
    setContainedBinding(this.consTitle);
    this.recyclerView = recyclerView;
    this.tvCgtNum = tvCgtNum;
    this.tvStoreName = tvStoreName;
    this.tvStoreType = tvStoreType;
  }

  public abstract void setView(@Nullable DisplayStandardActivity view);

  @Nullable
  public DisplayStandardActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable DisplayStandardViewModel viewModel);

  @Nullable
  public DisplayStandardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDisplayStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDisplayStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityDisplayStandardBinding)DataBindingUtil.inflate(inflater, R.layout.activity_display_standard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisplayStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDisplayStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached tree; the caller must add getRoot()
    // to a parent itself.
    return (ActivityDisplayStandardBinding)DataBindingUtil.inflate(inflater, R.layout.activity_display_standard, null, false, component);
  }

  public static ActivityDisplayStandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must come from
   * R.layout.activity_display_standard.
   */
  public static ActivityDisplayStandardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityDisplayStandardBinding)bind(component, view, R.layout.activity_display_standard);
  }
}
