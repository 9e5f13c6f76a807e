/*
 * Gives typed access to the views of the item_activity_comment_info layout and to one nullable
 * ActivityCommentInfo variable, whose operator time, comments and user name the layout shows.
 * Instances come from inflate or bind, which pass the layout id to DataBindingUtil and use its
 * default component when none is given. setCommentInfo is implemented in
 * ItemActivityCommentInfoBindingImpl and takes effect on the next binding pass. Later changes
 * inside the stored object are not shown until it is set again or the binding is invalidated.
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

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.ActivityCommentInfo;

public abstract class ItemActivityCommentInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTime;

  /**
   * The comment currently bound. Null is allowed and sets all three text views to null text on the
   * next pass.
   */
  @Bindable
  protected ActivityCommentInfo mCommentInfo;

  /**
   * Receives views that the subclass has already found in the inflated tree; nothing is looked up
   * here.
   */
  protected ItemActivityCommentInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int localFieldId, ImageView ivPic, TextView tvNick, TextView tvTime) {
    super(_bindingComponent, _root, localFieldId);
    this.ivPic = ivPic;
    this.tvNick = tvNick;
    this.tvTime = tvTime;
  }

  public abstract void setCommentInfo(@Nullable ActivityCommentInfo commentInfo);

  @Nullable
  public ActivityCommentInfo getCommentInfo() {
    return mCommentInfo;
  }

  @NonNull
  public static ItemActivityCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActivityCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new view is
    // also added to root.
    return DataBindingUtil.<ItemActivityCommentInfoBinding>inflate(inflater, R.layout.item_activity_comment_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemActivityCommentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActivityCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned root is detached and has no container layout parameters.
    return DataBindingUtil.<ItemActivityCommentInfoBinding>inflate(inflater, R.layout.item_activity_comment_info, null, false, bindingComponent);
  }

  public static ItemActivityCommentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemActivityCommentInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view that was inflated from this layout.
    return (ItemActivityCommentInfoBinding)bind(bindingComponent, view, R.layout.item_activity_comment_info);
  }
}
