/*
 * Concrete binding for activity_v_m_shop_history that gathers sixteen entries from the inflated
 * tree in one walk and forwards them to the base constructor. A dirty-flag word then drives
 * updates. On a full invalidation (bit 0x2), executeBindings sets the included title's right-hand
 * drawable and a fixed title string, and applies fixed color-group specs to two text views. A
 * whole-object change reported by the title only sets bit 0x1. Each pass ends by running the
 * title's pending bindings, and invalidation, pending checks and the lifecycle owner are all
 * forwarded to it.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.BR;
import com.torvolia.ketaiyeston.R;

public class ActivityVMShopHistoryBindingImpl extends ActivityVMShopHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 and 2 are the tagged text views, 3 is the common_left_title
        // include nested under the root, and 4 to 15 are the id-matched views listed next.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"common_left_title"},
            new int[] {3},
            new int[] {com.torvolia.ketaiyeston.R.layout.common_left_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.cons, 4);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.et_code, 5);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.iv_code, 6);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.tv_sx, 7);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.tv_start_time, 8);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.line, 9);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.tv_end_time, 10);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.btn_inquire, 11);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.rv_top_view, 12);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.srLayout, 13);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.rv_history, 14);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.tv_no_data, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVMShopHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One traversal of root fills a 16-entry array by tag and id; the private constructor then
        // casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityVMShopHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.torvolia.ketaiyeston.widget.SpannableTextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.torvolia.ketaiyeston.widget.SpannableTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The mapping tags are no longer needed once the views are found. setRootTag keeps this
        // binding on the root view for later lookup, and invalidateAll queues the first pass.
        this.mboundView0.setTag(null);
        this.tvGoodsUnIn.setTag(null);
        this.tvTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1, which the full pass started by
                // 0x2 covers.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its own views are redone under the same rebind
        // request.
        top.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, discards the value and returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the title, is dispatched; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTop((com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding Top, int fieldId) {
        // Only BR._all marks bit 0x1; a single-property change on the title returns false here.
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
        // The flags are taken and zeroed under the lock, so anything flagged during this pass
        // survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the title values and both color specs
        // are applied. With only 0x1 set, everything up to executeBindingsOn is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // These values are set on top before executeBindingsOn(top) below, so the child's pass
            // runs after them.
            this.top.setRightRes(getDrawableFromResource(getRoot(), R.drawable.svg_add));
            this.top.setTitle("门店溯源记录");
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setColorGroup(this.tvGoodsUnIn, "0~6:#333333");
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setColorGroup(this.tvTop, "0~7:#333333");
        }
        executeBindingsOn(top);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): null
    flag mapping end*/
}
