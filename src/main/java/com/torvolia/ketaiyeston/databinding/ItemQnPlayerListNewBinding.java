/*
 * Wraps the item_qn_player_list_new layout in typed references to seven views and one bindable
 * LiveAdminInfo. The concrete subclass fills the fields through the protected constructor and
 * implements setInfo. Callers obtain an instance from the static inflate or bind methods, which go
 * through DataBindingUtil, and then call setInfo so that the next binding pass copies the info's
 * title and image URL into the item.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.service.response.LiveAdminInfo;

public abstract class ItemQnPlayerListNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consItem;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final TextView textView153;

  @NonNull
  public final TextView tvLiveDate;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvOnlinePersion;

  @NonNull
  public final TextView tvPermissions;

  /**
   * Holds the last value given to setInfo. It may be null, and then the title text and the image
   * URL are bound as null.
   */
  @Bindable
  protected LiveAdminInfo mInfo;

  /**
   * Expects the views in this exact parameter order. The subclass supplies them from array slots
   * that do not match this order, so the argument list and those slot indexes must be changed
   * together.
   */
  protected ItemQnPlayerListNewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consItem, ImageView ivHeaderBg, TextView textView153,
      TextView tvLiveDate, TextView tvLiveStatus, TextView tvOnlinePersion,
      TextView tvPermissions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consItem = consItem;
    this.ivHeaderBg = ivHeaderBg;
    this.textView153 = textView153;
    this.tvLiveDate = tvLiveDate;
    this.tvLiveStatus = tvLiveStatus;
    this.tvOnlinePersion = tvOnlinePersion;
    this.tvPermissions = tvPermissions;
  }

  public abstract void setInfo(@Nullable LiveAdminInfo info);

  @Nullable
  public LiveAdminInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemQnPlayerListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default DataBindingComponent DataBindingUtil holds at the time of
    // the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQnPlayerListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The root argument only provides layout parameters unless attachToRoot is true, in which case
    // the new view is also added to it.
    return (ItemQnPlayerListNewBinding)DataBindingUtil.inflate(inflater, R.layout.item_qn_player_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQnPlayerListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQnPlayerListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent and false, so the result is detached and has no parent layout parameters.
    return (ItemQnPlayerListNewBinding)DataBindingUtil.inflate(inflater, R.layout.item_qn_player_list_new, null, false, component);
  }

  public static ItemQnPlayerListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemQnPlayerListNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that was already inflated from item_qn_player_list_new instead of creating a
    // new one.
    return (ItemQnPlayerListNewBinding)bind(component, view, R.layout.item_qn_player_list_new);
  }
}
