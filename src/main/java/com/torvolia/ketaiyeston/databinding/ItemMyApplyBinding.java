package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.service.response.TerminalDetails;

/**
 * Abstract binding for the item_my_apply layout. It has twelve view fields and one bindable
 * TerminalDetails, and the subclass supplies setInfo.
 */
public abstract class ItemMyApplyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consShopSales;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View vSplit;

  /**
   * Only the subclass setInfo writes mInfo, and it also schedules the rebind.
   */
  @Bindable
  protected TerminalDetails mInfo;

  /**
   * The subclass passes views in exactly this parameter order. Reordering the parameters would put
   * views into the wrong fields.
   */
  protected ItemMyApplyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consShopSales, TextView textView, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, TextView textView8, TextView tvState, View vSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consShopSales = consShopSales;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvState = tvState;
    this.vSplit = vSplit;
  }

  public abstract void setInfo(@Nullable TerminalDetails info);

  @Nullable
  public TerminalDetails getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemMyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params. When attachToRoot is true, the row is also added to root.
   */
  @NonNull
  public static ItemMyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemMyApplyBinding>inflate(inflater, R.layout.item_my_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root element's layout_* attributes are not applied.
   */
  @NonNull
  public static ItemMyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemMyApplyBinding>inflate(inflater, R.layout.item_my_apply, null, false, component);
  }

  public static ItemMyApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from item_my_apply.
   */
  public static ItemMyApplyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ItemMyApplyBinding)bind(component, view, R.layout.item_my_apply);
  }
}
