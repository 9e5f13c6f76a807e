/*
 * Connects the item_integral_evaluation views to their fields but writes no data into them:
 * executeBindings only takes and clears the dirty bits. The six child views are found by id
 * through sViewsWithIds, while the root is slot 0. One observable field slot (index 0) is declared
 * for the IntegralEvaluationEntity. onFieldChange routes a change in it to onChangeData, which
 * marks bit 0x1 only for a whole-object BR._all notice.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ItemIntegralEvaluationBindingImpl extends ItemIntegralEvaluationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps a view to its slot in the bindings array, tv_name at 1 through tv_content
        // at 6, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_num, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_is_reject, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
    }

    public ItemIntegralEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemIntegralEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field slot. Slots 3, 6, 4, 5, 1 and 2 feed iv, tvContent,
        // tvDate, tvIsReject, tvName and tvNum.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only clParent has its tag cleared here; the id-mapped views are not touched.
        this.clParent.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.torvolia.ketaiyeston.ui.unionpay.integral_evaluation.IntegralEvaluationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torvolia.ketaiyeston.ui.unionpay.integral_evaluation.IntegralEvaluationEntity Data) {
        // Stores the reference only: this call sets no dirty bit and requests no rebind.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.torvolia.ketaiyeston.ui.unionpay.integral_evaluation.IntegralEvaluationEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.torvolia.ketaiyeston.ui.unionpay.integral_evaluation.IntegralEvaluationEntity Data, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true. A single-property
        // change returns false and leaves the flags as they are.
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
        synchronized(this) {
            // Zeroing the flags here makes hasPendingBindings return false until the next
            // invalidate or field change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
