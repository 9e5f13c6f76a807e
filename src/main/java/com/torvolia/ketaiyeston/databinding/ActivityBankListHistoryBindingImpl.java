/*
 * Binds a layout made of a root ConstraintLayout, an included title bar and a list view, and it
 * has no variables of its own. mapBindings fills three slots: slot 0 holds the root, slot 1 the
 * title bar binding and slot 2 the list view. Bits in mDirtyFlags record whether the title bar
 * changed or a full rebind is due. executeBindings clears those bits and then runs the title bar's
 * own bindings.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;

public class ActivityBankListHistoryBindingImpl extends ActivityBankListHistoryBinding  {

    /**
     * The include is declared on root slot 0. The size of 3 must match the count that the
     * constructor passes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_v2_title_bar"},
            new int[] {1},
            new int[] {R.layout.common_v2_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // lv_data has no bound expression, so it is found by its id and stored in slot 2 rather
        // than located through a binding tag.
        sViewsWithIds.put(R.id.lv_data, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBankListHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count is 1 because only the included title bar is observed, as field 0 in
     * onFieldChange.
     */
    private ActivityBankListHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding) bindings[1]
            , (android.widget.ListView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the tag does not stay on the
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every bit with 0x2, the no-dependency bit, and also invalidates the title bar, so
     * hasPendingBindings reports true until the next executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any local bit is set or when the included title bar still has
     * pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title bar binding, and any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true, which asks for a rebind; any other field id
     * is ignored.
     */
    private boolean onChangeLayoutTitle(com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding LayoutTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Takes a copy of the flags and zeroes them under the lock, so a bit set while the pass runs
     * is kept for the next pass. The copy is not read again, because only the title bar has
     * bindings to run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
