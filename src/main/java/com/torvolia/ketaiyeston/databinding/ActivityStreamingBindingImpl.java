/*
 * Concrete binding for the streaming layout that copies a room's live title into the included
 * title bar. The constructor maps the view tree into ten slots, passes the typed views up, clears
 * their tags and marks everything dirty. setInfo sets a dirty bit and requests a rebind.
 * executeBindings then reads getLiveTitle and forwards it to the include, whose own pending work
 * is flushed at the end of every pass.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityStreamingBindingImpl extends ActivityStreamingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root layout, 1 is the inner ConstraintLayout holding the include, 2
        // is the common_left_title binding, and 3 to 9 are the views with ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"common_left_title"},
            new int[] {2},
            new int[] {com.torvolia.ketaiyeston.R.layout.common_left_title});
        // The id-only views in slots 3 to 9 have no expressions and are only captured as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.player, 3);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.imageView, 4);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.tv_time, 5);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.ic_full_screen, 6);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.tv_number, 7);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.tabLayout, 8);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.vp, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootConstraintLayout;
    /**
     * Pending-change bits: 0x1 is an included title change, 0x2 is info and 0x8 is a full rebind.
     * invalidateAll in the constructor replaces the initial all-ones value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityStreamingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStreamingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: id 0 is consTitle, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.torvolia.ketaiyeston.qnplayer.widget.CameraPreviewFrameView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.constraintLayout3.setTag(null);
        this.mRootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any partial bits, because 0x8 already passes the only mask tested in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, so its own bindings rerun.
        consTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the included title has changes not yet
        // applied.
        if (consTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so callers can detect a variable that this layout lacks.
        if (com.torvolia.ketaiyeston.BR.info == variableId) {
            setInfo((com.torvolia.ketaiyeston.model.bean.vo.PlayerRoomInfoVo) variable);
        }
        else if (com.torvolia.ketaiyeston.BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.activity.qnplayer.StreamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.torvolia.ketaiyeston.model.bean.vo.PlayerRoomInfoVo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x2 tells the next executeBindings pass to re-read the live title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.info);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.activity.qnplayer.StreamViewModel ViewModel) {
        // Only stores the reference. executeBindings never reads mViewModel, so no bit is set and
        // nothing is redrawn.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the lifecycle owner with the include, so its observers start and stop together
        // with this screen.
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
    private boolean onChangeConsTitle(com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding ConsTitle, int fieldId) {
        // Only an all-properties change on the include sets bit 0x1; any other property id is
        // ignored.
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
        // Copy and clear under the lock, so a setter running during this pass schedules another
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.model.bean.vo.PlayerRoomInfoVo info = mInfo;
        java.lang.String infoGetLiveTitle = null;
        // Mask 0xa means info (0x2) or full rebind (0x8). Example: flags of 0x1 from an include
        // change give 0x1 & 0xa = 0, so the title is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            if (info != null) {
                // read info.getLiveTitle()
                infoGetLiveTitle = info.getLiveTitle();
            }


            // A null info, or a getLiveTitle that returns null, sets a null title rather than
            // keeping the old text.
            this.consTitle.setTitle(infoGetLiveTitle);
        }
        // Runs on every pass, so the include applies its own pending values.
        executeBindingsOn(consTitle);
    }
}
