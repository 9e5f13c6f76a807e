/*
 * Holds references to the six views of the dialog_cgt_main_banner layout: a banner carousel, its
 * page indicator, back and confirm buttons, a title and the parent container. The static inflate
 * and bind methods pass the work to DataBindingUtil, which builds the concrete binding for that
 * layout and returns it cast to this type. Callers then use the public fields directly, since no
 * bound variables are declared here.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allure.lbanners.LMBanners;
import com.torvolia.ketaiyeston.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DialogCgtMainBannerBinding extends ViewDataBinding {
  @NonNull
  public final LMBanners banners;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ConstraintLayout rlParent;

  @NonNull
  public final TextView tvViewTitle;

  /**
   * The concrete subclass passes each view in from its bindings array; the fields are final and
   * set only here.
   */
  protected DialogCgtMainBannerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LMBanners banners, Button btnBack, Button btnConfirm, MagicIndicator magicIndicator,
      ConstraintLayout rlParent, TextView tvViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banners = banners;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.magicIndicator = magicIndicator;
    this.rlParent = rlParent;
    this.tvViewTitle = tvViewTitle;
  }

  @NonNull
  public static DialogCgtMainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCgtMainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot works as in LayoutInflater: when true the new view is added to root, and when
    // false root only supplies layout parameters.
    return (DialogCgtMainBannerBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_cgt_main_banner, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCgtMainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCgtMainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the result is not attached anywhere and gets no parent layout
    // parameters.
    return (DialogCgtMainBannerBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_cgt_main_banner, null, false, component);
  }

  public static DialogCgtMainBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCgtMainBannerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that already holds this layout instead of inflating a new one.
    return (DialogCgtMainBannerBinding)bind(component, view, R.layout.dialog_cgt_main_banner);
  }
}
