/*
 * Typed handle for the big welcome chat row layout, exposing the inner ConstraintLayout consItem
 * and holding a BigInfo variable that a concrete subclass stores through setInfo. Instances come
 * only from the static inflate or bind overloads. These fix the layout id, substitute
 * DataBindingUtil's default component when none is passed, and cast the result to this type.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ease.domain.BigInfo;
import com.torvolia.ketaiyeston.R;

/**
 * Binding for R.layout.item_welcome_chat_row_qa_big.
 */
public abstract class ItemWelcomeChatRowQaBigBinding extends ViewDataBinding {
  /**
   * The inner container, located by its id; it is final and set once in the constructor.
   */
  @NonNull
  public final ConstraintLayout consItem;

  /**
   * Set only through setInfo in the subclass; getInfo hands back the same reference, and it is
   * null until the first set.
   */
  @Bindable
  protected BigInfo mInfo;

  protected ItemWelcomeChatRowQaBigBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consItem) {
    // The local field count is forwarded so that ViewDataBinding can size its observer table.
    super(_bindingComponent, _root, _localFieldCount);
    this.consItem = consItem;
  }

  public abstract void setInfo(@Nullable BigInfo info);

  @Nullable
  public BigInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemWelcomeChatRowQaBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default DataBindingComponent and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWelcomeChatRowQaBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemWelcomeChatRowQaBigBinding) DataBindingUtil.inflate(inflater, R.layout.item_welcome_chat_row_qa_big, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelcomeChatRowQaBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWelcomeChatRowQaBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching, so the root's XML layout params are not
    // applied.
    return (ItemWelcomeChatRowQaBigBinding) DataBindingUtil.inflate(inflater, R.layout.item_welcome_chat_row_qa_big, null, false, component);
  }

  public static ItemWelcomeChatRowQaBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWelcomeChatRowQaBigBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemWelcomeChatRowQaBigBinding) bind(component, view, R.layout.item_welcome_chat_row_qa_big);
  }
}
