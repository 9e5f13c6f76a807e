/*
 * Declares the binding for the application form screen: public references to an included
 * left-title binding, two editable text fields, a recycler view and four text views, plus one
 * bindable Boolean, enable. A subclass supplies setEnable and the update logic. The static inflate
 * and bind methods create or attach an instance for the activity_my_application_mess layout.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;

/**
 * Binding for R.layout.activity_my_application_mess.
 */
public abstract class ActivityMyApplicationMessBinding extends ViewDataBinding {
  /**
   * Included title binding; the constructor registers it as contained so it is tied to this
   * binding.
   */
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final EditText tvAddress;

  @NonNull
  public final TextView tvCust;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStart;

  /**
   * Boxed, so it may be null; getEnable returns it unchanged.
   */
  @Bindable
  protected Boolean mEnable;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * come from its mapped bindings array.
   */
  protected ActivityMyApplicationMessBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CommonLeftTitleBinding consTitle,
      EditText etIdCard,
      RecyclerView rv,
      EditText tvAddress,
      TextView tvCust,
      TextView tvHelp,
      TextView tvName,
      TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    setContainedBinding(this.consTitle);
    this.etIdCard = etIdCard;
    this.rv = rv;
    this.tvAddress = tvAddress;
    this.tvCust = tvCust;
    this.tvHelp = tvHelp;
    this.tvName = tvName;
    this.tvStart = tvStart;
  }

  public abstract void setEnable(@Nullable Boolean enable);

  @Nullable
  public Boolean getEnable() {
    return mEnable;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root supplies layout params
   * but the new view is not added to it.
   */
  @NonNull
  public static ActivityMyApplicationMessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyApplicationMessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityMyApplicationMessBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_application_mess, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyApplicationMessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and the view is not attached.
   */
  @NonNull
  public static ActivityMyApplicationMessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityMyApplicationMessBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_application_mess, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityMyApplicationMessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyApplicationMessBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityMyApplicationMessBinding) bind(component, view, R.layout.activity_my_application_mess);
  }
}
