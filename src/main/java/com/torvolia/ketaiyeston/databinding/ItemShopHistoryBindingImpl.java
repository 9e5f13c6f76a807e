/*
 * Fills a shop history row from an MTRecordInfo. The static table gives slots to the five views
 * known only by id, and the constructor maps nine slots onto the base class's fields. setInfo sets
 * dirty bit 0x1 and invalidateAll sets 0x2. executeBindings then writes the quantity sum, the
 * labelled box code and the labelled creation time into three text views.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ItemShopHistoryBindingImpl extends ItemShopHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 8 belong to views found by id rather than by tag. The constructor's casts
        // rely on these exact numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.textView1, 5);
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.tv_un_in, 8);
    }

    public ItemShopHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root in slot 0, three tagged views in slots 1 to 3, and the five
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemShopHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 goes to textView2 and slot 6 to textView3, matching the ids put into
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Only the tagged views need their tags cleared; the id-only views were never tagged.
        this.cons.setTag(null);
        this.tvAlreadyIn.setTag(null);
        this.tvBoxCode.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The first pass uses bit 0x2, so the 0x3 mask in executeBindings matches before
                // setInfo is ever called.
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
        if (BR.info == variableId) {
            setInfo((com.torvolia.ketaiyeston.model.bean.MTRecordInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.torvolia.ketaiyeston.model.bean.MTRecordInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Setting 0x1 makes the next executeBindings re-read all three fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a concurrent setInfo marks the next
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoQuantitySum = null;
        java.lang.String infoPackageCode = null;
        com.torvolia.ketaiyeston.model.bean.MTRecordInfo info = mInfo;
        java.lang.String stringInfoPackageCode = null;
        java.lang.String infoCreateTime = null;
        java.lang.String stringInfoCreateTime = null;

        // Mask 0x3 covers both a new info (0x1) and the first pass (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null info all three getters are skipped and their strings stay null.
                if (info != null) {
                    // read info.quantitySum
                    infoQuantitySum = info.getQuantitySum();
                    // read info.packageCode
                    infoPackageCode = info.getPackageCode();
                    // read info.createTime
                    infoCreateTime = info.getCreateTime();
                }


                // read ("箱码："+info.getPackageCode())
                stringInfoPackageCode = ("箱码：" + infoPackageCode);
                // read ("入库时间："+info.getCreateTime())
                stringInfoCreateTime = ("入库时间：" + infoCreateTime);
        }
        // All three texts are written together, so a row never mixes values from two records.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlreadyIn, infoQuantitySum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBoxCode, stringInfoPackageCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, stringInfoCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
