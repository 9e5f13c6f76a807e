/*
 * Shows one SkyDetealInfo record in a row of three text views: product name in tvQus, integral in
 * tvScore and operator time in tvTime, with isAdd handed to AppBindingAdapter.setMallIntegralItem
 * for tvScore. Setters only mark bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, and rewrites the views when bit 0x1 (record) or 0x2
 * (full invalidate) is set. Fields inside the record are not observed, so edits to it show only
 * after another setIntegralInfo or invalidateAll.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemIntegralConvertDetailsBindingImpl extends ItemIntegralConvertDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemIntegralConvertDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three text views. With sIncludes and sViewsWithIds null,
        // no included layouts or extra id-keyed views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIntegralConvertDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 3 is tvScore and slot 2 is tvTime.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvQus.setTag(null);
        this.tvScore.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone, which still passes the 0x3 test in
                // executeBindings and rewrites every view. Run from the constructor, it also
                // overwrites the all-ones initial flag value, because field initializers run
                // before the constructor body.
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
        if (com.torvolia.ketaiyeston.BR.integralInfo == variableId) {
            setIntegralInfo((com.greendao.dblib.bean.SkyDetealInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntegralInfo(@Nullable com.greendao.dblib.bean.SkyDetealInfo IntegralInfo) {
        this.mIntegralInfo = IntegralInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.integralInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter called during the
            // view writes sets fresh bits for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String integralInfoOperatorTime = null;
        com.greendao.dblib.bean.SkyDetealInfo integralInfo = mIntegralInfo;
        java.lang.String integralInfoProductName = null;
        boolean integralInfoIsAdd = false;
        java.lang.String integralInfoIntegral = null;

        // Example: after only setIntegralInfo(null), dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero,
        // so the views are rewritten with null texts and isAdd false.
        if ((dirtyFlags & 0x3L) != 0) {


                if (integralInfo != null) {
                    // read integralInfo.operatorTime
                    integralInfoOperatorTime = integralInfo.getOperatorTime();
                    // read integralInfo.productName
                    integralInfoProductName = integralInfo.getProductName();
                    // read integralInfo.integral
                    integralInfoIntegral = integralInfo.getIntegral();
                    // read integralInfo.isAdd
                    integralInfoIsAdd = integralInfo.isAdd();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQus, integralInfoProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, integralInfoIntegral);
            AppBindingAdapter.setMallIntegralItem(this.tvScore, integralInfoIsAdd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, integralInfoOperatorTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): integralInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
