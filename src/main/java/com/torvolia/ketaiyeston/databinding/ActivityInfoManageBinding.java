/*
 * Declares the binding for the activity_info_manage layout. Its public fields expose that layout's
 * views, among them the title bar as a nested binding, two RecyclerViews, a city picker row, a
 * no-data label and count labels. The static inflate overloads pick the layout id and the binding
 * component and hand the work to DataBindingUtil. The bind overloads wrap a view that is already
 * inflated. A concrete subclass supplies each view through the protected constructor.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.widget.SportProgressView;

public abstract class ActivityInfoManageBinding extends ViewDataBinding {
  @NonNull
  public final CommonLeftTitleBgBinding consTitle;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final LinearLayout llCityPicker;

  @NonNull
  public final RecyclerView rvCustPage;

  @NonNull
  public final RecyclerView rvInfoManage;

  @NonNull
  public final SportProgressView sportView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCollectedCount;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNotCollectedCount;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final View view9;

  /**
   * Receives located views from the subclass; _localFieldCount is the number of observable slots
   * the base class tracks.
   */
  protected ActivityInfoManageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonLeftTitleBgBinding consTitle, ConstraintLayout constraintLayout6,
      ImageView imageView27, LinearLayout llCityPicker, RecyclerView rvCustPage,
      RecyclerView rvInfoManage, SportProgressView sportView, TextView tvCity,
      TextView tvCollectedCount, TextView tvNoData, TextView tvNotCollectedCount,
      TextView tvTotalCount, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    // Records the title binding as a child, so its rebind requests are forwarded to this binding.
    setContainedBinding(this.consTitle);
    this.constraintLayout6 = constraintLayout6;
    this.imageView27 = imageView27;
    this.llCityPicker = llCityPicker;
    this.rvCustPage = rvCustPage;
    this.rvInfoManage = rvInfoManage;
    this.sportView = sportView;
    this.tvCity = tvCity;
    this.tvCollectedCount = tvCollectedCount;
    this.tvNoData = tvNoData;
    this.tvNotCollectedCount = tvNotCollectedCount;
    this.tvTotalCount = tvTotalCount;
    this.view9 = view9;
  }

  @NonNull
  public static ActivityInfoManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInfoManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // As with LayoutInflater, attachToRoot decides whether the new view is added to root or only
    // takes its layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_info_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInfoManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the root view is left detached and without parent layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_info_manage, null, false, component);
  }

  public static ActivityInfoManageBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityInfoManageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from activity_info_manage.
    return (ActivityInfoManageBinding)bind(component, view, R.layout.activity_info_manage);
  }
}
