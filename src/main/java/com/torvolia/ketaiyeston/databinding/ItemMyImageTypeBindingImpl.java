/*
 * Fills an image row from an ImagePicInfo: the image URL goes to the image view through
 * AppBindingAdapter, and the title goes to the text view. setInfo and invalidateAll record pending
 * work as bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock and writes both views together.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMyImageTypeBindingImpl extends ItemMyImageTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: all three views are found through binding tags in the layout.
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new info and 0x2 a full rebind; the initial -1 is replaced by 0x2 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ItemMyImageTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMyImageTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title text view is in slot 1 and the image view in slot 2, the reverse of the
        // parameter order; swapping the casts would throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.consItem.setTag(null);
        this.imageView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so a row shows null image and title values even before setInfo
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the info id is accepted; for any other id nothing changes and false is returned.
        boolean variableSet = true;
            if (com.torvolia.ketaiyeston.BR.info == variableId) {
                setInfo((com.torvolia.ketaiyeston.model.bean.ImagePicInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.torvolia.ketaiyeston.model.bean.ImagePicInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.info);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setInfo that runs during this pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.model.bean.ImagePicInfo info = mInfo;
        java.lang.String infoImgUrl = null;
        java.lang.String infoTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null info leaves both values null, so a reused row is cleared rather than
                // keeping the previous item's image and title.
                if (info != null) {
                    // read info.imgUrl
                    infoImgUrl = info.getImgUrl();
                    // read info.title
                    infoTitle = info.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are rewritten whenever bit 0x1 or 0x2 is set, since there is only one
            // input variable.
            AppBindingAdapter.setImageUrl(this.imageView, infoImgUrl, (android.graphics.drawable.Drawable) null, "11");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, infoTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so this never reacts to anything.
        return false;
    }
}
