/*
 * Declares the binding for the toolbar_actionbar_with_headerbar layout: a back image, two optional
 * images and a title TextView. It also holds five bindable values: a title, two Boolean visibility
 * switches and two image resource ids. Each value has an abstract setter and a getter that returns
 * the protected field. ToolbarActionbarWithHeaderbarBindingImpl turns these values into text,
 * visibility and image changes. The static inflate and bind methods pass this layout id to
 * DataBindingUtil or ViewDataBinding and fall back to DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.toolbar_actionbar_with_headerbar.
 */
public abstract class ToolbarActionbarWithHeaderbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Title text, which stays null until set.
   */
  @Bindable
  protected String mTitle;

  /**
   * Boxed Boolean, so null is possible. The concrete binding shows the first image only for
   * Boolean.TRUE, and hides it for both null and false.
   */
  @Bindable
  protected Boolean mVisable1;

  /**
   * Visibility switch for the second image, with the same null and false handling as mVisable1.
   */
  @Bindable
  protected Boolean mVisable2;

  /**
   * Primitive int resource id for the first image, so it is 0 until set.
   */
  @Bindable
  protected int mImg1;

  /**
   * Primitive int resource id for the second image, so it is 0 until set.
   */
  @Bindable
  protected int mImg2;

  /**
   * Views arrive as back image, first image, second image, title, and the concrete binding passes
   * them in that order.
   */
  protected ToolbarActionbarWithHeaderbarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivImg1,
      ImageView ivImg2,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setVisable1(@Nullable Boolean visable1);

  @Nullable
  public Boolean getVisable1() {
    return mVisable1;
  }

  public abstract void setVisable2(@Nullable Boolean visable2);

  @Nullable
  public Boolean getVisable2() {
    return mVisable2;
  }

  /**
   * The parameter is a primitive int despite the annotation, so no null value can reach it.
   */
  public abstract void setImg1(@Nullable int img1);

  @Nullable
  public int getImg1() {
    return mImg1;
  }

  /**
   * Same as setImg1: a primitive int, so the value is never null.
   */
  public abstract void setImg2(@Nullable int img2);

  @Nullable
  public int getImg2() {
    return mImg2;
  }

  @NonNull
  public static ToolbarActionbarWithHeaderbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarActionbarWithHeaderbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false the view is returned detached, although root may still supply
    // layout params.
    return (ToolbarActionbarWithHeaderbarBinding) DataBindingUtil.inflate(inflater, R.layout.toolbar_actionbar_with_headerbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarActionbarWithHeaderbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarActionbarWithHeaderbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses no parent and no attaching, so the caller must add the returned root.
    return (ToolbarActionbarWithHeaderbarBinding) DataBindingUtil.inflate(inflater, R.layout.toolbar_actionbar_with_headerbar, null, false, component);
  }

  public static ToolbarActionbarWithHeaderbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ToolbarActionbarWithHeaderbarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that was already inflated from this layout.
    return (ToolbarActionbarWithHeaderbarBinding) bind(component, view, R.layout.toolbar_actionbar_with_headerbar);
  }
}
