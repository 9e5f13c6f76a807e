/*
 * Shows a submit record's creation time, customer code and customer name in three text views.
 * setData marks bit 0x2 and requests a rebind, and invalidateAll marks bit 0x8. executeBindings
 * reads and clears the bits under the lock, then rewrites the three texts when either bit is set.
 * setView and setViewModel only store their references and mark no bit, so changing them alone
 * never refreshes the row.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ItemSubmitRecordsBindingImpl extends ItemSubmitRecordsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_approveFlag, 4);
        sViewsWithIds.put(R.id.tv_reason, 5);
        sViewsWithIds.put(R.id.ll_submitPhoto, 6);
        sViewsWithIds.put(R.id.rv_pic_s, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemSubmitRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSubmitRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 7, 4 and 5 fill the base class's photo container, picture list, approval-flag
        // text and reason text, in that parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared only for the tagged slots 0 to 3; the views found by id are not touched
        // here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and replaces the all-ones starting value.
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
        // An id this layout does not declare returns false and changes nothing.
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.stock.SubmitRecordsActivity) variable);
        }
        else if (BR.data == variableId) {
            setData((com.torvolia.ketaiyeston.model.data.StockCheckRecordInfo.DataBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.ui.stock.SubmitRecordsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.stock.SubmitRecordsActivity View) {
        this.mView = View;
    }

    @Override
    public void setData(@Nullable com.torvolia.ketaiyeston.model.data.StockCheckRecordInfo.DataBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending full refresh. The view bit (0x1) and viewModel bit (0x4) in the
            // mapping are never set by their setters.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.ui.stock.SubmitRecordsViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
        com.torvolia.ketaiyeston.model.data.StockCheckRecordInfo.DataBean data = mData;
        java.lang.String dataCreateTime = null;
        java.lang.String dataCustCode = null;
        java.lang.String dataCustName = null;

        // 0xa is bit 0x2 (data) plus bit 0x8 (full refresh). A null data leaves all three strings
        // null, and setText with null shows no text.
        if ((dirtyFlags & 0xaL) != 0) {



                if (data != null) {
                    // read data.createTime
                    dataCreateTime = data.getCreateTime();
                    // read data.custCode
                    dataCustCode = data.getCustCode();
                    // read data.custName
                    dataCustName = data.getCustName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataCreateTime);
            TextViewBindingAdapter.setText(this.mboundView2, dataCustCode);
            TextViewBindingAdapter.setText(this.mboundView3, dataCustName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): data
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
