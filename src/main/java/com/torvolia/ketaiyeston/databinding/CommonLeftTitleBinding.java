/*
 * Gives typed access to common_left_title: left and right image views, a right-side text view and
 * a title text view. It also holds three bindable values: the title, a right-side Drawable and the
 * right-side label string funcRight. Getters return the stored values, and the abstract setters
 * let a subclass raise the matching dirty bits. The static inflate overloads end in
 * DataBindingUtil.inflate with this layout, and the bind overloads wrap a view that is already
 * inflated. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for R.layout.common_left_title.
 */
public abstract class CommonLeftTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getTitle; changed only through the abstract setTitle, so the subclass can flag the
   * title view.
   */
  @Bindable
  protected String mTitle;

  /**
   * A Drawable object rather than a resource id, so the caller of setRightRes resolves the
   * resource.
   */
  @Bindable
  protected Drawable mRightRes;

  /**
   * Text shown in tvRight; changed only through setFuncRight.
   */
  @Bindable
  protected String mFuncRight;

  /**
   * The local field count tells the base class how many observable slots to track for change
   * callbacks.
   */
  protected CommonLeftTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft,
      ImageView ivRight,
      TextView tvRight,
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
  public static CommonLeftTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonLeftTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (CommonLeftTitleBinding) DataBindingUtil.inflate(inflater, R.layout.common_left_title, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLeftTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonLeftTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and must be
    // added by the caller.
    return (CommonLeftTitleBinding) DataBindingUtil.inflate(inflater, R.layout.common_left_title, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new copy.
   */
  public static CommonLeftTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonLeftTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (CommonLeftTitleBinding) bind(component, view, R.layout.common_left_title);
  }
}
