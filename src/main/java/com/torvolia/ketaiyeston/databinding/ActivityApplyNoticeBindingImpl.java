/*
 * Binds the apply-notice layout, whose only bound value is a fixed title string pushed into the
 * included title bar. Its dirty flags use two bits: 0x1 when the title bar reports a change and
 * 0x2 for a full rebind set by invalidateAll. executeBindings clears both, sets the title only
 * when 0x2 is set, then runs the title bar's own pending bindings.
 */
package com.torvolia.ketaiyeston.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityApplyNoticeBindingImpl extends ActivityApplyNoticeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the title bar included under the root into slot 1, and the
        // two text views found by id at 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_left_title"},
            new int[] {1},
            new int[] {com.torvolia.ketaiyeston.R.layout.common_left_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.tv_notice, 2);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.tv_start, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityApplyNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityApplyNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observed local field, id 0, used for the contained title bar.
        super(bindingComponent, root, 1
            , (com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once the view has been captured.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so the title is written on the first
                // pass and after each invalidateAll; the initial all-ones value also includes it.
                mDirtyFlags = 0x2L;
        }
        // The title bar tracks its own flags and must be invalidated as well.
        consTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from this binding or from the title bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (consTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variables to route, yet true is returned for every id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so the title bar can observe LiveData.
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConsTitle((com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsTitle(com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding ConsTitle, int fieldId) {
        // Only a whole-object change marks flag 0x1, and that flag alone only leads to
        // executeBindingsOn.
        if (fieldId == com.torvolia.ketaiyeston.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under the lock so changes during binding wait for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String consTitleTitle = null;

        if ((dirtyFlags & 0x2L) != 0) {

                consTitleTitle = "客户自我评测问卷须知";
        }
        // The title is set only when the full-rebind bit is present, e.g. not for a pass triggered
        // by 0x1 alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.consTitle.setTitle(consTitleTitle);
        }

        // Applies the title bar's pending changes after its title was set.
        executeBindingsOn(consTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
