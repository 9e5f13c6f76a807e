/*
 * Declares the binding for the group newsletter screen: public references to a recycler view, a
 * text view and an included secondary title bar binding, plus two bindable variables, the
 * GroupNewsLetterActivity as view and a GroupNewsLetterViewModel. A subclass supplies the setters
 * and the update logic. The static inflate and bind methods create an instance for
 * activity_group_newsletter or attach one to an already inflated view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.groupnewsletter.GroupNewsLetterActivity;
import com.torvolia.ketaiyeston.ui.groupnewsletter.GroupNewsLetterViewModel;

/**
 * Binding for R.layout.activity_group_newsletter.
 */
public abstract class ActivityGroupNewsletterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView46;

  /**
   * Binding of the included title bar, which the constructor registers as contained in this one.
   */
  @NonNull
  public final PartialSecondaryTitleBarBinding titleBar;

  @Bindable
  protected GroupNewsLetterActivity mView;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected GroupNewsLetterViewModel mViewModel;

  protected ActivityGroupNewsletterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView textView46,
      PartialSecondaryTitleBarBinding titleBar) {
    // _localFieldCount tells the base class how many observable slots the subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView46 = textView46;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  public abstract void setView(@Nullable GroupNewsLetterActivity view);

  @Nullable
  public GroupNewsLetterActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable GroupNewsLetterViewModel viewModel);

  @Nullable
  public GroupNewsLetterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGroupNewsletterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null when attachToRoot is false. The result is cast from the generic binding that
   * DataBindingUtil returns.
   */
  @NonNull
  public static ActivityGroupNewsletterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityGroupNewsletterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_group_newsletter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupNewsletterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params are applied.
   */
  @NonNull
  public static ActivityGroupNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityGroupNewsletterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_group_newsletter, null, false, component);
  }

  public static ActivityGroupNewsletterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from this layout instead of creating a new one.
   */
  public static ActivityGroupNewsletterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityGroupNewsletterBinding) bind(component, view, R.layout.activity_group_newsletter);
  }
}
