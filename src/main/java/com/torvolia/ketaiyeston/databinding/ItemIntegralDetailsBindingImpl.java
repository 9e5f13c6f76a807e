/*
 * Fills one row of the integral details list from a SkyDetealInfo: describe text in tvQus,
 * integral in tvScore and operator time in tvTime, with isAdd passed to
 * AppBindingAdapter.setMallIntegralItem for tvScore. setIntegralInfo and invalidateAll mark bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock,
 * and writes all three views whenever bit 0x1 or 0x2 is set. No observable fields are registered,
 * so changes made inside a record after it is set need a fresh setIntegralInfo or invalidateAll.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemIntegralDetailsBindingImpl extends ItemIntegralDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemIntegralDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIntegralDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. tvScore comes from slot 3 and tvTime from
        // slot 2.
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
                // Bit 0x2 marks a full rebind; it replaces, rather than adds to, any bits already
                // pending.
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
        // Returns false for any id other than integralInfo, so the caller knows this layout has no
        // such variable. A wrong type under that id fails the cast.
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
            // Setting the bit before requestRebind ensures the scheduled pass rewrites the row,
            // even when the same record is set again.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String integralInfoDescribe = null;
        boolean integralInfoIsAdd = false;
        java.lang.String integralInfoOperatorTime = null;
        java.lang.String integralInfoIntegral = null;
        com.greendao.dblib.bean.SkyDetealInfo integralInfo = mIntegralInfo;

        // Example: after invalidateAll, dirtyFlags is 0x2 and 0x2 & 0x3 is nonzero, so fields are
        // read. With a null record the texts are cleared and isAdd is passed as false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (integralInfo != null) {
                    // read integralInfo.describe
                    integralInfoDescribe = integralInfo.getDescribe();
                    // read integralInfo.isAdd
                    integralInfoIsAdd = integralInfo.isAdd();
                    // read integralInfo.operatorTime
                    integralInfoOperatorTime = integralInfo.getOperatorTime();
                    // read integralInfo.integral
                    integralInfoIntegral = integralInfo.getIntegral();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQus, integralInfoDescribe);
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
