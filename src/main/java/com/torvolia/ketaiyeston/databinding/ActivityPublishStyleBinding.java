/*
 * Binding for the activity_publish_style layout. It exposes 18 final view references, assigned
 * once by the constructor, and three bindable variables: a BaseViewModel, an OnViewClick listener
 * and the PublishStyleActivity. Reading a variable returns its stored field, while setting one is
 * abstract, so the concrete subclass decides whether a change marks the binding dirty and triggers
 * a rebind. The static inflate and bind factories route through DataBindingUtil with this layout
 * resource.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.torvolia.ketaiyeston.activity.chatgroup.goupstyle.PublishStyleActivity;
import com.torvolia.ketaiyeston.util.listener.OnViewClick;
import com.torvolia.ketaiyeston.widget.base.BaseViewModel;

public abstract class ActivityPublishStyleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout c1;

  @NonNull
  public final ConstraintLayout consParent;

  @NonNull
  public final EditText etBuild;

  @NonNull
  public final EditText etCharacteristic;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RecyclerView rvPicS;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final View vTag;

  @NonNull
  public final View vTag1;

  @NonNull
  public final View vTag2;

  @NonNull
  public final View vTag3;

  @NonNull
  public final View vTag4;

  /**
   * Exposed through the view-model getter and setter below.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The click handler the layout's expressions can call, stored as whatever setOnViewClick was
   * last given.
   */
  @Bindable
  protected OnViewClick mOnViewClick;

  @Bindable
  protected PublishStyleActivity mView;

  /**
   * The arguments must arrive in this exact order; a subclass that passes views in the wrong slots
   * will assign them to the wrong fields, since the views of each type are told apart only by
   * position.
   */
  protected ActivityPublishStyleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout c1, ConstraintLayout consParent, EditText etBuild, EditText etCharacteristic,
      EditText etContent, EditText etTitle, LinearLayout ll1, LinearLayout ll2,
      RelativeLayout rlAddress, RecyclerView rvPicS, TextView tvAddress, TextView tvSub,
      TextView tvTag3, View vTag, View vTag1, View vTag2, View vTag3, View vTag4) {
    // The local field count comes from the subclass, which knows how many observables it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.c1 = c1;
    this.consParent = consParent;
    this.etBuild = etBuild;
    this.etCharacteristic = etCharacteristic;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.rlAddress = rlAddress;
    this.rvPicS = rvPicS;
    this.tvAddress = tvAddress;
    this.tvSub = tvSub;
    this.tvTag3 = tvTag3;
    this.vTag = vTag;
    this.vTag1 = vTag1;
    this.vTag2 = vTag2;
    this.vTag3 = vTag3;
    this.vTag4 = vTag4;
  }

  /**
   * Abstract, so marking the binding dirty and requesting a rebind are up to the subclass.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnViewClick(@Nullable OnViewClick onViewClick);

  /**
   * Returns null until a listener has been set.
   */
  @Nullable
  public OnViewClick getOnViewClick() {
    return mOnViewClick;
  }

  public abstract void setView(@Nullable PublishStyleActivity view);

  @Nullable
  public PublishStyleActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityPublishStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil picks the binding class from the layout resource id.
    return (ActivityPublishStyleBinding)DataBindingUtil.inflate(inflater, R.layout.activity_publish_style, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied and the caller must attach the root itself.
    return (ActivityPublishStyleBinding)DataBindingUtil.inflate(inflater, R.layout.activity_publish_style, null, false, component);
  }

  public static ActivityPublishStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPublishStyleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_publish_style layout for the cast to hold.
    return (ActivityPublishStyleBinding)bind(component, view, R.layout.activity_publish_style);
  }
}
