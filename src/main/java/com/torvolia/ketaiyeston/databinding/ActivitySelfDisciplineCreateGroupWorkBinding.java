/*
 * Gives typed access to the views of the activity_self_discipline_create_group_work layout: three
 * editable text fields, a picked-image preview, spacers, labels and plain views. It also holds two
 * bindable variables, the screen's activity and its view model. Instances come from the inflate or
 * bind overloads, all of which go through DataBindingUtil, using the default component when none
 * is passed. The resulting subclass implements the two abstract setters. No included layout is
 * nested, so the constructor only stores view references.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.selfdisciplineteam.CreateGroupWorkActivity;
import com.torvolia.ketaiyeston.ui.selfdisciplineteam.CreateGroupWorkViewModel;
import com.torvolia.ketaiyeston.ui.selfdisciplineteam.PickedImagePreviewLayout;

public abstract class ActivitySelfDisciplineCreateGroupWorkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editText2;

  @NonNull
  public final AppCompatEditText editText3;

  /**
   * Typed as the screen's own PickedImagePreviewLayout, so callers reach its methods without a
   * cast.
   */
  @NonNull
  public final PickedImagePreviewLayout imagePreviewView;

  /**
   * Two different Space classes appear here: this one comes from android.widget and the next from
   * androidx.legacy.widget, so the two fields are not interchangeable by type.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final androidx.legacy.widget.Space space2;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  /**
   * Typed as EditText, so unlike the neighbouring TextView fields it takes user input.
   */
  @NonNull
  public final EditText textView60;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  /**
   * These four are plain View references with no widget type.
   */
  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view20;

  /**
   * Stays null until setView is called; getView returns whatever was last set, including null.
   */
  @Bindable
  protected CreateGroupWorkActivity mView;

  /**
   * Like mView, this holds whatever setViewModel last stored, and getViewModel may return null.
   */
  @Bindable
  protected CreateGroupWorkViewModel mViewModel;

  /**
   * Receives every view already located by the subclass and only assigns them; with no included
   * binding, there is nothing to register as contained.
   */
  protected ActivitySelfDisciplineCreateGroupWorkBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, AppCompatEditText editText2, AppCompatEditText editText3,
      PickedImagePreviewLayout imagePreviewView, Space space,
      androidx.legacy.widget.Space space2, TextView textView57, TextView textView58,
      TextView textView59, EditText textView60, TextView textView70, TextView textView71, View view14,
      View view15, View view16, View view20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.imagePreviewView = imagePreviewView;
    this.space = space;
    this.space2 = space2;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view20 = view20;
  }

  /**
   * Abstract so that the subclass can store the value and schedule the layout's reaction in one
   * step.
   */
  public abstract void setView(@Nullable CreateGroupWorkActivity view);

  @Nullable
  public CreateGroupWorkActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable CreateGroupWorkViewModel viewModel);

  @Nullable
  public CreateGroupWorkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelfDisciplineCreateGroupWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelfDisciplineCreateGroupWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated root is added to the given parent before the binding is
    // returned.
    return (ActivitySelfDisciplineCreateGroupWorkBinding)DataBindingUtil.<ActivitySelfDisciplineCreateGroupWorkBinding>inflate(inflater, R.layout.activity_self_discipline_create_group_work, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfDisciplineCreateGroupWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelfDisciplineCreateGroupWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller decides where the returned root goes.
    return (ActivitySelfDisciplineCreateGroupWorkBinding)DataBindingUtil.<ActivitySelfDisciplineCreateGroupWorkBinding>inflate(inflater, R.layout.activity_self_discipline_create_group_work, null, false, component);
  }

  public static ActivitySelfDisciplineCreateGroupWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelfDisciplineCreateGroupWorkBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view tree inflated from this layout instead of inflating a new one.
    return (ActivitySelfDisciplineCreateGroupWorkBinding)bind(component, view, R.layout.activity_self_discipline_create_group_work);
  }
}
