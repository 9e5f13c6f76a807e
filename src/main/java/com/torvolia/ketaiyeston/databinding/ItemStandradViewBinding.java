/*
 * Abstract binding for a layout with a single image view bound to a StandardViewInfo. Its static
 * inflate and bind overloads all return the concrete binding for that layout. Subclasses implement
 * setInfo to store the value and schedule a rebind.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.StandardViewInfo;

public abstract class ItemStandradViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Shared with the subclass, which reads it in its binding pass. getInfo returns whatever was
   * last set, or null before any call.
   */
  @Bindable
  protected StandardViewInfo mInfo;

  protected ItemStandradViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setInfo(@Nullable StandardViewInfo info);

  @Nullable
  public StandardViewInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemStandradViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component, so both forms end in
    // the same layout inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStandradViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemStandradViewBinding>inflate(inflater, R.layout.item_standrad_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStandradViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are generated for the root; the
    // caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStandradViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemStandradViewBinding>inflate(inflater, R.layout.item_standrad_view, null, false, component);
  }

  public static ItemStandradViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStandradViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that already exists. The cast holds only when the view was inflated from this
    // layout.
    return (ItemStandradViewBinding)bind(component, view, R.layout.item_standrad_view);
  }
}
