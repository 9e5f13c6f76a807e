/*
 * Holds typed handles to the views of the activity_v_m_shop_history layout, plus static factories
 * that inflate the layout or attach to an existing view. Every overload passes the layout id to
 * DataBindingUtil or the base bind. That picks the concrete subclass, which locates each view and
 * hands it to the protected constructor. The included header comes in as a CommonLeftTitleBinding
 * instead of a plain view.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.torvolia.ketaiyeston.widget.SpannableTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityVMShopHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInquire;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final View rvTopView;

  @NonNull
  public final SmartRefreshLayout srLayout;

  /**
   * A child binding of the included title layout rather than a view; the constructor registers it
   * with this binding.
   */
  @NonNull
  public final CommonLeftTitleBinding top;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final SpannableTextView tvGoodsUnIn;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSx;

  @NonNull
  public final SpannableTextView tvTop;

  /**
   * The count of observed fields goes to the base class, and each located view is stored as given,
   * in parameter order.
   */
  protected ActivityVMShopHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnInquire, ConstraintLayout cons, EditText etCode,
      ImageView ivCode, View line, RecyclerView rvHistory, View rvTopView,
      SmartRefreshLayout srLayout, CommonLeftTitleBinding top, TextView tvEndTime,
      SpannableTextView tvGoodsUnIn, TextView tvNoData, TextView tvStartTime, TextView tvSx,
      SpannableTextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInquire = btnInquire;
    this.cons = cons;
    this.etCode = etCode;
    this.ivCode = ivCode;
    this.line = line;
    this.rvHistory = rvHistory;
    this.rvTopView = rvTopView;
    this.srLayout = srLayout;
    this.top = top;
    // Sets this binding as the container of top, so rebind requests from top are routed here. It
    // reads the field, so it must come after the assignment.
    setContainedBinding(this.top);
    this.tvEndTime = tvEndTime;
    this.tvGoodsUnIn = tvGoodsUnIn;
    this.tvNoData = tvNoData;
    this.tvStartTime = tvStartTime;
    this.tvSx = tvSx;
    this.tvTop = tvTop;
  }

  @NonNull
  public static ActivityVMShopHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVMShopHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the root is returned detached and its XML layout
    // params are not resolved against any parent.
    return (ActivityVMShopHistoryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_v_m_shop_history, null, false, component);
  }

  @NonNull
  public static ActivityVMShopHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVMShopHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, root must be non-null and receives the tree at once; the cast
    // depends on the layout id mapping to this binding class.
    return (ActivityVMShopHistoryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_v_m_shop_history, root, attachToRoot, component);
  }

  public static ActivityVMShopHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The concrete class is chosen from the layout id, so the view must come from
   * activity_v_m_shop_history.
   */
  public static ActivityVMShopHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityVMShopHistoryBinding)bind(component, view, R.layout.activity_v_m_shop_history);
  }
}
