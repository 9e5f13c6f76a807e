/*
 * Declares the typed view fields and the three bindable variables for the
 * partial_self_discipline_work_detail layout. It also offers static factories that inflate that
 * layout or attach to a view already inflated from it. A subclass assigns the thirteen view
 * references once through the constructor and implements the setters, while the getters here only
 * return the last stored value. Each inflate and bind overload without a component falls back to
 * DataBindingUtil's default component.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data.GroupWork;
import com.torvolia.ketaiyeston.model.data.GroupWorkDetail;

public abstract class PartialSelfDisciplineWorkDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View view20;

  @NonNull
  public final View view21;

  @NonNull
  public final View view8;

  @Bindable
  protected GroupWork mWork;

  @Bindable
  protected GroupWorkDetail mWorkDetail;

  /**
   * The subclass runs this action when textView70 is clicked; a null value makes the click do
   * nothing.
   */
  @Bindable
  protected Runnable mSendCommentAction;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The subclass picks
   * the view arguments out of an array by slot, so they must arrive in exactly this parameter
   * order.
   */
  protected PartialSelfDisciplineWorkDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView textView63, TextView textView64, TextView textView65,
      TextView textView66, TextView textView67, TextView textView68, TextView textView69,
      TextView textView70, View view17, View view18, View view20, View view21, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.textView69 = textView69;
    this.textView70 = textView70;
    this.view17 = view17;
    this.view18 = view18;
    this.view20 = view20;
    this.view21 = view21;
    this.view8 = view8;
  }

  /**
   * These setters are abstract so the implementation can mark its dirty bit and request a rebind
   * as well as store the value.
   */
  public abstract void setWork(@Nullable GroupWork work);

  @Nullable
  public GroupWork getWork() {
    return mWork;
  }

  public abstract void setWorkDetail(@Nullable GroupWorkDetail workDetail);

  @Nullable
  public GroupWorkDetail getWorkDetail() {
    return mWorkDetail;
  }

  public abstract void setSendCommentAction(@Nullable Runnable sendCommentAction);

  @Nullable
  public Runnable getSendCommentAction() {
    return mSendCommentAction;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, receives the inflated view.
   */
  @NonNull
  public static PartialSelfDisciplineWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartialSelfDisciplineWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PartialSelfDisciplineWorkDetailBinding>inflate(inflater, R.layout.partial_self_discipline_work_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PartialSelfDisciplineWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static PartialSelfDisciplineWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PartialSelfDisciplineWorkDetailBinding>inflate(inflater, R.layout.partial_self_discipline_work_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static PartialSelfDisciplineWorkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PartialSelfDisciplineWorkDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id lets the library choose the matching binding class. The cast assumes the view
    // really came from partial_self_discipline_work_detail.
    return (PartialSelfDisciplineWorkDetailBinding)bind(component, view, R.layout.partial_self_discipline_work_detail);
  }
}
