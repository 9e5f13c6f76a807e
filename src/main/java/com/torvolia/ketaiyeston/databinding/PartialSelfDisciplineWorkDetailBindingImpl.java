/*
 * Fills the work detail layout from a GroupWork and a GroupWorkDetail, and runs sendCommentAction
 * when textView70 is clicked. Setters record bits 0x1 (work), 0x2 (workDetail) and 0x4
 * (sendCommentAction) in mDirtyFlags and request a rebind. executeBindings then consumes the bits
 * and rewrites only the text views whose source changed, formatting the start time with the
 * date_pattern string and the comment count with activity_comment_number. Bit 0x8, set by
 * invalidateAll, is part of every mask, so the first pass writes everything and also attaches the
 * click callback. The callback reads mSendCommentAction at click time, so replacing the action
 * needs no rebind to take effect.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

import org.joda.time.LocalDateTime;

public class PartialSelfDisciplineWorkDetailBindingImpl extends PartialSelfDisciplineWorkDetailBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views referenced only by id get fixed slots 7 to 13 in the bindings array. Slots 1 to 6 hold
     * the views found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView63, 7);
        sViewsWithIds.put(R.id.view8, 8);
        sViewsWithIds.put(R.id.textView64, 9);
        sViewsWithIds.put(R.id.view17, 10);
        sViewsWithIds.put(R.id.view18, 11);
        sViewsWithIds.put(R.id.view21, 12);
        sViewsWithIds.put(R.id.view20, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback136;

    public PartialSelfDisciplineWorkDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 for the root, 1 to 6 for textView65 to textView70, and 7 to 13 for the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PartialSelfDisciplineWorkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass parameters. view20 takes slot 13 and view21
        // takes slot 12, following the id map rather than their names.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView65.setTag(null);
        this.textView66.setTag(null);
        this.textView67.setTag(null);
        this.textView68.setTag(null);
        this.textView69.setTag(null);
        this.textView70.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit 0x8 is kept. Because that bit is part of every mask,
                // the next pass rewrites all views and attaches the callback.
                mDirtyFlags = 0x8L;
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

    /**
     * Sends each known variable id to its typed setter. A wrong value type throws at the cast, and
     * an unknown id returns false without changing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.work == variableId) {
            setWork((com.torvolia.ketaiyeston.model.data.GroupWork) variable);
        }
        else if (BR.workDetail == variableId) {
            setWorkDetail((com.torvolia.ketaiyeston.model.data.GroupWorkDetail) variable);
        }
        else if (BR.sendCommentAction == variableId) {
            setSendCommentAction((java.lang.Runnable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its bit under the lock, notifies property listeners and
     * then requests a rebind.
     */
    public void setWork(@Nullable com.torvolia.ketaiyeston.model.data.GroupWork Work) {
        this.mWork = Work;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.work);
        super.requestRebind();
    }
    public void setWorkDetail(@Nullable com.torvolia.ketaiyeston.model.data.GroupWorkDetail WorkDetail) {
        this.mWorkDetail = WorkDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.workDetail);
        super.requestRebind();
    }
    public void setSendCommentAction(@Nullable java.lang.Runnable SendCommentAction) {
        this.mSendCommentAction = SendCommentAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.sendCommentAction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock, so bits set by a setter during
        // this pass trigger a further rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.model.data.GroupWork work = mWork;
        com.torvolia.ketaiyeston.model.data.GroupWorkDetail workDetail = mWorkDetail;
        java.lang.Runnable sendCommentAction = mSendCommentAction;
        java.lang.String worksAndroidTextAddress = null;
        int commentNumberInt0Resources = 0;
        LocalDateTime worksStartTime = null;
        java.lang.String textView69AndroidStringActivityCommentNumber = null;
        java.lang.String textView65AndroidTextStartTimeToStringTextVi = null;
        java.lang.String workWorksTitle = null;
        java.lang.String workDetailCommentContent = null;
        android.content.res.Resources textView65Resources = null;
        boolean workBoolean = false;
        android.content.res.Resources textView69Resources = null;
        boolean workDetailBoolean = false;

        // Example: after only setWorkDetail the flags are 0x2. 0x2 & 0x9 is 0, so textView65 to
        // textView67 are untouched, while 0x2 & 0xa is nonzero, so textView68 and textView69 are
        // rewritten.
        workBoolean = (dirtyFlags & 0x9L) != 0;
        workDetailBoolean = (dirtyFlags & 0xaL) != 0;
        if (workBoolean) {

            // When work is null, address, title and start time stay null, and textView65 to
            // textView67 are set to null text.
            if (work != null) {
                // read work.address
                worksAndroidTextAddress = work.getAddress();
                // read work.startTime
                worksStartTime = work.getStartTime();
                // read work.title
                workWorksTitle = work.getTitle();
            }


            // read textView65.getResources()
            textView65Resources = textView65.getResources();
            // The pattern comes from the date_pattern string resource and is applied by
            // Joda-Time's LocalDateTime.toString(pattern). A null start time leaves textView65
            // with null text.
            if (worksStartTime != null) {
                // read work.startTime.toString(textView65.getResources().getString(R.string.date_pattern))
                textView65AndroidTextStartTimeToStringTextVi = worksStartTime.toString(textView65Resources.getString(R.string.date_pattern));
            }
        }
        if (workDetailBoolean) {

            // When workDetail is null, the count stays 0 and the content stays null, so textView69
            // still shows the comment label formatted with 0.
            if (workDetail != null) {
                // read workDetail.commentNumber
                commentNumberInt0Resources = workDetail.getCommentNumber();
                // read workDetail.content
                workDetailCommentContent = workDetail.getContent();
            }


            // read textView69.getResources()
            textView69Resources = textView69.getResources();
        }
        if (workDetailBoolean) {
            // read textView69.getResources().getString(R.string.activity_comment_number, workDetail.commentNumber)
            textView69AndroidStringActivityCommentNumber = textView69Resources.getString(R.string.activity_comment_number, commentNumberInt0Resources);
        }

        // The listener is attached only on the invalidate-all bit, because the same callback
        // object serves any later action value.
        if ((dirtyFlags & 0x8L) != 0) {

            this.textView70.setOnClickListener(mCallback136);
        }
        // The three work text views are rewritten together whenever work or the invalidate-all bit
        // is set, even if only one of their values differs.
        if (workBoolean) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView65, textView65AndroidTextStartTimeToStringTextVi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView66, worksAndroidTextAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView67, workWorksTitle);
        }
        if (workDetailBoolean) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView68, workDetailCommentContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView69, textView69AndroidStringActivityCommentNumber);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sendCommentAction != null
        boolean sendCommentActionJavaLangObjectNull = false;
        // sendCommentAction
        java.lang.Runnable sendCommentAction = mSendCommentAction;


        // A null action turns the click into a no-op. sourceId is not checked, since this binding
        // has only one callback.
        sendCommentActionJavaLangObjectNull = (sendCommentAction) != (null);
        if (sendCommentActionJavaLangObjectNull) {



            sendCommentAction.run();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): work
        flag 1 (0x2L): workDetail
        flag 2 (0x4L): sendCommentAction
        flag 3 (0x8L): null
    flag mapping end*/
}
