/*
 * Gives typed access to the icon ImageView and the text TextView of the item_app_menu_popupwindow
 * layout. The layout has no data variables, so callers set the image and text on these views
 * directly. The static inflate and bind methods pass the layout id to DataBindingUtil and use its
 * default component when none is supplied.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

public abstract class ItemAppMenuPopupwindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  /**
   * The two views are found by the subclass and only stored here; this class holds no bindable
   * state.
   */
  protected ItemAppMenuPopupwindowBinding(DataBindingComponent _bindingComponent, View _root,
      int localFieldId, ImageView icon, TextView text) {
    super(_bindingComponent, _root, localFieldId);
    this.icon = icon;
    this.text = text;
  }

  @NonNull
  public static ItemAppMenuPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAppMenuPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the new view to root; false only uses root for layout parameters.
    return DataBindingUtil.<ItemAppMenuPopupwindowBinding>inflate(inflater, R.layout.item_app_menu_popupwindow, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAppMenuPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAppMenuPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the view stays detached until the caller adds it.
    return DataBindingUtil.<ItemAppMenuPopupwindowBinding>inflate(inflater, R.layout.item_app_menu_popupwindow, null, false, bindingComponent);
  }

  public static ItemAppMenuPopupwindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAppMenuPopupwindowBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout.
    return (ItemAppMenuPopupwindowBinding)bind(bindingComponent, view, R.layout.item_app_menu_popupwindow);
  }
}
