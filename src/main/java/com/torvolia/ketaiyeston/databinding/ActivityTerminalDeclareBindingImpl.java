/*
 * Fills in the terminal-declare binding: it maps thirteen view slots, hands them to the base class
 * in constructor order, and drives a single expression, the constant screen title. The title is
 * pushed into the included title binding only when the full-refresh bit is set. Every pass also
 * runs that nested binding. The flag word is swapped and tested under the object's lock in the
 * same way setters and passes share it elsewhere.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;

public class ActivityTerminalDeclareBindingImpl extends ActivityTerminalDeclareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 is the included title, and 2 to 12 are the id-only
        // views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The layout included under the root goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_left_title"},
            new int[] {1},
            new int[] {R.layout.common_left_title});
        // Each slot number here must equal the index cast for that field in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cons_base, 2);
        sViewsWithIds.put(R.id.cons_area, 3);
        sViewsWithIds.put(R.id.cons_display, 4);
        sViewsWithIds.put(R.id.cons_mess_res, 5);
        sViewsWithIds.put(R.id.cons_cgt_sales, 6);
        sViewsWithIds.put(R.id.cons_irregularities, 7);
        sViewsWithIds.put(R.id.cons_other, 8);
        sViewsWithIds.put(R.id.tv_start, 9);
        sViewsWithIds.put(R.id.textView3, 10);
        sViewsWithIds.put(R.id.tv_salesman, 11);
        sViewsWithIds.put(R.id.group_submit, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTerminalDeclareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTerminalDeclareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are taken from slots by position. For example, consArea comes from slot 3
        // and consBase from slot 2, because the base constructor lists the fields alphabetically.
        // The 1 counts the one observed field, consTitle.
        super(bindingComponent, root, 1
            , (com.torvolia.ketaiyeston.widget.cons_list.TerminalConsList) bindings[3]
            , (com.torvolia.ketaiyeston.widget.cons_list.TerminalConsList) bindings[2]
            , (com.torvolia.ketaiyeston.widget.cons_list.TerminalConsList) bindings[6]
            , (com.torvolia.ketaiyeston.widget.cons_list.TerminalConsList) bindings[4]
            , (com.torvolia.ketaiyeston.widget.cons_list.TerminalConsList) bindings[7]
            , (com.torvolia.ketaiyeston.widget.cons_list.TerminalConsList) bindings[5]
            , (com.torvolia.ketaiyeston.widget.cons_list.TerminalConsList) bindings[8]
            , (com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass after construction writes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the constant bit, the only one executeBindings tests. The nested title
                // binding is invalidated too.
                mDirtyFlags = 0x2L;
        }
        consTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding's flags or the title binding's flags are non-zero.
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
     * A whole-object change sets bit 0. No expression here tests that bit, but the pass it causes
     * still runs executeBindingsOn for the title.
     */
    private boolean onChangeConsTitle(com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding consTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock so concurrent flag updates survive into the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is written only when the full-refresh bit is present.
        if ((dirtyFlags & 0x2L) != 0) {

            this.consTitle.setTitle("终端申请调查表");
        }
        // The nested title binding runs on every pass, whatever bits were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(consTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
