/*
 * Declares the typed binding for the activity_add_or_edit_shipping_address layout. It exposes
 * three edit texts, an area text, a toggle button, a guideline, an image, several text and plain
 * views, and one included title bar. Two bindable values are held here, the
 * AddOrEditShippingAddressActivity as the view variable and a PayOrderAddressInfo as the data
 * variable. Each has a getter in this class and an abstract setter left to a subclass. Instances
 * come from the static inflate and bind methods, which go through DataBindingUtil with this layout
 * id and cast the result.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.shippingaddressmanage.AddOrEditShippingAddressActivity;
import com.greendao.dblib.bean.PayOrderAddressInfo;

public abstract class ActivityAddOrEditShippingAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressDetail;

  @NonNull
  public final TextView area;

  @NonNull
  public final ToggleButton defaultAddrSwitch;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView21;

  /**
   * The only field that is itself a binding, so it is the only one registered as contained in the
   * constructor.
   */
  @NonNull
  public final PartialSecondaryTitleBarBinding include;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final EditText receiver;

  @NonNull
  public final TextView textView142;

  @NonNull
  public final TextView textView144;

  @NonNull
  public final TextView textView146;

  @NonNull
  public final TextView textView147;

  @NonNull
  public final TextView textView148;

  @NonNull
  public final TextView textView152;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Holds the activity passed to setView; getView returns it and it stays null until set.
   */
  @Bindable
  protected AddOrEditShippingAddressActivity mView;

  /**
   * Holds the address record passed to setData; getData returns it and it stays null until set.
   */
  @Bindable
  protected PayOrderAddressInfo mData;

  protected ActivityAddOrEditShippingAddressBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, EditText addressDetail, TextView area,
      ToggleButton defaultAddrSwitch, Guideline guideline5, ImageView imageView21,
      PartialSecondaryTitleBarBinding include, EditText phoneNumber, EditText receiver,
      TextView textView142, TextView textView144, TextView textView146, TextView textView147,
      TextView textView148, TextView textView152, View view1, View view2, View view3, View view4,
      View view5, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDetail = addressDetail;
    this.area = area;
    this.defaultAddrSwitch = defaultAddrSwitch;
    this.guideline5 = guideline5;
    this.imageView21 = imageView21;
    this.include = include;
    // Registering the include ties the title-bar binding to this parent. The remaining fields are
    // plain views stored exactly as given.
    setContainedBinding(this.include);
    this.phoneNumber = phoneNumber;
    this.receiver = receiver;
    this.textView142 = textView142;
    this.textView144 = textView144;
    this.textView146 = textView146;
    this.textView147 = textView147;
    this.textView148 = textView148;
    this.textView152 = textView152;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  public abstract void setView(@Nullable AddOrEditShippingAddressActivity view);

  @Nullable
  public AddOrEditShippingAddressActivity getView() {
    return mView;
  }

  /**
   * Abstract here; getData returns whatever the subclass stores in mData.
   */
  public abstract void setData(@Nullable PayOrderAddressInfo data);

  @Nullable
  public PayOrderAddressInfo getData() {
    return mData;
  }

  @NonNull
  public static ActivityAddOrEditShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddOrEditShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (ActivityAddOrEditShippingAddressBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_or_edit_shipping_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddOrEditShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddOrEditShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return (ActivityAddOrEditShippingAddressBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_or_edit_shipping_address, null, false, component);
  }

  public static ActivityAddOrEditShippingAddressBinding bind(@NonNull View view) {
    // Uses DataBindingUtil.getDefaultComponent() when the caller has no component of its own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddOrEditShippingAddressBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view tree already inflated from this layout. The cast expects the binding for that
    // layout id.
    return (ActivityAddOrEditShippingAddressBinding)bind(component, view, com.torvolia.ketaiyeston.R.layout.activity_add_or_edit_shipping_address);
  }
}
