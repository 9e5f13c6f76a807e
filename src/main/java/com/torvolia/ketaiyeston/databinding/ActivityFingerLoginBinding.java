/*
 * Declares the typed view handles for the fingerprint login screen and the static methods that
 * inflate or bind R.layout.activity_finger_login into this type. The layout has no bindable
 * variables, so a binding only exposes views and the included title binding. The concrete subclass
 * decides how those views are found and refreshed.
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

public abstract class ActivityFingerLoginBinding extends ViewDataBinding {
  /**
   * This is the binding of the included title layout; the subclass sets its text.
   */
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvFinger;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvPhone;

  /**
   * This handle is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  protected ActivityFingerLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CommonLeftTitleBinding consTitle, ImageView ivFinger, ImageView ivLogo, TextView tvFinger,
      TextView tvOtherLogin, TextView tvPhone, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    // Marks consTitle as contained in this binding instead of as a standalone one.
    setContainedBinding(this.consTitle);
    this.ivFinger = ivFinger;
    this.ivLogo = ivLogo;
    this.tvFinger = tvFinger;
    this.tvOtherLogin = tvOtherLogin;
    this.tvPhone = tvPhone;
    this.view = view;
  }

  @NonNull
  public static ActivityFingerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFingerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityFingerLoginBinding)DataBindingUtil.inflate(inflater, R.layout.activity_finger_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFingerLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFingerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // root view.
    return (ActivityFingerLoginBinding)DataBindingUtil.inflate(inflater, R.layout.activity_finger_login, null, false, component);
  }

  public static ActivityFingerLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFingerLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The result is cast to this type, so the view must come from R.layout.activity_finger_login.
    return (ActivityFingerLoginBinding)bind(component, view, R.layout.activity_finger_login);
  }
}
