/*
 * Declares the binding for the partial_secondary_title_bar layout: one image view and two text
 * views, plus four bindable values. Those values are a close click listener, a first-item click
 * listener, a title and a first-item label. Each value has an abstract setter for a concrete
 * binding and a getter that returns the protected field, which is null until set. The static
 * inflate and bind methods pass this layout id to DataBindingUtil or ViewDataBinding, supply
 * DataBindingUtil.getDefaultComponent() when no component is given, and cast the result to this
 * type.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

/**
 * Binding for R.layout.partial_secondary_title_bar.
 */
public abstract class PartialSecondaryTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView46;

  /**
   * Listener for the close action. The getter returns this same reference.
   */
  @Bindable
  protected View.OnClickListener mOnClose;

  /**
   * Listener for the first item, and may be null.
   */
  @Bindable
  protected View.OnClickListener mOnItem1Click;

  /**
   * Title text, which stays null until setTitle stores a value.
   */
  @Bindable
  protected String mTitle;

  /**
   * Label for the first item, which stays null until setItem1 stores a value.
   */
  @Bindable
  protected String mItem1;

  /**
   * The three views arrive in the order image view, first text view, second text view, and are
   * stored exactly as given.
   */
  protected PartialSecondaryTitleBarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView4,
      TextView textView,
      TextView textView46) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.textView = textView;
    this.textView46 = textView46;
  }

  /**
   * getOnClose reads mOnClose, so an implementation that does not write that field leaves the
   * getter returning the previous listener.
   */
  public abstract void setOnClose(@Nullable View.OnClickListener onClose);

  @Nullable
  public View.OnClickListener getOnClose() {
    return mOnClose;
  }

  /**
   * As with the close listener, getOnItem1Click reflects only what an implementation writes into
   * mOnItem1Click.
   */
  public abstract void setOnItem1Click(@Nullable View.OnClickListener onItem1Click);

  @Nullable
  public View.OnClickListener getOnItem1Click() {
    return mOnItem1Click;
  }

  /**
   * getTitle returns mTitle, so the implementation must store the value there for the getter to
   * stay in step.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * getItem1 returns mItem1, so the implementation must store the value there for the getter to
   * stay in step.
   */
  public abstract void setItem1(@Nullable String item1);

  @Nullable
  public String getItem1() {
    return mItem1;
  }

  @NonNull
  public static PartialSecondaryTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartialSecondaryTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, a given root still provides layout params but the view is not added
    // to it.
    return (PartialSecondaryTitleBarBinding) DataBindingUtil.inflate(inflater, R.layout.partial_secondary_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static PartialSecondaryTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartialSecondaryTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses no parent and no attaching, so the returned root is detached.
    return (PartialSecondaryTitleBarBinding) DataBindingUtil.inflate(inflater, R.layout.partial_secondary_title_bar, null, false, component);
  }

  public static PartialSecondaryTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PartialSecondaryTitleBarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that was already inflated from this layout.
    return (PartialSecondaryTitleBarBinding) bind(component, view, R.layout.partial_secondary_title_bar);
  }
}
