/*
 * Binds the title, right image and right label of common_left_title through the mDirtyFlags bit
 * mask. Bits 0x1, 0x2 and 0x4 mark the title, the right drawable and funcRight, and 0x8 marks a
 * full invalidation. Setters raise their bit and request a rebind. executeBindings takes and
 * clears the mask under a lock, then applies each value only when its own bit or the 0x8 bit is
 * set, so views whose values did not change are left alone.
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

public class CommonLeftTitleBindingImpl extends CommonLeftTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ivLeft, which has no binding expression, is found by id, at slot 4.
        sViewsWithIds.put(R.id.iv_left, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public CommonLeftTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, ivRight 1, tvRight 2, tvTitle 3 and ivLeft 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CommonLeftTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivRight.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so all three bound views are set, null included, before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is the one shared by all three masks in executeBindings, so a full
            // invalidation refreshes every bound view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than the three declared variables return false and change nothing.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.rightRes == variableId) {
            setRightRes((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.funcRight == variableId) {
            setFuncRight((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setRightRes(@Nullable android.graphics.drawable.Drawable RightRes) {
        this.mRightRes = RightRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rightRes);
        super.requestRebind();
    }

    @Override
    public void setFuncRight(@Nullable String FuncRight) {
        this.mFuncRight = FuncRight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.funcRight);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the setters or invalidateAll can start a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        android.graphics.drawable.Drawable rightRes = mRightRes;
        String funcRight = mFuncRight;
        // The 0x9 mask is the title bit plus the full-invalidation bit. For example, after
        // setFuncRight alone the mask is 0x4, and 0x4 & 0x9 is 0, so the title is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // The 0xa mask is the drawable bit plus 0x8; for the same 0x4 mask the result is 0, so the
        // image stays as it is.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRight, rightRes);
        }
        // The 0xc mask is the funcRight bit plus 0x8; 0x4 & 0xc is 4, so only tvRight gets its new
        // text.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, funcRight);
        }
    }
}
