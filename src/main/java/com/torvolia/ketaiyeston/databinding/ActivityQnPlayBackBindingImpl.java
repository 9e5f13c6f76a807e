/*
 * Concrete binding for the playback layout. The constructor walks the inflated tree once with
 * mapBindings into a seven-slot array, passes the slots to the parent constructor, and then
 * schedules a first bind. A long bit mask, guarded by synchronizing on this, records pending work.
 * invalidateAll resets it, a change reported by the included title binding ORs in a bit, and
 * executeBindings takes and clears the mask before running the title binding's own pending work.
 */
package com.torvolia.ketaiyeston.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ActivityQnPlayBackBindingImpl extends ActivityQnPlayBackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is constraintLayout3, 2 is the included title binding, and
        // 3 to 6 are the id views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The title layout sits inside slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"common_left_title"},
            new int[] {2},
            new int[] {R.layout.common_left_title});
        // Each id is mapped to the slot that mapBindings fills with the matching view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player, 3);
        sViewsWithIds.put(R.id.tv_number, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.vp, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all bits set: everything needs binding initially
    private long mDirtyFlags = -1L;

    public ActivityQnPlayBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityQnPlayBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; field 0 is consTitle, which matches the only case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // constraintLayout3 has no entry in the id map, so mapBindings finds it by its layout tag;
        // that tag is cleared once the view is captured.
        this.constraintLayout3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the root view be resolved back to this binding.
        setRootTag(root);
        // Replaces the all-ones starting mask and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 acts as the full-invalidation bit. For example, the -1 start becomes 0x4,
                // hasPendingBindings then returns true, and executeBindings sets it back to 0.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own flags apart from this mask, so it has to be invalidated
        // separately.
        consTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is read under the same lock the writers use; the child is asked only when this
            // mask is clear.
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
        // Only the view variable is recognised. Any other id returns false so the caller can see
        // that nothing was applied, and a wrong object type fails at the cast.
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.activity.qnplayer.QNPlayBackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.activity.qnplayer.QNPlayBackActivity View) {
        // This only stores the reference; it sets no dirty bit and requests no rebind.
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle.
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        // Only local field 0, the included title binding, is tracked here.
        case 0 :
            return onChangeConsTitle((com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsTitle(com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding consTitle, int fieldId) {
        // Only a whole-binding change sets bit 0x1 and returns true, which tells the base class to
        // rebind; other field ids are ignored.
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
        synchronized(this) {
            // The mask is copied and cleared under the lock, so flags set while binding runs
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view here reads the mask; the pass exists so the included binding applies its own
        // pending work.
        executeBindingsOn(consTitle);
    }
}
