/*
 * Declares the binding for the activity_info_manage_detail layout. Its public fields hold that
 * layout's views: a nested CommonLeftTitleBinding for the title bar, a SmartRefreshLayout around a
 * RecyclerView, a CircularProgressView, a CircleImageView and a set of text labels. The static
 * inflate and bind overloads pick the layout id and the binding component and leave the work to
 * DataBindingUtil. A concrete subclass supplies every view through the protected constructor, and
 * callers read the views from the fields once a factory has returned.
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
import com.torvolia.ketaiyeston.widget.CircularProgressView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityInfoManageDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final CircleImageView imageView2;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final RecyclerView rvCustPage;

  @NonNull
  public final SmartRefreshLayout srLayout;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView tvCollectedCount;

  @NonNull
  public final TextView tvCustManagerName;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNotCollectedCount;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Gets every view from the subclass in a fixed order; _localFieldCount is how many observable
   * slots the base class listens to.
   */
  protected ActivityInfoManageDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonLeftTitleBinding consTitle,
      ConstraintLayout constraintLayout7, CircleImageView imageView2, ImageView imageView28,
      ImageView imageView29, LinearLayout linearLayout5, CircularProgressView progressBar,
      RecyclerView rvCustPage, SmartRefreshLayout srLayout, TextView textView40, TextView textView41,
      TextView textView44, TextView textView47, TextView tvCollectedCount,
      TextView tvCustManagerName, TextView tvNoData, TextView tvNotCollectedCount,
      TextView tvProgress, TextView tvTotalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    // Makes the nested title binding report to this one, so its rebind requests are forwarded here
    // instead of being scheduled alone.
    setContainedBinding(this.consTitle);
    this.constraintLayout7 = constraintLayout7;
    this.imageView2 = imageView2;
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.linearLayout5 = linearLayout5;
    this.progressBar = progressBar;
    this.rvCustPage = rvCustPage;
    this.srLayout = srLayout;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView44 = textView44;
    this.textView47 = textView47;
    this.tvCollectedCount = tvCollectedCount;
    this.tvCustManagerName = tvCustManagerName;
    this.tvNoData = tvNoData;
    this.tvNotCollectedCount = tvNotCollectedCount;
    this.tvProgress = tvProgress;
    this.tvTotalCount = tvTotalCount;
  }

  @NonNull
  public static ActivityInfoManageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chooses DataBindingUtil's default component, which remains null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInfoManageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // attachToRoot chooses between adding the view to root and only taking root's layout
    // parameters, as LayoutInflater does.
    return DataBindingUtil.inflate(inflater, R.layout.activity_info_manage_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoManageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so it ends in the detached form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInfoManageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and no attaching, the root view gets no parent layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_info_manage_detail, null, false, component);
  }

  public static ActivityInfoManageDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityInfoManageDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from activity_info_manage_detail.
    return (ActivityInfoManageDetailBinding)bind(component, view, R.layout.activity_info_manage_detail);
  }
}
