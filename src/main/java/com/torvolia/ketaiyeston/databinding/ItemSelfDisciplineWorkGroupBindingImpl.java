/*
 * Binds one group-work list item: a GroupWork fills an image and three text views, and a click
 * anywhere on the row passes that work to a Consumer. Each setter stores its variable, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits under the
 * lock and updates only the views whose bits are set. Bit 0x1 marks the work, 0x2 the click
 * consumer and 0x4 a full invalidation, which is the only case that installs the click listener.
 * Bits 0x8 and 0x10 are set only on the local copy, to choose the image branch.
 */
package com.torvolia.ketaiyeston.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;
import com.torvolia.ketaiyeston.generated.callback.OnClickListener;

public class ItemSelfDisciplineWorkGroupBindingImpl extends ItemSelfDisciplineWorkGroupBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions, put in slots 5 to 7 of the bindings array.
     * Slot 0 is the root and slots 1 to 4 are the bound image and text views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier2, 5);
        sViewsWithIds.put(R.id.barrier, 6);
        sViewsWithIds.put(R.id.view13, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public ItemSelfDisciplineWorkGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the four bound views and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSelfDisciplineWorkGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // mapBindings has already found these views, so their layout tags are cleared.
        this.imageView9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView52.setTag(null);
        this.textView53.setTag(null);
        this.textView54.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        // Replaces the all-ones initial value with 0x4 alone. That bit is inside the 0x5 mask, so
        // the first pass fills every view and also installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x4 already makes executeBindings refresh
                // everything it handles.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2, which leads to no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was not taken.
        if (BR.work == variableId) {
            setWork((com.torvolia.ketaiyeston.model.data.GroupWork) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((com.annimon.stream.function.Consumer<com.torvolia.ketaiyeston.model.data.GroupWork>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWork(@Nullable com.torvolia.ketaiyeston.model.data.GroupWork Work) {
        this.mWork = Work;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.work);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable com.annimon.stream.function.Consumer<com.torvolia.ketaiyeston.model.data.GroupWork> OnClick) {
        // Bit 0x2 is never tested in executeBindings. The click callback reads mOnClick when the
        // click happens, so a new consumer takes effect without any view changing.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter that runs during binding marks a new pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.model.data.GroupWork work = mWork;
        com.annimon.stream.function.Consumer<com.torvolia.ketaiyeston.model.data.GroupWork> onClick = mOnClick;
        java.lang.String workTitle = null;
        java.lang.String workAddress = null;
        org.joda.time.LocalDateTime workStartTime = null;
        java.lang.String[] workImageUrl = null;
        int workImageUrlLength = 0;
        java.lang.String workStartTimeString = null;
        boolean noFav = false;

        // 0x5 means the work changed (0x1) or everything was invalidated (0x4). A null work leaves
        // all values null and the image count at 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if (work != null) {
                // read work.title
                workTitle = work.getTitle();
                // read work.address
                workAddress = work.getAddress();
                // read work.imageUrl
                workImageUrl = work.getImageUrl();
                // read work.startTime
                workStartTime = work.getStartTime();
            }


            // read work.imageUrl.length
            workImageUrlLength = (workImageUrl) != null ? workImageUrl.length : 0;

            if ((dirtyFlags & 0x5L) != 0) {
                // Example: imageUrl {"a","b"} has length 2, so 0x8 is set and "a" is used later. A
                // null or empty array gives length 0 and sets 0x10.
                if(workImageUrlLength == 0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read work.startTime.toString(@string/date_pattern)
                workStartTimeString = (workStartTime != null) ? (java.lang.String) workStartTime.toString((java.lang.String) textView53.getResources().getString(R.string.date_pattern)) : null;
            // True exactly when there is no image to show.
            noFav = (workImageUrlLength) == (0);
        }

        // The first element is read only when 0x8 is set, so an empty array is never indexed and
        // workImageUrl0 otherwise stays null.
        java.lang.String imageUrl = null;
        // first image, only read when the work has images
        java.lang.String workImageUrl0 = ((dirtyFlags & 0x8L) != 0 && workImageUrl != null) ? getFromArray(workImageUrl, 0) : null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With no images, the empty string, not null, goes to setImageUrl together with
                // the placeholder drawable.
                if(noFav) {
                    // read ""
                    imageUrl = "";
                }
                else {
                    // read work.imageUrl[0]
                    imageUrl = workImageUrl0;
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            AppBindingAdapter.setImageUrl(this.imageView9, imageUrl, getDrawableFromResource(imageView9, R.drawable.ic_work_group_placeholder), (java.lang.String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView52, workTitle);
            // The start time is formatted with Joda's LocalDateTime.toString using the
            // date_pattern string resource. A null start time leaves the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView53, workStartTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView54, workAddress);
        }
        // The row listener is set only on a full invalidation, which means after construction and
        // after any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // work
        com.torvolia.ketaiyeston.model.data.GroupWork work = mWork;
        // onClick
        com.annimon.stream.function.Consumer<com.torvolia.ketaiyeston.model.data.GroupWork> onClick = mOnClick;
        // onClick != null
        boolean onClickJavaLangObjectNull = false;



        // Work and consumer are read at click time, not at bind time. A null consumer ignores the
        // click, while a null work is still passed to the consumer.
        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {


            onClick.accept(work);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
