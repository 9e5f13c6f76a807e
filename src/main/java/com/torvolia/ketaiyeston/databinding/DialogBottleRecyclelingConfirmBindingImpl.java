/*
 * Fills six text views of a recycling confirmation dialog from one BottleRecycleEntity. setInfo
 * stores the entity, raises dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2,
 * which forces the same full pass. executeBindings later takes and clears the bits under the
 * object lock. When either bit is set, it reads every shown field from the entity and writes the
 * resulting strings to the views. The cancel and next-step views are only handed to the base class
 * and get no bound values.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class DialogBottleRecyclelingConfirmBindingImpl extends DialogBottleRecyclelingConfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions, mapped to their slots in the bindings array:
     * tv_cancel goes to 7 and tv_next_step to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 7);
        sViewsWithIds.put(R.id.tv_next_step, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public DialogBottleRecyclelingConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root layout, 1 to 6 are the bound text views, and 7 and 8 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogBottleRecyclelingConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Called last so the first binding pass fills or clears all six texts even if setInfo is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the all-ones start value is replaced by the single
                // full-rebind bit 0x2.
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
        // Only BR.info is accepted; any other id returns false and changes nothing. A value that
        // is not a BottleRecycleEntity makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 21: info
        if (BR.info == variableId) {
            setInfo((com.torvolia.ketaiyeston.model.bean.vo.BottleRecycleEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.torvolia.ketaiyeston.model.bean.vo.BottleRecycleEntity Info) {
        this.mInfo = Info;
        synchronized(this) {
            // The bit is set inside the lock so it is not lost while executeBindings is clearing
            // the flags at the same moment.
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
        // Copying and zeroing under the lock means a setInfo that lands while this pass runs
        // raises a fresh bit and schedules another pass instead of being swallowed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productName = null;
        com.torvolia.ketaiyeston.model.bean.vo.BottleRecycleEntity info = mInfo;
        java.lang.String recycleFlag = null;
        java.lang.String packageCode = null;
        java.lang.String recycleFlagString = null;
        java.lang.String attachWaiteName = null;
        boolean recycled = false;
        java.lang.String organicCode = null;
        java.lang.String saleTime = null;
        com.torvolia.ketaiyeston.model.bean.vo.BottleRecycleEntity.Attach attach = null;

        // 0x3 covers both the info bit (0x1) and the full-rebind bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null entity every string stays null, so the five data views are emptied.
            // Since null is not "1", the status view shows the un_recycled text.
            if (info != null) {
                // read info.productName
                productName = info.getProductName();
                // read info.recycleFlag
                recycleFlag = info.getRecycleFlag();
                // read info.packageCode
                packageCode = info.getPackageCode();
                // read info.attach
                attach = info.getAttach();
                // read info.organicCode
                organicCode = info.getOrganicCode();
                // read info.saleTime
                saleTime = info.getSaleTime();
            }


            // read "1".equals(info.recycleFlag)
            recycled = "1".equals(recycleFlag);
            if((dirtyFlags & 0x3L) != 0) {
                if(recycled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // A missing attach, or a missing entity, leaves the waiter name null and view 5 empty.
            if (attach != null) {
                // read info.attach.waiter_name
                attachWaiteName = attach.getWaiter_name();
            }

            // Only the exact string "1" counts as recycled: "1" gives R.string.recycled, while
            // "0", "" or null give R.string.un_recycled. Resources are taken from view 6, the view
            // that shows this text.
            if(recycled) {
                // read @string/recycled
                recycleFlagString = mboundView6.getResources().getString(R.string.recycled);
            }
            else {
                // read @string/un_recycled
                recycleFlagString = mboundView6.getResources().getString(R.string.un_recycled);
            }
        }
        // Slot order: 1 product name, 2 sale time, 3 package code, 4 organic code, 5 waiter name,
        // 6 recycle status.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, saleTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, packageCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, organicCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, attachWaiteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, recycleFlagString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
        flag 2 (0x4L): "1".equals(info.recycleFlag) ? recycled : un_recycled
        flag 3 (0x8L): "1".equals(info.recycleFlag) ? recycled : un_recycled
    flag mapping end*/
}
