/*
 * Binds the item_box_record_details layout. Four text views and one plain view are exposed as
 * fields, and an MTBoxDetailsInfo variable drives their text. The inflate and bind overloads
 * create the concrete subclass through DataBindingUtil or the ViewDataBinding helper. Callers then
 * supply data through setInfo, whose implementation stores the value, marks it dirty and requests
 * a rebind, so the text is written on a later binding pass.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.MTBoxDetailsInfo;

public abstract class ItemBoxRecordDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBotCode;

  @NonNull
  public final TextView tvBottleCode;

  @NonNull
  public final TextView tvInnerCode;

  @NonNull
  public final TextView tvTime;

  /**
   * Exposed only as a plain View, so callers can size or hide it but not set text on it.
   */
  @NonNull
  public final View view;

  /**
   * Set by the subclass's setInfo and read back by getInfo and by the binding pass.
   */
  @Bindable
  protected MTBoxDetailsInfo mInfo;

  protected ItemBoxRecordDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvBotCode, TextView tvBottleCode, TextView tvInnerCode, TextView tvTime, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBotCode = tvBotCode;
    this.tvBottleCode = tvBottleCode;
    this.tvInnerCode = tvInnerCode;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Nullable
  public MTBoxDetailsInfo getInfo() {
    return mInfo;
  }

  /**
   * Abstract so that the implementation can pair storing the value with dirty marking, change
   * notification and a rebind request.
   */
  public abstract void setInfo(@Nullable MTBoxDetailsInfo info);

  @NonNull
  public static ItemBoxRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBoxRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout parameters and the view stays
    // detached.
    return (ItemBoxRecordDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.item_box_record_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoxRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBoxRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the returned root has default layout parameters.
    return (ItemBoxRecordDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.item_box_record_details, null, false, component);
  }

  public static ItemBoxRecordDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBoxRecordDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells the library which binding to build for a view inflated from this layout.
    return (ItemBoxRecordDetailsBinding)bind(component, view, R.layout.item_box_record_details);
  }
}
