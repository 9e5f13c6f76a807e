/*
 * Binds one Comment to an avatar and three text views, and routes clicks on the content text to a
 * Consumer<Comment>. mDirtyFlags keeps one bit per input: 0x1 for the consumer, 0x2 for the
 * comment and 0x4 for invalidateAll. Each setter sets its bit and requests a rebind.
 * executeBindings takes and clears the mask under the lock. It refreshes the views when the
 * comment bit or the full-invalidation bit is set, and it attaches the click listener only on full
 * invalidation. At click time, _internalCallbackOnClick reads the current consumer and comment.
 */
package com.torvolia.ketaiyeston.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ItemSelfDisciplineCommentBindingImpl extends ItemSelfDisciplineCommentBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts or id-only views, so mapBindings fills five slots, with
        // slot 0 as the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback141;

    public ItemSelfDisciplineCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelfDisciplineCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView12.setTag(null);
        // The root ConstraintLayout is kept privately, because the base class takes only the four
        // inner views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView77.setTag(null);
        this.textView78.setTag(null);
        this.textView79.setTag(null);
        setRootTag(root);
        // listeners
        mCallback141 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        // The click listener is created just before this call, so the first pass, which sees bit
        // 0x4, has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks that executeBindings tests, so this sets the views
                // and attaches the click listener.
                mDirtyFlags = 0x4L;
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
        // 46: variable id of "onContentClick", 78: variable id of "comment"
        if (BR.onContentClick == variableId) {
            setOnContentClick((com.annimon.stream.function.Consumer<com.torvolia.ketaiyeston.model.data.Comment>) variable);
        }
        else if (BR.comment == variableId) {
            setComment((com.torvolia.ketaiyeston.model.data.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnContentClick(@Nullable com.annimon.stream.function.Consumer<com.torvolia.ketaiyeston.model.data.Comment> OnContentClick) {
        this.mOnContentClick = OnContentClick;
        synchronized(this) {
            // Bit 0x1 is in neither mask that executeBindings tests, so a new consumer rebinds no
            // views. Clicks still see it because the click handler reads mOnContentClick when it
            // fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onContentClick);
        super.requestRebind();
    }
    public void setComment(@Nullable com.torvolia.ketaiyeston.model.data.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x6, so the next pass rewrites the avatar and all three
            // texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers work here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setter running during this pass sets
            // a fresh bit and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.annimon.stream.function.Consumer<com.torvolia.ketaiyeston.model.data.Comment> onContentClick = mOnContentClick;
        java.lang.String commentTime = null;
        com.torvolia.ketaiyeston.model.data.Comment comment = mComment;
        java.lang.String commentCommentator = null;
        java.lang.String commentHeadUrl = null;
        org.joda.time.LocalDateTime commentTime1 = null;
        java.lang.String commentContent = null;

        // Runs when the comment changed (0x2) or on full invalidation (0x4); a new click consumer
        // alone (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With comment null all four values stay null, so the texts are set to null and
                // setImageUrl receives a null URL.
                if (comment != null) {
                    // read comment.content
                    commentContent = comment.getContent();
                    // read comment.commentator
                    commentCommentator = comment.getCommentator();
                    // read comment.headUrl
                    commentHeadUrl = comment.getHeadUrl();
                    // read comment.time
                    commentTime1 = comment.getTime();
                }


                // read (comment.time) != (null) ? (comment.time.toString(@string/date_pattern2)) : (null)
                commentTime = ((commentTime1) != (null) ? (commentTime1.toString(textView78.getResources().getString(R.string.date_pattern2))) : (null));
        }
        // The time text above comes from Joda's LocalDateTime.toString with the date_pattern2
        // string resource as the pattern; a null time gives null text instead of a call on null.
        if ((dirtyFlags & 0x6L) != 0) {

            // The avatar URL goes to AppBindingAdapter.setImageUrl with the
            // ic_work_group_placeholder drawable. textView77 gets the commentator, textView78 the
            // formatted time and textView79 the content.
            AppBindingAdapter.setImageUrl(this.imageView12, commentHeadUrl, getDrawableFromResource(this.imageView12, R.drawable.ic_work_group_placeholder), (java.lang.String)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView77, commentCommentator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView78, commentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView79, commentContent);
        }
        // Only full invalidation attaches the listener: once after construction, and again on each
        // later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.textView79.setOnClickListener(mCallback141);
        }
    }
    /**
     * Both fields are copied to locals first, so a concurrent setter cannot swap the consumer
     * between the null check and the call. sourceId is not consulted, because this binding creates
     * a single callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onContentClick
        com.annimon.stream.function.Consumer<com.torvolia.ketaiyeston.model.data.Comment> onContentClick = mOnContentClick;
        // comment
        com.torvolia.ketaiyeston.model.data.Comment comment = mComment;
        // onContentClick != null
        boolean onContentClickJavaLangObjectNull = false;



        // With no consumer set the click does nothing; the comment, which may be null, is passed
        // through unchanged.
        onContentClickJavaLangObjectNull = (onContentClick) != (null);
        if (onContentClickJavaLangObjectNull) {


            onContentClick.accept(comment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onContentClick
        flag 1 (0x2L): comment
        flag 2 (0x4L): null
    flag mapping end*/
}
