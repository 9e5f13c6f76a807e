/*
 * Declares the typed binding for the activity_about layout, with one title-bar include, six
 * navigation-item includes, a text view, three plain views and the AboutActivity bound as the view
 * variable. Callers get an instance from the static inflate or bind methods. These go through
 * DataBindingUtil with the activity_about layout id and cast the result to this type. The subclass
 * in ActivityAboutBindingImpl unpacks the views and implements setView. Each include is registered
 * as a contained binding when it is stored, so this parent can drive it.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.about.AboutActivity;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final PartialSecondaryTitleBarBinding include2;

  @NonNull
  public final ItemNavigationItemBinding include3;

  @NonNull
  public final ItemNavigationItemBinding include4;

  @NonNull
  public final ItemNavigationItemBinding include6;

  @NonNull
  public final ItemNavigationItemBinding include7;

  @NonNull
  public final ItemNavigationItemBinding include8;

  @NonNull
  public final ItemNavigationItemBinding include9;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  /**
   * Holds the activity passed to setView and returned by getView. The subclass reads it when
   * binding and on every click, and it is null until setView is called.
   */
  @Bindable
  protected AboutActivity mView;

  protected ActivityAboutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PartialSecondaryTitleBarBinding include2,
      ItemNavigationItemBinding include3, ItemNavigationItemBinding include4,
      ItemNavigationItemBinding include6, ItemNavigationItemBinding include7,
      ItemNavigationItemBinding include8, ItemNavigationItemBinding include9,
      TextView textView49, View view11, View view12, View view13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include2 = include2;
    // Each include is registered with setContainedBinding as soon as it is stored, which ties that
    // child binding to this parent. The plain views that follow need no registration.
    setContainedBinding(this.include2);
    this.include3 = include3;
    setContainedBinding(this.include3);
    this.include4 = include4;
    setContainedBinding(this.include4);
    this.include6 = include6;
    setContainedBinding(this.include6);
    this.include7 = include7;
    setContainedBinding(this.include7);
    this.include8 = include8;
    setContainedBinding(this.include8);
    this.include9 = include9;
    setContainedBinding(this.include9);
    this.textView49 = textView49;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
  }

  /**
   * Implemented by the subclass, which stores the activity in mView, marks it dirty and requests a
   * rebind.
   */
  public abstract void setView(@Nullable AboutActivity view);

  @Nullable
  public AboutActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent(). With
    // attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityAboutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a view
    // hierarchy itself.
    return (ActivityAboutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAboutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view tree already inflated from activity_about instead of inflating a new one. The
    // cast expects the binding for that layout id.
    return (ActivityAboutBinding)bind(component, view, com.torvolia.ketaiyeston.R.layout.activity_about);
  }
}
