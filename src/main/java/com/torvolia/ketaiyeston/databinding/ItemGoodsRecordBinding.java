/*
 * Gives typed access to the views of the item_goods_record layout: a constraint layout, three text
 * views and a plain view, each held in a final field that the constructor sets once. The inflate
 * overloads either inflate into an optional parent or inflate detached. The bind overloads wrap a
 * view that is already inflated. Every overload goes through DataBindingUtil with the layout id,
 * which returns the concrete subclass, hence the casts. Overloads without a component pass the
 * default component.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

public abstract class ItemGoodsRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final TextView tvAlreadyIn;

  @NonNull
  public final TextView tvBoxCode;

  @NonNull
  public final TextView tvUnIn;

  @NonNull
  public final View view13;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the binding tracks and is passed to the parent unchanged.
   */
  protected ItemGoodsRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cons, TextView tvAlreadyIn, TextView tvBoxCode, TextView tvUnIn,
      View view13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cons = cons;
    this.tvAlreadyIn = tvAlreadyIn;
    this.tvBoxCode = tvBoxCode;
    this.tvUnIn = tvUnIn;
    this.view13 = view13;
  }

  @NonNull
  public static ItemGoodsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout parameters for the inflated root, and attachToRoot only has an effect
    // when root is non-null.
    return (ItemGoodsRecordBinding)DataBindingUtil.inflate(inflater, R.layout.item_goods_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned root is never attached and gets no parent-derived layout
    // parameters.
    return (ItemGoodsRecordBinding)DataBindingUtil.inflate(inflater, R.layout.item_goods_record, null, false, component);
  }

  public static ItemGoodsRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGoodsRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an item_goods_record layout, since the lookup is keyed by that
    // layout id.
    return (ItemGoodsRecordBinding)bind(component, view, R.layout.item_goods_record);
  }
}
