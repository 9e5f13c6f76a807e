/*
 * Declares the typed view references and bindable variables for the fragment_message layout, which
 * a generated subclass fills through the constructor and updates through the abstract setters. The
 * static inflate and bind methods hand creation to DataBindingUtil with the layout id, and the
 * overloads without a component use the default one. Callers reach views through the public final
 * fields and read the current fragment and view model through the getters.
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

import com.allure.lbanners.LMBanners;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.message.MessageFragment;
import com.torvolia.ketaiyeston.ui.message.MessageViewModel;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenuRecyclerView;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView banner;

  @NonNull
  public final LMBanners bannersActivity;

  @NonNull
  public final SwipeMenuRecyclerView conversationList;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view24;

  @NonNull
  public final View view26;

  @NonNull
  public final View view27;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @Bindable
  protected MessageFragment mView;

  @Bindable
  protected MessageViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; every view reference
   * is fixed once here.
   */
  protected FragmentMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView banner, LMBanners bannersActivity, SwipeMenuRecyclerView conversationList,
      Group group, ImageView imageView10, ImageView imageView11, ImageView imageView12,
      TextView textView1, TextView textView26, TextView textView28, TextView textView80,
      TextView textView81, TextView textView82, View view1, View view10, View view24, View view26,
      View view27, View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannersActivity = bannersActivity;
    this.conversationList = conversationList;
    this.group = group;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.textView1 = textView1;
    this.textView26 = textView26;
    this.textView28 = textView28;
    this.textView80 = textView80;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.view1 = view1;
    this.view10 = view10;
    this.view24 = view24;
    this.view26 = view26;
    this.view27 = view27;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Returns null until setView has been called with a fragment.
   */
  @Nullable
  public MessageFragment getView() {
    return mView;
  }

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable MessageFragment view);

  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  /**
   * Passing attachToRoot true adds the inflated layout to root, while false uses root only for
   * layout parameters.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentMessageBinding>inflate(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  /**
   * This overload has no parent, so the returned layout stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentMessageBinding>inflate(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated by passing the layout id to the data binding library,
   * which then returns the matching generated subclass for this class to cast.
   */
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
