/*
 * Gives typed access to common_left_title_bg: two image views and a title text view, plus two
 * bindable values, a title string and a right-side Drawable. Getters return the stored values, and
 * the abstract setters let a subclass mark the matching views for rebinding. The inflate overloads
 * end in DataBindingUtil.inflate with this layout, and the bind overloads wrap a view that is
 * already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.common_left_title_bg.
 */
public abstract class CommonLeftTitleBgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getTitle; only the abstract setTitle writes it, so a change always goes through the
   * subclass's dirty-flag handling.
   */
  @Bindable
  protected String mTitle;

  /**
   * A Drawable object rather than a resource id, so whoever calls the setter resolves the resource
   * first.
   */
  @Bindable
  protected Drawable mRightRes;

  /**
   * The local field count tells the base class how many observable slots to track for change
   * callbacks.
   */
  protected CommonLeftTitleBgBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft,
      ImageView ivRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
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

  @NonNull
  public static CommonLeftTitleBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonLeftTitleBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (CommonLeftTitleBgBinding) DataBindingUtil.inflate(inflater, R.layout.common_left_title_bg, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLeftTitleBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonLeftTitleBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached from any
    // hierarchy.
    return (CommonLeftTitleBgBinding) DataBindingUtil.inflate(inflater, R.layout.common_left_title_bg, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new copy.
   */
  public static CommonLeftTitleBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonLeftTitleBgBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (CommonLeftTitleBgBinding) bind(component, view, R.layout.common_left_title_bg);
  }
}
