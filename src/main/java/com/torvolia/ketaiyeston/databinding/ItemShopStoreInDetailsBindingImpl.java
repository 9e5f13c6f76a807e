/*
 * Shows one shop store-in detail row: the product name, serial number, waybill number and check
 * flag of an info object are written into five text views, and the check flag picks a status text
 * and color. setInfo and invalidateAll record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the object lock, then refreshes only
 * the views whose inputs are marked. Bit 0x2 marks a new info object. Bit 0x4, set by
 * invalidateAll, refreshes everything, including the fixed color-group styling.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemShopStoreInDetailsBindingImpl extends ItemShopStoreInDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemShopStoreInDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a five-slot array, indexes 0 to 4, which the
        // private constructor casts into typed view fields. No layout is included and no view is
        // found by id, hence the two null tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemShopStoreInDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torvolia.ketaiyeston.widget.SpannableTextView) bindings[1]
            , (com.torvolia.ketaiyeston.widget.SpannableTextView) bindings[3]
            );
        // Clearing each tag after mapping removes the binding markers. setRootTag then attaches
        // this binding to the root so a later bind call can find it.
        this.consItem.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView.setTag(null);
        this.textView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by the single bit that
                // executeBindings treats as a full refresh; this also overwrites the all-ones
                // starting value.
                mDirtyFlags = 0x4L;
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
        if (com.torvolia.ketaiyeston.BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.activity.newcenter.shopstorein.ShopStoreInDetailsActivity) variable);
        }
        else if (com.torvolia.ketaiyeston.BR.info == variableId) {
            setInfo((com.torvolia.ketaiyeston.model.data.ShopStoreInItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.activity.newcenter.shopstorein.ShopStoreInDetailsActivity View) {
        // Only stores the reference. No dirty bit is set and executeBindings never reads it, so
        // assigning it refreshes no view.
        this.mView = View;
    }

    @Override
    public void setInfo(@Nullable com.torvolia.ketaiyeston.model.data.ShopStoreInItemInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps bits already pending, so a full refresh queued earlier is not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setter running during this pass
        // marks a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.model.data.ShopStoreInItemInfo info = mInfo;
        java.lang.String infoSerialNumber = null;
        java.lang.String stringValueOfSerialNumber = null;
        java.lang.String infoWaybillNo = null;
        java.lang.String stringValueOfWaybillNo = null;
        java.lang.String infoCheckFlag = null;
        java.lang.String infoProdName = null;
        int androidxDatabindingViewDataBindingSafeUnboxInfoCheckFlagEquals11TextViewColorInt1AndroidColorTextViewColorInt2Color11415111 = 0;
        java.lang.String infoCheckFlagEquals11InfoCheckFlagEquals11 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxInfoCheckFlagEquals11 = false;
        boolean infoCheckFlagEquals11 = false;

        // 0x6 is bit 0x2 (info) or bit 0x4 (full refresh). With a null info, all four reads stay
        // null and the concatenations still run: Java turns a null operand into the text null, so
        // the serial view shows its label followed by null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (info != null) {
                    // read info.serialNumber
                    infoSerialNumber = info.getSerialNumber();
                    // read info.checkFlag
                    infoCheckFlag = info.getCheckFlag();
                    // read info.waybillNo
                    infoWaybillNo = info.getWaybillNo();
                    // read info.prodName
                    infoProdName = info.getProdName();
                }


                // read ("箱   码：") + (infoSerialNumber)
                stringValueOfSerialNumber = ("箱   码：") + (infoSerialNumber);
                // read ("运单号：") + (infoWaybillNo)
                stringValueOfWaybillNo = ("运单号：") + (infoWaybillNo);


                // read info.checkFlag.equals("1")
                if (infoCheckFlag != null) {
                    // The null guard leaves a missing flag as false. A null flag, or any value
                    // other than exactly "1" (for example "0" or " 1"), selects the second text
                    // and color; only "1" selects the first.
                    infoCheckFlagEquals11 = infoCheckFlag.equals("1");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(infoCheckFlagEquals11) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(infoCheckFlagEquals11)
            androidxDatabindingViewDataBindingSafeUnboxInfoCheckFlagEquals11 = androidx.databinding.ViewDataBinding.safeUnbox(infoCheckFlagEquals11);
            // checked ? "已验" : "未验"
            infoCheckFlagEquals11InfoCheckFlagEquals11 = ((androidxDatabindingViewDataBindingSafeUnboxInfoCheckFlagEquals11) ? ("已验") : ("未验"));
            // checked ? green : red
            androidxDatabindingViewDataBindingSafeUnboxInfoCheckFlagEquals11TextViewColorInt1AndroidColorTextViewColorInt2Color11415111 = ((androidxDatabindingViewDataBindingSafeUnboxInfoCheckFlagEquals11) ? (-14627167) : (-49628));
        }
        // Gated by the same mask as the reads, so a pass where only bit 0x1 is set leaves every
        // view unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, infoProdName);
            TextViewBindingAdapter.setText(this.mboundView4, infoCheckFlagEquals11InfoCheckFlagEquals11);
            this.mboundView4.setTextColor(androidxDatabindingViewDataBindingSafeUnboxInfoCheckFlagEquals11TextViewColorInt1AndroidColorTextViewColorInt2Color11415111);
            TextViewBindingAdapter.setText(this.textView, stringValueOfSerialNumber);
            TextViewBindingAdapter.setText(this.textView1, stringValueOfWaybillNo);
        }
        // Only bit 0x4 reaches this block. The constant color-group strings are therefore applied
        // on the first pass after construction and after each invalidateAll, not on every info
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            AppBindingAdapter.setColorGroup(this.textView, ("0~6:#808080"));
            AppBindingAdapter.setColorGroup(this.textView1, ("0~4:#808080"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): info
        flag 2 (0x4L): null
        flag 3 (0x8L): check text, not checked
        flag 4 (0x10L): check text, checked
        flag 5 (0x20L): check color, not checked
        flag 6 (0x40L): check color, checked
    flag mapping end*/
}
