/*
 * Implements the lottery-record item binding. It keeps the root LinearLayout and accepts three
 * variables through setVariable or the typed setters. Each setter only stores its reference in the
 * base class field, where the matching getter reads it. The dirty mask is guarded by the instance
 * lock. invalidateAll sets it, and executeBindings only clears it, because no values are pushed
 * into views.
 */
package com.torvolia.ketaiyeston.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.model.data.StockCheckRecordInfo;
import com.torvolia.ketaiyeston.ui.stock.SubmitRecordsActivity;
import com.torvolia.ketaiyeston.ui.stock.SubmitRecordsViewModel;

public class ItemQnPlayerLotteryRecordListBindingImpl extends ItemQnPlayerLotteryRecordListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root LinearLayout, taken from slot 0 so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemQnPlayerLotteryRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemQnPlayerLotteryRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets a single bit. Because executeBindings reads no bits, its only visible effect is
            // that hasPendingBindings returns true until the pass runs.
            mDirtyFlags = 0x8L;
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
        // Matches the id against BR.view, BR.data and BR.viewModel in turn. An unknown id returns
        // false, and a value of the wrong type fails the cast.
        if (com.torvolia.ketaiyeston.BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.stock.SubmitRecordsActivity) variable);
        }
        else if (com.torvolia.ketaiyeston.BR.data == variableId) {
            setData((com.torvolia.ketaiyeston.model.data.StockCheckRecordInfo.DataBean) variable);
        }
        else if (com.torvolia.ketaiyeston.BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.ui.stock.SubmitRecordsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable SubmitRecordsActivity View) {
        // Only stores the reference. It sets no dirty bit and sends no notification, so getView
        // sees the value but no view changes.
        this.mView = View;
    }

    @Override
    public void setData(@Nullable StockCheckRecordInfo.DataBean Data) {
        this.mData = Data;
    }

    @Override
    public void setViewModel(@Nullable SubmitRecordsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false; no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask is the whole pass, since this binding evaluates no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
