/*
 * Holds the views of the dialog_player_prize layout and two bindable values: a PlayerActivityInfo
 * and a Boolean join flag. The fields are the join button, two images, the goods picture and the
 * goods-name text. Callers get an instance from an inflate or bind factory, which goes through
 * DataBindingUtil with a given DataBindingComponent or the default one. They then push data with
 * setInfo and setIsJoin. The getters return whatever was last set, and the concrete subclass
 * decides how those values reach the views.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.PlayerActivityInfo;

public abstract class DialogPlayerPrizeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnJoin;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Holds the last value passed to setInfo, or null before any call. The subclass reads it during
   * a binding pass to fill the goods name.
   */
  @Bindable
  protected PlayerActivityInfo mInfo;

  /**
   * Holds a Boolean rather than a boolean, so it can be null; a null is treated as false when the
   * views are bound.
   */
  @Bindable
  protected Boolean mIsJoin;

  /**
   * Receives child views that the subclass has already located, so the public fields stay fixed
   * for the life of the binding.
   */
  protected DialogPlayerPrizeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnJoin, ImageView image, ImageView ivCancel,
      ImageView ivGoodsPic, TextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoin = btnJoin;
    this.image = image;
    this.ivCancel = ivCancel;
    this.ivGoodsPic = ivGoodsPic;
    this.tvGoodsName = tvGoodsName;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views change on the next binding
   * pass rather than inside this call.
   */
  public abstract void setInfo(@Nullable PlayerActivityInfo info);

  @Nullable
  public PlayerActivityInfo getInfo() {
    return mInfo;
  }

  public abstract void setIsJoin(@Nullable Boolean isJoin);

  @Nullable
  public Boolean getIsJoin() {
    return mIsJoin;
  }

  @NonNull
  public static DialogPlayerPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPlayerPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds only while dialog_player_prize is a data binding layout mapped to this class.
    return (DialogPlayerPrizeBinding)DataBindingUtil.<DialogPlayerPrizeBinding>inflate(inflater, R.layout.dialog_player_prize, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlayerPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPlayerPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and no attach, so the caller must add the returned root to a
    // container itself.
    return (DialogPlayerPrizeBinding)DataBindingUtil.<DialogPlayerPrizeBinding>inflate(inflater, R.layout.dialog_player_prize, null, false, component);
  }

  public static DialogPlayerPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPlayerPrizeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must have been inflated from dialog_player_prize for the lookup to yield this
    // class.
    return (DialogPlayerPrizeBinding)bind(component, view, R.layout.dialog_player_prize);
  }
}
