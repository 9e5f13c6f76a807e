/*
 * Abstract holder for the fragment_message_container layout: a FrameLayout content area, a
 * StressTabLayout, two plain views and one layout variable holding the MessageContainerFragment.
 * setView is left to a concrete subclass, and getView returns the stored fragment. The static
 * inflate and bind overloads create the binding from R.layout.fragment_message_container or attach
 * it to an existing tree. When no DataBindingComponent is passed, they use DataBindingUtil's
 * default component.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.message.MessageContainerFragment;
import com.torvolia.ketaiyeston.ui.message.StressTabLayout;

/**
 * Binding for R.layout.fragment_message_container.
 */
public abstract class FragmentMessageContainerBinding extends ViewDataBinding {
  /**
   * A plain container from the layout; nothing in this class fills it.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final View space2;

  @NonNull
  public final StressTabLayout tabLayout;

  @NonNull
  public final View view2;

  @Bindable
  protected MessageContainerFragment mView;

  /**
   * Views come from the subclass's mapping in this fixed order; the two View parameters share a
   * type, so swapping them would not be caught.
   */
  protected FragmentMessageContainerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content,
      View space2,
      StressTabLayout tabLayout,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.space2 = space2;
    this.tabLayout = tabLayout;
    this.view2 = view2;
  }

  public abstract void setView(@Nullable MessageContainerFragment view);

  @Nullable
  public MessageContainerFragment getView() {
    // Returns the MessageContainerFragment variable, not a view; getRoot() gives the inflated
    // layout root.
    return mView;
  }

  @NonNull
  public static FragmentMessageContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the tree is added to root; with false, root only lends layout
    // parameters to the XML root.
    return (FragmentMessageContainerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_message_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null root and false leave the XML root's layout parameters unapplied, so the caller
    // attaches the view.
    return (FragmentMessageContainerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_message_container, null, false, component);
  }

  public static FragmentMessageContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMessageContainerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of a fragment_message_container tree, since the layout id decides the
    // binding type that is cast.
    return (FragmentMessageContainerBinding) bind(component, view, R.layout.fragment_message_container);
  }
}
