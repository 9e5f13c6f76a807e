/*
 * Concrete binding for activity_declaration. It keeps a dirty-flag word that records what must be
 * redrawn, and it applies the enable variable and a fixed title on the next binding pass. At
 * construction, mapBindings walks the view tree into a 57-slot array, and fixed indices from that
 * array are handed to the abstract parent's constructor. After that, setters and change callbacks
 * set bits in mDirtyFlags under a lock and request a rebind. executeBindings takes a snapshot of
 * those bits, clears them, and runs only the updates they select. The included title binding gets
 * lifecycle, invalidation and pending-binding calls passed on to it, and it is always executed
 * last in each pass.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The dirty bits are 0x1 for a change in the included title binding, 0x2 for enable and 0x4 for a
 * full rebind. Adding a new bindable variable means taking a new bit and widening the masks in
 * executeBindings.
 */
public class ActivityDeclarationBindingImpl extends ActivityDeclarationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size 57 must equal the one passed to mapBindings: slot 0 is the root, 1 to 19
        // are views with bound expressions, 20 is the include and 21 to 56 are views with ids.
        // setIncludes says the root, slot 0, holds a common_left_title include whose binding goes
        // into slot 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(57);
        sIncludes.setIncludes(0, 
            new String[] {"common_left_title"},
            new int[] {20},
            new int[] {com.torvolia.ketaiyeston.R.layout.common_left_title});
        // This maps each view id to its fixed slot in the bindings array. The constructor's casts
        // depend on these numbers; for example R.id.cons goes to 21 and is read as bindings[21]
        // for the cons field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.cons, 21);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.view, 22);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.tv_cons_title, 23);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.v_split, 24);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView, 25);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView1, 26);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView2, 27);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView3, 28);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView4, 29);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView5, 30);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.group_base, 31);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.cons1, 32);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.view1, 33);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.tv_cons_title1, 34);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.v_split1, 35);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView6, 36);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView7, 37);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView8, 38);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView9, 39);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView10, 40);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView11, 41);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView12, 42);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView13, 43);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.tv_shopfrontOrCounter, 44);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView14, 45);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView15, 46);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.group1, 47);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.view2, 48);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.tv_cons_title2, 49);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.v_split2, 50);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView16, 51);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView17, 52);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView18, 53);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView19, 54);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.group2, 55);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.tv_start, 56);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills all 57 slots once from the inflated tree, using the tables above. The
     * private constructor below then only indexes and casts into that array.
     */
    public ActivityDeclarationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private ActivityDeclarationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. That single slot, id 0, is the included
        // title binding, and onFieldChange handles it. Each cast index must match a slot fixed in
        // the static tables, or the cast fails when the view is created.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[47]
            , (androidx.constraintlayout.widget.Group) bindings[55]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[49]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[44]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[48]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers mapBindings used to find these views, so
        // the views' tags are free for other use afterward. The 19 views cleared here are the same
        // 19 whose enabled state executeBindings sets.
        this.mboundView0.setTag(null);
        this.tvBeginSaleDate.setTag(null);
        this.tvBusinessHours.setTag(null);
        this.tvCustName.setTag(null);
        this.tvCustOwnerName.setTag(null);
        this.tvEducationalLevel.setTag(null);
        this.tvEmployeesNum.setTag(null);
        this.tvIdCard.setTag(null);
        this.tvJoinGroupName.setTag(null);
        this.tvLicenseNumber.setTag(null);
        this.tvMobile.setTag(null);
        this.tvModernFlowTrait.setTag(null);
        this.tvSaleMonthAvgAmt.setTag(null);
        this.tvSaleMonthAvgQty.setTag(null);
        this.tvSeg.setTag(null);
        this.tvShopArea.setTag(null);
        this.tvShopEnvironment.setTag(null);
        this.tvSpecPurchaseQty.setTag(null);
        this.tvTerminalType.setTag(null);
        this.tvTobaccoArea.setTag(null);
        // setRootTag attaches this binding to the root view, so a later bind call on that view can
        // look up this instance.
        setRootTag(root);
        // This replaces the all-ones initial value of mDirtyFlags with just the full-rebind bit
        // and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here, not OR-ed, so pending 0x1 and 0x2 bits are dropped.
                // That is harmless because 0x4 already selects every update in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately,
        // or its views would keep stale values after a full rebind.
        consTitle.invalidateAll();
        requestRebind();
    }

    /**
     * This reports true if this binding or the included one has unapplied changes. The lock is
     * released before asking the child.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (consTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.torvolia.ketaiyeston.BR.enable == variableId) {
            setEnable((java.lang.Boolean) variable);
        }
        else {
            // Any other BR id is left alone and false is returned, so a caller can tell that this
            // layout declares no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * For example, setEnable(true) sets the 0x2 bit. On the next pass, (0x2 & 0x6) is nonzero, so
     * the 19 inputs are enabled, while (0x2 & 0x4) is zero, so the title is not set again.
     */
    @Override
    public void setEnable(@Nullable Boolean Enable) {
        this.mEnable = Enable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // This tells observers of the enable property that it changed. It is separate from
        // updating the views, which happens later in executeBindings.
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.enable);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner, so any LiveData it observes
        // follows the same lifecycle as this one.
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the only observed field, the included binding. Any other id returns false,
     * which means no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConsTitle((com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsTitle(com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding ConsTitle, int fieldId) {
        // Only the catch-all BR._all notification marks it dirty; changes to single properties of
        // the child return false here.
        if (fieldId == com.torvolia.ketaiyeston.BR._all) {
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
        // The flags are copied and cleared under the lock before any view is touched. A setter
        // that runs during the pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxEnable = false;
        java.lang.Boolean enable = mEnable;

        // The mask 0x6 covers both the enable bit and the full-rebind bit. safeUnbox turns a null
        // enable into false, so after invalidateAll with no setEnable call, every input comes out
        // disabled.
        if ((dirtyFlags & 0x6L) != 0) {



                androidxDatabindingViewDataBindingSafeUnboxEnable = androidx.databinding.ViewDataBinding.safeUnbox(enable);
        }
        // The title string is constant, so only the full-rebind bit 0x4 sets it; a change to
        // enable alone skips this.
        if ((dirtyFlags & 0x4L) != 0) {

            this.consTitle.setTitle("终端申请报表");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvBeginSaleDate.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.tvBusinessHours.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.tvCustName.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.tvCustOwnerName.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.tvEducationalLevel.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.tvEmployeesNum.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.tvIdCard.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.tvJoinGroupName.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.tvLicenseNumber.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.tvMobile.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.tvModernFlowTrait.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.tvSaleMonthAvgAmt.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.tvSaleMonthAvgQty.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.tvSeg.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.tvShopArea.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.tvShopEnvironment.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.tvSpecPurchaseQty.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.tvTerminalType.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.tvTobaccoArea.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
        }
        // The included binding is executed on every pass whatever the flags say; it decides from
        // its own dirty state whether anything changes.
        executeBindingsOn(consTitle);
    }
    // dirty flags: 0x1L consTitle, 0x2L enable, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
