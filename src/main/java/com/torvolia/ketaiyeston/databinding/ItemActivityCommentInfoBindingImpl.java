/*
 * Implements the comment item binding: one ActivityCommentInfo variable feeds three text views,
 * and mDirtyFlags records whether that variable changed or the whole binding was invalidated. The
 * constructor locates the views in a five-slot array and calls invalidateAll, so the first pass
 * fills the texts. setCommentInfo, directly or through setVariable, sets bit 0x1 and requests a
 * rebind. executeBindings clears the flags under the lock, reads the three strings from the object
 * once, and writes them to tvTime, the comments view and tvNick.
 */
package com.torvolia.ketaiyeston.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;
import com.torvolia.ketaiyeston.model.bean.ActivityCommentInfo;

public class ItemActivityCommentInfoBindingImpl extends ItemActivityCommentInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only ivPic is found by id, at slot 4, and this class never writes to it. Slots 1 to 3 are
    // the text views that have binding expressions, which are found through their tags.
    sViewsWithIds.put(R.id.iv_pic, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemActivityCommentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemActivityCommentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The comments text view has no id, so it is kept here instead of as a public field of the
    // base class.
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvNick.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate bit; together with 0x1 it forms the 0x3 mask that executeBindings
        // tests, so either bit refreshes all three texts.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.commentInfo returns false; a value of another type fails the cast.
    if (BR.commentInfo == variableId) {
      setCommentInfo((ActivityCommentInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCommentInfo(@Nullable ActivityCommentInfo CommentInfo) {
    this.mCommentInfo = CommentInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.commentInfo);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.torvolia.ketaiyeston.model.bean.ActivityCommentInfo commentInfo = mCommentInfo;
    java.lang.String commentInfoOperatorTime = null;
    java.lang.String commentInfoComments = null;
    java.lang.String commentInfoUserName = null;

    // The strings stay null when commentInfo is null, so clearing the variable sets the three
    // views to null text instead of skipping them.
    if ((dirtyFlags & 0x3L) != 0) {



        if (commentInfo != null) {
          // read commentInfo.operatorTime
          commentInfoOperatorTime = commentInfo.getOperatorTime();
          // read commentInfo.comments
          commentInfoComments = commentInfo.getComments();
          // read commentInfo.userName
          commentInfoUserName = commentInfo.getUserName();
        }
    }
    // This block tests the same mask as the read above, so the three views are always updated
    // together. Example: dirtyFlags 0x1 or 0x2 both pass, and only 0 skips the writes.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, commentInfoComments);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, commentInfoUserName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, commentInfoOperatorTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): commentInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
