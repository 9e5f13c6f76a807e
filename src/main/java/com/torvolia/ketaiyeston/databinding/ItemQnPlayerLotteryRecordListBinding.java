/*
 * Declares three bindable variables for the item_qn_player_lottery_record_list layout: a
 * StockCheckRecordInfo.DataBean, a SubmitRecordsViewModel and a SubmitRecordsActivity. It exposes
 * no view fields. The static inflate and bind methods return the concrete subclass, found through
 * DataBindingUtil. Each getter returns whatever its matching setter last stored.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data.StockCheckRecordInfo;
import com.torvolia.ketaiyeston.ui.stock.SubmitRecordsActivity;
import com.torvolia.ketaiyeston.ui.stock.SubmitRecordsViewModel;

public abstract class ItemQnPlayerLotteryRecordListBinding extends ViewDataBinding {
  /**
   * Holds the record last passed to setData, or null if none has been passed.
   */
  @Bindable
  protected StockCheckRecordInfo.DataBean mData;

  /**
   * Holds the view model last passed to setViewModel. It is null until that setter is called.
   */
  @Bindable
  protected SubmitRecordsViewModel mViewModel;

  /**
   * Holds the activity passed to setView.
   */
  @Bindable
  protected SubmitRecordsActivity mView;

  /**
   * Takes only the root view because this binding keeps no typed view references.
   */
  protected ItemQnPlayerLotteryRecordListBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(
      @Nullable StockCheckRecordInfo.DataBean data);

  @Nullable
  public StockCheckRecordInfo.DataBean getData() {
    return mData;
  }

  public abstract void setViewModel(
      @Nullable SubmitRecordsViewModel viewModel);

  @Nullable
  public SubmitRecordsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable SubmitRecordsActivity view);

  /**
   * Returns the stored SubmitRecordsActivity, not an Android View.
   */
  @Nullable
  public SubmitRecordsActivity getView() {
    return mView;
  }

  @NonNull
  public static ItemQnPlayerLotteryRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQnPlayerLotteryRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return (ItemQnPlayerLotteryRecordListBinding)DataBindingUtil.inflate(inflater, R.layout.item_qn_player_lottery_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQnPlayerLotteryRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQnPlayerLotteryRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the result is unattached.
    return (ItemQnPlayerLotteryRecordListBinding)DataBindingUtil.inflate(inflater, R.layout.item_qn_player_lottery_record_list, null, false, component);
  }

  public static ItemQnPlayerLotteryRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemQnPlayerLotteryRecordListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout.
    return (ItemQnPlayerLotteryRecordListBinding)bind(component, view, R.layout.item_qn_player_lottery_record_list);
  }
}
