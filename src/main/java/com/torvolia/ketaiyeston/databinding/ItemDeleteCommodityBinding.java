/*
 * Declares the typed binding for item_delete_commodity. It exposes eight views of the row, two
 * ImageViews and six TextViews, as final public fields so callers can reach them without
 * findViewById. It has no data variables; the subclass locates the views and hands them to the
 * constructor, which only stores them. The static inflate and bind overloads resolve to
 * DataBindingUtil.inflate or ViewDataBinding.bind with this layout id, using the app-wide default
 * DataBindingComponent when none is passed.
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
 * Binding for R.layout.item_delete_commodity.
 */
public abstract class ItemDeleteCommodityBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from a view the implementation finds by id. The field is marked
   * NonNull, so the id must exist in the layout.
   */
  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRepertory;

  @NonNull
  public final TextView tvSalesVolume;

  @NonNull
  public final TextView tvSpecification;

  /**
   * Each view argument comes from a fixed slot of the implementation's bindings array, slots 1 to
   * 8 in parameter order.
   */
  protected ItemDeleteCommodityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChoice,
      ImageView ivPic,
      TextView tvDelete,
      TextView tvMoney,
      TextView tvName,
      TextView tvRepertory,
      TextView tvSalesVolume,
      TextView tvSpecification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoice = ivChoice;
    this.ivPic = ivPic;
    this.tvDelete = tvDelete;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvRepertory = tvRepertory;
    this.tvSalesVolume = tvSalesVolume;
    this.tvSpecification = tvSpecification;
  }

  @NonNull
  public static ItemDeleteCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeleteCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the row to root immediately; RecyclerView item views need false,
    // because the list attaches them itself.
    return (ItemDeleteCommodityBinding) DataBindingUtil.inflate(inflater, R.layout.item_delete_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeleteCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeleteCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the row root's layout_ attributes are not resolved against one.
    return (ItemDeleteCommodityBinding) DataBindingUtil.inflate(inflater, R.layout.item_delete_commodity, null, false, component);
  }

  public static ItemDeleteCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDeleteCommodityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from item_delete_commodity; the cast assumes it came from that
    // layout.
    return (ItemDeleteCommodityBinding) bind(component, view, R.layout.item_delete_commodity);
  }
}
