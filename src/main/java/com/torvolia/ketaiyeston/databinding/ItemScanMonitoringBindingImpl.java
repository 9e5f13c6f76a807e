/*
 * Copies a ScanMonitoringEntity into a list item: the shop name, customer code and mobile go to
 * three text views, and the scan-day count drives the progress bar. The entity is registered as
 * observed slot 0, so its property notifications arrive through onFieldChange and set per-field
 * bits: 0x1 for the whole entity, 0x2 for cust_code, 0x4 for mobile and 0x8 for scan_days, with
 * 0x10 coming from invalidateAll. executeBindings takes and clears the bits under this object's
 * lock and updates only the views whose mask those bits hit, so a change to one field does not
 * rewrite the others.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ItemScanMonitoringBindingImpl extends ItemScanMonitoringBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views without bound expressions are located by id and get slots 5 to 20; slots 0 to 4
        // belong to the root and the four bound views.
        sViewsWithIds.put(R.id.top_line, 5);
        sViewsWithIds.put(R.id.iv_phone, 6);
        sViewsWithIds.put(R.id.v_mark, 7);
        sViewsWithIds.put(R.id.tv_yxsm_day, 8);
        sViewsWithIds.put(R.id.tv_db_days, 9);
        sViewsWithIds.put(R.id.v_line, 10);
        sViewsWithIds.put(R.id.ll_sm_one, 11);
        sViewsWithIds.put(R.id.ll_integral_evaluation, 12);
        sViewsWithIds.put(R.id.tv_integral_evaluation, 13);
        sViewsWithIds.put(R.id.iv_integral_evaluation, 14);
        sViewsWithIds.put(R.id.tv_lj_ds, 15);
        sViewsWithIds.put(R.id.tv_pj_ds, 16);
        sViewsWithIds.put(R.id.v_line_two, 17);
        sViewsWithIds.put(R.id.tv_lj_cs, 18);
        sViewsWithIds.put(R.id.tv_pj_cs, 19);
        sViewsWithIds.put(R.id.tv_pj_xl, 20);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemScanMonitoringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, covering slots 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ItemScanMonitoringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 declares one observable slot, which setData uses. The casts must follow the parent's
        // parameter order, for example slot 4 to pbLine and slot 1 to tvName.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.ProgressBar) bindings[4]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[7]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the four views with expressions had binding tags to clear.
        this.pbLine.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so invalidateAll refreshes all four
            // bound views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than BR.data return false, meaning this layout has no such variable.
        if (BR.data == variableId) {
            setData((com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringEntity Data) {
        // Ties slot 0 to the new entity and drops any earlier one, so its property notifications
        // reach onFieldChange; a null entity leaves the slot unregistered.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            // 0x1 is in every mask, so a new entity refreshes all four bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered slot; a true result from the handler tells the
                // base class that a rebind is needed.
                return onChangeData((com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringEntity) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringEntity Data, int fieldId) {
        // BR._all arrives when the entity reports that all its properties changed, and it sets the
        // same bit as a new entity. A notification for any other property, such as shop_name,
        // returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.cust_code) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.mobile) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.scan_days) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock lets notifications that arrive during this pass
            // set bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataGetShopName = null;
        java.lang.String dataGetCustCode = null;
        java.lang.String dataGetMobile = null;
        java.lang.String dataGetScanDays = null;
        int dataGetScanDaysInt = 0;
        boolean dataGetScanDaysInt30 = false;
        int pbLineProgress = 0;
        com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringEntity data = mData;

        // 0x1f covers all five bits, so the reads below happen only when something is pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                if (data != null) {
                    // read data.shop_name
                    dataGetShopName = data.getShop_name();
                }
            }
            // Example: a cust_code notification sets 0x2, which passes 0x13 but not 0x11, 0x15 or
            // 0x19, so only tvNum is rewritten.
            if ((dirtyFlags & 0x13L) != 0) {

                if (data != null) {
                    // read data.cust_code
                    dataGetCustCode = data.getCust_code();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (data != null) {
                    // read data.mobile
                    dataGetMobile = data.getMobile();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                if (data != null) {
                    // read data.scan_days
                    dataGetScanDays = data.getScan_days();
                }
                // a missing or malformed day count is shown as 0
                if (dataGetScanDays != null) {
                    try {
                        // Integer.parseInt accepts a leading sign, so "-5" gives -5 rather than 0.
                        dataGetScanDaysInt = java.lang.Integer.parseInt(dataGetScanDays);
                    } catch (java.lang.NumberFormatException e) {
                        dataGetScanDaysInt = 0;
                    }
                }

                dataGetScanDaysInt30 = dataGetScanDaysInt >= 30;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (dataGetScanDaysInt30) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        // Example: "45" parses to 45, which is at least 30, so the progress is 30; "12" gives 12;
        // null or "abc" gives 0.
        if ((dirtyFlags & 0x19L) != 0) {
            // progress is capped at 30 days
            pbLineProgress = dataGetScanDaysInt30 ? 30 : dataGetScanDaysInt;
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.pbLine.setProgress(pbLineProgress);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Runs only for 0x1 or 0x10, because shop_name has no bit of its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataGetShopName);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, dataGetCustCode);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, dataGetMobile);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
