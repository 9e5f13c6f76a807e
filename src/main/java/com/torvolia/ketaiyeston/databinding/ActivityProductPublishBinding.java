/*
 * Holds typed references to the views of the product publish screen layout, plus the two layout
 * variables: the activity and its view model. The static inflate and bind factories create an
 * instance from that layout through DataBindingUtil, either by inflating it or by wrapping a view
 * that already exists. The constructor stores each view and each nested include binding in a final
 * field, and registers the nested bindings with this one so they update together. The variables
 * are read through plain getters here and set through abstract setters.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.productmanage.ProductPublishActivity;
import com.torvolia.ketaiyeston.ui.productmanage.ProductPublishViewModel;
import com.torvolia.ketaiyeston.ui.selfdisciplineteam.PickedImagePreviewLayout;

public abstract class ActivityProductPublishBinding extends ViewDataBinding {
  @Bindable
  protected ProductPublishActivity mView;

  /**
   * View model bound as a layout variable, read back through getViewModel.
   */
  @Bindable
  protected ProductPublishViewModel mViewModel;

  @NonNull
  public final EditText barcodeEdit;

  @NonNull
  public final TextView barcodeGenerated;

  @NonNull
  public final ConstraintLayout consContainer;

  @NonNull
  public final PickedImagePreviewLayout imagePreviewView;

  /**
   * Each includeN field is a nested binding for an included item layout of the same type; the
   * number in the name is the only thing telling them apart.
   */
  @NonNull
  public final ItemProductManageBinding include1;

  @NonNull
  public final ItemProductManageBinding include12;

  @NonNull
  public final ItemProductManageBinding include13;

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
  public final PartialSecondaryTitleBarBinding view1;

  @NonNull
  public final View view2;

  protected ActivityProductPublishBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText barcodeEdit, TextView barcodeGenerated, ConstraintLayout consContainer,
      PickedImagePreviewLayout imagePreviewView, ItemProductManageBinding include1,
      ItemProductManageBinding include12, ItemProductManageBinding include13,
      ItemProductManageBinding include2, ItemProductManageBinding include3,
      ItemProductManageBinding include4, ItemProductManageBinding include5,
      ItemProductManageBinding include6, ItemProductManageBinding include7,
      ItemProductManageBinding include8, ItemProductManageBinding include9,
      PartialSecondaryTitleBarBinding view1, View view2) {
    // The base class takes the component, the root view and the count of locally observed fields,
    // and uses these to set up its observation.
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeEdit = barcodeEdit;
    this.barcodeGenerated = barcodeGenerated;
    this.consContainer = consContainer;
    this.imagePreviewView = imagePreviewView;
    this.include1 = include1;
    // Registering each nested binding makes this binding its container, so the child's pending
    // bindings run through this one; a nested binding left out would not refresh with the parent.
    setContainedBinding(this.include1);
    this.include12 = include12;
    setContainedBinding(this.include12);
    this.include13 = include13;
    setContainedBinding(this.include13);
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
    this.view1 = view1;
    setContainedBinding(this.view1);
    // view2 is a plain View, not a nested binding, so it needs no registration.
    this.view2 = view2;
  }

  /**
   * Abstract setter for the layout variable; getView only returns what was last stored in mView.
   */
  public abstract void setView(@Nullable ProductPublishActivity view);

  @Nullable
  public ProductPublishActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ProductPublishViewModel viewModel);

  @Nullable
  public ProductPublishViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overload that passes DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityProductPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates activity_product_publish; with attachToRoot true and a non-null root, the new view
    // is added to root, otherwise root only supplies layout parameters.
    return DataBindingUtil.<ActivityProductPublishBinding>inflate(inflater, R.layout.activity_product_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return DataBindingUtil.<ActivityProductPublishBinding>inflate(inflater, R.layout.activity_product_publish, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityProductPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityProductPublishBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The base class helper returns a ViewDataBinding, so the result is cast to this type.
    return (ActivityProductPublishBinding)bind(component, view, R.layout.activity_product_publish);
  }
}
