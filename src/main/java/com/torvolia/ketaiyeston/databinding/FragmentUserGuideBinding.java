/*
 * Abstract binding for fragment_user_guide with two view references, a ConstraintLayout and a
 * TextView, and one bindable UserGuideFragment variable. The inflate overloads and bind pass that
 * layout id to DataBindingUtil or ViewDataBinding.bind and cast the result.
 * FragmentUserGuideBindingImpl supplies the views and implements setView.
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

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.helpcenter.UserGuideFragment;

public abstract class FragmentUserGuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clJy;

  @NonNull
  public final TextView tvJygl;

  @Bindable
  protected UserGuideFragment mView;

  /**
   * Stores the two views exactly as given; FragmentUserGuideBindingImpl passes them from slots 1
   * and 2 of its mapped bindings array.
   */
  protected FragmentUserGuideBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clJy, TextView tvJygl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clJy = clJy;
    this.tvJygl = tvJygl;
  }

  /**
   * FragmentUserGuideBindingImpl implements this by assigning mView only.
   */
  public abstract void setView(@Nullable UserGuideFragment View);

  /**
   * Returns null until setView has stored a fragment.
   */
  @Nullable
  public UserGuideFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentUserGuideBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_user_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The result is inflated without a parent, so the caller must attach getRoot() itself.
    return (FragmentUserGuideBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_user_guide, null, false, component);
  }

  public static FragmentUserGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUserGuideBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Attaches a binding to an already inflated fragment_user_guide root instead of inflating a
    // new hierarchy.
    return (FragmentUserGuideBinding)bind(component, view, R.layout.fragment_user_guide);
  }
}
