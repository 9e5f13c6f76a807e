/*
 * Binds an ActivityInfo to the group style row, writing its title and createTime into two text
 * views. setStyleInfo stores the value, ORs bit 0x1 into mDirtyFlags and requests a rebind, while
 * invalidateAll sets the full-refresh bit 0x2. executeBindings takes and clears the flags under
 * the lock, and if either bit is set it reads both strings and applies them. Nothing is bound to
 * the image view and no observable fields are watched.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;
import com.torvolia.ketaiyeston.model.bean.ActivityInfo;

public class ItemGroupStyleBindingImpl extends ItemGroupStyleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_img is found by id, at array index 3; the other views are found through binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGroupStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds four entries: index 0 is the root, 1 the title, 2 the publish time and 3
        // the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGroupStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes run in a different order from the constructor parameters: image 3,
        // publish time 2, title 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The image view is not cleared here because it was located by id, not by tag.
        this.tvPublishTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit, and it falls inside the 0x3 mask that executeBindings
            // checks.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An id other than styleInfo makes this return false and leaves the state unchanged.
        if (BR.styleInfo == variableId) {
            setStyleInfo((ActivityInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyleInfo(@Nullable ActivityInfo StyleInfo) {
        this.mStyleInfo = StyleInfo;
        synchronized(this) {
            // Only the flag update is locked; the field is written just before.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.styleInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.model.bean.ActivityInfo styleInfo = mStyleInfo;
        java.lang.String styleInfoTitle = null;
        java.lang.String styleInfoCreateTime = null;

        // 0x3 combines the styleInfo bit 0x1 with the full-refresh bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null styleInfo both strings stay null and both text views are set to null.
                if (styleInfo != null) {
                    // read styleInfo.title
                    styleInfoTitle = styleInfo.getTitle();
                    // read styleInfo.createTime
                    styleInfoCreateTime = styleInfo.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // createTime is already a String here and is shown without formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishTime, styleInfoCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, styleInfoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
