/*
 * Declares a binding for the common_v2_title_bar layout with nine view references and two bindable
 * values. A TitleInfo value supplies the bar's texts, icon and visibility, and an OnViewClick
 * value receives taps. The setters are abstract and implemented by the concrete subclass, which
 * decides how each value reaches the views. The getters return the last value set, which is null
 * until then. Static inflate overloads that take no component use the default one. bind attaches
 * to a view that is already this layout's root.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.TitleInfo;
import com.torvolia.ketaiyeston.util.listener.OnViewClick;

public abstract class CommonV2TitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRightFir;

  @NonNull
  public final ImageView ivRightSec;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read only while binding and never observed, so changing data inside the same TitleInfo object
   * does not refresh the views until setTitleInfo is called again.
   */
  @Bindable
  protected TitleInfo mTitleInfo;

  /**
   * The subclass's click callbacks read this field at click time, so a new listener takes effect
   * without re-applying any view state.
   */
  @Bindable
  protected OnViewClick mOnViewClick;

  /**
   * Each view is stored once; the subclass chooses which slot of its bindings array feeds each
   * parameter.
   */
  protected CommonV2TitleBarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, ImageView ivRightFir, ImageView ivRightSec,
      LinearLayout llLeft, LinearLayout llRight, RelativeLayout rlTitleBar, TextView tvBack,
      TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRightFir = ivRightFir;
    this.ivRightSec = ivRightSec;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.rlTitleBar = rlTitleBar;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitleInfo(@Nullable TitleInfo titleInfo);

  @Nullable
  public TitleInfo getTitleInfo() {
    return mTitleInfo;
  }

  public abstract void setOnViewClick(@Nullable OnViewClick onViewClick);

  @Nullable
  public OnViewClick getOnViewClick() {
    return mOnViewClick;
  }

  @NonNull
  public static CommonV2TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonV2TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (CommonV2TitleBarBinding)DataBindingUtil.<CommonV2TitleBarBinding>inflate(inflater, R.layout.common_v2_title_bar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommonV2TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonV2TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the root view comes back detached and the caller
    // must add it to a container.
    return (CommonV2TitleBarBinding)DataBindingUtil.<CommonV2TitleBarBinding>inflate(inflater, R.layout.common_v2_title_bar, null, false, bindingComponent);
  }

  public static CommonV2TitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonV2TitleBarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for an existing root view of this layout rather than inflating a new
    // one.
    return (CommonV2TitleBarBinding)bind(bindingComponent, view, R.layout.common_v2_title_bar);
  }
}
