/*
 * Declares the binding type for the point mall layout: final references to its views and to an
 * included secondary title bar binding, plus the bindable view model and activity. Concrete
 * subclasses implement the two setters. The static inflate and bind methods create an instance
 * from the activity_point_mall layout, either by inflating it or by attaching to an already
 * inflated view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.integralmall.PointMallActivity;
import com.torvolia.ketaiyeston.ui.integralmall.PointMallViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPointMallBinding extends ViewDataBinding {
  @NonNull
  public final View card1;

  @NonNull
  public final View card2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CircleImageView imageView2;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView137;

  @NonNull
  public final TextView textView138;

  @NonNull
  public final TextView textView139;

  @NonNull
  public final PartialSecondaryTitleBarBinding titleBar;

  @NonNull
  public final TextView tvDataException;

  @NonNull
  public final View view1;

  @NonNull
  public final View view11;

  @NonNull
  public final View view2;

  @NonNull
  public final View view31;

  /**
   * Read by getViewModel; only setViewModel in a subclass assigns it.
   */
  @Bindable
  protected PointMallViewModel mViewModel;

  @Bindable
  protected PointMallActivity mView;

  protected ActivityPointMallBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View card1, View card2, ImageView imageView, CircleImageView imageView2,
      ImageView imageView21, RecyclerView recyclerView, TextView textView137, TextView textView138,
      TextView textView139, PartialSecondaryTitleBarBinding titleBar, TextView tvDataException,
      View view1, View view11, View view2, View view31) {
    // The local field count tells the base class how many observable slots subclasses may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.card1 = card1;
    this.card2 = card2;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView21 = imageView21;
    this.recyclerView = recyclerView;
    this.textView137 = textView137;
    this.textView138 = textView138;
    this.textView139 = textView139;
    this.titleBar = titleBar;
    // Registers the title bar as a child binding of this one, so the two are linked before any
    // binding pass runs.
    setContainedBinding(this.titleBar);
    this.tvDataException = tvDataException;
    this.view1 = view1;
    this.view11 = view11;
    this.view2 = view2;
    this.view31 = view31;
  }

  public abstract void setViewModel(@Nullable PointMallViewModel viewModel);

  @Nullable
  public PointMallViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable PointMallActivity view);

  @Nullable
  public PointMallActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityPointMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPointMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityPointMallBinding>inflate(inflater, R.layout.activity_point_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPointMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the layout is inflated on its own and nothing is
    // added to a container.
    return DataBindingUtil.<ActivityPointMallBinding>inflate(inflater, R.layout.activity_point_mall, null, false, component);
  }

  /**
   * For a view already inflated from activity_point_mall; the default component is used as in
   * inflate.
   */
  public static ActivityPointMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPointMallBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The base class bind looks up the binding for this layout id and view; the cast assumes the
    // id is activity_point_mall.
    return (ActivityPointMallBinding)bind(component, view, R.layout.activity_point_mall);
  }
}
