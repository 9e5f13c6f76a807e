/*
 * Holds view handles for activity_wait_recycled, including an included left-title binding and
 * three PickedImagePreviewLayout image areas. It also declares two bindable variables, a
 * WaitRecycledActivity and a title string. Their setters are abstract, so storing the values is
 * left to a subclass, while the getters here only read the protected fields. Each inflate and bind
 * overload resolves the layout id through DataBindingUtil to obtain the concrete instance.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.carton.WaitRecycledActivity;
import com.torvolia.ketaiyeston.ui.selfdisciplineteam.PickedImagePreviewLayout;

public abstract class ActivityWaitRecycledBinding extends ViewDataBinding {
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final PickedImagePreviewLayout imagePreviewView;

  @NonNull
  public final PickedImagePreviewLayout imagePreviewView1;

  @NonNull
  public final PickedImagePreviewLayout imagePreviewView2;

  @NonNull
  public final TextView textView155;

  @NonNull
  public final TextView textView156;

  @NonNull
  public final TextView textView157;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View view32;

  @NonNull
  public final View view33;

  @Bindable
  protected WaitRecycledActivity mView;

  @Bindable
  protected String mTitle;

  protected ActivityWaitRecycledBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CommonLeftTitleBinding consTitle, ConstraintLayout constraintLayout2,
      PickedImagePreviewLayout imagePreviewView, PickedImagePreviewLayout imagePreviewView1,
      PickedImagePreviewLayout imagePreviewView2, TextView textView155, TextView textView156,
      TextView textView157, TextView tvSubmit, View view32, View view33) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    // Makes this binding the container of consTitle, so rebind requests from the title are routed
    // through this one.
    setContainedBinding(this.consTitle);
    this.constraintLayout2 = constraintLayout2;
    this.imagePreviewView = imagePreviewView;
    this.imagePreviewView1 = imagePreviewView1;
    this.imagePreviewView2 = imagePreviewView2;
    this.textView155 = textView155;
    this.textView156 = textView156;
    this.textView157 = textView157;
    this.tvSubmit = tvSubmit;
    this.view32 = view32;
    this.view33 = view33;
  }

  /**
   * Abstract, so how the activity reference is stored and rebound is up to the implementing class.
   */
  public abstract void setView(@Nullable WaitRecycledActivity view);

  /**
   * Returns the last stored activity, or null if none has been set.
   */
  @Nullable
  public WaitRecycledActivity getView() {
    return mView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityWaitRecycledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWaitRecycledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null root with attachToRoot false returns an unattached tree whose XML root layout params
    // are not resolved against any parent.
    return (ActivityWaitRecycledBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_wait_recycled, null, false, component);
  }

  @NonNull
  public static ActivityWaitRecycledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWaitRecycledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil picks the binding class from this layout id.
    return (ActivityWaitRecycledBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_wait_recycled, root, attachToRoot, component);
  }

  public static ActivityWaitRecycledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWaitRecycledBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The lookup is keyed by activity_wait_recycled, so the view must have been inflated from that
    // layout.
    return (ActivityWaitRecycledBinding)bind(component, view, R.layout.activity_wait_recycled);
  }
}
