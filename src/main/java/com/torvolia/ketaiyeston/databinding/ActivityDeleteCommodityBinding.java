/*
 * Abstract data-binding class for the activity_delete_commodity layout. It holds the layout's
 * id-bearing views, including a RecyclerView and several ImageView and TextView controls, and one
 * bindable variable that refers to a DeleteCommodityActivity. The inflate and bind factories go
 * through DataBindingUtil with that layout id and return the concrete subclass, which implements
 * setView.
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

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.productmanage.delete.DeleteCommodityActivity;

public abstract class ActivityDeleteCommodityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopParent;

  @NonNull
  public final ImageView ivAllChoice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvManagement;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is null until setView is called. Keeping the screen's activity as a bindable variable
   * means the layout's expressions can call into that activity; whether any do depends on the
   * layout and the subclass.
   */
  @Bindable
  protected DeleteCommodityActivity mView;

  /**
   * The caller supplies the views already found, in this fixed order; each one is stored unchanged
   * into the field of the same name.
   */
  protected ActivityDeleteCommodityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopParent, ImageView ivAllChoice, ImageView ivBack, ImageView ivDown,
      RecyclerView rv, TextView tvAll, TextView tvDeleteAll, TextView tvManagement, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopParent = clTopParent;
    this.ivAllChoice = ivAllChoice;
    this.ivBack = ivBack;
    this.ivDown = ivDown;
    this.rv = rv;
    this.tvAll = tvAll;
    this.tvDeleteAll = tvDeleteAll;
    this.tvManagement = tvManagement;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to store the activity in mView so getView returns it.
   */
  public abstract void setView(@Nullable DeleteCommodityActivity view);

  @Nullable
  public DeleteCommodityActivity getView() {
    return mView;
  }

  /**
   * This uses the default component. With attachToRoot false, root only supplies layout parameters
   * and the tree is not added to it.
   */
  @NonNull
  public static ActivityDeleteCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeleteCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityDeleteCommodityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_delete_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeleteCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This inflates with a null parent, so the returned root is detached and the caller must attach
   * it.
   */
  @NonNull
  public static ActivityDeleteCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityDeleteCommodityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_delete_commodity, null, false, component);
  }

  public static ActivityDeleteCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from activity_delete_commodity, because the
   * lookup is keyed by that layout id.
   */
  public static ActivityDeleteCommodityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityDeleteCommodityBinding)bind(component, view, R.layout.activity_delete_commodity);
  }
}
