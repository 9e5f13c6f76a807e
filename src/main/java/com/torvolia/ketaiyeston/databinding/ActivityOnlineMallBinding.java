/*
 * Declares the typed binding for the activity_online_mall layout. It holds final references to two
 * images, a prompt label, the tab layout, a text label, a divider view and the view pager, plus a
 * bindable ProductOnlineMallActivity variable. Its inflate and bind overloads resolve through
 * DataBindingUtil or ViewDataBinding.bind with this layout id and fill in the default component
 * when none is passed. Turning the activity variable into view state is left to the abstract
 * setView.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.productmanage.ProductOnlineMallActivity;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityOnlineMallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView113;

  @NonNull
  public final View view29;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the activity last passed to setView; getView returns null until then.
   */
  @Bindable
  protected ProductOnlineMallActivity mView;

  /**
   * Stores the views the subclass located; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ActivityOnlineMallBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView20, ImageView imageView22, TextView promptText,
      TabLayout tabLayout, TextView textView113, View view29, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView20 = imageView20;
    this.imageView22 = imageView22;
    this.promptText = promptText;
    this.tabLayout = tabLayout;
    this.textView113 = textView113;
    this.view29 = view29;
    this.viewPager = viewPager;
  }

  public abstract void setView(@Nullable ProductOnlineMallActivity View);

  @Nullable
  public ProductOnlineMallActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityOnlineMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnlineMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil producing a subclass of this type for
    // activity_online_mall.
    return (ActivityOnlineMallBinding) DataBindingUtil.inflate(inflater, R.layout.activity_online_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlineMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnlineMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated with no parent and not attached, so the caller must place the returned root itself.
    return (ActivityOnlineMallBinding) DataBindingUtil.inflate(inflater, R.layout.activity_online_mall, null, false, component);
  }

  public static ActivityOnlineMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOnlineMallBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view already inflated from activity_online_mall.
    return (ActivityOnlineMallBinding)bind(component, view, R.layout.activity_online_mall);
  }
}
