/*
 * Declares the binding for the activity_info_collection layout. Its public final fields hold that
 * layout's views, with the title bar held as a nested binding of its own. Its static factories
 * either inflate the layout or attach to a view that already exists. The factories only pick the
 * layout id and the binding component, then hand the work to DataBindingUtil. A concrete subclass
 * fills the fields through the protected constructor, so callers read views from the fields once
 * inflate or bind has returned.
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
import androidx.viewpager2.widget.ViewPager2;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.widget.SportProgressView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityInfoCollectionBinding extends ViewDataBinding {
  @NonNull
  public final CommonLeftTitleBgBinding consTitle;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final SportProgressView sportView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView158;

  @NonNull
  public final TextView tvCollectedCount;

  @NonNull
  public final TextView tvNotCollectedCount;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final View view9;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes views that the subclass has already located; _localFieldCount tells the base class how
   * many observable slots to track for change notifications.
   */
  protected ActivityInfoCollectionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonLeftTitleBgBinding consTitle, ConstraintLayout constraintLayout6,
      ImageView imageView27, LinearLayout linearLayout8, SportProgressView sportView,
      TabLayout tabLayout, TextView textView158, TextView tvCollectedCount,
      TextView tvNotCollectedCount, TextView tvTotalCount, View view9, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    // Marks the title binding as contained in this one, so its rebind requests go through this
    // parent instead of being scheduled separately.
    setContainedBinding(this.consTitle);
    this.constraintLayout6 = constraintLayout6;
    this.imageView27 = imageView27;
    this.linearLayout8 = linearLayout8;
    this.sportView = sportView;
    this.tabLayout = tabLayout;
    this.textView158 = textView158;
    this.tvCollectedCount = tvCollectedCount;
    this.tvNotCollectedCount = tvNotCollectedCount;
    this.tvTotalCount = tvTotalCount;
    this.view9 = view9;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityInfoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which stays null unless one was set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInfoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new view is
    // also added to root.
    return DataBindingUtil.inflate(inflater, R.layout.activity_info_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInfoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is passed, so the returned root view is detached and gets no parent layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_info_collection, null, false, component);
  }

  public static ActivityInfoCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityInfoCollectionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Attaches to a view already inflated from activity_info_collection; the cast relies on the
    // view coming from that layout.
    return (ActivityInfoCollectionBinding)bind(component, view, R.layout.activity_info_collection);
  }
}
