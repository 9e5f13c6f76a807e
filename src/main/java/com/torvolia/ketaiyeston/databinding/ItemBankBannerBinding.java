/*
 * Gives typed access to the item_bank_banner layout: its root ConstraintLayout as consItem and the
 * ivBanner image view. There are no data variables, so any content is set on these views by the
 * caller. The static inflate and bind methods pass the layout id to DataBindingUtil and use its
 * default component when none is supplied.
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

public abstract class ItemBankBannerBinding extends ViewDataBinding {
  /**
   * The root of the layout, since the subclass passes the root slot of its view array here.
   */
  @NonNull
  public final ConstraintLayout consItem;

  @NonNull
  public final ImageView ivBanner;

  protected ItemBankBannerBinding(DataBindingComponent _bindingComponent, View _root,
      int localFieldId, ConstraintLayout consItem, ImageView ivBanner) {
    super(_bindingComponent, _root, localFieldId);
    this.consItem = consItem;
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static ItemBankBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBankBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new view is
    // also added to it.
    return DataBindingUtil.<ItemBankBannerBinding>inflate(inflater, R.layout.item_bank_banner, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemBankBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBankBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the banner view stays detached until the caller adds it.
    return DataBindingUtil.<ItemBankBannerBinding>inflate(inflater, R.layout.item_bank_banner, null, false, bindingComponent);
  }

  public static ItemBankBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBankBannerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout.
    return (ItemBankBannerBinding)bind(bindingComponent, view, R.layout.item_bank_banner);
  }
}
