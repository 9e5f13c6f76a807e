/*
 * Declares the views of the item_my_image_type layout that code can reach and the bindable
 * ImagePicInfo variable, plus static factories that create a binding either by inflating that
 * layout or by attaching to a view already inflated from it. Each overload without a
 * DataBindingComponent forwards to the one that takes it, passing DataBindingUtil's default
 * component. Storing a new ImagePicInfo and scheduling the rebind are left to the subclass through
 * the abstract setInfo.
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
import com.torvolia.ketaiyeston.model.bean.ImagePicInfo;

public abstract class ItemMyImageTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consItem;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvTitle;

  /**
   * getInfo reads this field; it is written only by a subclass, through setInfo, and may be null.
   */
  @Bindable
  protected ImagePicInfo mInfo;

  /**
   * The subclass passes views it has already looked up in the layout; the fields are final, so
   * they stay fixed for the life of the binding.
   */
  protected ItemMyImageTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consItem, ImageView imageView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consItem = consItem;
    this.imageView = imageView;
    this.tvTitle = tvTitle;
  }

  public abstract void setInfo(@Nullable ImagePicInfo Info);

  @Nullable
  public ImagePicInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemMyImageTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyImageTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemMyImageTypeBinding)DataBindingUtil.<ItemMyImageTypeBinding>inflate(inflater, R.layout.item_my_image_type, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMyImageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyImageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the layout params written on the root in
    // XML are not applied until the caller adds the view to a parent.
    return (ItemMyImageTypeBinding)DataBindingUtil.<ItemMyImageTypeBinding>inflate(inflater, R.layout.item_my_image_type, null, false, bindingComponent);
  }

  public static ItemMyImageTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyImageTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must come from an item_my_image_type layout, or the cast and binding lookup fail.
    return (ItemMyImageTypeBinding)bind(bindingComponent, view, R.layout.item_my_image_type);
  }
}
