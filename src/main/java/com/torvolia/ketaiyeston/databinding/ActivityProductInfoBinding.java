/*
 * Declares the typed view handles, the two bindable variables and the static inflate/bind entry
 * points for the activity_product_info layout. inflate and bind go through DataBindingUtil with
 * that layout id, which yields the concrete subclass whose constructor fills these final fields.
 * setData and setView are abstract; the subclass stores the value and schedules a rebind. The ten
 * include fields hold child bindings, nine item_product_manage rows and one title bar, each
 * registered as contained so it is bound together with this one.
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
import com.torvolia.ketaiyeston.ui.productmanage.ProductInfoActivity;
import com.greendao.dblib.bean.ProductInfo;

public abstract class ActivityProductInfoBinding extends ViewDataBinding {
  /**
   * Written by setData in the subclass and read there during each binding pass; getData returns it
   * as it is, possibly null.
   */
  @Bindable
  protected ProductInfo mData;

  /**
   * Target of the shelf click in the subclass; when it is null, a click does nothing.
   */
  @Bindable
  protected ProductInfoActivity mView;

  @NonNull
  public final ImageView imageView25;

  /**
   * Each include field holds the binding of one included item_product_manage row; the subclass
   * sets its title, its value and its read-only state.
   */
  @NonNull
  public final ItemProductManageBinding include1;

  @NonNull
  public final PartialSecondaryTitleBarBinding include15;

  @NonNull
  public final ItemProductManageBinding include2;

  @NonNull
  public final ItemProductManageBinding include3;

  @NonNull
  public final ItemProductManageBinding include4;

  @NonNull
  public final ItemProductManageBinding include5;

  @NonNull
  public final ItemProductManageBinding include6;

  @NonNull
  public final ItemProductManageBinding include7;

  @NonNull
  public final ItemProductManageBinding include8;

  @NonNull
  public final ItemProductManageBinding include9;

  @NonNull
  public final TextView textView124;

  @NonNull
  public final View view1;

  protected ActivityProductInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView imageView25, ItemProductManageBinding include1,
      PartialSecondaryTitleBarBinding include15,
      ItemProductManageBinding include2,
      ItemProductManageBinding include3,
      ItemProductManageBinding include4,
      ItemProductManageBinding include5,
      ItemProductManageBinding include6,
      ItemProductManageBinding include7,
      ItemProductManageBinding include8,
      ItemProductManageBinding include9, TextView textView124, View view1) {
    // localFieldCount sizes the table of observed fields; the subclass passes 10, one for each
    // include.
    super(bindingComponent, root, localFieldCount);
    this.imageView25 = imageView25;
    this.include1 = include1;
    // Links the child to this binding so a rebind the child requests is carried out in this
    // binding's pass. The field must be assigned before this call.
    setContainedBinding(this.include1);
    this.include15 = include15;
    setContainedBinding(this.include15);
    this.include2 = include2;
    setContainedBinding(this.include2);
    this.include3 = include3;
    setContainedBinding(this.include3);
    this.include4 = include4;
    setContainedBinding(this.include4);
    this.include5 = include5;
    setContainedBinding(this.include5);
    this.include6 = include6;
    setContainedBinding(this.include6);
    this.include7 = include7;
    setContainedBinding(this.include7);
    this.include8 = include8;
    setContainedBinding(this.include8);
    this.include9 = include9;
    setContainedBinding(this.include9);
    this.textView124 = textView124;
    this.view1 = view1;
  }

  @Nullable
  public ProductInfoActivity getView() {
    return mView;
  }

  @Nullable
  public ProductInfo getData() {
    return mData;
  }

  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout params. The cast holds because this
    // layout id produces a subclass of this type.
    return (ActivityProductInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_product_info, root,
        attachToRoot, component);
  }

  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view gets no parent-derived layout params.
    return (ActivityProductInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_product_info, null,
        false, component);
  }

  public static ActivityProductInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityProductInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from activity_product_info, because that layout id chooses which binding
    // class is built for it.
    return (ActivityProductInfoBinding)bind(component, view, R.layout.activity_product_info);
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the new data appears
   * on the next binding pass rather than at once.
   */
  public abstract void setData(@Nullable ProductInfo data);

  public abstract void setView(@Nullable ProductInfoActivity view);
}
