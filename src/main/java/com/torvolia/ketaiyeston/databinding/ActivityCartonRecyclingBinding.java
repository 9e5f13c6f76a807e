/*
 * Declares typed references to the id'd views of the activity_carton_recycling layout, two
 * bindable variables (the CartonRecyclingActivity as "view" and a CartonRecyclingViewModel), and
 * static factories that create the binding. The subclass calls the protected constructor with
 * views already cast, and the constructor stores them and registers the included title as a
 * contained binding. Both setters are abstract, and the subclass must write mView and mViewModel
 * for the getters to return them. The inflate overloads without a component use the default
 * component, and every path resolves to this layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.carton.CartonRecyclingActivity;
import com.torvolia.ketaiyeston.activity.carton.CartonRecyclingViewModel;
import com.torvolia.ketaiyeston.widget.SpannableTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCartonRecyclingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInquire;

  @NonNull
  public final ConstraintLayout cons;

  /**
   * The only included layout here, registered as a contained binding in the constructor.
   */
  @NonNull
  public final CommonLeftTitleBinding consTitle;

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

  @NonNull
  public final TextView textView154;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNoData;

  /**
   * Uses the project's SpannableTextView type rather than a plain TextView, as does
   * tvWaitRecycling.
   */
  @NonNull
  public final SpannableTextView tvRecycled;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSx;

  @NonNull
  public final SpannableTextView tvWaitRecycling;

  /**
   * Written by the subclass's setView and returned by getView. It is null until set.
   */
  @Bindable
  protected CartonRecyclingActivity mView;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It is null until set.
   */
  @Bindable
  protected CartonRecyclingViewModel mViewModel;

  /**
   * _localFieldCount is the number of child objects the subclass observes. The other arguments are
   * views already cast from the mapped bindings array.
   */
  protected ActivityCartonRecyclingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnInquire, ConstraintLayout cons,
      CommonLeftTitleBinding consTitle, EditText etCode, ImageView ivCode, View line,
      RecyclerView rvHistory, View rvTopView, SmartRefreshLayout srLayout, TextView textView154,
      TextView tvEndTime, TextView tvNoData, SpannableTextView tvRecycled, TextView tvStartTime,
      TextView tvSx, SpannableTextView tvWaitRecycling) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInquire = btnInquire;
    this.cons = cons;
    this.consTitle = consTitle;
    // Links the title binding to this one, so its rebinds go through this binding.
    setContainedBinding(this.consTitle);
    this.etCode = etCode;
    this.ivCode = ivCode;
    this.line = line;
    this.rvHistory = rvHistory;
    this.rvTopView = rvTopView;
    this.srLayout = srLayout;
    this.textView154 = textView154;
    this.tvEndTime = tvEndTime;
    this.tvNoData = tvNoData;
    this.tvRecycled = tvRecycled;
    this.tvStartTime = tvStartTime;
    this.tvSx = tvSx;
    this.tvWaitRecycling = tvWaitRecycling;
  }

  /**
   * Implementations store the activity, mark it dirty and schedule a rebind.
   */
  public abstract void setView(@Nullable CartonRecyclingActivity View);

  @Nullable
  public CartonRecyclingActivity getView() {
    return mView;
  }

  /**
   * Implementations store the view model, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable CartonRecyclingViewModel ViewModel);

  @Nullable
  public CartonRecyclingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCartonRecyclingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCartonRecyclingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id selects the XML to inflate, and the cast matches that layout's binding type.
    return (ActivityCartonRecyclingBinding)DataBindingUtil.<ActivityCartonRecyclingBinding>inflate(inflater, R.layout.activity_carton_recycling, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartonRecyclingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCartonRecyclingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must attach the root.
    return (ActivityCartonRecyclingBinding)DataBindingUtil.<ActivityCartonRecyclingBinding>inflate(inflater, R.layout.activity_carton_recycling, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_carton_recycling layout.
   */
  public static ActivityCartonRecyclingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCartonRecyclingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Looks up or creates the binding for the view and casts it to this layout's type.
    return (ActivityCartonRecyclingBinding)bind(component, view, R.layout.activity_carton_recycling);
  }
}
