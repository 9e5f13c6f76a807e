/*
 * Holds the password-verification layout's included title binding, password field and two text
 * views. Inflate overloads create the layout and bind overloads wrap an existing view, and the
 * shorter forms fall back to DataBindingUtil's default component. All of them return the concrete
 * subclass, which fills the fields through the protected constructor.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

/**
 * Binding for R.layout.activity_finger_password_verify.
 */
public abstract class ActivityFingerPasswordVerifyBinding extends ViewDataBinding {
  @NonNull
  public final CommonLeftTitleBinding conTitle;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvFindPwd;

  @NonNull
  public final TextView tvSure;

  protected ActivityFingerPasswordVerifyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CommonLeftTitleBinding conTitle,
      EditText etPassword,
      TextView tvFindPwd,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conTitle = conTitle;
    // Registers the included title as a child binding, so its rebind requests go through this
    // binding. The other views are plain and need no registration.
    setContainedBinding(this.conTitle);
    this.etPassword = etPassword;
    this.tvFindPwd = tvFindPwd;
    this.tvSure = tvSure;
  }

  @NonNull
  public static ActivityFingerPasswordVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFingerPasswordVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return (ActivityFingerPasswordVerifyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_finger_password_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFingerPasswordVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFingerPasswordVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent.
    return (ActivityFingerPasswordVerifyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_finger_password_verify, null, false, component);
  }

  public static ActivityFingerPasswordVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFingerPasswordVerifyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an already inflated view of this layout.
    return (ActivityFingerPasswordVerifyBinding) bind(component, view, R.layout.activity_finger_password_verify);
  }
}
