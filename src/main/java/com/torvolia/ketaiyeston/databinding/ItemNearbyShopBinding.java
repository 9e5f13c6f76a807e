/*
 * Declares the thirteen views of the item_nearby_shop layout that code can reach and a bindable
 * NearbyShops variable, plus static factories that inflate that layout or bind an existing view to
 * it. The view fields are final and are set once by the constructor, in the order its parameters
 * list them. Writing the shop's data into the views and scheduling rebinds is left to a subclass
 * through the abstract setShopInfo. Overloads without a DataBindingComponent forward to the others
 * with DataBindingUtil's default component.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.greendao.dblib.bean.NearbyShops;

public abstract class ItemNearbyShopBinding extends ViewDataBinding {
  @NonNull
  public final TextView advice;

  @NonNull
  public final RatingBar adviceRb;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView isCard;

  @NonNull
  public final ImageView isPreferential;

  @NonNull
  public final TextView itemContactshopman;

  @NonNull
  public final ImageView itemHead;

  @NonNull
  public final LinearLayout labelLay;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout nearbyContent;

  @NonNull
  public final LinearLayout nearbyRight;

  @NonNull
  public final TextView shopAddress;

  @NonNull
  public final TextView shopName;

  /**
   * getShopInfo reads this field; it is written only through a subclass's setShopInfo and may be
   * null.
   */
  @Bindable
  protected NearbyShops mShopInfo;

  /**
   * Parameters are listed in alphabetical order of the field names, so a subclass must pass each
   * view in the matching position. Swapping two views of the same type, such as two TextViews,
   * would still compile but would point the fields at the wrong views.
   */
  protected ItemNearbyShopBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView advice, RatingBar adviceRb, TextView distance, ImageView isCard,
      ImageView isPreferential, TextView itemContactshopman, ImageView itemHead,
      LinearLayout labelLay, LinearLayout llShop, LinearLayout nearbyContent,
      LinearLayout nearbyRight, TextView shopAddress, TextView shopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advice = advice;
    this.adviceRb = adviceRb;
    this.distance = distance;
    this.isCard = isCard;
    this.isPreferential = isPreferential;
    this.itemContactshopman = itemContactshopman;
    this.itemHead = itemHead;
    this.labelLay = labelLay;
    this.llShop = llShop;
    this.nearbyContent = nearbyContent;
    this.nearbyRight = nearbyRight;
    this.shopAddress = shopAddress;
    this.shopName = shopName;
  }

  /**
   * Abstract so that the subclass can store the shop, mark it dirty and request a rebind; the base
   * class only keeps the value for the getter.
   */
  public abstract void setShopInfo(@Nullable NearbyShops ShopInfo);

  @Nullable
  public NearbyShops getShopInfo() {
    return mShopInfo;
  }

  /**
   * With attachToRoot false, the row is built with the parent's layout params but is not added to
   * the parent.
   */
  @NonNull
  public static ItemNearbyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNearbyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemNearbyShopBinding)DataBindingUtil.<ItemNearbyShopBinding>inflate(inflater, R.layout.item_nearby_shop, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNearbyShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNearbyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the layout params on the root in the layout file are not applied
    // until the view is added somewhere.
    return (ItemNearbyShopBinding)DataBindingUtil.<ItemNearbyShopBinding>inflate(inflater, R.layout.item_nearby_shop, null, false, bindingComponent);
  }

  public static ItemNearbyShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNearbyShopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Fails unless the view is the root of an item_nearby_shop layout.
    return (ItemNearbyShopBinding)bind(bindingComponent, view, R.layout.item_nearby_shop);
  }
}
