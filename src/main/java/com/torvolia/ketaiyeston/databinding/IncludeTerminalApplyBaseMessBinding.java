/*
 * Holds direct references to the views of the include_terminal_apply_base_mess layout and three
 * nullable strings, publish time, address and activity time, that its text views show. Instances
 * come from the static inflate or bind methods, and all of them hand the layout id to
 * DataBindingUtil. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). The setters are abstract and are implemented by
 * IncludeTerminalApplyBaseMessBindingImpl, which marks the value dirty and schedules a rebind. The
 * getters here only return the last stored value, which may differ from what a view shows until
 * the next binding pass.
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

public abstract class IncludeTerminalApplyBaseMessBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPublicTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final View vSplit;

  @NonNull
  public final View vSplit1;

  @NonNull
  public final View vSplit2;

  /**
   * Backing field for the publishTime variable, written through setPublishTime. Between a set and
   * the next binding pass it already holds the new value while tvPublicTime still shows the old
   * one.
   */
  @Bindable
  protected String mPublishTime;

  @Bindable
  protected String mAddress;

  @Bindable
  protected String mActivityTime;

  /**
   * Keeps the view references the subclass has already found in the inflated tree; nothing is
   * looked up here, so each argument must be non-null as the field annotations require.
   */
  protected IncludeTerminalApplyBaseMessBinding(DataBindingComponent _bindingComponent, View _root,
      int localFieldId, TextView textView, TextView textView1, TextView textView2,
      TextView tvPosition, TextView tvPublicTime, TextView tvStartTime, View vSplit, View vSplit1,
      View vSplit2) {
    super(_bindingComponent, _root, localFieldId);
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvPosition = tvPosition;
    this.tvPublicTime = tvPublicTime;
    this.tvStartTime = tvStartTime;
    this.vSplit = vSplit;
    this.vSplit1 = vSplit1;
    this.vSplit2 = vSplit2;
  }

  public abstract void setPublishTime(@Nullable String publishTime);

  @Nullable
  public String getPublishTime() {
    return mPublishTime;
  }

  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  public abstract void setActivityTime(@Nullable String activityTime);

  @Nullable
  public String getActivityTime() {
    return mActivityTime;
  }

  @NonNull
  public static IncludeTerminalApplyBaseMessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeTerminalApplyBaseMessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters for the new view; with true,
    // the new view is also added to root.
    return DataBindingUtil.<IncludeTerminalApplyBaseMessBinding>inflate(inflater, R.layout.include_terminal_apply_base_mess, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeTerminalApplyBaseMessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeTerminalApplyBaseMessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned root stays detached and has no container layout
    // parameters until the caller adds it somewhere.
    return DataBindingUtil.<IncludeTerminalApplyBaseMessBinding>inflate(inflater, R.layout.include_terminal_apply_base_mess, null, false, bindingComponent);
  }

  public static IncludeTerminalApplyBaseMessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeTerminalApplyBaseMessBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout; the layout id tells the base class which
    // binding to build.
    return (IncludeTerminalApplyBaseMessBinding)bind(bindingComponent, view, R.layout.include_terminal_apply_base_mess);
  }
}
