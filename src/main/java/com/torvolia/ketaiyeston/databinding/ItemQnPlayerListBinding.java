/*
 * Wraps the item_qn_player_list layout in typed references to its six views and one bindable
 * PlayerListResult. The concrete subclass fills the view fields through the protected constructor
 * and supplies setInfo. Callers first get an instance from one of the static inflate or bind
 * methods, which go through DataBindingUtil, and then call setInfo. The next binding pass copies
 * the result's fields into the views.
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
import com.torvolia.ketaiyeston.model.service.response.PlayerListResult;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemQnPlayerListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consItem;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSeeNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value passed to setInfo. It may be null, and then the bound views are given
   * null text and null image URLs.
   */
  @Bindable
  protected PlayerListResult mInfo;

  /**
   * Expects the views already located, in this parameter order. The subclass takes them out of its
   * bindings array by slot, so swapping two arguments would wire a field to the wrong view.
   */
  protected ItemQnPlayerListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consItem, CircleImageView ivHeader,
      ImageView ivHeaderBg, TextView tvName, TextView tvSeeNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consItem = consItem;
    this.ivHeader = ivHeader;
    this.ivHeaderBg = ivHeaderBg;
    this.tvName = tvName;
    this.tvSeeNum = tvSeeNum;
    this.tvTitle = tvTitle;
  }

  public abstract void setInfo(@Nullable PlayerListResult info);

  @Nullable
  public PlayerListResult getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemQnPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default DataBindingComponent DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQnPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return (ItemQnPlayerListBinding)DataBindingUtil.inflate(inflater, R.layout.item_qn_player_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQnPlayerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQnPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and
    // stays detached.
    return (ItemQnPlayerListBinding)DataBindingUtil.inflate(inflater, R.layout.item_qn_player_list, null, false, component);
  }

  public static ItemQnPlayerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemQnPlayerListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemQnPlayerListBinding)bind(component, view, R.layout.item_qn_player_list);
  }
}
