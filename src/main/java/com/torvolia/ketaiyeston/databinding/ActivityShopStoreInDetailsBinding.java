/*
 * Declares the abstract binding for the activity_shop_store_in_details layout. It holds final
 * references to the layout's views, plus bindable activity and view model fields with plain
 * getters. Its static factories inflate or bind that layout through DataBindingUtil, and a
 * concrete subclass supplies the setters and binding logic.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.newcenter.shopstorein.ShopStoreInDetailsActivity;
import com.torvolia.ketaiyeston.activity.newcenter.shopstorein.ShopStoreInDetailsViewModel;
import com.torvolia.ketaiyeston.widget.SpannableTextView;

public abstract class ActivityShopStoreInDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final SwipeRefreshLayout listLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpannableTextView spanTv;

  @NonNull
  public final SpannableTextView spanTvWy;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvDw;

  @Bindable
  protected ShopStoreInDetailsActivity mView;

  @Bindable
  protected ShopStoreInDetailsViewModel mViewModel;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observed
   * data slots that subclass uses, and it is passed straight to ViewDataBinding.
   */
  protected ActivityShopStoreInDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cons, ImageView imageView8,
      SwipeRefreshLayout listLayout, RecyclerView recyclerView, SpannableTextView spanTv,
      SpannableTextView spanTvWy, TextView textView50, ConstraintLayout titleBar, TextView tvDw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cons = cons;
    this.imageView8 = imageView8;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.spanTv = spanTv;
    this.spanTvWy = spanTvWy;
    this.textView50 = textView50;
    this.titleBar = titleBar;
    this.tvDw = tvDw;
  }

  /**
   * Abstract so the implementation can store the value, mark its dirty flag and request a rebind.
   * The getter only returns the field.
   */
  public abstract void setView(@Nullable ShopStoreInDetailsActivity View);

  @Nullable
  public ShopStoreInDetailsActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ShopStoreInDetailsViewModel ViewModel);

  @Nullable
  public ShopStoreInDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShopStoreInDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShopStoreInDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The layout id fixes which binding class DataBindingUtil creates, so the result can be typed
    // as this class.
    return DataBindingUtil.<ActivityShopStoreInDetailsBinding>inflate(inflater, R.layout.activity_shop_store_in_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopStoreInDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShopStoreInDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the inflated root view is returned detached, and the
    // caller must add it.
    return DataBindingUtil.<ActivityShopStoreInDetailsBinding>inflate(inflater, R.layout.activity_shop_store_in_details, null, false, component);
  }

  public static ActivityShopStoreInDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShopStoreInDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an already inflated view. The cast assumes that view came from
    // activity_shop_store_in_details.
    return (ActivityShopStoreInDetailsBinding)bind(component, view, R.layout.activity_shop_store_in_details);
  }
}
