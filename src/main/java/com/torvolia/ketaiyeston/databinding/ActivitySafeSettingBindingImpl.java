/*
 * Binds the safe-setting layout. mapBindings places the root, the included title and six id-only
 * views into an eight-slot array, and the private constructor passes them to the parent type
 * before calling invalidateAll. Dirty bit 0x2 marks a full invalidation and 0x1 a change reported
 * by the included title; both are kept in mDirtyFlags under the instance lock. executeBindings
 * consumes the bits, writes the fixed title only on a full invalidation, and then runs the title
 * binding's own pending work.
 */
package com.torvolia.ketaiyeston.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;

public class ActivitySafeSettingBindingImpl extends ActivitySafeSettingBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and includes common_left_title at slot 1; the id-only views fill
        // slots 2 to 7, which makes the size 8.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_left_title"},
            new int[] {1},
            new int[] {R.layout.common_left_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons_finger, 2);
        sViewsWithIds.put(R.id.tb_finger, 3);
        sViewsWithIds.put(R.id.safe_rl, 4);
        sViewsWithIds.put(R.id.safe_tb, 5);
        sViewsWithIds.put(R.id.modify_pwd_rl, 6);
        sViewsWithIds.put(R.id.modify_pwd_tv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit is set at first; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivitySafeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySafeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the title binding, which onFieldChange sees as local
        // id 0. Slot order differs from argument order; for example, tbFinger comes from slot 3
        // but is the last argument.
        super(bindingComponent, root, 1
            , (com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.ToggleButton) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title binding tracks its own flags, so it must be invalidated as well to redraw.
        chatDetailTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or the included title still has any.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chatDetailTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        chatDetailTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChatDetailTitle((com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatDetailTitle(com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding ChatDetailTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1, and returning true tells the base class a rebind is needed;
            // all other ids are ignored.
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
        synchronized(this) {
            // Clearing while holding the lock means a change that arrives during binding sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A change from the title alone (0x1) does not rewrite the title text; only a full
        // invalidation does.
        if ((dirtyFlags & 0x2L) != 0) {
                chatDetailTitle.setTitle("账户安全");
        }
        // Lets the included binding apply the title within this same pass.
        executeBindingsOn(chatDetailTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
