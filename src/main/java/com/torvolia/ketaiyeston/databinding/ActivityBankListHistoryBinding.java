/*
 * Declares the binding type for the bank-list history layout: an included title-bar binding and a
 * ListView as public fields, filled through the protected constructor. The inflate overloads load
 * the layout through DataBindingUtil with the default or a supplied component, and the bind
 * overloads wrap a view that has already been inflated; each casts the result to this type.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

public abstract class ActivityBankListHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CommonV2TitleBarBinding layoutTitle;

  @NonNull
  public final ListView lvData;

  protected ActivityBankListHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonV2TitleBarBinding layoutTitle, ListView lvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // As a contained binding, the title bar sends its rebind requests through this binding.
    setContainedBinding(this.layoutTitle);
    this.lvData = lvData;
  }

  @NonNull
  public static ActivityBankListHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBankListHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return (ActivityBankListHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.activity_bank_list_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankListHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBankListHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the view comes back detached.
    return (ActivityBankListHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.activity_bank_list_history, null, false, component);
  }

  public static ActivityBankListHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBankListHistoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the lookup which binding class to create for the view.
    return (ActivityBankListHistoryBinding)bind(component, view, R.layout.activity_bank_list_history);
  }
}
