/*
 * Declares the typed view fields for the activity_prodmanagelist_new_layout layout and the static
 * ways to get a binding for it. Every inflate overload ends in DataBindingUtil.inflate with that
 * layout id, using the default DataBindingComponent when none is given. bind wraps an already
 * inflated view in the same way. A concrete subclass supplies the views through the protected
 * constructor, which stores each one once in a final field.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.widget.PinnedSectionListView;
import com.torvolia.ketaiyeston.widget.SpannableTextView;

public abstract class ActivityProdmanagelistNewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ConstraintLayout prodmanaHsvDatacount;

  @NonNull
  public final SpannableTextView prodmanaTvProdsales;

  @NonNull
  public final SpannableTextView prodmanaTvProdsalesprice;

  @NonNull
  public final SpannableTextView prodmanaTvProdstock;

  @NonNull
  public final PinnedSectionListView prodmanageLvItem;

  @NonNull
  public final RecyclerView rvSortList;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView textView125;

  @NonNull
  public final TextView textView126;

  @NonNull
  public final TextView textView127;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSearchByTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final View vNoData;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observed-field slots. The view arguments
   * arrive in the same order as the fields and are stored unchanged.
   */
  protected ActivityProdmanagelistNewLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView imageView16, ImageView imageView17,
      ImageView imageView18, ImageView imageView19, ConstraintLayout prodmanaHsvDatacount,
      SpannableTextView prodmanaTvProdsales, SpannableTextView prodmanaTvProdsalesprice,
      SpannableTextView prodmanaTvProdstock, PinnedSectionListView prodmanageLvItem,
      RecyclerView rvSortList, TextView textView112, TextView textView125, TextView textView126,
      TextView textView127, TextView textView2, TextView tvDelete, TextView tvEndTime,
      TextView tvSearchByTime, TextView tvStartTime, View vNoData, View view1, View view2,
      View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.prodmanaHsvDatacount = prodmanaHsvDatacount;
    this.prodmanaTvProdsales = prodmanaTvProdsales;
    this.prodmanaTvProdsalesprice = prodmanaTvProdsalesprice;
    this.prodmanaTvProdstock = prodmanaTvProdstock;
    this.prodmanageLvItem = prodmanageLvItem;
    this.rvSortList = rvSortList;
    this.textView112 = textView112;
    this.textView125 = textView125;
    this.textView126 = textView126;
    this.textView127 = textView127;
    this.textView2 = textView2;
    this.tvDelete = tvDelete;
    this.tvEndTime = tvEndTime;
    this.tvSearchByTime = tvSearchByTime;
    this.tvStartTime = tvStartTime;
    this.vNoData = vNoData;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static ActivityProdmanagelistNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component. attachToRoot decides whether
    // the result is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProdmanagelistNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The explicit type argument gives back a binding already typed to this class, so no cast is
    // needed here.
    return DataBindingUtil.<ActivityProdmanagelistNewLayoutBinding>inflate(inflater, R.layout.activity_prodmanagelist_new_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityProdmanagelistNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProdmanagelistNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the returned root view is never attached and the caller
    // must add it.
    return DataBindingUtil.<ActivityProdmanagelistNewLayoutBinding>inflate(inflater, R.layout.activity_prodmanagelist_new_layout, null, false, bindingComponent);
  }

  public static ActivityProdmanagelistNewLayoutBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityProdmanagelistNewLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Delegates to ViewDataBinding.bind with this layout id, then casts the result to this class.
    return (ActivityProdmanagelistNewLayoutBinding)bind(bindingComponent, view, R.layout.activity_prodmanagelist_new_layout);
  }
}
