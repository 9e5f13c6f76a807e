/*
 * Concrete binding for activity_v_m_history that walks the inflated tree once, collects sixteen
 * entries and passes them to the base constructor. After that, a dirty-flag word drives updates.
 * Bit 0x2 marks a full invalidation and makes executeBindings pass fixed color-group specs for two
 * text views to AppBindingAdapter. Bit 0x1 is set when the included title bar reports a
 * whole-object change. Every pass also runs the title bar's own pending bindings, and
 * invalidateAll, hasPendingBindings and setLifecycleOwner all forward to that child.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.BR;

public class ActivityVMHistoryBindingImpl extends ActivityVMHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in total. Slot 0 is the root, 1 and 2 are the two tagged text views, 3 is
        // the common_v2_title_bar include nested under the root, and 4 to 15 are the views found
        // by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"common_v2_title_bar"},
            new int[] {3},
            new int[] {com.torvolia.ketaiyeston.R.layout.common_v2_title_bar});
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

    public ActivityVMHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-entry array in a single traversal of root, matching views by tag
        // and by id; the private constructor then unpacks it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityVMHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.torvolia.ketaiyeston.widget.SpannableTextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.torvolia.ketaiyeston.widget.SpannableTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags are cleared once mapping is done. setRootTag then stores this binding
        // on the root so it can be looked up from the view, and invalidateAll schedules the first
        // pass.
        this.mboundView0.setTag(null);
        this.tvGoodsUnIn.setTag(null);
        this.tvTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is absorbed into the full pass
                // that 0x2 starts.
                mDirtyFlags = 0x2L;
        }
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
        // Ignores both the id and the value and returns true for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled, as the title bar; any other id returns false and asks for
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTop((com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding Top, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to a single property returns
        // false.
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
        // The flags are copied and cleared under the lock, so a flag set while this pass runs is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so both specs are applied. If only
        // 0x1 is set, this block is skipped and only the title bar is rebound.
        if ((dirtyFlags & 0x2L) != 0) {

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
