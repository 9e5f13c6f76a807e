/*
 * Declares a binding for the common_left_title_white layout. It exposes four view references and
 * three bindable values: a title string, a right-hand drawable and a right-hand text. Static
 * factories either inflate the layout or attach to a view that is already inflated. The value
 * setters are abstract, so the concrete subclass decides how a new value marks views for refresh.
 * The getters only return the last value set, which is null until a setter runs. Every factory
 * overload that takes no component passes the default component and ends in DataBindingUtil.
 */
package com.torvolia.ketaiyeston.databinding;

import android.graphics.drawable.Drawable;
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

public abstract class CommonLeftTitleWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last value given to setTitle; the subclass copies it into tvTitle on the next binding pass.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected Drawable mRightRes;

  @Bindable
  protected String mFuncRight;

  /**
   * Called by the subclass once it has located each view in its bindings array, so each view
   * parameter already points at the inflated view.
   */
  protected CommonLeftTitleWhiteBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, ImageView ivRight, TextView tvRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setRightRes(@Nullable Drawable rightRes);

  @Nullable
  public Drawable getRightRes() {
    return mRightRes;
  }

  public abstract void setFuncRight(@Nullable String funcRight);

  @Nullable
  public String getFuncRight() {
    return mFuncRight;
  }

  @NonNull
  public static CommonLeftTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonLeftTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, a non-null root only supplies layout params for the returned view.
    return (CommonLeftTitleWhiteBinding)DataBindingUtil.<CommonLeftTitleWhiteBinding>inflate(inflater, R.layout.common_left_title_white, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommonLeftTitleWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonLeftTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned root view is detached until the caller adds it
    // somewhere.
    return (CommonLeftTitleWhiteBinding)DataBindingUtil.<CommonLeftTitleWhiteBinding>inflate(inflater, R.layout.common_left_title_white, null, false, bindingComponent);
  }

  public static CommonLeftTitleWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonLeftTitleWhiteBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up the binding for an existing root view of this layout instead of inflating new
    // views.
    return (CommonLeftTitleWhiteBinding)bind(bindingComponent, view, R.layout.common_left_title_white);
  }
}
