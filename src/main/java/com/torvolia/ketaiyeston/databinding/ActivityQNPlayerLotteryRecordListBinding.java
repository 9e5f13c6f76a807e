/*
 * Binding for the lottery record list layout. It exposes the included title bar, a RecyclerView
 * and two bindable variables: a QNPlayerLotteryRecordListActivity and a
 * QNPlayerLotteryListViewModel. The setters are abstract. The concrete subclass stores the value,
 * marks it dirty and schedules a rebind, while the getters here return the stored field. Every
 * inflate and bind overload goes through DataBindingUtil with this layout and falls back to the
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.qnplayer.QNPlayerLotteryListViewModel;
import com.torvolia.ketaiyeston.activity.qnplayer.QNPlayerLotteryRecordListActivity;

/**
 * Binding for R.layout.activity_q_n_player_lottery_record_list.
 */
public abstract class ActivityQNPlayerLotteryRecordListBinding extends ViewDataBinding {
  /**
   * Included title binding, registered as contained in the constructor.
   */
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected QNPlayerLotteryRecordListActivity mView;

  @Bindable
  protected QNPlayerLotteryListViewModel mViewModel;

  protected ActivityQNPlayerLotteryRecordListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CommonLeftTitleBinding consTitle,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    // Routes rebind requests from the title through this binding.
    setContainedBinding(this.consTitle);
    this.recyclerView = recyclerView;
  }

  /**
   * Both setters accept null. A null view model makes the next pass bind the list to null data.
   */
  public abstract void setView(@Nullable QNPlayerLotteryRecordListActivity view);

  /**
   * Returns the last value set, or null before any set. Reading does not trigger a rebind.
   */
  @Nullable
  public QNPlayerLotteryRecordListActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable QNPlayerLotteryListViewModel viewModel);

  @Nullable
  public QNPlayerLotteryListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityQNPlayerLotteryRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQNPlayerLotteryRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only when DataBindingUtil resolves this layout to this binding type.
    return (ActivityQNPlayerLotteryRecordListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_q_n_player_lottery_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQNPlayerLotteryRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQNPlayerLotteryRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given and attachToRoot is false, so the caller must attach the returned root.
    return (ActivityQNPlayerLotteryRecordListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_q_n_player_lottery_record_list, null, false, component);
  }

  public static ActivityQNPlayerLotteryRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated root of this layout, with the same cast rule as inflate.
   */
  public static ActivityQNPlayerLotteryRecordListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityQNPlayerLotteryRecordListBinding) bind(component, view, R.layout.activity_q_n_player_lottery_record_list);
  }
}
