/*
 * Binds the detail screen's layout by resolving the root ConstraintLayout, an included
 * common_left_title header and eighteen id-tagged views into fields. It keeps the header's
 * right-hand icon set to the svg_search_black drawable. All state is one dirty-flag word guarded
 * by this instance's lock. invalidateAll and header changes set bits, hasPendingBindings reads
 * them, and executeBindings clears them, applies the icon when bit 0x2 is set, then runs the
 * header's own pending bindings.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ActivityInfoManageDetailBindingImpl extends ActivityInfoManageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: index 0 is the root, 1 the included header, and 2 through 19 the views
        // listed below. This count must equal the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include sits inside the view at index 0, and its binding lands in slot 1, which the
        // constructor casts to CommonLeftTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"common_left_title"},
            new int[] {1},
            new int[] {R.layout.common_left_title});
        // Maps each view id to its slot in the bindings array; for example tv_no_data goes to slot
        // 19, the last one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout7, 2);
        sViewsWithIds.put(R.id.imageView2, 3);
        sViewsWithIds.put(R.id.tv_custManagerName, 4);
        sViewsWithIds.put(R.id.linearLayout5, 5);
        sViewsWithIds.put(R.id.imageView28, 6);
        sViewsWithIds.put(R.id.textView40, 7);
        sViewsWithIds.put(R.id.tv_collectedCount, 8);
        sViewsWithIds.put(R.id.imageView29, 9);
        sViewsWithIds.put(R.id.textView41, 10);
        sViewsWithIds.put(R.id.tv_notCollectedCount, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.tv_progress, 13);
        sViewsWithIds.put(R.id.textView47, 14);
        sViewsWithIds.put(R.id.textView44, 15);
        sViewsWithIds.put(R.id.tv_totalCount, 16);
        sViewsWithIds.put(R.id.srLayout, 17);
        sViewsWithIds.put(R.id.rv_cust_page, 18);
        sViewsWithIds.put(R.id.tv_no_data, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInfoManageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityInfoManageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, here only the header, which
        // onFieldChange handles as local id 0. Arguments follow the base constructor's parameter
        // order, not slot order, so slot 18 (the RecyclerView) comes before slot 17 (the refresh
        // layout).
        super(bindingComponent, root, 1
            , (com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.torvolia.ketaiyeston.widget.CircularProgressView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is the root view. Its tag is cleared so the binding marker does not linger on it,
        // and setRootTag then ties this binding to root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first binding pass, so
        // the header icon is set on that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only flag 0x2 drives executeBindings, so setting it alone is enough to reapply the icon.
        // The header is invalidated too so its own state rebinds.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        consTitle.invalidateAll();
        requestRebind();
    }

    /**
     * True while either this binding or the included header still has unapplied changes.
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
        return variableSet;
    }

    /**
     * Passes the same owner on to the header so both bindings run under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConsTitle((com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0x1 only for a whole-object change (BR._all) and returns true so a rebind is
     * requested. Any other field id reported by the header is ignored and returns false.
     */
    private boolean onChangeConsTitle(com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding ConsTitle, int fieldId) {
        // 0 is the id for "all fields"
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
        // Flags are copied and reset under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 flag set by invalidateAll assigns the icon; a lone 0x1 flag from the header
        // leads only to the header's bindings below.
        if ((dirtyFlags & 0x2L) != 0) {
                this.consTitle.setRightRes(getDrawableFromResource(getRoot(), R.drawable.svg_search_black));
        }
        // Runs the header's pending bindings after this one's, so the icon assigned above is
        // applied on the same pass.
        executeBindingsOn(consTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
