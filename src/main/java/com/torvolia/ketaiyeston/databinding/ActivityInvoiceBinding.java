/*
 * Exposes the views of the invoice screen as final fields and provides static factories that
 * inflate or bind R.layout.activity_invoice through DataBindingUtil. A concrete subclass finds the
 * views and passes them into the protected constructor. The title row is not a plain view but a
 * nested binding, registered as contained so that it rebinds together with this one. The inflate
 * overloads that omit the component, parent or attach flag fill in the default component, a null
 * parent and false.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

public abstract class ActivityInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consAds;

  @NonNull
  public final ConstraintLayout consBusiness;

  @NonNull
  public final ConstraintLayout consInstruction;

  @NonNull
  public final ConstraintLayout consMessSub;

  @NonNull
  public final ConstraintLayout consState;

  /**
   * This is a nested binding for the included title layout, so the screen's title is set through
   * its setTitle rather than through a view field.
   */
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  protected ActivityInvoiceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consAds, ConstraintLayout consBusiness, ConstraintLayout consInstruction,
      ConstraintLayout consMessSub, ConstraintLayout consState, CommonLeftTitleBinding consTitle,
      ImageView imageView, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      ImageView imageView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consAds = consAds;
    this.consBusiness = consBusiness;
    this.consInstruction = consInstruction;
    this.consMessSub = consMessSub;
    this.consState = consState;
    this.consTitle = consTitle;
    // Registering the title binding as contained routes its rebind requests through this binding,
    // so both run their pending work in one pass.
    setContainedBinding(this.consTitle);
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passing a parent with attachToRoot false still lets LayoutInflater build layout params from
    // that parent without adding the new views to it.
    return (ActivityInvoiceBinding)DataBindingUtil.inflate(inflater, R.layout.activity_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and false, the inflated root gets no layout params from a container.
    return (ActivityInvoiceBinding)DataBindingUtil.inflate(inflater, R.layout.activity_invoice, null, false, component);
  }

  public static ActivityInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityInvoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Works only on a view that is the root of an activity_invoice inflation, since the result is
    // cast to this type.
    return (ActivityInvoiceBinding)bind(component, view, R.layout.activity_invoice);
  }
}
