/*
 * Holds the views of the player reward goods row: an image view plus delete, name and number text
 * views. Static inflate overloads create the layout through DataBindingUtil. Static bind overloads
 * wrap an existing view tree. No bindable variables are declared here, and the class itself writes
 * nothing into these views.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

/**
 * Each view field is assigned once in the constructor and stays fixed for the life of the binding.
 */
public abstract class ItemPlayerRewardGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * A subclass supplies the views in exactly this parameter order, along with the local field
   * count for the base class.
   */
  protected ItemPlayerRewardGoodsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPic, TextView tvDelete, TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemPlayerRewardGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlayerRewardGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent or attachment, so the root's layout params are not resolved
    // against a container.
    return DataBindingUtil.<ItemPlayerRewardGoodsBinding>inflate(inflater, R.layout.item_player_reward_goods, null, false, component);
  }

  @NonNull
  public static ItemPlayerRewardGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlayerRewardGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true and a non-null root, the inflated row is also added to root.
    return DataBindingUtil.<ItemPlayerRewardGoodsBinding>inflate(inflater, R.layout.item_player_reward_goods, root, attachToRoot, component);
  }

  public static ItemPlayerRewardGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPlayerRewardGoodsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Creates the binding over an already inflated view by layout id, without inflating again.
    return (ItemPlayerRewardGoodsBinding)bind(component, view, R.layout.item_player_reward_goods);
  }
}
