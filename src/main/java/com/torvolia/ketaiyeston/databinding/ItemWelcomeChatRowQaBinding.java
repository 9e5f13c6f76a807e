/*
 * Typed handle for the welcome chat row layout, exposing the inner ConstraintLayout consItem and
 * holding the String message that a concrete subclass binds. The static inflate and bind overloads
 * are the only entry points. They pin the layout id, default the DataBindingComponent to
 * DataBindingUtil's, and cast the result to this type.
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

import com.torvolia.ketaiyeston.R;

/**
 * Binding for R.layout.item_welcome_chat_row_qa.
 */
public abstract class ItemWelcomeChatRowQaBinding extends ViewDataBinding {
  /**
   * Found by its id; the message TextView is not exposed here and stays private to the subclass.
   */
  @NonNull
  public final ConstraintLayout consItem;

  /**
   * Set only through setMessage in the subclass; getMessage returns it unchanged, and it is null
   * before the first set.
   */
  @Bindable
  protected String mMessage;

  protected ItemWelcomeChatRowQaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consItem) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned after super returns, so the base class never sees consItem during its own
    // construction.
    this.consItem = consItem;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemWelcomeChatRowQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component while keeping the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWelcomeChatRowQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemWelcomeChatRowQaBinding) DataBindingUtil.inflate(inflater, R.layout.item_welcome_chat_row_qa, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelcomeChatRowQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWelcomeChatRowQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation: with no parent, the caller must add the root to a view hierarchy itself.
    return (ItemWelcomeChatRowQaBinding) DataBindingUtil.inflate(inflater, R.layout.item_welcome_chat_row_qa, null, false, component);
  }

  public static ItemWelcomeChatRowQaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWelcomeChatRowQaBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must already come from this layout for the cast to hold.
    return (ItemWelcomeChatRowQaBinding) bind(component, view, R.layout.item_welcome_chat_row_qa);
  }
}
