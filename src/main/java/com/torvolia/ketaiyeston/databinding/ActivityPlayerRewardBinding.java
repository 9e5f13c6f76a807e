/*
 * Holds typed references to the activity_player_reward layout: a button text, an included title, a
 * constraint group, an image, a swipe-refresh container holding a recycler view, and a text view.
 * It also holds two bindable variables, the PlayerRewardActivity in mView and the
 * RewardSettingViewModel in mViewModel. Callers inflate or bind through the static factories,
 * which resolve the default DataBindingComponent when none is given. They then supply the
 * variables through the abstract setters, which the concrete subclass implements.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.qnplayer.playersettings.PlayerRewardActivity;
import com.torvolia.ketaiyeston.activity.qnplayer.playersettings.RewardSettingViewModel;

/**
 * Binding for R.layout.activity_player_reward.
 */
public abstract class ActivityPlayerRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final CommonLeftTitleBinding consTitle;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references.
   */
  @NonNull
  public final Group group2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView textView;

  /**
   * Written only through setView and read by the subclass when it executes bindings.
   */
  @Bindable
  protected PlayerRewardActivity mView;

  /**
   * Written only through setViewModel; it stays null until a caller sets it.
   */
  @Bindable
  protected RewardSettingViewModel mViewModel;

  protected ActivityPlayerRewardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk,
      CommonLeftTitleBinding consTitle,
      Group group2,
      ImageView imageView,
      SwipeRefreshLayout refreshLayout,
      RecyclerView rvData,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.consTitle = consTitle;
    // Registers the included title as a child binding so its rebind requests reach this binding.
    setContainedBinding(this.consTitle);
    this.group2 = group2;
    this.imageView = imageView;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.textView = textView;
  }

  /**
   * The subclass implements this to store the activity, mark it dirty and request a rebind.
   */
  public abstract void setView(@Nullable PlayerRewardActivity view);

  @Nullable
  public PlayerRewardActivity getView() {
    return mView;
  }

  /**
   * The subclass decides which dirty bit this marks and which views depend on it.
   */
  public abstract void setViewModel(@Nullable RewardSettingViewModel viewModel);

  @Nullable
  public RewardSettingViewModel getViewModel() {
    // Returns the value last set, which is null before any call to setViewModel.
    return mViewModel;
  }

  @NonNull
  public static ActivityPlayerRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the overloads differ only in which component they
    // pass.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayerRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityPlayerRewardBinding) DataBindingUtil.inflate(inflater, R.layout.activity_player_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayerRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayerRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root itself.
    return (ActivityPlayerRewardBinding) DataBindingUtil.inflate(inflater, R.layout.activity_player_reward, null, false, component);
  }

  public static ActivityPlayerRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPlayerRewardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Attaches to an already inflated view and casts its binding to this layout's type.
    return (ActivityPlayerRewardBinding) bind(component, view, R.layout.activity_player_reward);
  }
}
