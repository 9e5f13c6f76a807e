/*
 * Exposes the six views of the item_my_image layout (the ConstraintLayout item, a CardView, an
 * ImageView and three text views) as final fields. It also holds one bindable TerminalImageInfo
 * variable named info. Static inflate overloads create the layout through DataBindingUtil, and
 * bind wraps a view already inflated from it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). setInfo is abstract, so how a new record reaches the
 * views depends on the concrete subclass, while getInfo returns the stored field.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.TerminalImageInfo;

public abstract class ItemMyImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consItem;

  @NonNull
  public final CardView cvMyImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the record for this row; null is accepted, and the field starts as null.
   */
  @Bindable
  protected TerminalImageInfo mInfo;

  /**
   * The six views arrive already looked up, in field order; only the root and local field count
   * are handed to the base class.
   */
  protected ItemMyImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consItem, CardView cvMyImage, ImageView imageView, TextView textView,
      TextView tvState, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consItem = consItem;
    this.cvMyImage = cvMyImage;
    this.imageView = imageView;
    this.textView = textView;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  public abstract void setInfo(@Nullable TerminalImageInfo info);

  @Nullable
  public TerminalImageInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemMyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return DataBindingUtil.<ItemMyImageBinding>inflate(inflater, R.layout.item_my_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the row comes back detached with no parent layout parameters.
    return DataBindingUtil.<ItemMyImageBinding>inflate(inflater, R.layout.item_my_image, null, false, component);
  }

  public static ItemMyImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyImageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view is expected to be the root of an item_my_image layout; the base bind returns that
    // layout's binding, cast here.
    return (ItemMyImageBinding)bind(component, view, R.layout.item_my_image);
  }
}
