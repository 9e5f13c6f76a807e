/*
 * Concrete binding for the commodity-choice layout. The constructor maps the root, two included
 * layouts and two id-tagged views into five slots, passes them to the parent and marks everything
 * dirty. Changes in local fields arrive through onFieldChange. executeBindings sets the title only
 * on a full invalidation, then runs the included bindings' own passes.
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

public class ActivityCommodityChoiceBindingImpl extends ActivityCommodityChoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Under slot 0, common_left_title goes to slot 1 and empty_view to slot 2. That is why the
        // constructor casts bindings[1] and bindings[2] to the included binding types.
        sIncludes.setIncludes(0,
            new String[] {"common_left_title", "empty_view"},
            new int[] {1, 2},
            new int[] {R.layout.common_left_title, R.layout.empty_view});
        sViewsWithIds = new SparseIntArray();
        // The plain views take slots 3 and 4, after the includes.
        sViewsWithIds.put(R.id.rv_commodity_choice, 3);
        sViewsWithIds.put(R.id.sr_layout, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityCommodityChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityCommodityChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching cases 0 and 1 of onFieldChange.
        super(bindingComponent, root, 2
            , (com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.torvolia.ketaiyeston.databinding.EmptyViewBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 marks a full rebind; bits 0x1 and 0x2 come from onFieldChange.
            mDirtyFlags = 0x4L;
        }
        // Invalidating the included bindings too makes them redo their own bindings on the next
        // pass.
        consTitle.invalidateAll();
        viewEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts.
        if (consTitle.hasPendingBindings()) {
            return true;
        }
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable is accepted, so every id returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included bindings observe with the same lifecycle.
        consTitle.setLifecycleOwner(lifecycleOwner);
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-object change (BR._all) marks the binding dirty; any other field id
                // returns false.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
        // The title is set only when 0x4 is in the snapshot. A pass holding just 0x1 or 0x2 leaves
        // it untouched.
        if ((dirtyFlags & 0x4L) != 0) {
            this.consTitle.setTitle("商品选择");
        }
        // Runs the included bindings' pending work after this binding's own.
        executeBindingsOn(consTitle);
        executeBindingsOn(viewEmpty);
    }
}
