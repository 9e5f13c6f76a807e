/*
 * Abstract holder for the fragment_introduce layout that exposes its live-introduction TextView
 * and offers static factories. Overloads without a DataBindingComponent substitute
 * DataBindingUtil's default and delegate. Each inflate path ends in DataBindingUtil inflating
 * R.layout.fragment_introduce and casting to this type, while bind attaches a binding to a view
 * already inflated from that layout.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

/**
 * Binding for R.layout.fragment_introduce.
 */
public abstract class FragmentIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLiveIntroduce;

  /**
   * The subclass passes the TextView it mapped by id; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentIntroduceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvLiveIntroduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLiveIntroduce = tvLiveIntroduce;
  }

  @NonNull
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the tree is added to root; with false, root only lends layout
    // parameters to the XML root.
    return (FragmentIntroduceBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null root means the XML root's layout parameters are not applied, and the caller attaches
    // the returned view.
    return (FragmentIntroduceBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_introduce, null, false, component);
  }

  public static FragmentIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentIntroduceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of a fragment_introduce tree, since the layout id decides which
    // binding type is created and cast.
    return (FragmentIntroduceBinding) bind(component, view, R.layout.fragment_introduce);
  }
}
