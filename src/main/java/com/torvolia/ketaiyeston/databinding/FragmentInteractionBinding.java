/*
 * Abstract holder for the fragment_interaction layout that exposes its RoomMessagesView and offers
 * static factories for it. The overloads without a DataBindingComponent fill in DataBindingUtil's
 * default component and delegate. Every inflate path ends in DataBindingUtil inflating
 * R.layout.fragment_interaction and casting the result. bind instead attaches a binding to a view
 * tree already inflated from that layout, and a concrete subclass calls the protected constructor
 * with the view it has mapped.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.qnplayer.chatroom.widget.RoomMessagesView;

/**
 * Binding for R.layout.fragment_interaction.
 */
public abstract class FragmentInteractionBinding extends ViewDataBinding {
  @NonNull
  public final RoomMessagesView messageView;

  /**
   * _localFieldCount is the number of observed field slots the subclass tracks; it is passed
   * unchanged to ViewDataBinding.
   */
  protected FragmentInteractionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RoomMessagesView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
  }

  @NonNull
  public static FragmentInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root, if given, only
    // supplies layout parameters for the XML root.
    return (FragmentInteractionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_interaction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null root and attachToRoot false, LayoutInflater drops the layout parameters declared
    // on the XML root, so the caller must attach the view itself.
    return (FragmentInteractionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_interaction, null, false, component);
  }

  public static FragmentInteractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInteractionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view is expected to be the root of a tree inflated from fragment_interaction, because the
    // layout id is what selects the binding type cast here.
    return (FragmentInteractionBinding) bind(component, view, R.layout.fragment_interaction);
  }
}
