/*
 * Declares the typed binding for the activity_new_add_image layout. It holds final references to
 * the layout's cards, header, four image preview layouts, labels, divider views and submit text,
 * plus the included title binding and a bindable NewAddImageActivity variable. Every inflate and
 * bind overload resolves through DataBindingUtil or ViewDataBinding.bind with this layout's
 * resource id, fills in the default component when none is passed, and casts the result to this
 * type. The protected constructor only stores the views a subclass hands it, and the abstract
 * setView is left to turn the activity variable into view state.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.terminalimage.myimage.NewAddImageActivity;
import com.torvolia.ketaiyeston.ui.selfdisciplineteam.PickedImagePreviewLayout;

public abstract class ActivityNewAddImageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ConstraintLayout consHeader;

  /**
   * This is not a view but the binding of an included layout; its own bindings are driven through
   * this binding.
   */
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final PickedImagePreviewLayout imagePreviewView;

  @NonNull
  public final PickedImagePreviewLayout imagePreviewView1;

  @NonNull
  public final PickedImagePreviewLayout imagePreviewView2;

  @NonNull
  public final PickedImagePreviewLayout imagePreviewView3;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View view34;

  @NonNull
  public final View view35;

  @NonNull
  public final View view36;

  @NonNull
  public final View view37;

  /**
   * Backing field of the bindable view variable, written by the subclass in setView; getView
   * returns null until an activity has been set.
   */
  @Bindable
  protected NewAddImageActivity mView;

  /**
   * _localFieldCount is how many observable fields the base class tracks for this binding; the
   * views arrive already located by the subclass, in the order of these parameters.
   */
  protected ActivityNewAddImageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, CardView cardView2, CardView cardView3,
      ConstraintLayout consHeader, CommonLeftTitleBinding consTitle,
      PickedImagePreviewLayout imagePreviewView, PickedImagePreviewLayout imagePreviewView1,
      PickedImagePreviewLayout imagePreviewView2, PickedImagePreviewLayout imagePreviewView3,
      TextView textView107, TextView textView108, TextView textView109, TextView textView110,
      TextView tvSubmit, View view34, View view35, View view36, View view37) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.consHeader = consHeader;
    this.consTitle = consTitle;
    // Marks consTitle as contained in this binding, so rebind requests from the included layout
    // are routed through this binding instead of being scheduled on their own.
    setContainedBinding(this.consTitle);
    this.imagePreviewView = imagePreviewView;
    this.imagePreviewView1 = imagePreviewView1;
    this.imagePreviewView2 = imagePreviewView2;
    this.imagePreviewView3 = imagePreviewView3;
    this.textView107 = textView107;
    this.textView108 = textView108;
    this.textView109 = textView109;
    this.textView110 = textView110;
    this.tvSubmit = tvSubmit;
    this.view34 = view34;
    this.view35 = view35;
    this.view36 = view36;
    this.view37 = view37;
  }

  public abstract void setView(@Nullable NewAddImageActivity View);

  @Nullable
  public NewAddImageActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityNewAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component from DataBindingUtil; use the four-argument overload
    // to pass a different one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil picks the concrete binding class from the layout id, and this cast relies on
    // that class extending this one.
    return (ActivityNewAddImageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_new_add_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return (ActivityNewAddImageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_new_add_image, null, false, component);
  }

  public static ActivityNewAddImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewAddImageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // For a view that was already inflated from activity_new_add_image; the layout id selects
    // which binding class the view is mapped to.
    return (ActivityNewAddImageBinding)bind(component, view, R.layout.activity_new_add_image);
  }
}
