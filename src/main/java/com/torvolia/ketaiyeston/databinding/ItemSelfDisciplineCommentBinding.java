/*
 * Holds typed references to the avatar and three text views of the item_self_discipline_comment
 * layout. It also keeps two bound values: the Comment shown and a Consumer<Comment> for clicks on
 * the content. A subclass supplies both setters, which store into mComment and mOnContentClick for
 * the getters to return. The inflate overloads all end in DataBindingUtil.inflate with this layout
 * and fall back to the default binding component. bind wraps a view already inflated from the
 * layout.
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

import com.annimon.stream.function.Consumer;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data.Comment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSelfDisciplineCommentBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageView12;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView79;

  /**
   * Stays null until setOnContentClick runs; the subclass reads it at the moment the content text
   * is clicked.
   */
  @Bindable
  protected Consumer<Comment> mOnContentClick;

  /**
   * The comment whose fields fill the views; it stays null until setComment runs.
   */
  @Bindable
  protected Comment mComment;

  /**
   * The layout's root is not passed here, so only the avatar and the three text views become
   * public fields.
   */
  protected ItemSelfDisciplineCommentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleImageView imageView12, TextView textView77, TextView textView78,
      TextView textView79) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView12 = imageView12;
    this.textView77 = textView77;
    this.textView78 = textView78;
    this.textView79 = textView79;
  }

  public abstract void setOnContentClick(@Nullable Consumer<Comment> onContentClick);

  @Nullable
  public Consumer<Comment> getOnContentClick() {
    return mOnContentClick;
  }

  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  @NonNull
  public static ItemSelfDisciplineCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelfDisciplineCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout parameters.
    return DataBindingUtil.<ItemSelfDisciplineCommentBinding>inflate(inflater, R.layout.item_self_discipline_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelfDisciplineCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelfDisciplineCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return DataBindingUtil.<ItemSelfDisciplineCommentBinding>inflate(inflater, R.layout.item_self_discipline_comment, null, false, component);
  }

  public static ItemSelfDisciplineCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSelfDisciplineCommentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from item_self_discipline_comment.
    return (ItemSelfDisciplineCommentBinding)bind(component, view, R.layout.item_self_discipline_comment);
  }
}
