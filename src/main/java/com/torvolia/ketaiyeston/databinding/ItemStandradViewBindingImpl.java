/*
 * Loads the image URL of a StandardViewInfo into the layout's image view. setInfo marks bit 0x1
 * and requests a rebind; invalidateAll marks bit 0x2. executeBindings clears both bits under the
 * lock. When either bit is set, it reads imgUrl and passes it to setImageUrl with no placeholder
 * drawable and the fixed argument "11".
 */
package com.torvolia.ketaiyeston.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemStandradViewBindingImpl extends ItemStandradViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStandradViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two mapped slots: the root container at index 0 and the image view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStandradViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the full-refresh bit, so the first
                // pass loads the image.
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
        // Only the info id is accepted; any other id returns false and changes no state.
        if (com.torvolia.ketaiyeston.BR.info == variableId) {
            setInfo((com.torvolia.ketaiyeston.model.bean.StandardViewInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.torvolia.ketaiyeston.model.bean.StandardViewInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps a pending full refresh from being dropped by a later info change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.info);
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
        com.torvolia.ketaiyeston.model.bean.StandardViewInfo info = mInfo;
        java.lang.String infoImgUrl = null;

        // 0x3 covers both bits. With a null info, infoImgUrl stays null and the image adapter is
        // still called, with null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.imgUrl
                    infoImgUrl = info.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            AppBindingAdapter.setImageUrl(this.imageView, infoImgUrl, (Drawable) null, "11");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
