/*
 * Declares the typed binding for the activity_start layout: a camera preview frame view plus image
 * and text views, each held as a public non-null field. It has no variables and no included
 * bindings, and the constructor only stores the views that the concrete subclass supplies.
 * Inflation and binding go through DataBindingUtil with the activity_start layout id, using the
 * default component when none is passed.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.qnplayer.widget.CameraPreviewFrameView;

public abstract class ActivityStartBinding extends ViewDataBinding {
  /**
   * The one custom view in the layout; every other field is a plain ImageView or TextView.
   */
  @NonNull
  public final CameraPreviewFrameView cameraPreviewSurfaceview;

  @NonNull
  public final ImageView imgBeauty;

  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final ImageView imgFlip;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBeauty;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final TextView tvFlip;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVoice;

  /**
   * The views are stored exactly as given, and no contained binding is registered because this
   * layout has no include.
   */
  protected ActivityStartBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CameraPreviewFrameView cameraPreviewSurfaceview, ImageView imgBeauty, ImageView imgFlash,
      ImageView imgFlip, ImageView imgStart, ImageView imgVoice, ImageView ivBack, ImageView ivClose,
      TextView tvBeauty, TextView tvFlash, TextView tvFlip, TextView tvNumber, TextView tvStart,
      TextView tvTime, TextView tvVoice) {
    // _localFieldCount goes to the base class, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreviewSurfaceview = cameraPreviewSurfaceview;
    this.imgBeauty = imgBeauty;
    this.imgFlash = imgFlash;
    this.imgFlip = imgFlip;
    this.imgStart = imgStart;
    this.imgVoice = imgVoice;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.tvBeauty = tvBeauty;
    this.tvFlash = tvFlash;
    this.tvFlip = tvFlip;
    this.tvNumber = tvNumber;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvVoice = tvVoice;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot go unchanged to the inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil returning the binding built for R.layout.activity_start.
    return (ActivityStartBinding) DataBindingUtil.inflate(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return (ActivityStartBinding) DataBindingUtil.inflate(inflater, R.layout.activity_start, null, false, component);
  }

  public static ActivityStartBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from activity_start.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStartBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Looks up or creates the binding for that view under the activity_start layout id, then casts
    // it to this type.
    return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
  }
}
