/*
 * Declares the typed view fields and the two bindable variables for the
 * activity_group_style_details layout, plus static inflate and bind factories that go through
 * DataBindingUtil. The concrete subclass supplies the two abstract setters and fills the fields
 * from its mapped view array. Callers inflate or bind, then set the view model and the click
 * handler; the getters return the protected fields those setters write.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.chatgroup.goupstyle.GroupStyleDetailsViewModel;
import com.torvolia.ketaiyeston.util.listener.OnViewClick;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenuRecyclerView;

public abstract class ActivityGroupStyleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final View swipeLoadMoreFooter;

  @NonNull
  public final View swipeRefreshHeader;

  @NonNull
  public final SwipeMenuRecyclerView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCharacter;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSituation;

  @NonNull
  public final TextView tvSubComment;

  @NonNull
  public final TextView tvTalkNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View vTag;

  @NonNull
  public final View vTag2;

  @Bindable
  protected OnViewClick mOnViewClick;

  @Bindable
  protected GroupStyleDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; each view argument is
   * stored as-is, so the subclass decides which mapped slot backs which field.
   */
  protected ActivityGroupStyleDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottom, EditText etComment, View swipeLoadMoreFooter, View swipeRefreshHeader,
      SwipeMenuRecyclerView swipeTarget, SwipeToLoadLayout swipeToLoadLayout, TextView tv1, TextView tv2,
      TextView tv3, TextView tvAddress, TextView tvCharacter, TextView tvContent, TextView tvSituation,
      TextView tvSubComment, TextView tvTalkNum, TextView tvTitle, View v1, View v2, View v3, View vTag,
      View vTag2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.etComment = etComment;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAddress = tvAddress;
    this.tvCharacter = tvCharacter;
    this.tvContent = tvContent;
    this.tvSituation = tvSituation;
    this.tvSubComment = tvSubComment;
    this.tvTalkNum = tvTalkNum;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.vTag = vTag;
    this.vTag2 = vTag2;
  }

  /**
   * The implementation stores the model, sets a dirty bit and schedules a rebind instead of
   * updating views at once.
   */
  public abstract void setViewModel(@Nullable GroupStyleDetailsViewModel viewModel);

  @Nullable
  public GroupStyleDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnViewClick(@Nullable OnViewClick onViewClick);

  @Nullable
  public OnViewClick getOnViewClick() {
    return mOnViewClick;
  }

  /**
   * Overloads without a component fall back to DataBindingUtil.getDefaultComponent(); every
   * overload inflates R.layout.activity_group_style_details and casts the result to this type.
   */
  @NonNull
  public static ActivityGroupStyleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupStyleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityGroupStyleDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_group_style_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupStyleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityGroupStyleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityGroupStyleDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_group_style_details, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast relies on the view having come from
   * activity_group_style_details.
   */
  public static ActivityGroupStyleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGroupStyleDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityGroupStyleDetailsBinding)bind(component, view, R.layout.activity_group_style_details);
  }
}
