/*
 * Holds typed references to the views of the item_self_discipline_work_group layout, including two
 * ConstraintLayout barriers and a plain View. It also keeps two bound values: the GroupWork shown
 * and a Consumer<GroupWork> for clicks. The setters are left to a subclass, which stores into
 * mWork and mOnClick for the getters to return. The inflate overloads all end in
 * DataBindingUtil.inflate with this layout and use the default binding component when none is
 * passed. bind wraps a view already inflated from the layout.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.annimon.stream.function.Consumer;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data.GroupWork;

public abstract class ItemSelfDisciplineWorkGroupBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final View view13;

  /**
   * Stays null until setWork runs; getWork returns it as stored.
   */
  @Bindable
  protected GroupWork mWork;

  /**
   * Stays null until setOnClick runs; getOnClick returns it as stored.
   */
  @Bindable
  protected Consumer<GroupWork> mOnClick;

  /**
   * Each view argument is stored once in its final field, and _localFieldCount is passed unchanged
   * to ViewDataBinding.
   */
  protected ItemSelfDisciplineWorkGroupBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Barrier barrier2, ImageView imageView9,
      TextView textView52, TextView textView53, TextView textView54, View view13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.imageView9 = imageView9;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.view13 = view13;
  }

  /**
   * Abstract here: storing into mWork and refreshing any views are left to the subclass.
   */
  public abstract void setWork(@Nullable GroupWork work);

  @Nullable
  public GroupWork getWork() {
    return mWork;
  }

  /**
   * Abstract like setWork: the subclass decides how mOnClick is stored and used.
   */
  public abstract void setOnClick(@Nullable Consumer<GroupWork> onClick);

  @Nullable
  public Consumer<GroupWork> getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemSelfDisciplineWorkGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelfDisciplineWorkGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout parameters.
    return DataBindingUtil.<ItemSelfDisciplineWorkGroupBinding>inflate(inflater, R.layout.item_self_discipline_work_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelfDisciplineWorkGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelfDisciplineWorkGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return DataBindingUtil.<ItemSelfDisciplineWorkGroupBinding>inflate(inflater, R.layout.item_self_discipline_work_group, null, false, component);
  }

  public static ItemSelfDisciplineWorkGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSelfDisciplineWorkGroupBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from item_self_discipline_work_group.
    return (ItemSelfDisciplineWorkGroupBinding)bind(component, view, R.layout.item_self_discipline_work_group);
  }
}
