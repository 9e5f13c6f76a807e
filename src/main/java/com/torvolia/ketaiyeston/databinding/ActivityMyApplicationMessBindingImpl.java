/*
 * Implements the application form binding: it maps the included common_left_title at slot 1 and
 * seven views into a nine-slot array. The enable flag drives the enabled state of the ID-card and
 * address fields and the visibility of tvStart. setEnable or invalidateAll mark dirty bits and
 * requestRebind schedules a pass. executeBindings then applies only the blocks whose bits are set
 * and finishes with the title binding's own pass.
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

public class ActivityMyApplicationMessBindingImpl extends ActivityMyApplicationMessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 the include, 2 to 4 the views with bound expressions, and 5 to 8
        // the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"common_left_title"},
            new int[] {1},
            new int[] {R.layout.common_left_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.tv_cust, 6);
        sViewsWithIds.put(R.id.tv_help, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * 0x1 is local field 0, 0x2 the enable variable and 0x4 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyApplicationMessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityMyApplicationMessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view arguments are not in slot order: tvAddress is slot 3, tvStart slot 4 and rv
        // slot 5, matching the superclass parameter order.
        super(bindingComponent, root, 1
            , (com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These three views are not in the id map, so they are located by tag; their tags are
        // cleared once mapping is done.
        this.etIdCard.setTag(null);
        this.tvAddress.setTag(null);
        this.tvStart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (consTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.enable == variableId) {
            setEnable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnable(@Nullable Boolean Enable) {
        this.mEnable = Enable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enable);
        super.requestRebind();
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
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enable = mEnable;
        // 0x6 covers enable changes and full invalidation. Boolean.TRUE.equals treats null like
        // false, so with enable unset both fields are disabled and tvStart is GONE.
        // setEnable(true) sets 0x2, enters this block and shows tvStart.
        if ((dirtyFlags & 0x6L) != 0) {
            this.etIdCard.setEnabled(Boolean.TRUE.equals(enable));
            this.tvAddress.setEnabled(Boolean.TRUE.equals(enable));
            this.tvStart.setVisibility(Boolean.TRUE.equals(enable) ? View.VISIBLE : View.GONE);
        }
        // The fixed title is written only on full invalidation; a later setEnable (0x2 & 0x4 = 0)
        // leaves it alone.
        if ((dirtyFlags & 0x4L) != 0) {
            this.consTitle.setTitle("终端申请书");
        }
        // Flushes the title binding in the same pass so the title just set appears with the rest.
        executeBindingsOn(consTitle);
    }
}
