/*
 * Gives typed access to the image view and text view of the item_widget_picked_image_preview
 * layout. Every static inflate and bind entry point passes this layout id to DataBindingUtil or
 * ViewDataBinding and casts the result to this type. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent(). The constructor only stores the child views; dirty
 * tracking and rebinding live in ItemWidgetPickedImagePreviewBindingImpl, which calls it.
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

/**
 * Binding for R.layout.item_widget_picked_image_preview.
 */
public abstract class ItemWidgetPickedImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  /**
   * Receives child views that the subclass has already located and passes the local field count to
   * ViewDataBinding unchanged.
   */
  protected ItemWidgetPickedImagePreviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  @NonNull
  public static ItemWidgetPickedImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWidgetPickedImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false the view comes back detached, although a non-null root can still
    // supply layout params for it.
    return (ItemWidgetPickedImagePreviewBinding) DataBindingUtil.inflate(inflater, R.layout.item_widget_picked_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWidgetPickedImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWidgetPickedImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and without attaching, so the caller must add the returned root
    // view to a hierarchy itself.
    return (ItemWidgetPickedImagePreviewBinding) DataBindingUtil.inflate(inflater, R.layout.item_widget_picked_image_preview, null, false, component);
  }

  public static ItemWidgetPickedImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWidgetPickedImagePreviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that was already inflated from this layout rather than inflating a new one.
    return (ItemWidgetPickedImagePreviewBinding) bind(component, view, R.layout.item_widget_picked_image_preview);
  }
}
