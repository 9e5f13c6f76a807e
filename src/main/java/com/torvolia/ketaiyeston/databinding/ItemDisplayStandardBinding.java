/*
 * Declares the typed binding for item_display_standard. It exposes a ConstraintLayout, an
 * ImageView and a TextView as public fields, plus one bindable DisplayStandardInfo variable. The
 * subclass finds the views, passes them to the constructor, and implements setInfo so that a new
 * value marks the binding dirty and schedules a rebind that writes the info into text views. The
 * static inflate and bind overloads route to DataBindingUtil or ViewDataBinding.bind with this
 * layout id, and default to the app-wide DataBindingComponent.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.DisplayStandardInfo;

/**
 * Binding for R.layout.item_display_standard.
 */
public abstract class ItemDisplayStandardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consItem;

  @NonNull
  public final ImageView imageView;

  /**
   * Receives the info's total on each rebind. It is reached through its binding tag rather than by
   * id, so it has no entry in the implementation's id table.
   */
  @NonNull
  public final TextView tvImgNumber;

  /**
   * Null until setInfo is called; a rebind with null info shows no total.
   */
  @Bindable
  protected DisplayStandardInfo mInfo;

  /**
   * The view arguments come from slots 3, 4 and 1 of the implementation's bindings array, in that
   * order.
   */
  protected ItemDisplayStandardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consItem,
      ImageView imageView,
      TextView tvImgNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consItem = consItem;
    this.imageView = imageView;
    this.tvImgNumber = tvImgNumber;
  }

  public abstract void setInfo(@Nullable DisplayStandardInfo info);

  @Nullable
  public DisplayStandardInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemDisplayStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDisplayStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params, and the binding's root is the
    // inflated item.
    return (ItemDisplayStandardBinding) DataBindingUtil.inflate(inflater, R.layout.item_display_standard, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDisplayStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDisplayStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, the item root's layout_ attributes have no parent to resolve against.
    return (ItemDisplayStandardBinding) DataBindingUtil.inflate(inflater, R.layout.item_display_standard, null, false, component);
  }

  public static ItemDisplayStandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDisplayStandardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an item view already inflated from item_display_standard; the cast assumes that
    // layout.
    return (ItemDisplayStandardBinding) bind(component, view, R.layout.item_display_standard);
  }
}
