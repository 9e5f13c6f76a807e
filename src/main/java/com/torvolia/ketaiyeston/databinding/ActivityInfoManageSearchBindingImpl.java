/*
 * Binds the search screen's layout by resolving the root ConstraintLayout, an included
 * common_left_title header and three id-tagged views into fields. Like the detail screen, it keeps
 * the header's right icon set to svg_search_black. One lock-guarded dirty-flag word links the
 * methods: invalidateAll and header changes set bits, hasPendingBindings reports them, and
 * executeBindings clears them, sets the icon on bit 0x2, then runs the header's bindings.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ActivityInfoManageSearchBindingImpl extends ActivityInfoManageSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the header, 2 to 4 the views below. The count must match
        // the size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The header is included inside the root view (index 0) and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_left_title"},
            new int[] {1},
            new int[] {R.layout.common_left_title});
        // Slots are assigned in layout order: the refresh layout gets 2, the list 3 and the
        // no-data text 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srLayout, 2);
        sViewsWithIds.put(R.id.rv_cust_page, 3);
        sViewsWithIds.put(R.id.tv_no_data, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInfoManageSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityInfoManageSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the header as id 0. Slot 3 (the list) is passed before slot 2
        // (the refresh layout) because the base constructor lists the RecyclerView first.
        super(bindingComponent, root, 1
            , (com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's binding marker tag, then links this binding to root before the first
        // invalidate.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x2 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only 0x2, the flag that assigns the icon, and invalidates the header so both bind
        // on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        consTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work held by the header, even when this binding's own flags are
        // zero.
        if (consTitle.hasPendingBindings()) {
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
    /**
     * Only a whole-object change (BR._all) marks flag 0x1 and triggers a rebind; other header
     * field ids return false.
     */
    private boolean onChangeConsTitle(com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding ConsTitle, int fieldId) {
        // 0 is the id for "all fields"
        if (fieldId == BR._all) {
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
        // Copy-and-reset under the lock lets changes made during the pass set bits for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A pass started only by header changes (flag 0x1) skips the icon and just rebinds the
        // header below.
        if ((dirtyFlags & 0x2L) != 0) {
                this.consTitle.setRightRes(getDrawableFromResource(getRoot(), R.drawable.svg_search_black));
        }
        // The header's bindings run last, after its right icon has been assigned.
        executeBindingsOn(consTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
