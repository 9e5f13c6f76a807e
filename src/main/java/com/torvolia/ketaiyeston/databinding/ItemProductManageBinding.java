/*
 * Declares the typed binding for the item_product_manage layout. It holds final references to the
 * root ConstraintLayout, an image, a title TextView and an EditText, plus seven bindable inputs:
 * three Boolean switches, one Runnable click action and three Strings. Each input has a getter
 * here and an abstract setter, which the Impl class implements by storing the value, raising a
 * dirty bit and scheduling a rebind. The static inflate and bind overloads all resolve through
 * DataBindingUtil with the same layout id, and substitute the default component when none is
 * passed.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class ItemProductManageBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, so it is slot 0 when the views are mapped.
   */
  @NonNull
  public final ConstraintLayout consItem;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final EditText valueText;

  /**
   * Boxed and nullable. The Impl unboxes null as false, so a null value leaves the EditText
   * focusable.
   */
  @Bindable
  protected Boolean mDisableEdit;

  /**
   * The Impl reads null as false, so the title keeps the black colour rather than the grey one.
   */
  @Bindable
  protected Boolean mDisabled;

  /**
   * The Impl counts null as false, which leaves the underline view visible.
   */
  @Bindable
  protected Boolean mHideUnderLine;

  /**
   * One action serves clicks on both the EditText and the image. When it is null, the image is
   * hidden and both clicks do nothing.
   */
  @Bindable
  protected Runnable mOnValueTextViewClick;

  /**
   * Rendered in textView111 with a colon appended.
   */
  @Bindable
  protected String mTitle;

  /**
   * Applied as the hint of valueText.
   */
  @Bindable
  protected String mValueHint;

  /**
   * Written into valueText on rebind, only when this value or a full invalidate is flagged.
   */
  @Bindable
  protected String mValueText;

  protected ItemProductManageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consItem, ImageView imageView, TextView textView111, EditText valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consItem = consItem;
    this.imageView = imageView;
    this.textView111 = textView111;
    this.valueText = valueText;
  }

  public abstract void setDisableEdit(@Nullable Boolean disableEdit);

  @Nullable
  public Boolean getDisableEdit() {
    return mDisableEdit;
  }

  public abstract void setDisabled(@Nullable Boolean disabled);

  @Nullable
  public Boolean getDisabled() {
    return mDisabled;
  }

  public abstract void setHideUnderLine(@Nullable Boolean hideUnderLine);

  @Nullable
  public Boolean getHideUnderLine() {
    return mHideUnderLine;
  }

  public abstract void setOnValueTextViewClick(@Nullable Runnable onValueTextViewClick);

  @Nullable
  public Runnable getOnValueTextViewClick() {
    return mOnValueTextViewClick;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setValueHint(@Nullable String valueHint);

  @Nullable
  public String getValueHint() {
    return mValueHint;
  }

  public abstract void setValueText(@Nullable String valueText);

  @Nullable
  public String getValueText() {
    return mValueText;
  }

  @NonNull
  public static ItemProductManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false the parent only supplies layout params for the inflated root.
    return DataBindingUtil.<ItemProductManageBinding>inflate(inflater, R.layout.item_product_manage, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemProductManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root is built without parent layout params and is not attached.
    return DataBindingUtil.<ItemProductManageBinding>inflate(inflater, R.layout.item_product_manage, null, false, bindingComponent);
  }

  public static ItemProductManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemProductManageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects the binding class, which is what makes this cast hold.
    return (ItemProductManageBinding)bind(bindingComponent, view, R.layout.item_product_manage);
  }
}
