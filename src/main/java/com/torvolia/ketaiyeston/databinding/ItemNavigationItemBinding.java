/*
 * Base type for the item_navigation_item row. It holds the image and title views from the layout
 * and five bindable inputs: a title, a subtitle, a subtitle color, a click listener and a
 * without-line flag. Getters return the stored values. Setters are abstract so the subclass can
 * mark what changed and schedule a rebind. Static inflate and bind overloads create an instance
 * for that layout, using DataBindingUtil's default component when none is given.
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

public abstract class ItemNavigationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView48;

  /**
   * Boxed so that null can mean no color was given; the subclass then falls back to a fixed color.
   */
  @Bindable
  protected Integer mSubtitleColor;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  /**
   * Boxed; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mWithoutLine;

  /**
   * Only these two views are exposed here; the subclass keeps the layout's other bound views in
   * private fields.
   */
  protected ItemNavigationItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView7, TextView textView48) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView7 = imageView7;
    this.textView48 = textView48;
  }

  /**
   * Each abstract setter must store its value in the matching protected field, so that the getter
   * below reflects it.
   */
  public abstract void setSubtitleColor(@Nullable Integer SubtitleColor);

  @Nullable
  public Integer getSubtitleColor() {
    return mSubtitleColor;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setSubtitle(@Nullable String Subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setWithoutLine(@Nullable Boolean WithoutLine);

  @Nullable
  public Boolean getWithoutLine() {
    return mWithoutLine;
  }

  @NonNull
  public static ItemNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers that have no component of their own get the same
    // result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemNavigationItemBinding)DataBindingUtil.<ItemNavigationItemBinding>inflate(inflater, R.layout.item_navigation_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach: the caller must add the returned root view itself.
    return (ItemNavigationItemBinding)DataBindingUtil.<ItemNavigationItemBinding>inflate(inflater, R.layout.item_navigation_item, null, false, bindingComponent);
  }

  public static ItemNavigationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNavigationItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an item_navigation_item layout for the cast to hold.
    return (ItemNavigationItemBinding)bind(bindingComponent, view, R.layout.item_navigation_item);
  }
}
