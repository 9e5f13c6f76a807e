/*
 * Declares the typed references to the terminal-image layout's views, a bindable view-model
 * property, and static factories that inflate or attach the binding for that layout. The
 * constructor stores each view once and registers the included title as a nested binding. Setting
 * the model is left to the concrete subclass; getViewModel only reads the field it writes. Every
 * inflate overload goes through DataBindingUtil with R.layout.activity_terminal_image.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.terminalimage.myimage.TerminalImageViewModel;

/**
 * Sixteen view references plus one included title binding, each assigned once in the constructor.
 */
public abstract class ActivityTerminalImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consHeader;

  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final CardView cvImageStandard;

  @NonNull
  public final CardView cvMyImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  /**
   * A pull-to-refresh container from the swiperefreshlayout library.
   */
  @NonNull
  public final SwipeRefreshLayout srLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvCgtNum;

  @NonNull
  public final TextView tvMyImageNum;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreType;

  @Bindable
  protected TerminalImageViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's tracking of observed fields. The remaining arguments
   * map one-to-one onto the final fields.
   */
  protected ActivityTerminalImageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consHeader, CommonLeftTitleBinding consTitle,
      CardView cvImageStandard, CardView cvMyImage, ImageView imageView, ImageView imageView1,
      ImageView imageView2, SwipeRefreshLayout srLayout, TextView textView, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4, TextView tvCgtNum,
      TextView tvMyImageNum, TextView tvStoreName, TextView tvStoreType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consHeader = consHeader;
    this.consTitle = consTitle;
    // Registers the title binding as nested so it follows this binding's lifecycle.
    setContainedBinding(this.consTitle);
    this.cvImageStandard = cvImageStandard;
    this.cvMyImage = cvMyImage;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.srLayout = srLayout;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvCgtNum = tvCgtNum;
    this.tvMyImageNum = tvMyImageNum;
    this.tvStoreName = tvStoreName;
    this.tvStoreType = tvStoreType;
  }

  /**
   * Implemented by the concrete subclass. getViewModel only returns mViewModel, so it reflects
   * whatever that implementation stored.
   */
  public abstract void setViewModel(@Nullable TerminalImageViewModel viewModel);

  @Nullable
  public TerminalImageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the view is added to root.
   */
  @NonNull
  public static ActivityTerminalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTerminalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityTerminalImageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_terminal_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTerminalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against a parent.
   */
  @NonNull
  public static ActivityTerminalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityTerminalImageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_terminal_image, null, false, component);
  }

  public static ActivityTerminalImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view that was already inflated from activity_terminal_image.
   */
  public static ActivityTerminalImageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityTerminalImageBinding)bind(component, view, R.layout.activity_terminal_image);
  }
}
